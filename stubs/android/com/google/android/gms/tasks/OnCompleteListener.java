// Stand-in for Google Play services Tasks: the listener a Task hands itself to once it is done.
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
    void onComplete(Task<TResult> task);
}
