/*
 * Pushes a boolean app state to the crash service through zza(boolean), which zzn sends as
 * transaction code 10. The failure text from a() includes the value, and unlike zzd, zze and zzf
 * this class does not override c().
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzh extends zzc {
    private final boolean appState;
    public zzh(@NonNull Context context, @NonNull FirebaseCrash.zza caller, boolean appState) {
        super(context, caller);
        this.appState = appState;
    }

    @Override
    protected final String a() {
        return "Failed to setAppState to " + appState;
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zza(appState);
    }
}
