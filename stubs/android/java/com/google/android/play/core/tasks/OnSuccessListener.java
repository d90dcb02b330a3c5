/*
 * Stand-in for Play in-app updates (com.google.android.play:core with its tasks package is not
 * served here). See appupdate/AppUpdateManager for how the stand-in answers.
 */
package com.google.android.play.core.tasks;

public interface OnSuccessListener<T> {
    void onSuccess(T result);
}
