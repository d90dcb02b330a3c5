/*
 * Stand-in for Play in-app updates (com.google.android.play:core with its tasks package is not
 * served here). See appupdate/AppUpdateManager for how the stand-in answers.
 */
package com.google.android.play.core.install.model;

public final class AppUpdateType {
    public static final int FLEXIBLE = 0;
    public static final int IMMEDIATE = 1;

    private AppUpdateType() {
    }
}
