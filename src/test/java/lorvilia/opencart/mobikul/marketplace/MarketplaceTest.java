/*
 * Tests the marketplace screens under Robolectric against the local store server from
 * StoreServerRule: the sellers home, seller and latest-product lists with paging, product card
 * actions, the seller profile's tabs, map, contact and review dialogs, and a seller's own product
 * listing. setUp signs in customer 0 and seeds a shadowed Geocoder that resolves only the
 * addresses in a static map, so map markers depend on that map alone. The helpers lay views out at
 * 1080 by 1920, read rows through their view holders, and flatten visible texts into a
 * "|"-separated string that the assertions search with contains. Server data is read and changed
 * under a lock on the store object, and toasts are read from the app's custom toast view.
 */
package lorvilia.opencart.mobikul.marketplace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.local_shop.android.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.marketplace.activity.SellerProductListing;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerProductsFragment;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerProfileFragment;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerReviewsFragment;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/**
 * The marketplace jobs against the store server stand-in: the sellers home, the seller and latest
 * product lists, the product card actions, the seller profile with contact and review, and a
 * seller's product listing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = MarketplaceTest.KnownPlacesGeocoder.class)
public class MarketplaceTest {

    /**
     * The rule runs around every test method, so each test starts with the server's data as the
     * rule seeds it.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The device's geocoder (a platform service) for these tests: it places the addresses of places. */
    @Implements(Geocoder.class)
    public static class KnownPlacesGeocoder {
        /**
         * Static, because Robolectric creates shadow instances itself; setUp clears it before each
         * test so that one test's places never carry into the next.
         */
        static final Map<String, LatLng> places = new HashMap<>();

        @Implementation
        protected List<Address> getFromLocationName(String name, int maxResults) {
            List<Address> found = new ArrayList<>();
            LatLng at = places.get(name);
            if (at != null) {
                Address address = new Address(Locale.US);
                address.setLatitude(at.latitude);
                address.setLongitude(at.longitude);
                found.add(address);
            }
            return found;
        }
    }

    @Before
    public void setUp() {
        // The toast reset comes first so that latestToast reports only toasts from this test.
        ShadowToast.reset();
        server.signIn(app, 0);
        KnownPlacesGeocoder.places.clear();
        // One known address, 5 MILL LANE, SPRINGFIELD at 39.78, -89.65, lets the profile map place
        // its marker.
        KnownPlacesGeocoder.places.put("5 MILL LANE, SPRINGFIELD", new LatLng(39.78, -89.65));
    }

    // helpers

    /** Signs customer 1 (Mary) in, on the server and in the app's session preferences. */
    private void logIn() {
        server.signIn(app, 1);
        // The app reads the login state from the "customerData" preferences; commit writes it
        // synchronously, before the next activity is built.
        app.getSharedPreferences("customerData", Context.MODE_PRIVATE).edit().putBoolean("isLoggedIn", true).commit();
    }

    /**
     * This is a phone-sized 1080 by 1920 layout, so a long list binds only its first rows; the
     * paging tests rely on this.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so a poll on count never throws before data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    static View row(RecyclerView list, int position) {
        // The root view is laid out first so the holder is bound; findViewHolderForAdapterPosition
        // returns null for a position that is not laid out, and the assertion names that row.
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    static String latestToast() {
        Toast toast = ShadowToast.getLatestToast();
        // The app's toasts use a custom view, so the text is read from its toast_txt child rather
        // than from the toast itself.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    static void idle() {
        // Runs the tasks queued on the main looper, such as fragment transactions and posted
        // callbacks, before the test reads the UI.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The visible texts under view, each followed by "|". */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is INVISIBLE or GONE drops its whole subtree. For example, a card showing
        // "Desk Lamp" and "$25.00" yields "Desk Lamp|$25.00|". Buttons are TextViews, so their
        // labels are included here too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view of the type under view (depth first). */
    static <T extends View> T first(View view, Class<T> type) {
        // The view itself is checked before its children, so a match at the top is returned
        // without searching further.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private MarketPlaceHome openHome() {
        MarketPlaceHome home = Robolectric.buildActivity(MarketPlaceHome.class).setup().get();
        // The home layout becomes visible only once its data has loaded, so this wait means the
        // lists are filled.
        StoreServerRule.await(() -> home.findViewById(R.id.marketPlaceHomeLayout).getVisibility() == View.VISIBLE);
        return home;
    }

    private static RecyclerView sellerCards(Activity home) {
        ViewGroup container = home.findViewById(R.id.landingSellersContainer);
        // The seller cards are the container's first child; the cast fails if the layout puts
        // anything else there.
        return (RecyclerView) container.getChildAt(0);
    }

    private SellerProfile openProfile(String sellerId) {
        Intent intent = new Intent(app, SellerProfile.class).putExtra("id", sellerId);
        SellerProfile profile = Robolectric.buildActivity(SellerProfile.class, intent).setup().get();
        // Three tabs mean the profile data has arrived; the idle and layout steps that follow let
        // the tab fragments create and bind their views.
        StoreServerRule.await(() -> ((TabLayout) profile.findViewById(R.id.tablayout)).getTabCount() == 3);
        idle();
        layout(profile.getWindow().getDecorView());
        return profile;
    }

    private static <T extends Fragment> T fragment(SellerProfile profile, Class<T> type) {
        // Returns the first attached fragment of the given type, or null when that fragment has
        // not been created.
        for (Fragment f : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private JsonObject seller(String id) {
        synchronized (server.server().store) {
            // Looks up the seller whose seller_id matches in the store's "sellers" data; the tests
            // use it to see messages and reviews the app sent.
            return server.server().store.find("sellers", "seller_id", id);
        }
    }

    private SellerProductListing openListing(String sellerId) {
        Intent intent = new Intent(app, SellerProductListing.class).putExtra("id", sellerId);
        // The listing is returned without waiting; each caller waits for the row count it expects.
        return Robolectric.buildActivity(SellerProductListing.class, intent).setup().get();
    }

    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        return dialog;
    }

    // sellers home

    @Test
    public void homeShowsHeadingsSellerCardsAndLatestProducts() {
        // The headings, the hidden spinner and the hidden error show that loading finished
        // normally.
        MarketPlaceHome home = openHome();
        assertEquals("OUR SELLERS", ((TextView) home.findViewById(R.id.label2Heading)).getText().toString());
        assertEquals("LATEST PRODUCTS", ((TextView) home.findViewById(R.id.label3Heading)).getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.marketPlaceProgress).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.error_tv).getVisibility());

        RecyclerView sellers = sellerCards(home);
        assertEquals(2, count(sellers));
        String card = texts(row(sellers, 0));
        // The seller card shows the name in capitals and the seller's product count.
        assertTrue(card, card.contains("WEAVE CORNER|") && card.contains("12 Products|"));

        RecyclerView products = home.findViewById(R.id.latest_product);
        // The home shows 15 latest products in a single list, the newest first.
        assertEquals(15, count(products));
        String newest = texts(row(products, 0));
        assertTrue(newest, newest.contains("Desk Lamp|") && newest.contains("$25.00|"));

        row(sellers, 0).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(SellerProfile.class.getName(), next.getComponent().getClassName());
        // A seller card starts SellerProfile with the seller's id as a String extra.
        assertEquals("2", next.getStringExtra("id"));
    }

    @Test
    public void homeWithoutSellersSaysSoAndHidesTheSellerHeadings() {
        synchronized (server.server().store) {
            // JsonObject.add replaces the existing "sellers" member, so the home loads with no
            // sellers at all.
            server.server().store.data.add("sellers", new JsonArray());
        }
        MarketPlaceHome home = openHome();
        TextView none = home.findViewById(R.id.error_tv);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals(app.getString(R.string.no_partner), none.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.label2Heading).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.view_all_seller).getVisibility());
    }

    @Test
    public void homeWithoutServerKeepsContentHiddenAndDropsTheSpinner() {
        // With the server stopped, the only sign that loading ended is the loading dialog going
        // away; the content layout stays hidden.
        server.server().stop();
        MarketPlaceHome home = Robolectric.buildActivity(MarketPlaceHome.class).setup().get();
        StoreServerRule.await(() -> lorvilia.opencart.mobikul.utils.LoadingHelper.getDialog() == null);
        assertEquals(View.GONE, home.findViewById(R.id.marketPlaceHomeLayout).getVisibility());
    }

    @Test
    public void decliningTheLocationPermissionLeavesTheHomeOpen() {
        MarketPlaceHome home = openHome();
        // Opening the home asks for location permission; the captured request supplies the code
        // and permissions to answer.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
        // -1 is PERMISSION_DENIED; the result array holds one entry per requested permission, two
        // here.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        idle();
        assertFalse(home.isFinishing());
        // Declining keeps the home open and shows the text asking the user to allow the permission
        // in settings.
        assertTrue(texts(home.getWindow().getDecorView()).contains(app.getString(R.string.allow_permission_setting)));
    }

    // seller list and latest products

    @Test
    public void viewAllOpensSellerListAndTheProductsBoxOpensLatestProductsWithPaging() {
        MarketPlaceHome home = openHome();
        // Each click's intent is taken right after the click, so the two started activities are
        // checked separately.
        home.findViewById(R.id.view_all_seller).performClick();
        assertEquals(SellerList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.latestSellersProduct).performClick();
        assertEquals(LatestProductList.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        SellerList sellers = Robolectric.buildActivity(SellerList.class).setup().get();
        RecyclerView sellerRows = sellers.findViewById(R.id.seller_list);
        StoreServerRule.await(() -> count(sellerRows) == 2);
        String second = texts(row(sellerRows, 1));
        assertTrue(second, second.contains("Homely Goods|") && second.contains("Berlin, Germany|") && second.contains("3 Products|"));
        row(sellerRows, 1).performClick();
        // The second seller row opens the profile of seller 3.
        assertEquals("3", shadowOf(sellers).getNextStartedActivity().getStringExtra("id"));

        LatestProductList latest = Robolectric.buildActivity(LatestProductList.class).setup().get();
        RecyclerView productRows = latest.findViewById(R.id.recyclerview);
        // The first page holds 10 products.
        StoreServerRule.await(() -> count(productRows) == 10);
        String top = texts(row(productRows, 0));
        assertTrue(top, top.contains("Desk Lamp|") && top.contains("Homely Goods|") && top.contains("Home|"));
        // Scrolling to the last loaded row (index 9) and laying out again triggers the next page:
        // 10 + 5 gives the 15 rows awaited next.
        productRows.scrollToPosition(9);
        layout(productRows.getRootView());
        StoreServerRule.await(() -> count(productRows) == 15);
    }

    // product card actions

    @Test
    public void productCardOpensProductAndSellerAddsToCartAndTogglesWishlist() {
        // The login comes before the home is built, so the cart and wishlist actions run as a
        // logged-in customer.
        logIn();
        MarketPlaceHome home = openHome();
        RecyclerView products = home.findViewById(R.id.latest_product);
        View lamp = row(products, 0);

        ((ViewGroup) lamp).getChildAt(0).performClick();
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), detail.getComponent().getClassName());
        assertEquals("48", detail.getStringExtra("idOfProduct"));
        assertEquals("Desk Lamp", detail.getStringExtra("nameOfProduct"));

        ((View) lamp.findViewById(R.id.sellerImageLayout).getParent()).performClick();
        Intent seller = shadowOf(home).getNextStartedActivity();
        assertEquals(SellerProfile.class.getName(), seller.getComponent().getClassName());
        assertEquals("3", seller.getStringExtra("id"));

        // no options: straight into the cart (Mary has 2 items already)
        Button add = first(lamp, Button.class);
        add.performClick();
        StoreServerRule.await(() -> latestToast() != null);
        assertTrue(latestToast(), latestToast().contains("Desk Lamp"));
        // The app stores the cart size from the server's reply; the customer already had 2 items,
        // so 2 + 1 gives "3".
        assertEquals("3", app.getSharedPreferences("customerData", Context.MODE_PRIVATE).getString("cartItems", null));

        // the heart toggles the wishlist
        ShadowToast.reset();
        // The heart is the second child in the same parent as the cart button.
        ImageView heart = (ImageView) ((ViewGroup) add.getParent()).getChildAt(1);
        heart.performClick();
        StoreServerRule.await(() -> latestToast() != null);
        assertTrue(latestToast(), latestToast().contains("added Desk Lamp to your wish list"));

        // with options: the product page instead of the cart
        View jacket = row(products, 1);
        // The jacket has options, so its button opens product 45's page instead of adding it to
        // the cart.
        first(jacket, Button.class).performClick();
        Intent options = shadowOf(home).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), options.getComponent().getClassName());
        assertEquals("45", options.getStringExtra("idOfProduct"));
    }

    // seller profile

    @Test
    public void sellerProfileShowsAboutSocialReviewsProductsAndMap() {
        // With fine location granted, the About tab goes on to set up its map.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        SellerProfile profile = openProfile("2");
        TabLayout tabs = profile.findViewById(R.id.tablayout);
        assertEquals("About", tabs.getTabAt(0).getText().toString());
        assertEquals(app.getString(R.string.whats_new), tabs.getTabAt(1).getText().toString());

        SellerProfileFragment about = fragment(profile, SellerProfileFragment.class);
        View view = about.getView();
        String shown = texts(view);
        // The About fragment shows the seller's details, the reviewer's name and a rating count in
        // parentheses.
        assertTrue(shown, shown.contains("Weave Corner|") && shown.contains("Springfield, United States|")
                && shown.contains("john@example.com|") && shown.contains("Mary Smith|") && shown.contains("(4)|"));
        // One child per social link, four for this seller.
        assertEquals(4, ((LinearLayout) view.findViewById(R.id.social_layout)).getChildCount());

        // The marker appears only after the map callback runs and the shadow Geocoder has resolved
        // the seller's address.
        StoreServerRule.await(() -> mapOf(view) != null && !mapOf(view).getMarkers().isEmpty());
        assertEquals("5 MILL LANE, SPRINGFIELD", mapOf(view).getMarkers().get(0).getTitle());
        assertEquals(39.78, mapOf(view).getMarkers().get(0).getPosition().latitude, 0.001);
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, mapOf(view).getMapType());

        SellerProductsFragment products = fragment(profile, SellerProductsFragment.class);
        RecyclerView grid = products.getView().findViewById(R.id.latest_product);
        // The profile's product grid holds all 12 of seller 2's products.
        assertEquals(12, count(grid));
        products.getView().findViewById(R.id.view_all).performClick();
        Intent all = shadowOf(profile).getNextStartedActivity();
        assertEquals(SellerProductListing.class.getName(), all.getComponent().getClassName());
        assertEquals("2", all.getStringExtra("id"));

        // Selecting the third tab creates the reviews fragment; idle runs that transaction before
        // the fragment is looked up.
        tabs.getTabAt(2).select();
        idle();
        SellerReviewsFragment reviews = fragment(profile, SellerReviewsFragment.class);
        RecyclerView list = reviews.getView().findViewById(R.id.review_recyclerview);
        String review = texts(row(list, 0));
        assertTrue(review, review.contains("Quick delivery.|") && review.contains("By Mary Smith, 2024-06-15|")
                && review.contains("Price|") && review.contains("(5)|"));
    }

    @Test
    public void aSellerAddressTheGeocoderCannotPlaceGetsNoMarker() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // With no known places, the Geocoder returns an empty list and the map is left without a
        // marker.
        KnownPlacesGeocoder.places.clear();
        View view = fragment(openProfile("2"), SellerProfileFragment.class).getView();
        // The HYBRID map type shows that the map was configured, so the empty marker list that
        // follows is final and not just early.
        StoreServerRule.await(() -> mapOf(view) != null && mapOf(view).getMapType() == GoogleMap.MAP_TYPE_HYBRID);
        assertTrue(mapOf(view).getMarkers().isEmpty());
    }

    /** The map of the About tab's MapView (the one its getMapAsync hands out). */
    private static GoogleMap mapOf(View about) {
        // A one-element array lets the lambda store the map; idle delivers the callback, and the
        // result stays null if it never runs.
        GoogleMap[] map = new GoogleMap[1];
        ((com.google.android.gms.maps.MapView) about.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        idle();
        return map[0];
    }

    @Test
    public void contactSellerNeedsSubjectAndQuestionThenSendsAndShowsTheAnswer() {
        logIn();
        SellerProfile profile = openProfile("2");
        // contactSeller is called directly with a null View, as the click handler would be.
        profile.contactSeller(null);
        Dialog dialog = latestDialog();
        // Submitting the empty form marks both fields with errors, and nothing reaches the server.
        dialog.findViewById(R.id.btn_apply).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.subject)).getError());
        assertNotNull(((EditText) dialog.findViewById(R.id.ask)).getError());
        assertFalse(seller("2").has("messages"));

        ((EditText) dialog.findViewById(R.id.subject)).setText("Sizes");
        ((EditText) dialog.findViewById(R.id.ask)).setText("Do you have the jacket in XL?");
        dialog.findViewById(R.id.btn_apply).performClick();
        StoreServerRule.await(() -> latestToast() != null);
        assertEquals("Your message has been sent to Weave Corner.", latestToast());
        // A successful send stores the message on the seller, shows the server's toast and closes
        // the dialog.
        assertFalse(dialog.isShowing());
        JsonObject message = seller("2").getAsJsonArray("messages").get(0).getAsJsonObject();
        assertEquals("Sizes", message.get("subject").getAsString());
        assertEquals("Do you have the jacket in XL?", message.get("message").getAsString());
    }

    @Test
    public void contactFromTheAboutTabRequiresTheSubjectFirst() {
        logIn();
        SellerProfile profile = openProfile("2");
        View about = fragment(profile, SellerProfileFragment.class).getView();
        // The About tab's contact button opens a different dialog, with a submit button and a
        // TextInputLayout that holds the subject error.
        about.findViewById(R.id.contact_us).performClick();
        Dialog dialog = latestDialog();
        dialog.findViewById(R.id.submit).performClick();
        assertEquals(app.getString(R.string.subject_err),
                ((android.support.design.widget.TextInputLayout) dialog.findViewById(R.id.subjectTV)).getError().toString());
        ((EditText) dialog.findViewById(R.id.subject)).setText("Delivery");
        ((EditText) dialog.findViewById(R.id.ask)).setText("Do you ship to Canada?");
        dialog.findViewById(R.id.submit).performClick();
        StoreServerRule.await(() -> latestToast() != null);
        assertEquals("Your message has been sent to Weave Corner.", latestToast());
        assertEquals("Delivery", seller("2").getAsJsonArray("messages").get(0).getAsJsonObject().get("subject").getAsString());
    }

    @Test
    public void reviewNeedsANameAndTwentyFiveCharactersThenIsSent() {
        logIn();
        SellerProfile profile = openProfile("2");
        View about = fragment(profile, SellerProfileFragment.class).getView();
        TextView write = null;
        // The write-review view is found by its text among the touchables; if there are several,
        // the last match wins.
        for (View v : about.getTouchables()) {
            if (v instanceof TextView && app.getString(R.string.write_review).contentEquals(((TextView) v).getText())) {
                write = (TextView) v;
            }
        }
        assertNotNull(write);
        write.performClick();
        Dialog dialog = latestDialog();
        EditText name = dialog.findViewById(R.id.user_name);
        EditText comment = dialog.findViewById(R.id.cmt);
        dialog.findViewById(R.id.btn_apply).performClick();
        assertNotNull(name.getError());

        name.setText("Mary");
        // "Too short." is 10 characters, below the 25 minimum, so the comment field gets the error
        // and the seller keeps its one existing review.
        comment.setText("Too short.");
        dialog.findViewById(R.id.btn_apply).performClick();
        assertEquals(app.getString(R.string.review_text_must_be_between_25_and_1000_characters_), comment.getError().toString());
        assertEquals(1, seller("2").getAsJsonArray("reviews").size());

        // At 42 characters this text falls inside the 25 to 1000 range, so the review is sent
        // along with the three ratings.
        comment.setText("Lovely scarves and fast, careful shipping.");
        ((RatingBar) dialog.findViewById(R.id.feedprice)).setRating(5);
        ((RatingBar) dialog.findViewById(R.id.feedvalue)).setRating(4);
        ((RatingBar) dialog.findViewById(R.id.feedquantity)).setRating(3);
        dialog.findViewById(R.id.btn_apply).performClick();
        StoreServerRule.await(() -> latestToast() != null);
        assertEquals("Thank you for your review of Weave Corner.", latestToast());
        // The new review comes after the existing one at index 1; it stores the price rating of 5
        // and the quantity rating of 3.
        JsonObject added = seller("2").getAsJsonArray("reviews").get(1).getAsJsonObject();
        assertEquals("Mary", added.get("author").getAsString());
        assertEquals(5, added.get("price").getAsInt());
        assertEquals(3, added.get("quantity").getAsInt());
    }

    @Test
    public void guestsGetTheLoginMessageInsteadOfTheForms() {
        // setUp signed in customer 0 without setting the login preference, so the profile treats
        // the user as a guest.
        SellerProfile profile = openProfile("2");
        profile.writeReview(null);
        assertEquals(app.getString(R.string.text_login), shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        View about = fragment(profile, SellerProfileFragment.class).getView();
        // The presenter, built directly, checks the login state itself and shows its own,
        // different message.
        lorvilia.opencart.mobikul.marketplace.handlers.ReviewDialogPresenter presenter =
                new lorvilia.opencart.mobikul.marketplace.handlers.ReviewDialogPresenter(profile);
        presenter.showReviewDialog(about, null);
        assertEquals(app.getString(R.string.you_are_not_logged_in_please_login_to_continue), shadowOf(
                org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    // a seller's product listing

    @Test
    public void sellerListingPagesSortsAndFiltersByCategory() {
        SellerProductListing listing = openListing("2");
        RecyclerView grid = listing.findViewById(R.id.recyclerview);
        // The first page of seller 2's listing holds 10 products.
        StoreServerRule.await(() -> count(grid) == 10);
        String firstCard = texts(row(grid, 0));
        assertTrue(firstCard, firstCard.contains("$55.00|") && firstCard.contains("$65.00|"));
        // The first card shows two prices, and its first TextView, depth first, is the $65.00 one.
        assertEquals("$65.00", first(row(grid, 0), TextView.class).getText().toString());
        // Scrolling to index 9 loads the next page: 10 + 2 gives all 12 products.
        grid.scrollToPosition(9);
        layout(grid.getRootView());
        StoreServerRule.await(() -> count(grid) == 12);

        listing.findViewById(R.id.sort).performClick();
        Dialog sort = latestDialog();
        View byName = null;
        // The sort option is found by its label among the dialog's touchables; choosing it reloads
        // from the first page, 10 rows, with a $19.00 product first.
        for (View v : sort.getWindow().getDecorView().getTouchables()) {
            if (v instanceof TextView && "Name (A - Z)".contentEquals(((TextView) v).getText())) {
                byName = v;
            }
        }
        assertNotNull(byName);
        byName.performClick();
        StoreServerRule.await(() -> count(listing.<RecyclerView>findViewById(R.id.recyclerview)) == 10
                && texts(row(listing.findViewById(R.id.recyclerview), 0)).contains("$19.00|"));

        SellerProductListing homely = openListing("3");
        // Seller 3 has 3 products, all on one page.
        StoreServerRule.await(() -> count(homely.<RecyclerView>findViewById(R.id.recyclerview)) == 3);
        homely.findViewById(R.id.filter).performClick();
        Dialog top = latestDialog();
        ViewGroup rows = top.findViewById(R.id.category_container);
        String topTexts = texts(rows);
        assertTrue(topTexts, topTexts.contains("Electronics|") && topTexts.contains("Home|"));
        // Electronics has subcategories: its arrow opens them
        View electronics = ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
        electronics.findViewById(R.id.arrow).performClick();
        // The arrow opens a second dialog; the wait ends once the latest dialog is no longer the
        // top-level one.
        StoreServerRule.await(() -> ShadowDialog.getLatestDialog() != top);
        Dialog sub = ShadowDialog.getLatestDialog();
        // In the subcategory dialog, R.id.title is a CheckBox labelled with the subcategory name.
        CheckBox laptops = sub.findViewById(R.id.title);
        assertEquals("Laptops", laptops.getText().toString());
        laptops.performClick();
        sub.findViewById(R.id.apply).performClick();
        // Applying Laptops leaves one product, and the top-level category dialog is closed as
        // well.
        StoreServerRule.await(() -> count(homely.<RecyclerView>findViewById(R.id.recyclerview)) == 1);
        assertTrue(texts(row(homely.findViewById(R.id.recyclerview), 0)).contains("$35.00|"));
        assertFalse(top.isShowing());
    }

    @Test
    public void listingOfAnUnknownSellerStaysEmpty() {
        SellerProductListing listing = openListing("99");
        // For an unknown seller, loading ends without data; idle then runs any tasks that are
        // still pending.
        StoreServerRule.await(() -> lorvilia.opencart.mobikul.utils.LoadingHelper.getDialog() == null);
        idle();
        // No adapter is ever set on the grid, and tapping sort opens no dialog, so the latest
        // dialog stays the same.
        assertNull(listing.<RecyclerView>findViewById(R.id.recyclerview).getAdapter());
        Dialog before = ShadowDialog.getLatestDialog();
        listing.findViewById(R.id.sort).performClick();
        assertEquals(before, ShadowDialog.getLatestDialog());
    }
}
