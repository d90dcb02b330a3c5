/*
 * Carries one analytics event, made of a name, a timestamp and a parameter bundle, for the crash
 * service. b() forwards the three values with one zza call, a() gives the failure text, and c()
 * returns true.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzd extends zzc {
    private final String eventName;
    private final long timestamp;
    private final Bundle params;

    public zzd(@NonNull Context context, @NonNull FirebaseCrash.zza caller, @NonNull String eventName, long timestamp, @NonNull Bundle params) {
        super(context, caller);
        this.eventName = eventName;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    protected final String a() {
        return "Failed to log analytics event";
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        // The values are passed on unchanged; with zzn as the service they are written in this
        // order and sent as transaction code 7.
        service.zza(eventName, timestamp, params);
    }

    @Override
    protected final boolean c() {
        return true;
    }
}
