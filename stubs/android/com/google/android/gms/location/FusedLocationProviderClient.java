// Stand-in for Google Play services location: the client LocationServices hands out. Home asks it
// for the last location; the stand-in answers the device's last known location (see LocationServices).
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.tasks.Task;

public interface FusedLocationProviderClient {
    Task<Location> getLastLocation();
}
