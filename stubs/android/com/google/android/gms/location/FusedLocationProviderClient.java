// Stand-in for Google Play services location: the app only declares a field of this type and never
// asks it for a location, so it has no members.
package com.google.android.gms.location;

public interface FusedLocationProviderClient {
}
