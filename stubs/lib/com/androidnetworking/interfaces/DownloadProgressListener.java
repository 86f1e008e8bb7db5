// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.interfaces;

public interface DownloadProgressListener {
    void onProgress(long bytesDownloaded, long totalBytes);
}
