// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking;

import android.content.Context;

import com.androidnetworking.internal.InternalNetworking;

public final class AndroidNetworking {
    private AndroidNetworking() {
    }

    /** Gives the shared client a 10 MB response cache in the app's cache dir. */
    public static void initialize(Context context) {
        InternalNetworking.initialize(context);
    }

    /** Cancels every queued or running request that was built with this tag. */
    public static void cancel(Object tag) {
        InternalNetworking.cancel(tag);
    }
}
