package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzj extends zzc {
    private final String zzl;

    public zzj(@NonNull Context context, @NonNull FirebaseCrash.zza caller, String instanceId) {
        super(context, caller);
        this.zzl = instanceId;
    }

    @Override
    protected final String a() {
        // String.valueOf turns a null id into "null", so building the message cannot fail on null.
        // Only an empty id takes the bare-prefix branch.
        final String instanceId = String.valueOf(this.zzl);
        if (instanceId.length() != 0) {
            return "Failed to set InstanceId to ".concat(instanceId);
        } else {
            return new String("Failed to set InstanceId to ");
        }
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zzb(zzl);
    }
}
