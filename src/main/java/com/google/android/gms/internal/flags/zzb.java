/*
 * Base Binder stub that routes incoming calls: system transaction codes go to Binder's own
 * handling, while call codes have their interface token checked and then go to the overridable
 * handler a.
 */
package com.google.android.gms.internal.flags;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    private static zzd zzc;

    @Override // android.os.IInterface
    public IBinder asBinder() {
        return this;
    }

    // Handles interface-specific transaction codes; subclasses override this.
    protected boolean a(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    protected zzb(String descriptor) {
        // Registers this object under the descriptor, which getInterfaceDescriptor later returns
        // for the token check in onTransact.
        attachInterface(this, descriptor);
    }

    @Override // android.os.Binder
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        // Codes above IBinder.LAST_CALL_TRANSACTION are system transactions, left to the base
        // Binder.
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws if the caller's token differs from this descriptor.
            data.enforceInterface(getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        // System codes the base Binder did not handle also reach a.
        return a(code, data, reply, flags);
    }
}
