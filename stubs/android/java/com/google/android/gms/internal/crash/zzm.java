/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.android.gms.internal.crash;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

/** The remote crash service, as zzn calls it over the binder. */
public interface zzm extends IInterface {
    void zza(IObjectWrapper exception) throws RemoteException;

    void zzb(IObjectWrapper value) throws RemoteException;

    void zza(IObjectWrapper wrapper, zzk data) throws RemoteException;

    void zzb(String id) throws RemoteException;

    void zza(String eventName, long timestamp, Bundle parameters) throws RemoteException;

    void zzb(boolean enabled) throws RemoteException;

    void zza(List<String> values) throws RemoteException;

    void zza(boolean appState) throws RemoteException;

    void log(String message) throws RemoteException;

    boolean zzd() throws RemoteException;
}
