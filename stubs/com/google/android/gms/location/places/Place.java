package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;
/*
 * Stand-in for Google Places (play-services-places), which is not served (and whose Place Picker
 * was shut down): the members the app calls.
 */

/** A place: where it is. */
public interface Place {
    LatLng getLatLng();
}
