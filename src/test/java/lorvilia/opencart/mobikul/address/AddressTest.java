/*
 * Exercises the address book fragment, the address form and the map picker under Robolectric, with
 * the rule's server supplying addresses, countries, regions and places. A Geocoder shadow, set for
 * the whole class, answers reverse lookups from the store's "places" list, which knowThePlaces
 * copies before each test. openBook hosts DashboardMyAddress in a bare BaseActivity after signing
 * in, card lays the RecyclerView out so its view holders exist, and addressIds reads back which
 * addresses the store holds for a customer. Screens started for a result are built from the
 * recorded intent, and their result is handed back to the starter with receiveResult, repeating
 * the round trip the platform would make.
 */
package lorvilia.opencart.mobikul.address;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.location.Address;
import android.location.Geocoder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.NewAddressForm;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.activity.FetchAddressActivity;
import lorvilia.opencart.mobikul.adapter.GetAddressAdapter;
import lorvilia.opencart.mobikul.databinding.AddressBookItemBinding;
import lorvilia.opencart.mobikul.databinding.AddressItemBinding;
import lorvilia.opencart.mobikul.fragment.DashboardMyAddress;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import server.Store;

/** The address jobs: the address book, the address form and the map picker, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressTest.PlacesGeocoder.class)
public class AddressTest {

    /**
     * Tests read the store while holding its monitor, the same lock taken when places are copied
     * and addresses listed.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * The device's geocoder (a platform service) for these tests: it names a point by the place of
     * the server stand-in's places list that lies there (within about 1 km), else by nothing.
     */
    @Implements(Geocoder.class)
    public static class PlacesGeocoder {
        /**
         * Static because Robolectric creates shadow instances itself, so the test can only reach
         * it through class state; knowThePlaces replaces it before every test so no test sees
         * another's list.
         */
        static List<JsonObject> places = new ArrayList<>();

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            List<Address> found = new ArrayList<>();
            for (JsonObject p : places) {
                double lat = Store.num(p, "lat", 0).doubleValue();
                double lng = Store.num(p, "lng", 0).doubleValue();
                // The size check sits inside the condition, so once maxResults is reached the loop
                // keeps scanning but adds nothing more.
                if (found.size() < maxResults && Math.abs(lat - latitude) < 0.01 && Math.abs(lng - longitude) < 0.01) {
                    // A fixed locale keeps the Address from depending on the test machine's
                    // default.
                    Address a = new Address(Locale.US);
                    a.setFeatureName(Store.str(p, "name", ""));
                    a.setThoroughfare(Store.str(p, "thoroughfare", ""));
                    a.setLocality(Store.str(p, "locality", ""));
                    a.setAdminArea(Store.str(p, "admin_area", ""));
                    a.setSubAdminArea(Store.str(p, "sub_admin_area", ""));
                    a.setCountryName(Store.str(p, "country", ""));
                    a.setCountryCode(Store.str(p, "country_code", ""));
                    a.setPostalCode(Store.str(p, "postcode", ""));
                    a.setLatitude(lat);
                    a.setLongitude(lng);
                    found.add(a);
                }
            }
            return found;
        }
    }

    @Before
    public void knowThePlaces() {
        // A fresh list for each test, filled while holding the store's monitor so the copy is
        // taken under the same lock the other store reads use.
        PlacesGeocoder.places = new ArrayList<>();
        synchronized (server.server().store) {
            for (JsonElement e : server.server().store.list("places")) {
                PlacesGeocoder.places.add(e.getAsJsonObject());
            }
        }
    }

    // helpers

    /** A signed-in customer's screen showing the address book. */
    private BaseActivity openBook(int customerId) {
        // The host is set up first because signIn needs a context; the fragment is added
        // afterwards, and commitNow attaches it synchronously so its views exist when this
        // returns.
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        server.signIn(host, customerId);
        // android.R.id.content is the activity's root content frame, so the fragment fills the
        // bare BaseActivity.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new DashboardMyAddress()).commitNow();
        return host;
    }

    private static RecyclerView list(Activity host) {
        return host.findViewById(R.id.address_layout);
    }

    private static int count(Activity host) {
        RecyclerView.Adapter<?> adapter = list(host).getAdapter();
        // -1 means no adapter yet, kept apart from an empty list, so an await for a count cannot
        // pass before the book has loaded.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** The card at position, laid out. */
    private static Object card(Activity host, int position) {
        // RecyclerView creates view holders only during layout; measuring at exactly 1080 by 4000
        // and laying out gives holders for positions that fit, and a position with no holder makes
        // the cast yield null and getBinding throw. The result is an Object because the tests cast
        // it to AddressBookItemBinding for the default card and AddressItemBinding for the others.
        RecyclerView recycler = list(host);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        return ((GetAddressAdapter.ViewHolder) recycler.findViewHolderForAdapterPosition(position)).getBinding();
    }

    private List<String> addressIds(int customerId) {
        // customer_id is compared as a number while address_id comes back as a string, empty when
        // missing.
        List<String> ids = new ArrayList<>();
        synchronized (server.server().store) {
            for (JsonElement e : server.server().store.list("addresses")) {
                JsonObject a = e.getAsJsonObject();
                if (Store.num(a, "customer_id", 0).intValue() == customerId) {
                    ids.add(Store.str(a, "address_id", ""));
                }
            }
        }
        return ids;
    }

    private ActivityController<NewAddressForm> form(Intent intent) {
        // The activity exists but onCreate has not run yet, so the sign-in is in place before the
        // form starts; setup then runs it through create, start and resume.
        ActivityController<NewAddressForm> controller = Robolectric.buildActivity(NewAddressForm.class, intent);
        server.signIn(controller.get(), 1);
        return controller.setup();
    }

    private static String latestDialogMessage() {
        // Null while no alert dialog has been shown, which lets awaits poll for the first one.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : shadowOf(dialog).getMessage().toString();
    }

    // jobs

    /** The book lists the customer's addresses, the default on its own card; delete removes one on the server. */
    @Test
    public void addressBookListsMarksDefaultAndDeletes() {
        BaseActivity host = openBook(1);
        await(() -> count(host) == 2);
        assertEquals(View.GONE, host.findViewById(R.id.addrbookprogress).getVisibility());

        AddressBookItemBinding defaultCard = (AddressBookItemBinding) card(host, 0);
        assertTrue(defaultCard.defaultAddressText.getText().toString().contains("12 Oak Road"));
        AddressItemBinding other = (AddressItemBinding) card(host, 1);
        assertTrue(other.addressText.getText().toString().contains("40 Elm Street"));

        other.deleteButton.performClick();
        await(() -> count(host) == 1);
        assertEquals(Collections.singletonList("1"), addressIds(1));
    }

    /** Edit opens the form on that address, filled in; saving changes it on the server and the book reloads. */
    @Test
    public void editOpensTheFormOnTheAddressAndSaves() {
        BaseActivity host = openBook(1);
        await(() -> count(host) == 2);
        ((AddressItemBinding) card(host, 1)).editButton.performClick();
        // getNextStartedActivityForResult removes the recorded start; its intent is kept to build
        // the form and later to deliver the result.
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(NewAddressForm.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("2", started.intent.getStringExtra(NewAddressForm.EXTRA_ADDRESS_ID));

        NewAddressForm form = form(started.intent).get();
        await(() -> "40 Elm Street".equals(form.binding.streetInput.getText().toString()));
        assertEquals("Smith & Co", form.binding.companyInput.getText().toString());
        assertEquals("Illinois", form.binding.statesSpinner.getSelectedItem().toString());
        assertTrue(form.binding.noRadio.isChecked());

        form.binding.addressCityInput.setText("Evanston");
        form.binding.submitButton.performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        synchronized (server.server().store) {
            assertEquals("Evanston", Store.str(server.server().store.find("addresses", "address_id", "2"), "city", ""));
        }

        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> count(host) == 2 && ((AddressItemBinding) card(host, 1)).addressText.getText().toString().contains("Evanston"));
    }

    /** "Add new address" opens the form with countries and regions from the server; a saved address shows in the book. */
    @Test
    public void newAddressIsCheckedSavedAndShownInTheBook() {
        BaseActivity host = openBook(1);
        await(() -> count(host) == 2);
        host.findViewById(R.id.new_address).performClick();
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(NewAddressForm.class.getName(), started.intent.getComponent().getClassName());

        NewAddressForm form = form(started.intent).get();
        assertEquals(host.getString(R.string.add_new_add), form.binding.addressHeadingTitle.getText().toString());
        await(() -> form.binding.countrySpinner.getAdapter() != null && form.binding.countrySpinner.getAdapter().getCount() == 3);
        form.binding.countrySpinner.setSelection(1);
        // Running the main looper's pending tasks lets the spinner's selection listener react to
        // the new country, so the region spinner has a selection to read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Germany", form.binding.countrySpinner.getSelectedItem().toString());
        assertEquals("Berlin", form.binding.statesSpinner.getSelectedItem().toString());

        // a required field left empty stops the save with its error
        form.binding.lastNameInput.setText("Smith");
        form.binding.streetInput.setText("Unter den Linden 5");
        form.binding.addressCityInput.setText("Berlin");
        form.binding.zipInput.setText("10117");
        form.binding.submitButton.performClick();
        assertNotNull(form.binding.firstNameInput.getError());
        assertFalse(form.isFinishing());
        assertEquals(2, addressIds(1).size());

        form.binding.firstNameInput.setText("Mary");
        form.binding.yesRadio.setChecked(true);
        form.binding.submitButton.performClick();
        await(form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals(3, addressIds(1).size());

        shadowOf(host).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> count(host) == 3);
        // the new address is now the default one, on the marked card
        AddressBookItemBinding defaultCard = (AddressBookItemBinding) card(host, 2);
        // The default card joins the fields as street, city and postcode, region, country, as in
        // "Unter den Linden 5, Berlin 10117, Berlin, Germany".
        assertTrue(defaultCard.defaultAddressText.getText().toString().contains("Unter den Linden 5, Berlin 10117, Berlin, Germany"));
    }

    /** The map picker opens at the form's point, suggests places, moves to the chosen one and fills the form. */
    @Test
    public void mapPickerSuggestsLocatesAndFillsTheForm() {
        NewAddressForm form = form(new Intent()).get();
        await(() -> form.binding.countrySpinner.getAdapter() != null);
        form.setLatitude(39.5);
        form.setLongitude(-89.5);
        form.binding.fetchAddressButton.performClick();
        ShadowActivity.IntentForResult started = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(FetchAddressActivity.class.getName(), started.intent.getComponent().getClassName());

        FetchAddressActivity picker = Robolectric.buildActivity(FetchAddressActivity.class, started.intent).setup().get();
        SupportMapFragment mapFragment = (SupportMapFragment) picker.getSupportFragmentManager().findFragmentById(R.id.map);
        // getMap stays null until the map is ready, so the camera is read only after waiting for
        // it.
        await(() -> picker.getMap() != null);
        GoogleMap map = picker.getMap();
        assertEquals(39.5, map.getCameraTarget().latitude, 1e-9);
        assertEquals(15f, map.getCameraZoom(), 0f);
        assertNotNull(mapFragment);

        // two letters ask nothing; three or more ask the places service
        picker.getBinding().placeField.setText("sp");
        picker.getBinding().placeField.setText("springf");
        await(() -> picker.getBinding().placeField.getAdapter().getCount() == 2);
        assertEquals("Oak Road, Springfield, IL, USA", picker.getBinding().placeField.getAdapter().getItem(0));

        // Calls the item listener directly for position 0 instead of clicking a row in the
        // dropdown.
        picker.getBinding().placeField.getOnItemClickListener().onItemClick(new ListView(picker), null, 0, 0);
        await(() -> Math.abs(map.getCameraTarget().latitude - 39.7990) < 1e-9);
        assertEquals(-89.6440, map.getCameraTarget().longitude, 1e-9);
        // The pin text comes from the geocoder's Address for the new camera point, not from the
        // suggestion "Oak Road, Springfield, IL, USA": it has the full region and country names
        // and the postcode.
        assertEquals("Oak Road, Springfield, Illinois, United States, 62701", picker.getBinding().placePinField.getText().toString());

        picker.getBinding().doneButton.performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("Oak Road", result.getStringExtra("street"));
        assertEquals("Springfield", result.getStringExtra("city"));

        // Hands the picker's own result code and intent back to the form, as the platform would on
        // its return.
        shadowOf(form).receiveResult(started.intent, shadowOf(picker).getResultCode(), result);
        assertEquals("Oak Road", form.binding.streetInput.getText().toString());
        assertEquals("Springfield", form.binding.addressCityInput.getText().toString());
        assertEquals("62701", form.binding.zipInput.getText().toString());
        assertEquals("United States", form.binding.countrySpinner.getSelectedItem().toString());
        assertEquals(39.7990, form.getLatitude(), 1e-9);
    }

    // rules and error paths

    /** The server refuses to delete the default address: its message shows and the card stays. */
    @Test
    public void refusedDeleteShowsTheServersMessage() {
        BaseActivity host = openBook(1);
        await(() -> count(host) == 2);
        ((AddressBookItemBinding) card(host, 0)).deleteButton.performClick();
        await(() -> latestDialogMessage() != null);
        assertEquals("Warning: You can not delete your default address!", latestDialogMessage());
        assertEquals(2, count(host));
        assertEquals(2, addressIds(1).size());
    }

    /** A save the server refuses (no postcode where the country needs one) shows why and keeps the form open. */
    @Test
    public void refusedSaveShowsTheServersMessage() {
        NewAddressForm form = form(new Intent()).get();
        await(() -> form.binding.countrySpinner.getAdapter() != null && form.binding.statesSpinner.getAdapter() != null);
        form.binding.firstNameInput.setText("Mary");
        form.binding.lastNameInput.setText("Smith");
        form.binding.streetInput.setText("1 Main Street");
        form.binding.addressCityInput.setText("Springfield");
        form.binding.submitButton.performClick();
        await(() -> latestDialogMessage() != null);
        assertEquals("Postcode must be between 2 and 10 characters!", latestDialogMessage());
        assertFalse(form.isFinishing());
        assertEquals(View.GONE, form.binding.progressBar.getVisibility());
        assertEquals(2, addressIds(1).size());
    }

    /** Offline, delete tells so and sends nothing. */
    @Test
    public void deleteOfflineTellsSoAndKeepsTheAddress() {
        BaseActivity host = openBook(1);
        await(() -> count(host) == 2);
        ConnectivityManager manager = (ConnectivityManager) host.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
        ((AddressItemBinding) card(host, 1)).deleteButton.performClick();
        assertEquals(host.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
        assertNull(LoadingHelper.getDialog());
        assertEquals(2, count(host));
        assertEquals(2, addressIds(1).size());
    }

    /** With the server unreachable the book stops its spinner instead of spinning on. */
    @Test
    public void unreachableServerEndsTheSpinner() {
        // Stopping the server before the book opens makes its address request fail; the test
        // requires the spinner to be hidden and the container to stay visible.
        server.server().stop();
        BaseActivity host = openBook(1);
        await(() -> host.findViewById(R.id.addrbookprogress).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, host.findViewById(R.id.addrbookContainer).getVisibility());
    }

    /** Done after a point the geocoder could not name returns no address (rather than failing). */
    @Test
    public void doneWithoutANamedPlaceReturnsNoAddress() {
        // The picker takes its start point from the latitude and longitude extras; the camera is
        // then moved to another point, and done still returns a result intent, only without a
        // street extra.
        Intent intent = new Intent();
        intent.putExtra("latitude", 1.0);
        intent.putExtra("longitude", 2.0);
        FetchAddressActivity picker = Robolectric.buildActivity(FetchAddressActivity.class, intent).setup().get();
        await(() -> picker.getMap() != null);
        picker.getMap().animateCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(
                new com.google.android.gms.maps.model.LatLng(3.0, 4.0), 15f));
        picker.getBinding().doneButton.performClick();
        assertTrue(picker.isFinishing());
        assertNull(shadowOf(picker).getResultIntent().getStringExtra("street"));
    }
}
