/*
 * Stand-in for part of Firebase Crash Reporting (com.google.firebase:firebase-crash is not served
 * here): what the crash and flags classes of this tree use and nothing else holds.
 */
package com.google.firebase.crash;

public class FirebaseCrash {

    /** The crash reporting client that hands its tasks to the remote service. */
    public interface zza {
    }
}
