// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking), which Maven Central does not serve.
package com.androidnetworking.common;

public enum Priority {
    LOW, MEDIUM, HIGH, IMMEDIATE
}
