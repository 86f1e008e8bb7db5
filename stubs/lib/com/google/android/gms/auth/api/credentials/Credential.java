// Stand-in for the Credential of the old Play services Credentials API (play-services-auth before 21), which the served version no longer has.
package com.google.android.gms.auth.api.credentials;

import android.os.Parcel;
import android.os.Parcelable;

/** A picked account or phone number, as the hint picker returns it under EXTRA_KEY. */
public class Credential implements Parcelable {
    public static final String EXTRA_KEY = "com.google.android.gms.credentials.Credential";
    private final String id;

    public Credential(String id) { this.id = id; }

    public String getId() { return id; }

    @Override public int describeContents() { return 0; }

    @Override public void writeToParcel(Parcel out, int flags) { out.writeString(id); }

    public static final Creator<Credential> CREATOR = new Creator<Credential>() {
        @Override public Credential createFromParcel(Parcel in) { return new Credential(in.readString()); }
        @Override public Credential[] newArray(int size) { return new Credential[size]; }
    };
}
