package com.google.android.gms.maps;
/*
 * Stand-in for Google Maps (play-services-maps), which is not served: the members the app calls,
 * keeping the map state (type, markers, camera, settings) in memory; nothing is drawn.
 */

/** The map's user-interface settings. */
public final class UiSettings {
    private boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    private boolean myLocationButtonEnabled = true;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}
