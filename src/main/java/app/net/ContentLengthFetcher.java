/*
 * Finds a resource's size without downloading it, as a coroutine body that sends a HEAD request
 * for $url on the shared OkHttp client. It returns the Content-Length header as a Long. A
 * non-successful response or a missing header gives -1, and any Exception (a bad URL, a network
 * failure or a non-numeric header) is printed and also gives -1. execute is synchronous, so the
 * running thread blocks until the response arrives.
 */
package app.net;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;

import okhttp3.Request;
import okhttp3.Response;

public final class ContentLengthFetcher extends SuspendLambda implements Function2 {
    public final String $url;

    public ContentLengthFetcher(String str, Continuation continuation) {
        super(2, continuation);
        this.$url = str;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a new instance carrying the same URL and the caller's continuation.
        return (Continuation) new ContentLengthFetcher(this.$url, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Runs the body directly with Unit as the resume value; the scope argument is not used by
        // the body.
        return ((ContentLengthFetcher) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Response response = HttpClientHolder.client.newCall(new Request.Builder().url(this.$url).head().build()).execute();
            Long result;
            try {
                long contentLength = -1;
                if (response.isSuccessful()) {
                    String header = response.header("Content-Length");
                    // A value such as "abc" makes parseLong throw; the response is closed, the
                    // exception rethrown, and the outer catch returns -1.
                    contentLength = header != null ? Long.parseLong(header) : -1L;
                }
                result = Long.valueOf(contentLength);
            } catch (Throwable t) {
                // Close the response while keeping the original failure
                CloseableKt.closeFinally(response, t);
                // A Throwable that is not an Exception, such as an Error, passes the outer catch
                // and reaches the caller.
                throw t;
            }
            // Closes the response on the normal path too, with no pending failure to attach.
            CloseableKt.closeFinally(response, null);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
            return Long.valueOf(-1L);
        }
    }
}
