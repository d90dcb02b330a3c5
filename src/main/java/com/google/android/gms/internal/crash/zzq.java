/*
 * Links crash reporting to Firebase Analytics through an AnalyticsConnector. One zza registers a
 * zzr listener under the "crash" origin, built from the context, executor and callback. The other
 * zza logs an "_ae" event that carries the fatal and timestamp parameters.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crash.FirebaseCrash;

import java.util.concurrent.ExecutorService;

public final class zzq {
    private final AnalyticsConnector connector;

    public zzq(AnalyticsConnector connector) {
        this.connector = connector;
    }

    public final void zza(@NonNull Context context, @NonNull ExecutorService executor, @Nullable FirebaseCrash.zza listener) {
        connector.registerAnalyticsConnectorListener(
                "crash", new zzr(context, executor, listener));
    }

    public final void zza(boolean fatal, long timestamp) {
        Bundle eventParams = new Bundle();
        // The Bundle stores the flag as an int, so true becomes 1 and false becomes 0, and a call
        // from zze always gives fatal=0.
        eventParams.putInt("fatal", fatal ? 1 : 0);
        eventParams.putLong("timestamp", timestamp);
        connector.logEvent("crash", "_ae", eventParams);
    }
}
