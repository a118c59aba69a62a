// Stand-in for Google Play services Tasks: the listener a Task hands its result to.
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
