// Stand-in for Google Play services location: the fused location service can't be had here, so the
// client it hands out passes on to the device's own LocationManager (of the activity it was made for)
// and answers its last known location, from the GPS provider, else the network provider, or none
// where the device has none. The app asks for the location permission before it calls it.
package com.google.android.gms.location;

import android.app.Activity;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Tasks;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return () -> {
            LocationManager manager = activity.getSystemService(LocationManager.class);
            // A GPS fix wins even over a newer network fix; the library gives its most recent
            // location.
            Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return Tasks.forResult(location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
        };
    }
}
