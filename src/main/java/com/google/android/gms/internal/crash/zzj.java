/*
 * Passes an instance ID string to the service through zzb(String), which zzn writes with
 * writeString and sends as transaction code 6. The ID has no @NonNull mark, and if it is null, a()
 * prints it as "null".
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.firebase.crash.FirebaseCrash;

public final class zzj extends zzc {
    private final String instanceId;

    public zzj(@NonNull Context context, @NonNull FirebaseCrash.zza caller, String instanceId) {
        super(context, caller);
        this.instanceId = instanceId;
    }

    @Override
    protected final String a() {
        return "Failed to set InstanceId to " + instanceId;
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        service.zzb(instanceId);
    }
}
