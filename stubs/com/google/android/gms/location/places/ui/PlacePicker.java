package com.google.android.gms.location.places.ui;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
/*
 * Stand-in for Google Places (play-services-places), which is not served (and whose Place Picker
 * was shut down): the members the app calls.
 */

/** Reads the place a picker activity returned. */
public final class PlacePicker {
    private PlacePicker() {
    }

    /** The place in the result: its "latitude" and "longitude" extras; null without a result. */
    public static Place getPlace(Context context, Intent data) {
        if (data == null) {
            return null;
        }
        final LatLng latLng = new LatLng(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        return () -> latLng;
    }
}
