// Stand-in for Fast Android Networking's Rx2 module (com.amitshekhar.android:rx2-android-networking), which Maven Central does not serve.
package com.rx2androidnetworking;

/**
 * Only four factories here; the library also has put, delete and patch.
 */
public final class Rx2AndroidNetworking {
    private Rx2AndroidNetworking() {
    }

    public static Rx2ANRequest.GetRequestBuilder get(String url) {
        return new Rx2ANRequest.GetRequestBuilder(url);
    }

    public static Rx2ANRequest.PostRequestBuilder post(String url) {
        return new Rx2ANRequest.PostRequestBuilder(url);
    }

    public static Rx2ANRequest.MultiPartBuilder upload(String url) {
        return new Rx2ANRequest.MultiPartBuilder(url);
    }

    public static Rx2ANRequest.DownloadBuilder download(String url, String dirPath, String fileName) {
        return new Rx2ANRequest.DownloadBuilder(url, dirPath, fileName);
    }
}
