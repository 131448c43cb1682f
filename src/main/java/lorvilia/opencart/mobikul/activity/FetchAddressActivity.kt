/*
 * Lets the user pick a place on a map and returns its address parts to the calling activity. The
 * map opens at the caller's latitude and longitude extras. Each camera move records its target,
 * and once the camera settles a background Geocoder lookup fills the pin field; answers for a
 * position the camera has already left are dropped. Typing in the search field asks
 * PlaceSearchClient for predictions that back the suggestion list, and picking one fetches its
 * details, geocodes the coordinates, moves the camera and fills both text fields. The done button
 * sends back the first entry of the shared address list, so whichever path wrote address last
 * decides the result.
 */
package lorvilia.opencart.mobikul.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.support.v4.app.FragmentActivity
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import com.google.android.gms.location.places.ui.PlacePicker
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject
import lorvilia.opencart.mobikul.R
import lorvilia.opencart.mobikul.places.PlaceResponseListener
import lorvilia.opencart.mobikul.places.PlacePrediction
import lorvilia.opencart.mobikul.places.PlaceSearchClient
import lorvilia.opencart.mobikul.databinding.PlaceSearchBinding

/**
 * getMapAsync in onCreate hands the map to onMapReady later, so map stays null until then and
 * every map?. call before that does nothing.
 */
class FetchAddressActivity : FragmentActivity(), OnMapReadyCallback {

    /**
     * Predictions behind the suggestion list: row position equals list index, which getCount,
     * getItemText and the item click handler all rely on.
     */
    private var autoModelList: ArrayList<PlacePrediction>? = null
    var map: GoogleMap? = null
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    /**
     * Last Geocoder result, written by the suggestion click handler and by the camera idle
     * callback, and read by the done button.
     */
    var address: List<Address>? = null
    /**
     * Latest camera target, set by the camera change listener; the idle callback compares against
     * these to spot stale lookups.
     */
    var idleLat: Double? = 0.0
    var idleLon: Double? = 0.0


    @Synchronized
    private fun toSingletonList(s: String): ArrayList<String> {
        var list: ArrayList<String> = ArrayList()
        list.add(s)
        return list
    }

