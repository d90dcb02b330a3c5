/*
 * Stand-in for Play in-app updates (com.google.android.play:core with its tasks package is not
 * served here). It is the app store's answer: no update is available. Only a test's own call to
 * reportUpdate makes it report an update (available or downloaded); registered listeners then hear
 * of it, a flow started for it waits for the download, and completeUpdate installs a downloaded one.
 */
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.install.InstallState;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.InstallStatus;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class AppUpdateManager {
    private static int updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
    private static int installStatus = InstallStatus.UNKNOWN;
    private static final List<InstallStateUpdatedListener> listeners = new ArrayList<>();

    /** Tests only: what the store reports from now on; registered listeners hear the install status. */
    public static void reportUpdate(int availability, int status) {
        updateAvailability = availability;
        setInstallStatus(status);
    }

    /** Tests only: the install status the store holds now. */
    public static int currentInstallStatus() {
        return installStatus;
    }

    private static void setInstallStatus(int status) {
        installStatus = status;
        for (InstallStateUpdatedListener listener : new ArrayList<>(listeners)) {
            listener.onStateUpdate(new InstallState(status));
        }
    }

    AppUpdateManager() {
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return new Task<>(new AppUpdateInfo(updateAvailability, installStatus));
    }

    public void registerListener(InstallStateUpdatedListener listener) {
        listeners.add(listener);
    }

    public void unregisterListener(InstallStateUpdatedListener listener) {
        listeners.remove(listener);
    }

    /** The user accepts at once: the update is pending until reportUpdate says it is downloaded. */
    public boolean startUpdateFlowForResult(AppUpdateInfo appUpdateInfo, int appUpdateType, Activity activity,
                                            int requestCode) throws IntentSender.SendIntentException {
        if (!appUpdateInfo.isUpdateTypeAllowed(appUpdateType)) {
            throw new IntentSender.SendIntentException("No update of this type is available");
        }
        setInstallStatus(InstallStatus.PENDING);
        return true;
    }

    /** Installs a downloaded update; with none downloaded it does nothing. */
    public Task<Void> completeUpdate() {
        if (installStatus == InstallStatus.DOWNLOADED) {
            updateAvailability = UpdateAvailability.UPDATE_NOT_AVAILABLE;
            setInstallStatus(InstallStatus.INSTALLED);
        }
        return new Task<>(null);
    }
}
