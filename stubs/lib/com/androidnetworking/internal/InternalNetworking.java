// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/** The shared OkHttp client, the per-tag call registry and a pool that runs higher priorities first. */
public final class InternalNetworking {
    public interface BodyReader<T> {
        T read(ResponseBody body) throws IOException;
    }

    private static volatile OkHttpClient client = builder().build();
    private static final Map<Object, Set<Call>> callsByTag = new HashMap<>();
    private static final AtomicLong sequence = new AtomicLong();
    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            4, 4, 60L, TimeUnit.SECONDS, new PriorityBlockingQueue<>());

    private InternalNetworking() {
    }

    private static OkHttpClient.Builder builder() {
        return new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
    }

    public static void initialize(Context context) {
        client = builder().cache(new Cache(new File(context.getCacheDir(), "cache_an"), 10L * 1024 * 1024)).build();
    }

    public static Call newCall(Object tag, Request request) {
        Call call = client.newCall(request);
        if (tag != null) {
            synchronized (callsByTag) {
                Set<Call> calls = callsByTag.get(tag);
                if (calls == null) {
                    callsByTag.put(tag, calls = new HashSet<>());
                }
                calls.add(call);
            }
        }
        return call;
    }

    public static void cancel(Object tag) {
        Set<Call> calls;
        synchronized (callsByTag) {
            calls = callsByTag.remove(tag);
        }
        if (calls != null) {
            for (Call call : calls) {
                call.cancel();
            }
        }
    }

    /** Runs the call on this thread. A status of 400 or more, a failed connection or a cancel becomes an ANError. */
    public static <T> T execute(Object tag, Call call, BodyReader<T> reader) throws ANError {
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (response.code() >= 400) {
                throw new ANError(response.code(), body == null ? "" : body.string(), ANError.RESPONSE_FROM_SERVER_ERROR, null);
            }
            return reader.read(body);
        } catch (IOException e) {
            throw new ANError(0, null, call.isCanceled() ? ANError.REQUEST_CANCELLED_ERROR : ANError.CONNECTION_ERROR, e);
        } finally {
            if (tag != null) {
                synchronized (callsByTag) {
                    Set<Call> calls = callsByTag.get(tag);
                    if (calls != null && calls.remove(call) && calls.isEmpty()) {
                        callsByTag.remove(tag);
                    }
                }
            }
        }
    }

    public static void submit(Priority priority, Runnable task) {
        executor.execute(new Job(priority, sequence.getAndIncrement(), task));
    }

    public static void onMain(Runnable task) {
        MainThread.HANDLER.post(task);
    }

    private static final class MainThread {
        static final Handler HANDLER = new Handler(Looper.getMainLooper());
    }

    private static final class Job implements Runnable, Comparable<Job> {
        private final int priority;
        private final long order;
        private final Runnable task;

        Job(Priority priority, long order, Runnable task) {
            this.priority = (priority == null ? Priority.MEDIUM : priority).ordinal();
            this.order = order;
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }

        @Override
        public int compareTo(Job other) {
            return priority != other.priority ? other.priority - priority : Long.compare(order, other.order);
        }
    }
}
