package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
/*
 * Stand-in for Google Maps (play-services-maps), which is not served: the members the app calls,
 * keeping the map state (type, markers, camera, settings) in memory; nothing is drawn.
 */

/** One map: its type, layers, markers and camera. */
public final class GoogleMap {
    public static final int MAP_TYPE_NONE = 0;
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_TERRAIN = 3;
    public static final int MAP_TYPE_HYBRID = 4;

    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean indoorEnabled;
    private boolean buildingsEnabled;
    private LatLng cameraTarget = new LatLng(0, 0);
    private float cameraZoom = 2;

    public void setMapType(int type) {
        mapType = type;
    }

    public int getMapType() {
        return mapType;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), options.getTitle(), options.getSnippet());
        markers.add(marker);
        return marker;
    }

    /** The markers added so far (this stand-in's view of what the map shows). */
    public List<Marker> getMarkers() {
        return Collections.unmodifiableList(markers);
    }

    public void moveCamera(CameraUpdate update) {
        cameraTarget = update.target;
        cameraZoom = update.zoom;
    }

    public LatLng getCameraTarget() {
        return cameraTarget;
    }

    public float getCameraZoom() {
        return cameraZoom;
    }

    public void setMyLocationEnabled(boolean enabled) {
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void setBuildingsEnabled(boolean enabled) {
        buildingsEnabled = enabled;
    }

    // address (FetchAddressActivity): animated moves, camera listeners

    /** Told once the camera has stopped moving. */
    public interface OnCameraIdleListener {
        void onCameraIdle();
    }

    /** Told of each camera move. */
    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);
    }

    private OnCameraIdleListener cameraIdleListener;
    private OnCameraChangeListener cameraChangeListener;

    /** Moves the camera as moveCamera does, telling the listeners of the move and of the stop. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(new CameraPosition(cameraTarget, cameraZoom));
        }
        if (cameraIdleListener != null) {
            cameraIdleListener.onCameraIdle();
        }
    }

    public void setOnCameraIdleListener(OnCameraIdleListener listener) {
        cameraIdleListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }
}
