// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

/** Receives a request's body text or its error on the main thread; named as the project's callers implement it. */
public interface StringRequestListener {
    void onUploadResult(String response);

    void onUploadError(ANError anError);
}
