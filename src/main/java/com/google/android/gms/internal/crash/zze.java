/*
 * Reports a caught Throwable to the crash service, wrapping it with ObjectWrapper so it can cross
 * the Binder boundary. When a zzq listener is present, b() first logs an analytics crash event
 * stamped with the current time, then forwards the wrapped throwable.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.firebase.crash.FirebaseCrash;

public final class zze extends zzc {
    private final Throwable throwable;
    private final zzq listener;

    public zze(@NonNull Context context, @NonNull FirebaseCrash.zza caller, @NonNull Throwable throwable, @Nullable zzq listener) {
        super(context, caller);
        this.throwable = throwable;
        this.listener = listener;
    }

    @Override
    protected final String a() {
        return "Failed to report caught exception";
    }

    @Override
    protected final void b(zzm service) throws RemoteException {
        if (listener != null) {
            // false marks the crash as non-fatal, and zzq stores this as fatal=0 in the event
            // bundle.
            listener.zza(false, System.currentTimeMillis());
        }

        service.zza(ObjectWrapper.wrap(throwable));
    }

    @Override
    protected final boolean c() {
        return true;
    }
}
