/*
 * Sets whether crash reporting is enabled by calling zzb(boolean) on the service, which zzn sends
 * as transaction code 8. The failure text from a() names the requested value, and this class does
 * not override c().
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzi extends zzc {
    private final boolean crashEnabled;

    public zzi(@NonNull Context context, @NonNull FirebaseCrash.zza caller, boolean crashEnabled) {
        super(context, caller);
        this.crashEnabled = crashEnabled;
    }

    @Override
    protected final String a() {
        return "Failed to set crash enabled to " + crashEnabled;
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zzb(crashEnabled);
    }
}
