/*
 * Holds one OkHttpClient, created at class load and shared by every caller.
 */
package app.net;

import okhttp3.OkHttpClient;

public abstract class HttpClientHolder {

    public static final OkHttpClient client = new OkHttpClient();
}
