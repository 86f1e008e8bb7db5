// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface DownloadListener {
    void onDownloadComplete();

    void onError(ANError anError);
}
