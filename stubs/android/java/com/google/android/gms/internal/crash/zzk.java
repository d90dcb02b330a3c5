/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.android.gms.internal.crash;

import android.os.Parcel;
import android.os.Parcelable;

/** Options sent with the service's initialization; it carries no fields here. */
public class zzk implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