    var binding: PlaceSearchBinding? = null
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result carrying PLACE_PICKER_REQ is handled; it geocodes the picked
        // point to one address and only logs its locality and admin area, leaving address
        // untouched.
        if (requestCode == PLACE_PICKER_REQ && resultCode == Activity.RESULT_OK) {
            val place = PlacePicker.getPlace(this, data);
            var geoCoder: Geocoder = Geocoder(this, Locale.getDefault())
            var pickedAddress = geoCoder.getFromLocation(place.latLng.latitude, place.latLng.longitude, 1)
            val fullAddress: String = pickedAddress[0].locality + ", " + pickedAddress[0].adminArea
            Log.d("lll", "--------------:----------------- " + fullAddress)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every binding?. call below depends on this layout having been set first.
        binding = DataBindingUtil.setContentView(this, R.layout.fetch_address);
        var mapFragment: SupportMapFragment? = (supportFragmentManager.findFragmentById(R.id.map)) as SupportMapFragment?;
        mapFragment!!.getMapAsync(this)
        binding?.doneButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Returns the first entry of address, set by the last search pick or camera idle.
                // While address is null or empty, every extra is null.
                var result: Intent = Intent()
                result.putExtra("street", address?.firstOrNull()?.thoroughfare);
                result.putExtra("city", address?.firstOrNull()?.locality);
                result.putExtra("zip", address?.firstOrNull()?.postalCode)
                result.putExtra("latitude", address?.firstOrNull()?.latitude)
                result.putExtra("longitude", address?.firstOrNull()?.longitude)
                result.putExtra("country", address?.firstOrNull()?.countryName)
                setResult(Activity.RESULT_OK, result);
                finish()
            }
        })

        // The adapter reads autoModelList for its count and items, so the suggestions shown always
        // follow that list.
        binding?.placeField?.setAdapter(PlaceSuggestionAdapter(this, R.layout.suggestion_list));

        binding?.placeField?.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(adapter: AdapterView<*>, v: View?, position: Int, id: Long) {
                // The clicked row's position indexes autoModelList to get the place id for the
                // details request.
                PlaceSearchClient().getPlaceDetails(this@FetchAddressActivity, autoModelList!![position].placeId!!, object : PlaceResponseListener {
                    override fun getResponse(response: String) {

                        try {
                            var json = JSONObject(response)
                            // The location is read only when the response has result, geometry and
                            // location nested in that order; otherwise nothing changes.
                            if (json.has("result")) {
                                if (json.getJSONObject("result").has("geometry") && json.getJSONObject("result").getJSONObject("geometry").has("location")) {

                                    this@FetchAddressActivity.latitude = json.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lat").toDouble()
                                    this@FetchAddressActivity.longitude = json.getJSONObject("result").getJSONObject("geometry").getJSONObject("location").getString("lng").toDouble()

                                    val geocoder = Geocoder(this@FetchAddressActivity, Locale.getDefault())
                                    try {
                                        // At most one address is requested; a Geocoder failure is
                                        // caught below and leaves the camera and fields unchanged.
                                        address = geocoder.getFromLocation(latitude, longitude, 1)

                                        if (address != null && address?.size != 0) {
                                            // Zoom 15 centred on the place's coordinates.
                                            val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 15f)
                                            map?.animateCamera(update)
                                            var location = LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
                                            map?.moveCamera(update)


                                            var locationName = address?.get(0)?.locality
                                            var regionName = address?.get(0)?.adminArea
                                            var country = address?.get(0)?.countryName
                                            var postCode = address?.get(0)?.postalCode
                                            var featureName = address?.get(0)?.featureName

                                            // Kotlin concatenation prints a missing part as
                                            // "null", so a geocoded address without a postal code
                                            // ends in ", null".
                                            binding?.placeField?.setText(featureName + ", " + locationName + ", " + regionName + ", " + country + ", " + postCode)
                                            binding?.placePinField?.setText(featureName + ", " + locationName + ", " + regionName + ", " + country + ", " + postCode)
                                            Log.d("LatLon", "======lat=>" + latitude + "====lon==>" + longitude)
                                            Log.d("setOnCameraIdleListener", "=====>" + address?.get(0)?.getAddressLine(0) + "\n" + address?.get(0)?.locality + "\n" + address?.get(0)?.countryName + "\n" + address?.get(0)?.adminArea + "\n" + address?.get(0)?.countryCode + "\n" + address?.get(0)?.subLocality + "\n" + address?.get(0)?.subAdminArea + "\n" + address?.get(0)?.subThoroughfare + "\n" + address?.get(0))
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }


                    }
                })
            }
        })
        // Finishing without setResult leaves the default cancelled result for the caller.
        binding!!.backButton.setOnClickListener {
            finish()
        }


    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Runs once the map fragment is ready; it centres the camera and installs the two camera
     * listeners that drive the pin field.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        map = googleMap
        map = googleMap
        // The my-location button is turned off.
        map?.getUiSettings()?.setMyLocationButtonEnabled(false)
        // Missing latitude or longitude extras default to 0.0, so without extras the map opens at
        // 0,0 at zoom 15.
        map?.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0)), 15f))
        var location = LatLng(intent.getDoubleExtra("latitude", 0.0), intent.getDoubleExtra("longitude", 0.0))
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15f))

        // Fires each time the camera stops moving, after the change listener has stored the final
        // target in idleLat and idleLon.
        map?.setOnCameraIdleListener(object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                val geocoder = Geocoder(this@FetchAddressActivity, Locale.getDefault())
                // The target is copied on the UI thread before the thread starts, so the lookup
                // uses the coordinates current at idle time.
                val lat = idleLat!!
                val lon = idleLon!!
                // getFromLocation blocks while it resolves, so it runs on its own thread per idle
                // event, and only the result is applied on the UI thread.
                Thread(Runnable {
                try {
                    val found = geocoder.getFromLocation(lat, lon, 1)
                    runOnUiThread {
                    // Drops a stale answer: if the camera settled at 10,20 and was dragged to
                    // 11,20 before this lookup returned, 10 no longer equals idleLat and neither
                    // address nor the pin field changes.
                    if (lat != idleLat || lon != idleLon) return@runOnUiThread
                    address = found
                    if (address != null && address?.size != 0) {
                        var locationName = address?.get(0)?.locality
                        var regionName = address?.get(0)?.adminArea
                        var country = address?.get(0)?.countryName
                        var postCode = address?.get(0)?.postalCode
                        var featureName = address?.get(0)?.featureName
                        binding?.placePinField?.setText(featureName + ", " + locationName + ", " + regionName + ", " + country + ", " + postCode)
                        Log.d("LatLon", "======lat=>" + idleLat + "====lon==>" + idleLon)
                        Log.d("setOnCameraIdleListener", "=====>" + address?.get(0)?.getAddressLine(0) + "\n" + address?.get(0)?.locality + "\n" + address?.get(0)?.countryName + "\n" + address?.get(0)?.adminArea + "\n" + address?.get(0)?.countryCode + "\n" + address?.get(0)?.subLocality + "\n" + address?.get(0)?.subAdminArea + "\n" + address?.get(0)?.subThoroughfare + "\n" + address?.get(0))
                    }
                    }
                } catch (e: Exception) {
                    e.printStackTrace();
                }
                }).start()
            }
        })
        // Keeps idleLat, idleLon, latitude and longitude equal to the camera target on every move,
        // including moves made by the search pick.
        map?.setOnCameraChangeListener(object : GoogleMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition?) {
                idleLat = position!!.target.latitude
                idleLon = position!!.target.longitude
                latitude = idleLat!!
                longitude = idleLon!!
            }
        })
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Suggestion adapter that looks up places for the text the user types
     */
    private inner class PlaceSuggestionAdapter(context: Context, textViewResourceId: Int) : ArrayAdapter<String>(context, textViewResourceId), Filterable {
        private var resultList: ArrayList<String>? = null

        /**
         * Returns the description of the prediction at position in autoModelList, which becomes
         * the text of each suggestion row.
         */
        fun getItemText(position: Int): String {
            try {
                if (autoModelList!!.size >= position) {
                    autoModelList!![position].description
                }
                return autoModelList!![position].description
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return autoModelList!![position].description
        }

        /**
         * Reports zero rows until the first predictions arrive.
         */
        override fun getCount(): Int {
            return if (autoModelList == null) 0 else autoModelList!!.size
        }

        override fun getFilter(): Filter {
            return object : Filter() {
                /**
                 * Builds results for the typed text; publishResults then copies any values into
                 * autoModelList and refreshes or invalidates the list.
                 */
                override fun performFiltering(constraint: CharSequence?): FilterResults {
                    val filterResults = FilterResults()
                    Log.d("publishResults", "------>11" + constraint)
                    // Only text longer than two characters triggers a request; with "ab" the
                    // results stay empty with count 0, and publishResults invalidates the list.
                    if (constraint != null && constraint!!.length > 2) {
                        Log.d("publishResults", "------>22")
                        // The prediction response replaces resultList, and hands its predictions
                        // to autoModelList on the UI thread: through the FilterResults, which
                        // publishResults reads, and, when at least one prediction came back, as it
                        // notifies the adapter.
                        PlaceSearchClient().getPlacePredictions(this@FetchAddressActivity, constraint!!.toString(), object : PlaceResponseListener {
                            override fun getResponse(response: String) {
                                resultList = java.util.ArrayList<String>()
                                val predictions = java.util.ArrayList<PlacePrediction>()
                                // The empty list is attached before parsing, so a response that
                                // fails to parse still yields an empty, non-null value.
                                filterResults.values = predictions
                                try {

                                    var json = JSONObject(response)

                                    // Each prediction adds its description to resultList and a
                                    // PlacePrediction built from its place_id and description to
                                    // the new list, keeping both in response order.
                                    var length = json.getJSONArray("predictions").length();
                                    for (i in 0 until length) {
                                        resultList!!.addAll(this@FetchAddressActivity.toSingletonList(json.getJSONArray("predictions").getJSONObject(i).getString("description")))
                                        predictions.add(PlacePrediction(json.getJSONArray("predictions").getJSONObject(i).getString("place_id"), json.getJSONArray("predictions").getJSONObject(i).getString("description")))

                                    }

                                    if (json.getJSONArray("predictions").length() > 0) {
                                        this@FetchAddressActivity.runOnUiThread(object : Runnable {
                                            override fun run() {
                                                this@FetchAddressActivity.autoModelList = predictions
                                                this@PlaceSuggestionAdapter.notifyDataSetChanged()
                                            }
                                        })


                                    }
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }

                            }
                        })

                        // These results carry the size of the new predictions, or with no
                        // answer that of the list already shown.
                        if (filterResults.values != null) {
                            filterResults.count = (filterResults.values as ArrayList<*>).size
                        } else if (autoModelList != null) {
                            filterResults.count = autoModelList!!.size
                        }
                    }
                    Log.d("publishResults", "------>FilterResults" + constraint)

                    return filterResults
                }

                /**
                 * Receives the results from performFiltering on the UI thread.
                 */
                override fun publishResults(constraint: CharSequence?, results: FilterResults?) {


                    Log.d("publishResults", "------>" + results + "------------>" + if (results != null) results.values else null)
                    if (results != null && results.values != null) {


                        Log.d("publishResults", "------>" + results + "------------>" + results.values)
                        Log.d("publishResults", "------>" + results + "----if_00-------->" + results.values)
                        // Non-null values replace autoModelList, even when the list is empty.
                        this@FetchAddressActivity.autoModelList = results.values as ArrayList<PlacePrediction>

                    }

                    // A positive count redraws the rows; zero or missing results mark the data
                    // invalid, which clears the suggestions.
                    if (results != null && results.count > 0) {
                        Log.d("publishResults", "------>" + results + "----if_11-------->" + results.values)
                        notifyDataSetChanged()
                    } else {
                        Log.d("publishResults", "------>" + results + "----else-------->" + if (results != null) results.values else null)
                        notifyDataSetInvalidated()
                    }
                }
            }
        }

        /**
         * Delegates to getItemText, so each item is the prediction's description rather than an
         * entry stored in the ArrayAdapter.
         */
        override fun getItem(position: Int): String? {
            return getItemText(position)
        }
    }

    companion object {

        /**
         * Request code that onActivityResult matches to recognise a place picker result.
         */
        val PLACE_PICKER_REQ = 231
    }
}
