/*
 * Drives the app's launch path and home screen under Robolectric against the local store server
 * that StoreServerRule runs. Most tests go through startHome: it builds SplashScreen, waits for it
 * to queue a MainActivity start, builds MainActivity from that same Intent and idles the main
 * looper. It keeps the controller in the home field so a later step can pause and resume the same
 * instance. Tests change the server's live store (carousels, carts, featured lists, routes) and
 * then trigger a new fetch by refresh, by resume or by the refresh service. They read the outcome
 * back through texts, badge and the activity's binding. Going offline clears the active network
 * info, so every later call in that test sees no connection.
 */
package lorvilia.opencart.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.offline.database.DatabaseHelper;
import lorvilia.opencart.mobikul.service.GetHomepageDataService;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import server.Store;

/** The home screen's jobs, from the launcher on, against the store server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * The tests replace the handler for this path with one that throws, so only the homepage call
     * fails while the other routes keep answering.
     */
    private static final String HOME_ROUTE = "api/wkrestapi/common/getHomepage";

    /**
     * The tests reach the server's data through server.server().store. Through the rule they can
     * also replace a route, restart the server on another data folder or sign a customer in.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();
    /**
     * Holds the edited copy of the seed data that the first test restarts the server on.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Started activities, started services and toasts are all read from this application's shadow.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by startHome; the refresh-service test pauses and resumes this controller so the same
     * MainActivity rebinds.
     */
    private ActivityController<MainActivity> home;

    @Test
    public void theLauncherOpensTheHomeWithWhatTheServerServes() throws Exception {
        // Reads the seed JSON from the working directory and edits a copy, so the home can be
        // checked against values that differ from the default data.
        JsonObject data = new Gson().fromJson(new String(Files.readAllBytes(new File("stubs/server/store-data.json").toPath()),
                StandardCharsets.UTF_8), JsonObject.class);
        // The unique banner title shows that the pager binds server data. Removing the first
        // manufacturer makes the brand list expect 4 cards with "Northbook" first.
        data.getAsJsonArray("banners").get(0).getAsJsonObject().addProperty("title", "Winter sale");
        data.getAsJsonArray("manufacturers").remove(0);
        Files.write(new File(folder.getRoot(), "store-data.json").toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // Without the restart the server would keep serving the default file instead of the edited
        // one.
        server.restart(folder.getRoot());

        ActivityMainBinding b = startHome().getMBinding();

        // A non-empty token shows that the launch path got a session before the home loaded.
        assertFalse(ApiClient.Companion.getToken(app).isEmpty());
        assertEquals(3, b.viewPager.getAdapter().getCount());
        assertTrue(texts(b.viewPager).contains("Winter sale"));
        // On this screen cartList carries the product carousels, so their section titles and a
        // product inside them must appear there.
        assertTrue(texts(b.cartList).containsAll(Arrays.asList("Latest", "Specials", "Bestsellers", "Phone X")));
        assertTrue(texts(b.productList).containsAll(Arrays.asList("Phone X", "$199.00")));
        assertTrue(texts(b.menuList).containsAll(Arrays.asList("Electronics", "Clothing")));
        assertEquals(2, b.wishlistList.getAdapter().getItemCount());
        assertEquals(4, b.categoryList.getAdapter().getItemCount());
        assertEquals("Northbook", texts(b.categoryList).get(0));
        assertEquals(View.VISIBLE, b.contentLayout.getVisibility());

        // Clicking the first featured card must start the product screen with the product id
        // passed as the string extra "idOfProduct".
        b.productList.getChildAt(0).performClick();
        Intent product = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), product.getComponent().getClassName());
        assertEquals("40", product.getStringExtra("idOfProduct"));
    }

    @Test
    public void theLauncherShowsAFailureAnswerOrTheMissingNetwork() {
        // From here every homepage request throws. The splash screen must show the failure's
        // message in a dialog and start no activity.
        server.server().route(HOME_ROUTE, request -> {
            throw new Store.Failure("The store is closed");
        });
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The request completes asynchronously, so the test waits for the dialog instead of
        // asserting at once.
        StoreServerRule.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("The store is closed", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(app).getNextStartedActivity());

        // With no active network the splash screen only toasts the no-network message and again
        // starts nothing.
        goOffline();
        Robolectric.buildActivity(SplashScreen.class).setup();
        assertEquals(app.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void pullToRefreshFetchesAgainAndRebindsElseSaysWhy() throws Exception {
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        // Both edits go into the live store after the first load, so only a new fetch can show
        // "Newest". The cart of the session tied to the app's current token gets 3 units, so the
        // badge must read "3" after refreshing.
        carousel(0).addProperty("title", "Newest");
        String token = ApiClient.Companion.getToken(app);
        server.server().store.cart(server.server().store.session(token)).add(new Gson().fromJson(
                "{\"product_id\":\"40\",\"quantity\":3,\"option\":{}}", JsonObject.class));

        refresh(b.refreshLayout);
        // Waits for both the new title and the spinner to stop, because the rebinding and the end
        // of refreshing are checked as separate conditions.
        StoreServerRule.await(() -> texts(b.cartList).contains("Newest") && !b.refreshLayout.isRefreshing());
        assertEquals("3", badge(main));

        // The title changes again, but the route now fails, so "Newest" must still be shown: a
        // failed refresh keeps the data already bound.
        carousel(0).addProperty("title", "Latest again");
        server.server().route(HOME_ROUTE, request -> {
            throw new Store.Failure("Try later");
        });
        refresh(b.refreshLayout);
        StoreServerRule.await(() -> !b.refreshLayout.isRefreshing());
        assertTrue(texts(b.cartList).contains("Newest"));

        // Offline, the refresh is refused at once, with the spinner turned off and the no-network
        // toast shown, so no waiting is needed.
        goOffline();
        refresh(b.refreshLayout);
        assertFalse(b.refreshLayout.isRefreshing());
        assertEquals(app.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerPagerDotsAutoAdvanceAndBackToTop() {
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        // There is one dot per banner page, three in all, and only the current page's dot uses the
        // selected drawable.
        assertEquals(3, b.footerLayout.getChildCount());
        assertEquals(0, b.viewPager.getCurrentItem());
        assertSelectedDot(main, 0);

        b.viewPager.setCurrentItem(2);
        assertSelectedDot(main, 2);

        b.viewPager.setCurrentItem(0);
        // RemindTask is built for 3 pages and run by hand instead of by a timer. One tick moves
        // page 0 to 1; two more move 1 to 2 and then wrap to 0.
        MainActivity.RemindTask tick = main.new RemindTask(3);
        tick.run();
        idle();
        assertEquals(1, b.viewPager.getCurrentItem());
        tick.run();
        tick.run();
        idle();
        assertEquals(0, b.viewPager.getCurrentItem());

        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // After scrolling down 400 px, the action button must bring the scroll view back to the
        // top; settle runs the smooth scroll to its end.
        b.scrollView.scrollTo(0, 400);
        b.actionButton.performClick();
        settle(b.scrollView);
        assertEquals(0, b.scrollView.getScrollY());
    }

    @Test
    public void theToolbarIconOpensAndClosesTheDrawerAndBackClosesItElseAsksTwice() {
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        // The navigation icon is found as the toolbar's ImageButton child, and clicking it toggles
        // the drawer.
        ImageButton icon = navigationIcon((Toolbar) main.findViewById(R.id.toolbar));

        icon.performClick();
        settle(b.drawerLayout);
        assertTrue(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        ((ViewGroup) b.menuList.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(Subcategory.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        icon.performClick();
        settle(b.drawerLayout);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));

        // The drawer is opened again so that back has something to close: that first back must
        // close the drawer without the exit toast and without finishing.
        icon.performClick();
        settle(b.drawerLayout);
        main.onBackPressed();
        settle(b.drawerLayout);
        assertFalse(b.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertNull(ShadowToast.getLatestToast());
        assertFalse(main.isFinishing());

        // With the drawer closed, the first back only shows the press-again toast and the second
        // back finishes the activity.
        main.onBackPressed();
        assertEquals(app.getString(R.string.press_back_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theBottomNavigationHighlightsTheTabClickedAndOpensItsScreen() {
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        // The clicked tab's label takes the accent colour and the home label turns gray. A
        // cancelled result from the category screen puts the highlight back on home.
        int accent = ContextCompat.getColor(app, R.color.accent_color);
        int gray = ContextCompat.getColor(app, R.color.gray);
        assertEquals(accent, b.contentBinding.homeLabel.getCurrentTextColor());

        b.contentBinding.categoryContainer.performClick();
        assertEquals(accent, b.contentBinding.categoryLabel.getCurrentTextColor());
        assertEquals(gray, b.contentBinding.homeLabel.getCurrentTextColor());
        ShadowActivity.IntentForResult category = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(CategoryActivity.class.getName(), category.intent.getComponent().getClassName());
        // The category screen is started for a result with request code 1010, and the cancelled
        // result is delivered back under that same request.
        assertEquals(1010, category.requestCode);
        shadowOf(main).receiveResult(category.intent, Activity.RESULT_CANCELED, null);
        assertEquals(accent, b.contentBinding.homeLabel.getCurrentTextColor());

        // The notifications tab is also started for a result, and its label takes the accent
        // colour.
        b.contentBinding.notificationContainer.performClick();
        assertEquals(accent, b.contentBinding.notificationLabel.getCurrentTextColor());
        assertEquals(NotificationActivity.class.getName(),
                shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());

        b.contentBinding.accountContainer.performClick();
        assertEquals(accent, b.contentBinding.accountLabel.getCurrentTextColor());
        assertEquals(gray, b.contentBinding.homeLabel.getCurrentTextColor());

        // Going back to the home tab restores its highlight, grays the account label and leaves
        // the refresh layout visible.
        b.contentBinding.homeContainer.performClick();
        assertEquals(accent, b.contentBinding.homeLabel.getCurrentTextColor());
        assertEquals(gray, b.contentBinding.accountLabel.getCurrentTextColor());
        assertEquals(View.VISIBLE, b.refreshLayout.getVisibility());
    }

    @Test
    public void theToolbarMenuOpensCartSearchAndWishlistAndShowsTheServersCartCount() {
        // With customer 1 signed in on the server, the toolbar's cart badge must read "2" once the
        // home has loaded.
        server.signIn(app, 1);
        MainActivity main = startHome();
        Menu menu = ((Toolbar) main.findViewById(R.id.toolbar)).getMenu();
        assertEquals(3, menu.size());
        assertEquals("2", badge(main));

        main.onOptionsItemSelected(menu.findItem(R.id.action_cart));
        assertEquals(Cart.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        main.onOptionsItemSelected(menu.findItem(R.id.search));
        Intent search = shadowOf(app).getNextStartedActivity();
        assertEquals(SearchDialogActivity.class.getName(), search.getComponent().getClassName());
        // The flags are compared as a whole, so search must carry exactly clear-top and
        // single-top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP, search.getFlags());

        // Without the isLoggedIn preference, wishlist shows the guest dialog and starts nothing.
        // Once the flag is set, the same item opens MyWishlistActivity.
        main.onOptionsItemSelected(menu.findItem(R.id.wishlist));
        assertNull(shadowOf(app).getNextStartedActivity());
        AlertDialog guest = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.guest_wishlist_msg), shadowOf(guest).getMessage().toString());
        app.getSharedPreferences(AppConstants.Companion.getSharedPrefName(), Context.MODE_PRIVATE).edit()
                .putBoolean("isLoggedIn", true).commit();
        main.onOptionsItemSelected(menu.findItem(R.id.wishlist));
        assertEquals(MyWishlistActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRefreshServiceCachesThePageAndTheHomeRebindsFromItsBroadcastAndTheCache() {
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        // Launching the home also queues the refresh service.
        assertNotNull(shadowOf(app).getNextStartedService());
        carousel(0).addProperty("title", "Fresh arrivals");
        // An invalid token is stored, so after the service runs the token must have been replaced.
        AppPreferences.Companion.saveToken(app, "expired");

        // The service is created directly. The open home must rebind with the new title, and the
        // page must also be cached, as cachedPage shows.
        Robolectric.buildService(GetHomepageDataService.class).create();
        StoreServerRule.await(() -> texts(b.cartList).contains("Fresh arrivals"));
        assertTrue(cachedPage().contains("Fresh arrivals"));
        assertFalse("expired".equals(ApiClient.Companion.getToken(app)));

        // An altered page goes into the cache and a home update is flagged, so pause and resume
        // must rebind from the cache and then clear the flag.
        DatabaseHelper cache = new lorvilia.opencart.mobikul.storage.database.DatabaseHelper(app);
        cache.saveData("getHomepage", cachedPage().replace("Fresh arrivals", "From the cache"), null);
        cache.close();
        AppPreferences.Companion.setHomeUpdateRequired(app, true);
        home.pause().resume();
        idle();
        assertTrue(texts(b.cartList).contains("From the cache"));
        assertFalse(AppPreferences.Companion.isHomeUpdateRequired(app));

        // A fresh splash launch with a cached page must pass that page in the "data" extra with
        // "service" set to "r" and start the refresh service. A MainActivity built from that
        // intent begins in the refreshing state.
        Robolectric.buildActivity(SplashScreen.class).setup();
        Intent cached = shadowOf(app).getNextStartedActivity();
        assertEquals("r", cached.getStringExtra("service"));
        assertTrue(cached.getStringExtra("data").contains("From the cache"));
        assertEquals(GetHomepageDataService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        MainActivity second = Robolectric.buildActivity(MainActivity.class, cached).setup().get();
        assertTrue(second.getMBinding().refreshLayout.isRefreshing());
    }

    @Test
    public void theMarketplaceSectionOpensTheSellersHome() {
        MainActivity main = startHome();
        // footerText is the marketplace entry; it must be visible and open the sellers' home.
        TextView marketplace = main.getMBinding().footerText;
        assertEquals(View.VISIBLE, marketplace.getVisibility());
        marketplace.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(lorvilia.opencart.mobikul.marketplace.MarketPlaceHome.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void aHomeCardShowsOutOfStockAndItsAddToCartRedrawsTheBadge() {
        server.signIn(app, 1);
        // The featured list is changed while holding the store's lock. The first card becomes
        // product 41, expected out of stock, and the second becomes 43, expected in stock.
        synchronized (server.server().store) {
            server.server().store.list("featured_products").set(0, new JsonPrimitive(41));
            server.server().store.list("featured_products").set(1, new JsonPrimitive(43));
        }
        MainActivity main = startHome();
        ActivityMainBinding b = main.getMBinding();
        String outOfStock = app.getString(R.string.catalog_out_of_stock);
        assertTrue(texts(b.productList.getChildAt(0)).contains(outOfStock));
        assertFalse(texts(b.productList.getChildAt(1)).contains(outOfStock));
        assertEquals("2", badge(main));

        ArrayList<View> cart = new ArrayList<>();
        // The add-to-cart button of the second card is found by its label. After the click, a
        // toast naming the product arrives and the badge goes from "2" to "3".
        b.productList.getChildAt(1).findViewsWithText(cart, app.getString(R.string.catalog_add_to_cart), View.FIND_VIEWS_WITH_TEXT);
        cart.get(0).performClick();
        StoreServerRule.await(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Wireless Earbuds"));
        assertEquals("3", badge(main));
    }

    @Test
    public void aBrandOfTheHomeListsItsProducts() {
        ActivityMainBinding b = startHome().getMBinding();
        // The first brand card opens CategoryActivity. That intent, built into an activity, must
        // load filter "8", titled "Apex", with two products once its request bar is hidden.
        b.categoryList.getChildAt(0).performClick();
        Intent brand = shadowOf(app).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), brand.getComponent().getClassName());
        CategoryActivity list = Robolectric.buildActivity(CategoryActivity.class, brand).setup().get();
        StoreServerRule.await(() -> list.getFilter().equals("8") && !list.findViewById(R.id.listcategoryRequestBar).isShown());
        assertEquals("Apex", ((TextView) list.findViewById(R.id.title)).getText().toString());
        android.support.v7.widget.RecyclerView cards = list.findViewById(R.id.view_list);
        assertEquals(2, cards.getAdapter().getItemCount());
    }

    // helpers

    private MainActivity startHome() {
        // Follows the real launch: SplashScreen fetches and then starts MainActivity. Peeking
        // waits for the start without taking it off the queue, so getNextStartedActivity can still
        // read it.
        Robolectric.buildActivity(SplashScreen.class).setup();
        StoreServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        home = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs the work queued during setup so callers see bound views.
        idle();
        return home.get();
    }

    private JsonObject carousel(int index) {
        // Returns the live store object, so edits change what the next fetch serves.
        JsonArray carousels = server.server().store.list("carousels");
        return carousels.get(index).getAsJsonObject();
    }

    private String cachedPage() {
        // Reads the first column of the first "getHomepage" row and returns "" when no row is
        // found.
        DatabaseHelper helper = new DatabaseHelper(app);
        android.database.Cursor cursor = helper.getData("getHomepage", null);
        String page = cursor != null && cursor.moveToFirst() ? cursor.getString(0) : "";
        cursor.close();
        helper.close();
        return page;
    }

    private void goOffline() {
        // Clearing the active network info makes the app see no connection for the rest of the
        // test.
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(null);
    }

    /** Pulls to refresh: the listener MainActivity set is what the gesture calls. */
    private static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The listener that MainActivity set is read by reflection. setRefreshing(true) first
        // shows the spinner as the gesture would, and the tests then expect the app to turn it
        // off.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        idle();
    }

    private static String badge(MainActivity main) {
        // The cart menu icon is a LayerDrawable, and its badge layer reports the count it shows as
        // a string.
        LayerDrawable icon = (LayerDrawable) main.getMCartIcon().getIcon();
        return ((CartBadgeHelper.Badge) icon.findDrawableByLayerId(R.id.ic_badge)).shownCount();
    }

    private static void assertSelectedDot(MainActivity main, int selected) {
        ViewGroup dots = main.getMBinding().footerLayout;
        // Constant states are compared because each getDrawable call returns a new Drawable.
        // Exactly the dot at the selected index must match.
        Object on = ContextCompat.getDrawable(main, R.drawable.selected_dot_icon).getConstantState();
        for (int i = 0; i < dots.getChildCount(); i++) {
            assertEquals(i == selected, on.equals(dots.getChildAt(i).getBackground().getConstantState()));
        }
    }

    private static ImageButton navigationIcon(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation icon");
    }

    /** The texts and image descriptions a view shows (its shown descendants'). */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        // A hidden view adds nothing, and neither does anything beneath it.
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        // Children are visited in order after the view itself, so index 0 is the first shown text,
        // as the "Northbook" check relies on.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /** Runs a view's scroll or slide animation to its end, frame by frame. */
    private static void settle(View view) {
        // 120 frames of 16 ms advance the clock by about 1.9 s. computeScroll after each frame
        // moves scrolls and drawer slides on.
        for (int frame = 0; frame < 120; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            view.computeScroll();
        }
    }

    private static void idle() {
        // Runs the main looper tasks that are due now without advancing the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
