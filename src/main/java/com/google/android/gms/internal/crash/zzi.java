package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

/**
 * Sends the crash-enabled flag to the remote crash service.
 */
public final class zzi extends zzc {
    private final boolean zzai;

    public zzi(@NonNull Context context, @NonNull FirebaseCrash.zza caller, boolean crashEnabled) {
        super(context, caller);
        this.zzai = crashEnabled;
    }

    @Override
    protected final String a() {
        final boolean crashEnabled = this.zzai;
        // Capacity 36 fits the 31-character prefix plus "false".
        return (new StringBuilder(36)).append("Failed to set crash enabled to ").append(crashEnabled).toString();
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zzb(zzai);
    }
}
