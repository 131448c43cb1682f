/*
 * Checks, under Robolectric, the shared rules that the home, account and marketplace code relies
 * on. Preferences written under one constant name must be readable under another, and the cached
 * home page must round-trip between two database helpers. The connectivity check and the
 * no-network toast must agree, the cart badge must follow the stored count, and a failed home
 * answer must count as an error. Every step works on the one Application from RuntimeEnvironment,
 * so whatever one step writes, the next step of the same test reads.
 */
package lorvilia.opencart.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.content.res.AppCompatResources;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.helper.DataComparator;
import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;

/** The shared rules the home, account and marketplace jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class BaseFoundationTest {

    /**
     * The Robolectric application; all preference and database calls below go through it, so
     * writes and reads in a test share one store.
     */
    private final Application context = RuntimeEnvironment.getApplication();

    /** What registration, the refresh service and MainActivity write is what the others read. */
    @Test
    public void sessionWrittenUnderOneNameIsReadUnderTheOthers() {
        // Written under the customer preference name and read back under getSharedPrefName with
        // the literal key "isLoggedIn"; the check fails if the two names or the key constant point
        // to different files or keys.
        AppPreferences.Companion.saveBoolean(context, AppConstants.Companion.getCustomerSharedPref(),
                AppConstants.Companion.getIsLoggedInKey(), true);
        assertTrue(context.getSharedPreferences(AppConstants.Companion.getSharedPrefName(), 0).getBoolean("isLoggedIn", false));
        assertTrue(AppPreferences.Companion.isLoggedIn(context, ""));

        // The reverse direction: saved under getSharedPrefName and read under
        // getCustomerSharedPreference with the key "cartItems", where the default "0" would come
        // back if the names differed.
        AppPreferences.Companion.saveString(context, AppConstants.Companion.getSharedPrefName(),
                AppConstants.Companion.getCartCountKey(), "3");
        assertEquals("3", context.getSharedPreferences(AppConstants.Companion.getCustomerSharedPreference(), 0).getString("cartItems", "0"));
        // setCartCount and getStoredValue with the cart-count key must round-trip the same string,
        // "5" here, after "3" was written the other way.
        AppPreferences.Companion.setCartCount(context, "5");
        assertEquals("5", AppPreferences.Companion.getStoredValue(context, AppConstants.Companion.getCartCountKey()));

        // the refresh service's token is the one the requests send
        AppPreferences.Companion.saveToken(context, "tok-1");
        assertEquals("tok-1", ApiClient.Companion.getToken(context));

        // the service's "cached" flag is what MainActivity reads as "rebind from the cache"
        AppPreferences.Companion.setDataLoaded(context, true);
        // setDataLoaded(true) must make isHomeUpdateRequired true; the next check needs the
        // home-data action and the broadcast action to be the same string, so a sender using one
        // and a receiver using the other still match.
        assertTrue(AppPreferences.Companion.isHomeUpdateRequired(context));
        assertEquals(AppConstants.Companion.getHomeDataAction(), AppConstants.Companion.getBroadcastAction());
    }

    /** The service saves under one helper, MainActivity reads under the other; a new save replaces the old. */
    @Test
    public void cachedPageIsReadBackAndReplaced() {
        // Fully qualified because two DatabaseHelper classes exist in different packages; the
        // writer saves the same key twice to show that the second save replaces the first row
        // instead of adding one.
        lorvilia.opencart.mobikul.storage.database.DatabaseHelper writer =
                new lorvilia.opencart.mobikul.storage.database.DatabaseHelper(context);
        writer.saveData("getHomepage", "{\"cart_count\":1}", null);
        writer.saveData("getHomepage", "{\"cart_count\":2}", null);
        // The writer is closed before the second helper is opened on the data.
        writer.close();

        lorvilia.opencart.mobikul.offline.database.DatabaseHelper reader =
                new lorvilia.opencart.mobikul.offline.database.DatabaseHelper(context);
        // After two saves the key has one row, with the later JSON in column 0; a key that was
        // never saved gives an empty cursor, not null.
        Cursor cursor = reader.getData("getHomepage", null);
        assertEquals(1, cursor.getCount());
        cursor.moveToFirst();
        assertEquals("{\"cart_count\":2}", cursor.getString(0));
        cursor.close();
        Cursor missing = reader.getData("getCategory", null);
        assertEquals(0, missing.getCount());
        missing.close();
        reader.close();
    }

    /**
     * The activity starts on Robolectric's default connected network, then two offline states are
     * tried, followed by the toast text.
     */
    @Test
    public void offlineIsNoNetworkAndSaysSo() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(activity.isNetworkAvailable());

        // A network that exists but is DISCONNECTED counts as offline, and so does having no
        // active network at all (null).
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(activity.isNetworkAvailable());
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(activity.isNetworkAvailable());

        // The toast must carry exactly the no_network_message string resource.
        activity.showNoNetworkMessage(activity);
        assertEquals(context.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
    }

    /** The cart icon shows the stored count; nothing, 0 or "null" shows no badge. */
    @Test
    public void cartBadgeShowsAndHidesTheCount() {
        // The count is stored before the activity is built, so onCreateOptionsMenu already reads
        // "2" when it draws the cart badge.
        AppPreferences.Companion.setCartCount(context, "2");
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        RoboMenu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        LayerDrawable icon = (LayerDrawable) activity.getCartMenuItem().getIcon();
        assertEquals("2", ((CartBadgeHelper.Badge) icon.findDrawableByLayerId(R.id.ic_badge)).shownCount());

        // A separate LayerDrawable exercises setBadgeCount without an activity: "0" and the text
        // "null" (String.valueOf of a null Object) both leave shownCount null, while "12" is shown
        // as is.
        LayerDrawable bell = (LayerDrawable) AppCompatResources.getDrawable(context, R.drawable.ic_menu_bell);
        CartBadgeHelper.setBadgeCount(context, bell, "0");
        assertNull(((CartBadgeHelper.Badge) bell.findDrawableByLayerId(R.id.ic_badge)).shownCount());
        CartBadgeHelper.setBadgeCount(context, bell, "12");
        assertEquals("12", ((CartBadgeHelper.Badge) bell.findDrawableByLayerId(R.id.ic_badge)).shownCount());
        CartBadgeHelper.setBadgeCount(context, bell, String.valueOf((Object) null));
        assertNull(((CartBadgeHelper.Badge) bell.findDrawableByLayerId(R.id.ic_badge)).shownCount());
    }

    /** A failure answer, an expired session or a missing body is not bound. */
    @Test
    public void homeAnswerWithFailureIsAnError() {
        // Four cases of hasError(first, second): all flags 0 is fine; status, success and error
        // set to 1 with a message is an error; code 1 alone is an error; and a null second
        // argument is an error even when the first is fine.
        Gson gson = new Gson();
        HomeDataModel ok = gson.fromJson("{\"status\":0,\"success\":0,\"error\":0,\"code\":0}", HomeDataModel.class);
        HomeDataModel failed = gson.fromJson("{\"status\":1,\"success\":1,\"error\":1,\"code\":0,\"message\":\"x\"}", HomeDataModel.class);
        HomeDataModel expired = gson.fromJson("{\"code\":1}", HomeDataModel.class);
        assertFalse(DataComparator.Companion.hasError(ok, ok));
        assertTrue(DataComparator.Companion.hasError(failed, failed));
        assertTrue(DataComparator.Companion.hasError(expired, expired));
        assertTrue(DataComparator.Companion.hasError(ok, null));
    }
}
