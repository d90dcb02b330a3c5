package com.google.android.gms.internal.crash;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base binder proxy. Every request parcel starts with the interface token taken from the
 * constructor's descriptor.
 */
public class zza implements IInterface {
    private final IBinder zza;
    private final String zzb_2;

    /**
     * The caller owns the returned parcel; passing it to b or c recycles it.
     */
    protected final Parcel a() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(zzb_2);
        return parcel;
    }

    /**
     * 发送RPC并读取返回值
     */
    protected final Parcel b(int code, Parcel in) throws RemoteException {
        // The input parcel is always recycled. On success the reply parcel is returned, and the
        // caller must recycle it.
        Parcel out = Parcel.obtain();
        try {
            zza.transact(9, in, out, 0);
            out.readException();
        } catch (RuntimeException e) {
            out.recycle();
            throw e;
        } finally {
            in.recycle();
        }
        return out;
    }

    /**
     * Call with no result: both parcels are recycled on every path, and readException rethrows
     * remote errors here.
     */
    protected final void c(int code, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            zza.transact(code, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
            out.recycle();
        }
    }

    protected zza(IBinder remote, String descriptor) {
        this.zza = remote;
        this.zzb_2 = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return zza;
    }
}
