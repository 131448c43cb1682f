/*
 * Robolectric tests drive the seller dashboard, its three tabs, its map and the seller order
 * history against a store server held by a JUnit rule. Each test signs a customer in through the
 * rule and mirrors the logged-in flag into app preferences, then builds the activity and uses
 * await until the server's answers have filled the views. Helpers gather nested TextView texts by
 * id, fetch tab fragments from the pager adapter, and idle the main looper so posted work runs.
 * Tests that change the server's store or hook its geocode endpoint do so before the screen is
 * built, since the screen fetches while it is set up.
 */
package lorvilia.opencart.mobikul.marketplace;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarData;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.local_shop.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;

/**
 * The seller dashboard's jobs against the store server stand-in (seller John, customer 2; the
 * stand-in's "today" is 2024-07-20): dashboard tabs, income cards and chart with the range
 * spinner, the map's markers, the latest orders, and the order history with paging and filters.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerDashboardTest {

    /**
     * The rule wraps each test; its server() gives the tests the store's data and a hook that runs
     * before a request is answered.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * Signs in through the server and also saves the logged-in preference, which is true for any
     * id but 0.
     */
    private void signIn(int customerId) {
        server.signIn(RuntimeEnvironment.getApplication(), customerId);
        AppPreferences.Companion.saveBoolean(RuntimeEnvironment.getApplication(), AppConstants.Companion.getPreferenceName(),
                AppConstants.Companion.getIsLoggedInKey(), customerId != 0);
    }

    /**
     * Waits rather than asserts: the tabs are added once the dashboard data arrives, and for a
     * customer who is no seller they stay at zero, so this helper suits sellers only.
     */
    private SellerDashboard openDashboard() {
        SellerDashboard activity = Robolectric.buildActivity(SellerDashboard.class).setup().get();
        await(() -> ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount() == 3);
        return activity;
    }

    /**
     * Returns the text of every matching TextView in the subtree in depth-first order, so index 0
     * is the first card or row and index 1 the next.
     */
    private static List<String> texts(ViewGroup group, int id) {
        List<String> out = new ArrayList<>();
        collect(group, id, out);
        return out;
    }

    private static void collect(View v, int id, List<String> out) {
        // A view is checked before its children are visited; a view with the id that is no
        // TextView adds nothing but is still searched.
        if (v.getId() == id && v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, out);
        }
    }

    /**
     * Takes the fragment from the pager's adapter; callers then read its getView, which is null
     * unless that fragment is attached.
     */
    private static Fragment tab(SellerDashboard activity, int position) {
        return ((SellerDashboard.TabPagerAdapter) ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).getAdapter()).getItem(position);
    }

    /** From the start: the seller logs in, the launcher opens the home, the account tab's seller rows open the screens. */
    @Test
    public void sellerRowsOfTheAccountTabOpenDashboardAndOrders() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // Starts with no customer, so the login form below has to sign the seller in.
        server.signIn(app, 0);
        lorvilia.opencart.mobikul.LoginActivity login = Robolectric.setupActivity(lorvilia.opencart.mobikul.LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_email)).setText("john@example.com");
        ((EditText) login.findViewById(R.id.login_password)).setText("secret2");
        login.findViewById(R.id.login_button).performClick();
        // The login answer arrives off the main thread; the login activity finishing marks that it
        // has been handled.
        await(login::isFinishing);
        Robolectric.buildActivity(lorvilia.opencart.mobikul.SplashScreen.class).setup();
        // The splash screen starts the next activity on its own; peeking waits for its intent
        // without consuming it, and getNextStartedActivity below then takes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        lorvilia.opencart.mobikul.MainActivity main = Robolectric.buildActivity(lorvilia.opencart.mobikul.MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling runs posted work so the home's fragments are in place before the account button
        // is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.getMBinding().contentBinding.accountContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Binds the account fragment's view so its seller rows can be clicked directly.
        lorvilia.opencart.mobikul.databinding.FragmentProfileBinding account = android.databinding.DataBindingUtil.bind(
                main.getSupportFragmentManager().findFragmentById(main.getMBinding().fragmentContainer.getId()).getView());

        account.sellerDashboardText.performClick();
        // getNextStartedActivity removes the intent it returns, so the one read after the second
        // click belongs to that click.
        Intent dashboard = shadowOf(main).getNextStartedActivity();
        assertEquals(SellerDashboard.class.getName(), dashboard.getComponent().getClassName());
        SellerDashboard activity = Robolectric.buildActivity(SellerDashboard.class, dashboard).setup().get();
        await(() -> ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount() == 3);

        account.sellerOrderText.performClick();
        Intent orders = shadowOf(main).getNextStartedActivity();
        assertEquals(SellerOrderHistory.class.getName(), orders.getComponent().getClassName());
        SellerOrderHistory history = Robolectric.buildActivity(SellerOrderHistory.class, orders).setup().get();
        // An adapter on the order list shows the history screen got far enough to set its list up.
        await(() -> ((android.support.v7.widget.RecyclerView) history.findViewById(R.id.myorderLayout)).getAdapter() != null);
    }

    @Test
    public void guestGetsTheLoginDialogOnly() {
        // No signIn here, so nobody is logged in and the dashboard's layout with the tabs is never
        // shown.
        SellerDashboard activity = Robolectric.buildActivity(SellerDashboard.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.text_login), shadowOf(dialog).getMessage().toString());
        assertNull(activity.findViewById(R.id.tabs));
    }

    @Test
    public void sellerGetsDashboardTabsAndIncomeCardsAndChart() {
        signIn(2);
        SellerDashboard activity = openDashboard();
        TabLayout tabs = activity.findViewById(R.id.tabs);
        assertEquals("Your Income", tabs.getTabAt(0).getText().toString());
        assertEquals("World Map", tabs.getTabAt(1).getText().toString());
        assertEquals("Latest Orders", tabs.getTabAt(2).getText().toString());
        // The progress bar is hidden once the dashboard data has been shown.
        assertEquals(View.GONE, activity.findViewById(R.id.main_progress_bar).getVisibility());

        // July 2024 against June: seller 2 has 7 orders (5 customers) now, 3 before (order 1 and the seed's 108, 109)
        View income = tab(activity, 0).getView();
        LinearLayout cards = income.findViewById(R.id.yourIncomeLayout);
        assertEquals(3, cards.getChildCount());
        assertEquals("Total\nOrders", texts(cards, R.id.totalHeading).get(0));
        // The percentage is the change against the earlier period: (7 − 3) / 3 = 1.333, shown as
        // 133%.
        assertEquals("133%", texts(cards, R.id.totalHeadingValue).get(0));
        assertEquals("7", texts(cards, R.id.totalValue).get(0));
        assertEquals("Total\nSales", texts(cards, R.id.totalHeading).get(1));
        assertEquals("Total\nCustomers", texts(cards, R.id.totalHeading).get(2));
        assertEquals("5", texts(cards, R.id.totalValue).get(2));

        HorizontalBarChart chart = income.findViewById(R.id.chart);
        BarData data = chart.getData();
        // One label per day of the month range; the two data sets are compared at the same label's
        // index.
        assertEquals(31, data.getXValCount());
        assertEquals(2, data.getDataSetCount());
        // each bar sits at its own day's label: two orders on the 20th, one on the 18th
        int day20 = data.getXVals().indexOf("20");
        assertEquals(2f, data.getDataSets().get(0).getEntryForXIndex(day20).getVal(), 0);
        assertEquals(2f, data.getDataSets().get(1).getEntryForXIndex(day20).getVal(), 0);
        assertEquals(1f, data.getDataSets().get(0).getEntryForXIndex(data.getXVals().indexOf("18")).getVal(), 0);
        // A day without orders still has an entry with value 0, so every label carries a bar.
        assertEquals(0f, data.getDataSets().get(0).getEntryForXIndex(data.getXVals().indexOf("19")).getVal(), 0);

        // "view more" opens the seller's order history
        ((View) cards.getChildAt(1).findViewById(R.id.viewMore)).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(SellerOrderHistory.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void rangeSpinnerRefetchesAndRedrawsTheIncomeTab() {
        signIn(2);
        SellerDashboard activity = openDashboard();
        DashboardFragment income = (DashboardFragment) tab(activity, 0);
        Spinner spinner = income.getView().findViewById(R.id.chartSpinner);
        // Month is the default range, at a position other than 0 and 1 used below.
        assertEquals("Month", spinner.getSelectedItem());
        // The fragment's view is replaced on a refetch, so keeping the old one lets the await
        // notice the redraw.
        View before = income.getView();
        spinner.setSelection(1); // Week: 2024-07-14 .. 07-20
        shadowOf(Looper.getMainLooper()).idle();
        await(() -> income.getView() != before && income.getView() != null);
        HorizontalBarChart chart = income.getView().findViewById(R.id.chart);
        BarData data = chart.getData();
        assertEquals(7, data.getXValCount());
        assertEquals("Week", ((Spinner) income.getView().findViewById(R.id.chartSpinner)).getSelectedItem());
        // With the week range the first card counts the 5 orders that fall in those seven days.
        assertEquals("5", texts((ViewGroup) income.getView(), R.id.totalValue).get(0));
        // today: one label per hour, each once
        ((Spinner) income.getView().findViewById(R.id.chartSpinner)).setSelection(0);
        // Keeps the week view so the next await can tell when the today chart has replaced it.
        View week = income.getView();
        shadowOf(Looper.getMainLooper()).idle();
        // Also requires 24 labels, so the wait ends on the today chart itself and not just on any
        // new view.
        await(() -> income.getView() != week && income.getView() != null
                && ((HorizontalBarChart) income.getView().findViewById(R.id.chart)).getData().getXValCount() == 24);
        BarData today = ((HorizontalBarChart) income.getView().findViewById(R.id.chart)).getData();
        assertEquals(24, today.getXValCount());
        // Each order is counted under its own hour's label, as the two hours here show.
        assertEquals(1f, today.getDataSets().get(0).getEntryForXIndex(today.getXVals().indexOf("09:00")).getVal(), 0);
        assertEquals(1f, today.getDataSets().get(0).getEntryForXIndex(today.getXVals().indexOf("14:00")).getVal(), 0);
    }

    /** The dashboard's world map once it shows the given number of markers. */
    private GoogleMap worldMapWithMarkers(int markers) {
        signIn(2);
        SellerDashboard activity = openDashboard();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.viewpager);
        // Moving the pager to the map tab and idling makes that tab's view available.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        MapView mapView = tab(activity, 1).getView().findViewById(R.id.mapView);
        GoogleMap[] map = new GoogleMap[1];
        // The map comes through a callback, so a one-element array carries it out of the lambda.
        mapView.getMapAsync(m -> map[0] = m);
        // Markers appear as addresses are placed, so waiting for the count is what shows all
        // placements are done.
        await(() -> map[0] != null && map[0].getMarkers().size() == markers);
        return map[0];
    }

    @Test
    public void worldMapShowsAMarkerPerLocation() {
        GoogleMap map = worldMapWithMarkers(5);
        Marker berlin = null;
        for (Marker m : map.getMarkers()) {
            if (m.getTitle().equals("Berlin, Germany")) berlin = m;
        }
        assertNotNull(berlin);
        // Latitude and longitude come from geocoding the address in the marker's title.
        assertEquals(52.52, berlin.getPosition().latitude, 0.001);
        assertEquals(13.4, berlin.getPosition().longitude, 0.001);
        assertEquals("total: 3, amount: $124.90", berlin.getSnippet());
    }

    @Test
    public void theMapGeocodesOffTheMainThreadAndSkipsAnAddressItCannotPlace() {
        // The first address asked: the main thread runs a task while it is being geocoded, and
        // the geocoder does not place it.
        String[] unplaced = new String[1];
        AtomicBoolean mainThreadFree = new AtomicBoolean();
        // For the first geocode request the hook answers itself; for every later request it
        // returns null and the server's normal answer is used.
        server.server().before("api/geocode", request -> {
            if (unplaced[0] != null) return null;
            unplaced[0] = request.param("address", "");
            CountDownLatch ran = new CountDownLatch(1);
            // If geocoding ran on the main thread, this posted task could not run while the hook
            // blocks, the wait would time out and the flag would stay false.
            new Handler(Looper.getMainLooper()).post(ran::countDown);
            mainThreadFree.set(ran.await(5, TimeUnit.SECONDS));
            JsonObject none = new JsonObject();
            // An empty results array gives the geocoder no place for that address.
            none.add("results", new JsonArray());
            return none;
        });
        // Four markers against five in the test above: the unplaced address is dropped and the
        // rest still show.
        for (Marker m : worldMapWithMarkers(4).getMarkers()) {
            assertNotEquals(unplaced[0], m.getTitle());
        }
        assertTrue(mainThreadFree.get());
    }

    @Test
    public void latestOrdersTabListsOrdersAndOpensOne() {
        signIn(2);
        SellerDashboard activity = openDashboard();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View orders = tab(activity, 2).getView();
        LinearLayout rows = orders.findViewById(R.id.orderLayout);
        // The tab lists five orders, newest first, so row 0 is order 102.
        assertEquals(5, rows.getChildCount());
        assertEquals("#102", texts(rows, R.id.myorderId).get(0));
        assertEquals("2024-07-20", texts(rows, R.id.myorderdate).get(0));
        assertEquals("Anna Becker", texts(rows, R.id.myorderCustomerName).get(0));
        assertEquals("$30.00", texts(rows, R.id.myorderordertotal).get(0));
        assertEquals("Processing", texts(rows, R.id.myorderstatus).get(0));
        assertEquals("Pending", texts(rows, R.id.myorderstatus).get(1));
        // The error text stays hidden while there are orders.
        assertEquals(View.GONE, orders.findViewById(R.id.error_tv1).getVisibility());

        rows.getChildAt(0).findViewById(R.id.view_detail).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("lorvilia.opencart.mobikul.ViewMyOrderActivity", next.getComponent().getClassName());
        // The order id is passed without the leading '#' the row shows.
        assertEquals("102", next.getStringExtra("orderId"));
        rows.getChildAt(1).findViewById(R.id.view_detail).performClick();
        // Each row passes its own status, so the second row opens with Pending.
        assertEquals("Pending", shadowOf(activity).getNextStartedActivity().getStringExtra("status"));
    }

    @Test
    public void sellerWithoutOrdersSeesErrorTextOnLatestOrders() {
        signIn(3);
        // The store is locked while it is changed, since the server thread reads the same lists;
        // removing order 113 before the dashboard loads leaves this seller with no orders.
        synchronized (server.server().store) {
            server.server().store.list("orders").remove(server.server().store.find("orders", "order_id", 113));
        }
        SellerDashboard activity = openDashboard();
        ((android.support.v4.view.ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        View orders = tab(activity, 2).getView();
        assertEquals(View.VISIBLE, orders.findViewById(R.id.error_tv1).getVisibility());
        assertEquals(View.GONE, orders.findViewById(R.id.orderLayout).getVisibility());
    }

    @Test
    public void customerWhoIsNoSellerGetsNoDashboard() {
        signIn(1);
        // Built directly instead of through openDashboard, which would wait for three tabs that
        // never come.
        SellerDashboard activity = Robolectric.buildActivity(SellerDashboard.class).setup().get();
        // There is no change to wait for, so a fixed time passes before checking that the tabs
        // stayed empty and loading never ended.
        settle();
        assertEquals(0, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_progress_bar).getVisibility());
    }

    /** Gives the stand-in time to answer (half a second of idling the main looper). */
    private static void settle() {
        // Fifty rounds of a 10 ms sleep followed by a looper idle, so answers from the server
        // thread get handled as they come in.
        for (int i = 0; i < 50; i++) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt restores the thread's flag and the loop goes on with the next
                // round.
                Thread.currentThread().interrupt();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

}
