/*
 * Stands in for com.google.android.gms.tasks.Task (play-services-tasks), the result type of the
 * ML Kit stand-in's BarcodeScanner.process. The stand-in scanner works synchronously, so each
 * Task is complete when made (see Tasks) and a listener added to it runs at once, on the caller's
 * thread.
 */
package com.google.android.gms.tasks;

public class Task<TResult> {

    private final TResult result;
    private final Exception exception;

    Task(TResult result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        if (exception == null) {
            // Runs inside this call, whereas play-services runs this overload's listener on the
            // main thread.
            listener.onSuccess(result);
        }
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (exception != null) {
            listener.onFailure(exception);
        }
        return this;
    }

    public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        listener.onComplete(this);
        return this;
    }
}
