/*
 * Stand-in for Play in-app updates (com.google.android.play:core with its tasks package is not
 * served here). See appupdate/AppUpdateManager for how the stand-in answers.
 */
package com.google.android.play.core.tasks;

/**
 * A task that has already succeeded with its result: a listener added to it is called at once.
 */
public class Task<T> {
    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
        listener.onSuccess(result);
        return this;
    }
}
