package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzh extends zzc {
    private final boolean zzah;
    public zzh(@NonNull Context context, @NonNull FirebaseCrash.zza caller, boolean appState) {
        super(context, caller);
        this.zzah = appState;
    }

    @Override
    protected final String a() {
        final boolean appState = this.zzah;
        // Capacity 30 fits the 25-character prefix plus "false", the longer boolean text.
        return (new StringBuilder(30)).append("Failed to setAppState to ").append(appState).toString();
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zza(zzah);
    }
}
