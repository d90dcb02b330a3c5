/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.android.gms.internal.crash;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crash.FirebaseCrash;

import java.util.concurrent.ExecutorService;

/** Listens to the analytics connector under the "crash" origin; no message asks it for anything. */
final class zzr implements AnalyticsConnector.AnalyticsConnectorListener {
    private final Context context;
    private final ExecutorService executor;
    private final FirebaseCrash.zza listener;

    zzr(Context context, ExecutorService executor, FirebaseCrash.zza listener) {
        this.context = context;
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
    }
}
