// Stand-in for Fast Android Networking's Rx2 module (com.amitshekhar.android:rx2-android-networking), which Maven Central does not serve.
package com.rx2androidnetworking;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.DownloadListener;
import com.androidnetworking.interfaces.DownloadProgressListener;
import com.androidnetworking.interfaces.StringRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;
import com.androidnetworking.internal.InternalNetworking;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import io.reactivex.Observable;
import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/** One HTTP request, run either as an Observable (on the subscribing thread) or with a listener called on the main thread. */
public class Rx2ANRequest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private final String method;
    private final String url;
    private final Object tag;
    private final Priority priority;
    private final Map<String, String> headers;
    private final JSONObject jsonBody;
    private final Map<String, File> files;
    private final File downloadTarget;
    private UploadProgressListener uploadProgressListener;
    private DownloadProgressListener downloadProgressListener;

    Rx2ANRequest(String method, Builder<?> builder, JSONObject jsonBody, Map<String, File> files, File downloadTarget) {
        this.method = method;
        this.url = builder.url;
        this.tag = builder.tag;
        this.priority = builder.priority;
        this.headers = builder.headers;
        this.jsonBody = jsonBody;
        this.files = files;
        this.downloadTarget = downloadTarget;
    }

    public Rx2ANRequest setUploadProgressListener(UploadProgressListener listener) {
        uploadProgressListener = listener;
        return this;
    }

    public Rx2ANRequest setDownloadProgressListener(DownloadProgressListener listener) {
        downloadProgressListener = listener;
        return this;
    }

    /** Emits the body text once, or an ANError; disposing cancels the call. */
    public Observable<String> getStringObservable() {
        return Observable.create(emitter -> {
            Call call = newCall();
            emitter.setCancellable(call::cancel);
            try {
                String text = InternalNetworking.execute(tag, call, body -> body == null ? "" : body.string());
                emitter.onNext(text);
                emitter.onComplete();
            } catch (ANError error) {
                emitter.tryOnError(error);
            }
        });
    }

    public void getAsString(StringRequestListener listener) {
        InternalNetworking.submit(priority, () -> {
            try {
                String text = InternalNetworking.execute(tag, newCall(), body -> body == null ? "" : body.string());
                InternalNetworking.onMain(() -> listener.onUploadResult(text));
            } catch (ANError error) {
                InternalNetworking.onMain(() -> listener.onUploadError(error));
            }
        });
    }

    /** Writes the body to the builder's dirPath/fileName, then reports completion. */
    public void startDownload(DownloadListener listener) {
        InternalNetworking.submit(priority, () -> {
            try {
                InternalNetworking.execute(tag, newCall(), body -> {
                    File parent = downloadTarget.getParentFile();
                    if (parent != null && !parent.exists() && !parent.mkdirs()) {
                        throw new IOException("Cannot create " + parent);
                    }
                    long total = body.contentLength();
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int percent = -1;
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(downloadTarget)) {
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            out.write(buffer, 0, n);
                            done += n;
                            percent = reportProgress(downloadProgressListener, done, total, percent);
                        }
                    }
                    return downloadTarget;
                });
                InternalNetworking.onMain(listener::onDownloadComplete);
            } catch (ANError error) {
                InternalNetworking.onMain(() -> listener.onError(error));
            }
        });
    }

    /** Reports only when the whole percentage changes (or every call when the total is unknown); returns it. */
    private static int reportProgress(Object listener, long done, long total, int lastPercent) {
        int percent = total > 0 ? (int) (done * 100 / total) : -1;
        if (percent != -1 && percent == lastPercent) {
            return percent;
        }
        if (listener instanceof UploadProgressListener) {
            InternalNetworking.onMain(() -> ((UploadProgressListener) listener).onProgress(done, total));
        } else if (listener instanceof DownloadProgressListener) {
            InternalNetworking.onMain(() -> ((DownloadProgressListener) listener).onProgress(done, total));
        }
        return percent;
    }

    private Call newCall() {
        Request.Builder request = new Request.Builder().url(url);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.header(header.getKey(), header.getValue() == null ? "" : header.getValue());
        }
        RequestBody body = null;
        if (files != null) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, File> part : files.entrySet()) {
                File file = part.getValue();
                String type = URLConnection.guessContentTypeFromName(file.getName());
                multipart.addFormDataPart(part.getKey(), file.getName(),
                        RequestBody.create(file, MediaType.parse(type == null ? "application/octet-stream" : type)));
            }
            body = counting(multipart.build());
        } else if (jsonBody != null) {
            body = RequestBody.create(jsonBody.toString(), JSON);
        } else if (!"GET".equals(method)) {
            body = RequestBody.create(new byte[0], null);
        }
        return InternalNetworking.newCall(tag, request.method(method, body).build());
    }

    private RequestBody counting(RequestBody body) {
        UploadProgressListener listener = uploadProgressListener;
        if (listener == null) {
            return body;
        }
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    private long done;
                    private int percent = -1;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        done += byteCount;
                        percent = reportProgress(listener, done, total, percent);
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }

    @SuppressWarnings("unchecked")
    public abstract static class Builder<B extends Builder<B>> {
        final String url;
        Object tag;
        Priority priority = Priority.MEDIUM;
        final Map<String, String> headers = new LinkedHashMap<>();

        Builder(String url) {
            this.url = url;
        }

        public B setTag(Object tag) {
            this.tag = tag;
            return (B) this;
        }

        public B addHeaders(Map<String, String> headers) {
            if (headers != null) {
                this.headers.putAll(headers);
            }
            return (B) this;
        }

        public B setPriority(Priority priority) {
            this.priority = priority;
            return (B) this;
        }

        public abstract Rx2ANRequest build();
    }

    /**
     * Takes only a tag, headers and a priority here, while the library's GET builder also adds
     * query and path parameters.
     */
    public static class GetRequestBuilder extends Builder<GetRequestBuilder> {
        GetRequestBuilder(String url) {
            super(url);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", this, null, null, null);
        }
    }

    /**
     * Accepts only a JSONObject body here, while the library's POST builder also takes body
     * parameters, string bodies and file bodies.
     */
    public static class PostRequestBuilder extends Builder<PostRequestBuilder> {
        private JSONObject jsonBody;

        PostRequestBuilder(String url) {
            super(url);
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject body) {
            jsonBody = body;
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest("POST", this, jsonBody, null, null);
        }
    }

    /** Posts multipart/form-data with one file part per map entry, in the map's order. */
    public static class MultiPartBuilder extends Builder<MultiPartBuilder> {
        /**
         * Only file parts are kept here, while the library's multipart builder also sends plain
         * string parts through addMultipartParameter.
         */
        private final Map<String, File> files = new LinkedHashMap<>();

        MultiPartBuilder(String url) {
            super(url);
        }

        public MultiPartBuilder addMultipartFile(Map<String, File> files) {
            this.files.putAll(files);
            return this;
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest("POST", this, null, files, null);
        }
    }

    public static class DownloadBuilder extends Builder<DownloadBuilder> {
        private final File target;

        DownloadBuilder(String url, String dirPath, String fileName) {
            super(url);
            target = new File(dirPath, fileName);
        }

        @Override
        public Rx2ANRequest build() {
            return new Rx2ANRequest("GET", this, null, null, target);
        }
    }
}
