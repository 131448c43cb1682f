package lorvilia.opencart.mobikul;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.analytics.MobikulApplication;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

/**
 * The activity most screens extend: the toolbar, the customer's session preferences, the network
 * check and its message, the spinner, and the options menu (notifications, search, wishlist, cart)
 * whose cart icon shows the stored cart count.
 */
public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";

    private Toolbar toolbar;
    private MobikulApplication mobikulApplication;
    private MenuItem cartMenuItem;
    private MenuItem notificationMenuItem;
    private SharedPreferences userPreferences;
    private SharedPreferences configureView;
    private JSONObject summaryJson;
    private final JSONObject requestParams = new JSONObject();

    /** Loads the customer's session preferences; screens call it at the start of onCreate. */
    public void initializeBaseActivity() {
        userPreferences = getSharedPreferences(AppConstants.Companion.getPreferenceName(), MODE_PRIVATE);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    public void setToolbar(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /** Keeps the toolbar and makes it the action bar. */
    public void setupToolbar(Toolbar toolbar) {
        setToolbar(toolbar);
        setSupportActionBar(toolbar);
    }

    public void setMobikulApplication(MobikulApplication application) {
        mobikulApplication = application;
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void showNoNetworkMessage(Context context) {
        Toast.makeText(context, context.getString(R.string.no_network_message), Toast.LENGTH_LONG).show();
    }

    /** Logs an exception a screen caught and tells the user that something went wrong. */
    public void handleException(Exception e, Context context) {
        Log.e(TAG, "exception in " + context.getClass().getSimpleName(), e);
        Toast.makeText(context, context.getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
    }

    public void hideSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null && view != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** Closes the spinner. */
    public void hideLoader() {
        LoadingHelper.dismissProgress();
    }

    public void setPreferences(SharedPreferences preferences) {
        userPreferences = preferences;
    }

    /** The customer's session preferences. */
    public SharedPreferences getUserPreferences() {
        if (userPreferences == null) initializeBaseActivity();
        return userPreferences;
    }

    /** The customer's session preferences (isLoggedIn ...), under the name the seller screens use. */
    public SharedPreferences getAppPreferences() {
        return getUserPreferences();
    }

    /** A fragment of this screen has its view: the content is there, so the spinner goes. */
    public void onFragmentViewCreated() {
        LoadingHelper.Companion.dismissProgress();
    }

    public boolean isLoggedIn() {
        return getUserPreferences().getBoolean(AppConstants.Companion.getIsLoggedInKey(), false);
    }

    /** Tells a guest that the screen needs a login. */
    public void showLoginDialog(Context context) {
        new LoadingHelper().showDialog(context, "", context.getString(R.string.text_login));
    }

    public void setConfigureView(SharedPreferences preferences) {
        configureView = preferences;
    }

    /** Parameters a screen collects for its requests. */
    public JSONObject getRequestParams() {
        return requestParams;
    }

    public JSONObject getSummaryJson() {
        return summaryJson;
    }

    public void setSummaryJson(JSONObject summaryJson) {
        this.summaryJson = summaryJson;
    }

    /** The texts the screens look up by key, in the app's language. */
    public JSONObject getLocalizedTexts() {
        JSONObject texts = new JSONObject();
        try {
            texts.put("text_login", getString(R.string.text_login));
        } catch (JSONException e) {
            Log.e(TAG, "texts", e);
        }
        return texts;
    }

    public MenuItem getCartMenuItem() {
        return cartMenuItem;
    }

    public MenuItem getNotificationMenuItem() {
        return notificationMenuItem;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.base_menu, menu);
        setupMenu(menu);
        return true;
    }

    /** Takes the menu's cart and notification items and shows the stored cart count on the cart. */
    public void setupMenu(Menu menu) {
        takeMenuItems(menu);
        if (cartMenuItem != null) {
            Drawable icon = cartMenuItem.getIcon();
            if (icon instanceof LayerDrawable) {
                CartBadgeHelper.setBadgeCount(this, (LayerDrawable) icon,
                        AppPreferences.Companion.getStoredValue(this, AppConstants.Companion.getCartCountKey()));
            }
        }
    }

    /** Screens that build their own menu (MainActivity's home_menu) get their items taken too. */
    @Override
    public boolean onPreparePanel(int featureId, View view, Menu menu) {
        boolean shown = super.onPreparePanel(featureId, view, menu);
        if (featureId == Window.FEATURE_OPTIONS_PANEL && menu != null) takeMenuItems(menu);
        return shown;
    }

    private void takeMenuItems(Menu menu) {
        cartMenuItem = menu.findItem(R.id.action_cart);
        notificationMenuItem = menu.findItem(R.id.action_bell);
    }

    /** The toolbar's up arrow goes back; the cart, search and wishlist items do what the home's do. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        if (item.getItemId() == R.id.action_cart) {
            startActivity(new Intent(this, Cart.class));
            return true;
        }
        if (item.getItemId() == R.id.search) {
            startActivity(new Intent(this, SearchDialogActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
            return true;
        }
        if (item.getItemId() == R.id.action_wishlist) {
            if (isLoggedIn()) {
                startActivity(new Intent(this, MyWishlistActivity.class));
            } else {
                new LoadingHelper().showDialog(this, "", getString(R.string.guest_wishlist_msg));
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
