/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import com.google.firebase.crash.FirebaseCrash;

/**
 * One task for the remote crash service: b() makes the call, a() is the text used when it fails,
 * and c() tells whether the task sends report data (false unless a task says so).
 */
public abstract class zzc {
    protected final Context context;
    protected final FirebaseCrash.zza caller;

    protected zzc(Context context, FirebaseCrash.zza caller) {
        this.context = context;
        this.caller = caller;
    }

    protected abstract String a();

    protected abstract void b(zzm service) throws RemoteException;

    protected boolean c() {
        return false;
    }
}
