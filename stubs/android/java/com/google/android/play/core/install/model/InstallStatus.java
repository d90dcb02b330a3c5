/*
 * Stand-in for Play in-app updates (com.google.android.play:core with its tasks package is not
 * served here). See appupdate/AppUpdateManager for how the stand-in answers.
 */
package com.google.android.play.core.install.model;

public final class InstallStatus {
    public static final int UNKNOWN = 0;
    public static final int PENDING = 1;
    public static final int INSTALLED = 4;
    public static final int DOWNLOADED = 11;

    private InstallStatus() {
    }
}
