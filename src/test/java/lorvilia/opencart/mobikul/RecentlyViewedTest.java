/*
 * Robolectric tests that drive the real activities against the stub store server and then read the
 * Room database through AppDataBase to see what the app kept. forgetDatabase runs around each test
 * and clears the database singleton, so database() and the screens share one fresh instance for
 * that test. The first test opens products from the home screen and checks their stored order. It
 * then lays out the home's recently viewed row and uses its heart and card. The second test types
 * queries into SearchDialogActivity, checks which searches were kept, and taps one to search
 * again.
 */
package lorvilia.opencart.mobikul;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase;
import lorvilia.opencart.mobikul.roomdatabase.Product;
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import server.Session;

/** Recently viewed products and recent searches, kept in AppDataBase (Room). */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedTest {

    /**
     * The rule provides the stub server; the tests use its signIn, its store and its static await
     * helper.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /** Each test gets its own app data directory, so the database singleton is opened afresh. */
    @Before
    @After
    public void forgetDatabase() throws Exception {
        // The private static singleton field is read by reflection, under the name it has in
        // AppDataBase.
        Field instance = AppDataBase.class.getDeclaredField("mINSTANCE");
        instance.setAccessible(true);
        AppDataBase open = (AppDataBase) instance.get(null);
        // Closing before clearing releases the old connection; once the field is null, the next
        // getAppDataBaseInstance call builds a new database.
        if (open != null) open.close();
        instance.set(null, null);
    }

    private static AppDataBase database() {
        // Every caller goes through the companion getter, so after forgetDatabase the first call
        // creates the instance and later calls share it with the activities.
        return AppDataBase.Companion.getAppDataBaseInstance(RuntimeEnvironment.getApplication());
    }

    private static void openProduct(Intent intent) {
        // setup() runs the activity through create, start and resume with the given intent.
        ViewProductSimple activity = Robolectric.buildActivity(ViewProductSimple.class, intent).setup().get();
        // await polls until the page holds its product detail, so the next step only starts once
        // the load has finished.
        await(() -> activity.getProductDetail() != null);
    }

    private static List<String> recentProductIds() {
        List<String> ids = new ArrayList<>();
        // The ids stay in the order the DAO returns them; the first test expects newest first, for
        // example ["40", "41"].
        for (Product product : database().getDao().getRecentProducts()) ids.add(product.getProductId());
        return ids;
    }

    /** Launcher, then the home screen, as the app starts. */
    private static ActivityController<MainActivity> startHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The splash screen starts the next screen on its own after a delay or a request, so the
        // test polls for the queued intent.
        Robolectric.buildActivity(SplashScreen.class).setup();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // peekNextStartedActivity leaves the intent queued; getNextStartedActivity then takes it,
        // so MainActivity starts with whatever extras the splash screen put in.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // Draining the main looper lets work posted during setup finish before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // This returns null while no toast has been shown, so await conditions can call it over
        // and over; the text sits in the custom toast_txt view.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    @Test
    public void productsOpenedFromTheHomeShowInItsRecentlyViewedRowNewestFirst() {
        Application app = RuntimeEnvironment.getApplication();
        // The returned Session is what the store's wishlist is checked against later.
        Session customer = server.signIn(app, 1);
        // The logged-in flag is written to the app preference file before the home screen starts,
        // so the home treats the user as logged in.
        app.getSharedPreferences(AppConstants.Companion.getPreferenceName(), 0).edit().putBoolean("isLoggedIn", true).commit();
        ActivityController<MainActivity> home = startHome();
        ActivityMainBinding b = home.get().getMBinding();
        // Nothing has been viewed yet, so the row's container starts hidden.
        assertEquals(View.GONE, b.recentViewedContainer.getVisibility());

        // a product card of the home opens the product page, which keeps the product
        b.productList.getChildAt(0).performClick();
        // This is the intent the clicked card started; it is reused so the same product opens
        // twice.
        Intent product = shadowOf(app).getNextStartedActivity();
        // The home is paused and stopped so that restart and resume later rebuild the row from the
        // database.
        home.pause().stop();
        openProduct(product);
        openProduct(new Intent(app, ViewProductSimple.class).putExtra("idOfProduct", "41").putExtra("nameOfProduct", "x"));
        // Trace: the order of opening is 40, 41, 40. The second visit to 40 moves it ahead of 41,
        // which gives two entries and not three.
        openProduct(product);
        // opening a product again moves it to the front instead of listing it twice
        assertEquals(Arrays.asList("40", "41"), recentProductIds());

        home.restart().resume();
        assertEquals(View.VISIBLE, b.recentViewedContainer.getVisibility());
        RecyclerView row = b.recentViewed;
        // Robolectric does not lay out this RecyclerView by itself; an exact 1080 by 800 measure
        // and layout makes it create child views for getChildAt.
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 800);
        assertEquals(2, row.getAdapter().getItemCount());
        View first = row.getChildAt(0);
        assertEquals("Phone X", ((TextView) first.findViewById(R.id.name)).getText().toString());
        // The cards follow the database order: product 40 first, then 41.
        assertEquals("Phone Lite", ((TextView) row.getChildAt(1).findViewById(R.id.name)).getText().toString());

        // a guest's heart asks to log in, with the list cards' button
        ImageView heart = first.findViewById(R.id.wishlist);
        // The flag is cleared just before the click so that the heart's handler sees a guest.
        app.getSharedPreferences(AppConstants.Companion.getPreferenceName(), 0).edit().putBoolean("isLoggedIn", false).commit();
        heart.performClick();
        android.app.AlertDialog guest = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button carries the platform's OK string.
        assertEquals(app.getString(android.R.string.ok), guest.getButton(android.app.AlertDialog.BUTTON_POSITIVE).getText().toString());
        guest.dismiss();
        // The flag is restored so the next click acts as a logged-in customer.
        app.getSharedPreferences(AppConstants.Companion.getPreferenceName(), 0).edit().putBoolean("isLoggedIn", true).commit();

        // its heart adds the product to the wishlist on the server
        heart.performClick();
        // The wishlist call is asynchronous, so the test waits for the toast that mentions the
        // wish list.
        await(() -> lastToast() != null && lastToast().contains("wish list"));
        // The store is read while holding its monitor, so the read does not interleave with any
        // code that synchronizes on the same object.
        synchronized (server.server().store) {
            assertTrue(server.server().store.inWishlist(customer, "40"));
        }
        // The heart's drawable is checked by the resource it was created from, which shows the
        // icon switched to the selected state.
        assertEquals(R.drawable.wishlist_selected, shadowOf(heart.getDrawable()).getCreatedFromResId());

        // a card opens its product page
        first.performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), opened.getComponent().getClassName());
        assertEquals("40", opened.getStringExtra("idOfProduct"));
    }

    @Test
    public void searchesAreKeptAsRecentSearchesAndSearchAgainOnTap() {
        Application app = RuntimeEnvironment.getApplication();
        server.signIn(app, 0);
        MainActivity main = startHome().get();
        // The search item's handler is called directly with the toolbar's menu item; it starts the
        // search screen.
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search));
        Intent searchScreen = shadowOf(app).getNextStartedActivity();
        SearchDialogActivity search = Robolectric.buildActivity(SearchDialogActivity.class, searchScreen).setup().get();
        ViewGroup recent = search.findViewById(R.id.recent_searches);
        // No searches have been stored yet, so the list is hidden.
        assertEquals(View.GONE, recent.getVisibility());
        EditText query = search.findViewById(R.id.editText);
        // Trace: "phone " is trimmed to "phone", then "laptop" is added, then "phone" moves back
        // to the front, and the blank "  " is dropped.
        for (String text : new String[]{"phone ", "laptop", "phone", "  "}) {
            query.setText(text);
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        List<String> kept = new ArrayList<>();
        for (RecentSearch item : database().getRecentSearchDao().getRecentSearches()) kept.add(item.getSearchText());
        // newest first, trimmed, once each, blank queries not kept
        assertEquals(Arrays.asList("phone", "laptop"), kept);

        // A second search screen built from the same intent reads the stored searches when it is
        // created.
        SearchDialogActivity again = Robolectric.buildActivity(SearchDialogActivity.class, searchScreen).setup().get();
        ViewGroup shown = again.findViewById(R.id.recent_searches);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // heading, then the searches
        assertEquals(3, shown.getChildCount());
        // Child 0 is the heading, so child 2 is the second search, "laptop".
        TextView laptop = (TextView) shown.getChildAt(2);
        assertEquals("laptop", laptop.getText().toString());
        // A tap puts the text into the query field and runs the search; once results arrive, the
        // recent list is hidden.
        laptop.performClick();
        assertEquals("laptop", ((EditText) again.findViewById(R.id.editText)).getText().toString());
        RecyclerView results = again.findViewById(R.id.recyclerview);
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, shown.getVisibility());
    }
}
