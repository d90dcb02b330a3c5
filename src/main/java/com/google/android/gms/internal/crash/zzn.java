/*
 * Client-side proxy for the IFirebaseCrashApi Binder interface. Each zzm method takes a
 * token-stamped Parcel from zza.a(), writes its arguments in a fixed order and sends the parcel
 * under its own transaction code. Every method except zzd goes through c(), which only checks the
 * reply for a remote exception and then discards it; zzd uses b() so it can read a boolean answer.
 * The codes and the order of the arguments must match the receiving side exactly, or the call
 * reaches the wrong handler or the data is read wrongly.
 */
package com.google.android.gms.internal.crash;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public final class zzn extends zza implements zzm {
    zzn(IBinder remote) {
        super(remote, "com.google.firebase.crash.internal.IFirebaseCrashApi");
    }

    @Override
    public final void zza(IObjectWrapper exception) throws RemoteException {
        Parcel in = a();
        zzb.zza(in, exception);
        c(4, in);
    }

    @Override
    public final void zzb(IObjectWrapper value) throws RemoteException {
        Parcel in = a();
        zzb.zza(in, value);
        c(5, in);
    }

    @Override
    public final void zza(IObjectWrapper wrapper, zzk data) throws RemoteException {
        Parcel in = a();
        zzb.zza(in, wrapper);
        zzb.zza(in, data);
        c(1, in);
    }

    @Override
    public final void zzb(String id) throws RemoteException {
        Parcel in = a();
        in.writeString(id);
        c(6, in);
    }

    @Override
    public final void zza(String eventName, long timestamp, Bundle parameters) throws RemoteException {
        Parcel in = a();
        in.writeString(eventName);
        in.writeLong(timestamp);
        zzb.zza(in, parameters);
        c(7, in);
    }

    @Override
    public final void zzb(boolean enabled) throws RemoteException {
        Parcel in = a();
        zzb.writeBoolean(in, enabled);
        c(8, in);
    }

    @Override
    public final void zza(List<String> values) throws RemoteException {
        Parcel in = a();
        in.writeStringList(values);
        c(11, in);
    }

    @Override
    public final void zza(boolean appState) throws RemoteException {
        Parcel in = a();
        zzb.writeBoolean(in, appState);
        c(10, in);
    }

    @Override
    public final void log(String message) throws RemoteException {
        Parcel in = a();
        in.writeString(message);
        c(2, in);
    }

    @Override
    public final boolean zzd() throws RemoteException {
        Parcel in = a();
        // b() has already recycled the request, and the reply now belongs to this method, which
        // recycles it after reading the boolean.
        Parcel out = b(9, in);
        boolean result = zzb.zza(out);
        out.recycle();
        return result;
    }
}
