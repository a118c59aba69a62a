// Stand-in for Google Play services location: there is no location provider here, so the client it
// hands out answers every request for the last location with no location (a finished task whose
// result is null).
package com.google.android.gms.location;

import android.app.Activity;

import com.google.android.gms.tasks.Tasks;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return () -> Tasks.forResult(null);
    }
}
