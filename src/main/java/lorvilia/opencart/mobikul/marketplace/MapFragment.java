/*
 * Places a map marker for each seller location whose address can be geocoded. setDependencies must
 * supply the context and seller data before the map is ready. onCreateView prepares the MapView
 * and requests the map; onMapReady then geocodes each address on a background thread.
 * geocodeAddress fetches the geocoder's JSON, parseLatLng writes its first result into the static
 * latitude and longitude, and these are read right away to build the marker, which is added on the
 * main thread. Lifecycle callbacks are passed on to the MapView.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.content.Context;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.local_shop.android.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import lorvilia.opencart.mobikul.model.dashboard.DashboardData;
import lorvilia.opencart.mobikul.networkManager.ApiClient;

public class MapFragment extends Fragment implements OnMapReadyCallback {
    /**
     * Static, written by parseLatLng and read right after it by the geocoding thread.
     */
    private static double longitude, latitude;
    MapView mapView;
    private GoogleMap googleMap;
    private DashboardData sellerData;

    private static Context context;

    /**
     * Returns the geocoder's JSON reply; if the request or parsing fails, it returns an empty
     * JSONObject.
     */
    public static JSONObject geocodeAddress(String add) {
        StringBuilder stringBuilder = new StringBuilder();

        try {
            // The address is URL-encoded as UTF-8 so spaces and non-ASCII characters survive in
            // the query.
            // The geocoder is a setting (string geocode_url, or the system property store.geocode_url);
            // empty, it is the store server's geocode route.
            String geocoder = System.getProperty("store.geocode_url", context.getString(R.string.geocode_url));
            // "address=" is appended directly to the geocoder, so a configured geocoder URL must
            // already end with "?" or "&".
            URL url = new URL((geocoder.isEmpty() ? ApiClient.Companion.getBaseUrl(context) + "?route=api/geocode&" : geocoder) + "address=" + URLEncoder.encode(add, "UTF-8") + "&sensor=false");

            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
            conn.connect();

            InputStream stream = conn.getInputStream();

            BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));

            String jsonFile;
            // Lines are joined without separators, which JSON parsing tolerates.
            while ((jsonFile = reader.readLine()) != null) {
                stringBuilder.append(jsonFile);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject = new JSONObject(stringBuilder.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.d("jsonObject", "" + jsonObject);
        return jsonObject;
    }

    /**
     * Reads results[0].geometry.location; missing keys or an empty results array throw
     * JSONException and give false.
     */
    public static boolean parseLatLng(JSONObject jsonObject) {
        Log.d("f2", "mapActivity");
        try {
            longitude = ((JSONArray) jsonObject.get("results")).getJSONObject(0)
                    .getJSONObject("geometry").getJSONObject("location").getDouble("lng");

            latitude = ((JSONArray) jsonObject.get("results")).getJSONObject(0)
                    .getJSONObject("geometry").getJSONObject("location")
                    .getDouble("lat");
            return true;
        } catch (JSONException e) {
            return false;
        }

    }

    /**
     * The context is static, so it is shared with geocodeAddress and every other instance.
     */
    public void setDependencies(Context mContext, DashboardData sellerData) {
        this.context = mContext;
        this.sellerData = sellerData;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_two, container, false);
        mapView = (MapView) v.findViewById(R.id.mapView);
        // The MapView must receive the fragment's lifecycle calls, starting with onCreate and the
        // saved state.
        mapView.onCreate(savedInstanceState);
        if (android.os.Build.VERSION.SDK_INT > 9) {
            // Allows every operation, including network access, on the main thread.
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }
        mapView.onResume();

        try {
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // onMapReady is called once the map is available.
        mapView.getMapAsync(this);

        return v;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Forwarded so the MapView releases its resources with the fragment.
        mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();

    }

    /**
     * sellerData must be set through setDependencies before the map is ready. The addresses are
     * geocoded on their own thread; each marker is placed on the main thread.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        new Thread(() -> {
            // Checks the location count again on each pass, so it reads the list from sellerData
            // each time.
            for (int i = 0; i < sellerData.getSummary().getLocations().size(); i++) {


                String location = sellerData.getSummary().getLocations().get(i).getAddress();
                String snippetMap = "total: " + sellerData.getSummary().getLocations().get(i).getTotal() + ", amount: " + sellerData.getSummary().getLocations().get(i).getAmount();
                // Geocodes, then reads the static coordinates it set; an address it cannot place
                // gets no marker.
                if (!parseLatLng(MapFragment.geocodeAddress(location))) {
                    continue;
                }
                // The options copy the coordinates now, so later geocoding that overwrites the
                // static fields does not move this marker.
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(latitude, longitude))
                        .title(location).snippet(snippetMap);

                mapView.post(() -> {
                    Marker marker = this.googleMap.addMarker(markerOptions);
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(marker.getPosition());
                    // Each marker recentres the camera at zoom 3, so the last marker placed ends
                    // up in view.
                    CameraUpdate cu = CameraUpdateFactory.newLatLngZoom(markerOptions.getPosition(), 3);
                    this.googleMap.moveCamera(cu);
                });
            }
        }).start();

    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwarded because the MapView has to pause and resume with its host.
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }
}
