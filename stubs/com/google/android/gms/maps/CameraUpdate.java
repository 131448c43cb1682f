package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
/*
 * Stand-in for Google Maps (play-services-maps), which is not served: the members the app calls,
 * keeping the map state (type, markers, camera, settings) in memory; nothing is drawn.
 */

/** A camera move: the target and zoom it sets. */
public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
