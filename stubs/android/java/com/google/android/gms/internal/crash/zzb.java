/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.android.gms.internal.crash;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/** Parcel helpers of the binder proxies. */
public final class zzb {

    private zzb() {
    }

    /** Writes the interface's binder, or null. */
    public static void zza(Parcel parcel, IInterface value) {
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }

    /** Writes 0 for null, else 1 and the value. */
    public static void zza(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, 0);
        }
    }

    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean zza(Parcel parcel) {
        return parcel.readInt() != 0;
    }
}
