/*
 * Sends a free-text log message to the crash service through its log method, which zzn sends as
 * transaction code 2. a() gives the failure text, and c() returns true as it does in zzd and zze.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzf extends zzc {
    private final String message;

    public zzf(@NonNull Context context, @NonNull FirebaseCrash.zza caller, @NonNull String message) {
        super(context, caller);
        this.message = message;
    }

    @Override
    protected final String a() {
        return "Failed to log message";
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.log(message);
    }

    @Override
    protected final boolean c() {
        return true;
    }
}
