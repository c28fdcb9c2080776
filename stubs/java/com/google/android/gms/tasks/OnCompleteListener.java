/*
 * Stand-in for Google Play services tasks (com.google.android.gms.tasks; the served AAR is not
 * in the build), as the ML Kit stand-in returns it: a result that is already known, handed to
 * listeners on the executor they name. Only the members the app calls.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
