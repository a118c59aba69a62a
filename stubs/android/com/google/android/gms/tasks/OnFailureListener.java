// Stand-in for Google Play services Tasks: the listener a Task hands its failure to.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
