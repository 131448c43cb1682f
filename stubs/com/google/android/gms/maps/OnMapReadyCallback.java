package com.google.android.gms.maps;
/*
 * Stand-in for Google Maps (play-services-maps), which is not served: the members the app calls,
 * keeping the map state (type, markers, camera, settings) in memory; nothing is drawn.
 */

/** Told once the map of a MapView is ready. */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
