/*
 * Base proxy for a remote Binder interface. A subclass gets a request Parcel from a(), which
 * already starts with the interface token, writes its arguments, then sends it with b() when it
 * needs the reply or with c() when it does not. Both send methods recycle the request parcel, so a
 * caller must not touch it after sending.
 */
package com.google.android.gms.internal.crash;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    /**
     * Sends the call and returns its reply.
     */
    protected final Parcel b(int code, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            // Flag 0 makes the call synchronous, and readException rethrows any exception the
            // remote side wrote into the reply.
            remote.transact(code, in, out, 0);
            out.readException();
        } catch (RuntimeException e) {
            // The reply is recycled before a runtime exception is rethrown; on success the caller
            // owns the returned reply and must recycle it.
            out.recycle();
            throw e;
        } finally {
            in.recycle();
        }
        return out;
    }

    protected final void c(int code, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            remote.transact(code, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
            out.recycle();
        }
    }

    protected zza(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
