package com.google.android.gms.maps;

import android.content.Context;
/*
 * Stand-in for Google Maps (play-services-maps), which is not served: the members the app calls,
 * keeping the map state (type, markers, camera, settings) in memory; nothing is drawn.
 */

/** Prepares the maps classes; nothing to prepare here. */
public final class MapsInitializer {
    private MapsInitializer() {
    }

    /** 0 is success (ConnectionResult.SUCCESS). */
    public static synchronized int initialize(Context context) {
        return 0;
    }
}
