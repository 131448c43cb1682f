/*
 * Robolectric tests of the account flows against the stub store server, checking both the screens
 * and the store's data. Helpers start the app through SplashScreen into MainActivity, open the
 * account tab's ProfileFragment, and read the customer preference file where login writes the
 * session. The tests cover several flows: login, each profile row and logout; a seller's extra
 * rows; registration checks and submission from home or checkout; Google and Facebook sign-in fed
 * through result intents; and the wishlist screen. Network work is asynchronous, so steps poll
 * with await and drain the main looper before asserting.
 */
package lorvilia.opencart.mobikul.account;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.databinding.DataBindingUtil;
import android.content.DialogInterface;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;

import lorvilia.opencart.mobikul.AccountInfoActivity;
import lorvilia.opencart.mobikul.CheckoutActivity;
import lorvilia.opencart.mobikul.CreateAccountActivity;
import lorvilia.opencart.mobikul.DashboardActivity;
import lorvilia.opencart.mobikul.DownloadsActivity;
import lorvilia.opencart.mobikul.LoginActivity;
import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.MyWishlistActivity;
import lorvilia.opencart.mobikul.NotificationActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.SplashScreen;
import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.databinding.FragmentProfileBinding;
import lorvilia.opencart.mobikul.fragment.ProfileFragment;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.sociallogin.AddSocialLogin;
import com.facebook.login.LoginManager;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/** The account jobs from the app's start: the account tab, login, registration, social sign-in, wishlist. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * The rule provides the stub server; the tests use its signIn, its store, and await.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * A single application instance serves the preference reads, signIn calls and intent checks.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences session() {
        // The login, logout and social sign-in checks all read the session from this private
        // preference file.
        return app.getSharedPreferences(AppConstants.Companion.getCustomerSharedPref(), Context.MODE_PRIVATE);
    }

    private static void idle() {
        // Runs every task queued on the main looper, so posted UI work finishes before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, then the home it opens. */
    private MainActivity startHome() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        // The splash screen starts the home on its own, so the test polls until the intent is
        // queued, then takes it.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The account tab of the bottom navigation. */
    private View openAccountTab(MainActivity main) {
        // The click switches the bottom navigation to the account tab; executePendingTransactions
        // commits the fragment change at once, and idle runs what it posted.
        main.getMBinding().contentBinding.accountContainer.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        idle();
        // The fragment is looked up in the home's fragment container; the cast fails if a
        // different fragment is showing there.
        ProfileFragment fragment = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(main.getMBinding().fragmentContainer.getId());
        assertNotNull(fragment);
        return fragment.getView();
    }

    private static String started(Activity from) {
        // This takes the next queued intent, so each call checks only the screen started since the
        // last one; it returns null when nothing was started.
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toastText() {
        // This throws if no toast has been shown, so callers either await a toast or call it right
        // after a refusal that happens on the click itself.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theAccountTabLogsInOpensEachAccountScreenAndLogsOut() {
        MainActivity main = startHome();
        ViewGroup root = (ViewGroup) openAccountTab(main);
        // Binding the existing root gives typed access to the profile's rows without inflating
        // again.
        FragmentProfileBinding profile = DataBindingUtil.bind(root);
        // Child 0 holds the account rows and child 1 holds the guest panel; a guest sees the panel
        // only.
        View rows = root.getChildAt(0);
        ViewGroup panel = (ViewGroup) root.getChildAt(1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());

        // log in through the login screen the panel's first button opens
        panel.getChildAt(0).performClick();
        // The panel's first button starts LoginActivity, which the test then builds with that
        // intent.
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(screen, R.id.login_email, "mary@example.com");
        type(screen, R.id.login_password, "secret1");
        screen.findViewById(R.id.login_button).performClick();
        // The login request is asynchronous and the screen finishes when it succeeds; idle then
        // lets the profile refresh.
        await(screen::isFinishing);
        idle();
        assertEquals("Mary Smith", session().getString(AppConstants.Companion.getCustomerNameKey(), null));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        // The seller order row's grandparent holds the seller rows, and it stays hidden for this
        // customer.
        assertEquals(View.GONE, ((View) profile.sellerOrderText.getParent().getParent()).getVisibility());
        // Intents the home queued by itself after login are drained here, so each later
        // started(main) sees only the screen its click opened.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // screens the home opened on its own
        }

        ((View) profile.wishlistDashboard.getParent()).performClick();
        // Each dashboard row is clicked through its parent view and checked by the class of the
        // screen it starts.
        assertEquals(MyWishlistActivity.class.getName(), started(main));
        ((View) profile.addressBookDashboard.getParent()).performClick();
        idle();
        // The address book replaces the fragment in the container instead of starting an activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(main.getMBinding().fragmentContainer.getId())
                instanceof lorvilia.opencart.mobikul.fragment.DashboardMyAddress);
        // The address fragment is popped off the back stack before the next row is clicked.
        main.getSupportFragmentManager().popBackStackImmediate();
        ((View) profile.orderDashboard.getParent()).performClick();
        assertEquals(lorvilia.opencart.mobikul.MyOrdersActivity.class.getName(), started(main));
        profile.orderReturnText.performClick();
        assertEquals(lorvilia.opencart.mobikul.activity.OrderReturnView.class.getName(), started(main));
        profile.notificationText.performClick();
        assertEquals(NotificationActivity.class.getName(), started(main));
        profile.dashboardText.performClick();
        assertEquals(DashboardActivity.class.getName(), started(main));
        profile.editAccountText.performClick();
        assertEquals(AccountInfoActivity.class.getName(), started(main));
        profile.changePasswordText.performClick();
        Intent password = shadowOf(main).getNextStartedActivity();
        // Change password opens AccountInfoActivity with the change-password extra set to true.
        assertTrue(password.getBooleanExtra(AccountInfoActivity.EXTRA_CHANGE_PASSWORD, false));
        profile.downloadProductsText.performClick();
        assertEquals(DownloadsActivity.class.getName(), started(main));
        profile.rewardText.performClick();
        // Reward points show a dialog instead of a screen; the test waits until it shows, then
        // dismisses it.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        profile.logoutText.performClick();
        // Logout clears the logged-in flag asynchronously; once it does, the guest panel returns
        // and the rows hide.
        await(() -> !session().getBoolean("isLoggedIn", false));
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void aSellerSeesTheSellerRows() {
        // The seller logs in through LoginActivity before the home starts, so the profile is built
        // for that account.
        server.signIn(app, 0);
        LoginActivity screen = Robolectric.setupActivity(LoginActivity.class);
        type(screen, R.id.login_email, "john@example.com");
        type(screen, R.id.login_password, "secret2");
        screen.findViewById(R.id.login_button).performClick();
        // Waiting for the login screen to finish ensures the session is written before the home
        // reads it.
        await(screen::isFinishing);
        MainActivity main = startHome();
        FragmentProfileBinding profile = DataBindingUtil.bind(openAccountTab(main));
        assertEquals(View.VISIBLE, profile.sellerPage.getVisibility());
        // For the seller, both the seller page and the seller order rows are visible.
        assertEquals(View.VISIBLE, ((View) profile.sellerOrderText.getParent().getParent()).getVisibility());
        profile.sellerProfileText.performClick();
        Intent seller = shadowOf(main).getNextStartedActivity();
        assertEquals(lorvilia.opencart.mobikul.marketplace.SellerProfile.class.getName(), seller.getComponent().getClassName());
        // The seller profile screen receives the account's id in the "id" extra.
        assertEquals("2", seller.getStringExtra("id"));
        profile.addProductText.performClick();
        assertEquals(lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct.class.getName(), started(main));
        profile.productListText.performClick();
        assertEquals(lorvilia.opencart.mobikul.marketplace.addProduct.productList.ProductList.class.getName(), started(main));
    }

    /**
     * Fills every required field with a valid value and ticks the terms box, so each test breaks
     * only the one rule it checks.
     */
    private void fillRegistration(CreateAccountActivity a, String email) {
        type(a, R.id.reg_firstName, "Ann");
        type(a, R.id.reg_lastName, "Lee");
        type(a, R.id.reg_email, email);
        type(a, R.id.reg_phone, "5550123");
        type(a, R.id.reg_street1, "1 Main Street");
        type(a, R.id.reg_city, "Springfield");
        type(a, R.id.reg_postcode, "12345");
        type(a, R.id.reg_password, "pass12");
        type(a, R.id.reg_confirmPassword, "pass12");
        ((CheckBox) a.findViewById(R.id.reg_termsCheckBox)).setChecked(true);
        // The country spinner gets its adapter only after the country list arrives, so the form is
        // not ready until then.
        await(() -> ((Spinner) a.findViewById(R.id.reg_countrySpinner)).getAdapter() != null);
        idle();
    }

    private AlertDialog registered() {
        // Success shows an AlertDialog; the wait checks both its type and that it is showing, so a
        // toast or an older dialog does not count.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void registrationChecksEachRuleThenCreatesTheAccountAndGoesHome() {
        server.signIn(app, 0);
        CreateAccountActivity a = Robolectric.setupActivity(CreateAccountActivity.class);
        // The customer count is taken first, so refused attempts can be shown to create nothing
        // and the new account can be found as id customers + 1.
        int customers = server.server().store.list("customers").size();
        // With the form empty, the first rule checked is the first name, and its error is set on
        // that field.
        a.findViewById(R.id.reg_submitButton).performClick();
        assertEquals(a.getString(R.string.fname_is_required), String.valueOf(((EditText) a.findViewById(R.id.reg_firstName)).getError()));

        fillRegistration(a, "ann@example.com");
        // From here on, each step fixes the previous rule and breaks the next one, so only that
        // rule's error can appear.
        type(a, R.id.reg_email, "ann.example.com");
        a.findViewById(R.id.reg_submitButton).performClick();
        assertEquals(a.getString(R.string.enter_valid_email), String.valueOf(((EditText) a.findViewById(R.id.reg_email)).getError()));
        type(a, R.id.reg_email, "ann@example.com");
        // A three-digit phone number gets number_error, while the seven-digit one filled in
        // earlier passes.
        type(a, R.id.reg_phone, "555");
        a.findViewById(R.id.reg_submitButton).performClick();
        assertEquals(a.getString(R.string.number_error), String.valueOf(((EditText) a.findViewById(R.id.reg_phone)).getError()));
        type(a, R.id.reg_phone, "5550123");
        type(a, R.id.reg_confirmPassword, "pass13");
        a.findViewById(R.id.reg_submitButton).performClick();
        // The password mismatch error is set on the confirm field's TextInputLayout, not on the
        // EditText.
        assertEquals(a.getString(R.string.password_shud_match),
                String.valueOf(((TextInputLayout) a.findViewById(R.id.reg_confirmPasswordLayout)).getError()));
        type(a, R.id.reg_confirmPassword, "pass12");
        ((CheckBox) a.findViewById(R.id.reg_termsCheckBox)).setChecked(false);
        a.findViewById(R.id.reg_submitButton).performClick();
        // An unticked terms box is refused with a toast instead of a field error.
        assertEquals(a.getString(R.string.select_i_have_read_and_agree_to_the_privacy_policy_), toastText());
        idle();
        // After idle, the store still holds the same number of customers, so none of the refused
        // attempts created an account.
        assertEquals(customers, server.server().store.list("customers").size());

        ((CheckBox) a.findViewById(R.id.reg_termsCheckBox)).setChecked(true);
        ((RadioButton) a.findViewById(R.id.reg_femaleButton)).setChecked(true);
        ((Spinner) a.findViewById(R.id.reg_countrySpinner)).setSelection(1);
        // Idle after choosing the country lets the state spinner's choices follow it before one is
        // picked.
        idle();
        ((Spinner) a.findViewById(R.id.reg_stateSpinner)).setSelection(1);
        idle();
        type(a, R.id.reg_address, "Flat 2");
        a.findViewById(R.id.reg_submitButton).performClick();
        AlertDialog dialog = registered();
        // The new account's address is found by customer id; the country and zone ids come from
        // the spinner positions chosen above.
        com.google.gson.JsonObject address = server.server().store.find("addresses", "customer_id", customers + 1);
        assertEquals("81", address.get("country_id").getAsString());
        assertEquals("1257", address.get("zone_id").getAsString());
        assertEquals("Flat 2", address.get("address").getAsString());
        assertTrue(session().getBoolean("isLoggedIn", false));
        assertEquals("Ann Lee", session().getString(AppConstants.Companion.getCustomerNameKey(), null));
        assertEquals("female", server.server().store.customer(customers + 1).get("gender").getAsString());
        // The dialog's positive button ends registration: it starts the home and finishes this
        // screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(MainActivity.class.getName(), started(a));
        assertTrue(a.isFinishing());
    }

    @Test
    public void registrationFromCheckoutRefusesAKnownEmailThenReturnsToCheckout() {
        server.signIn(app, 0);
        // The from-checkout extra changes where the success dialog leads.
        Intent intent = new Intent(app, CreateAccountActivity.class).putExtra(CreateAccountActivity.EXTRA_FROM_CHECKOUT, true);
        CreateAccountActivity a = Robolectric.buildActivity(CreateAccountActivity.class, intent).setup().get();
        fillRegistration(a, "mary@example.com");
        a.findViewById(R.id.reg_submitButton).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // An email the store already has is refused with the server's warning, shown as a toast,
        // and no session is stored.
        assertEquals("Warning: E-Mail Address is already registered!", toastText());
        assertFalse(session().getBoolean("isLoggedIn", false));

        type(a, R.id.reg_email, "ann@example.com");
        a.findViewById(R.id.reg_submitButton).performClick();
        registered().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // With the extra set, accepting the dialog starts CheckoutActivity instead of the home.
        assertEquals(CheckoutActivity.class.getName(), started(a));
    }

    @Test
    public void registrationWithoutACountryIsRefused() {
        server.signIn(app, 0);
        // Replacing the store's countries with an empty array before the screen opens leaves the
        // country spinner with no country to pick.
        server.server().store.data.add("countries", new com.google.gson.JsonArray());
        CreateAccountActivity a = Robolectric.setupActivity(CreateAccountActivity.class);
        fillRegistration(a, "ann@example.com");
        a.findViewById(R.id.reg_submitButton).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        // The submit is refused with a toast and the user stays logged out.
        assertEquals("Please select a country!", toastText());
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    @Test
    public void googleSignInRunsToTheProviderAndItsAccountLogsInWithTheStore() {
        MainActivity main = startHome();
        FragmentProfileBinding profile = DataBindingUtil.bind(openAccountTab(main));
        profile.gmailButton.performClick();
        ShadowActivity.IntentForResult google = shadowOf(main).getNextStartedActivityForResult();
        // The gmail button starts the provider for a result with AddSocialLogin's Google request
        // code.
        assertEquals(AddSocialLogin.getGoogleSignInRequestCode(), google.requestCode);

        GoogleSignInAccount account = GoogleSignInAccount.create("g-7", null, "gina@example.com", "Gina Rossi",
                "Gina", "Rossi", null, 4102444800L, "g-7", new HashSet<>());
        // The result carries the account under the "googleSignInAccount" extra; handling it logs
        // in with the store asynchronously.
        shadowOf(main).receiveResult(google.intent, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));
        await(() -> session().getBoolean("isLoggedIn", false));
        assertEquals("Gina Rossi", session().getString(AppConstants.Companion.getCustomerNameKey(), null));
        // The store's customer with id 4 holds the account's email, which the test expects the
        // sign-in to have registered.
        assertEquals("gina@example.com", server.server().store.customer(4).get("email").getAsString());
    }

    @Test
    public void facebookLoginRunsToTheProviderAndACancelLeavesTheGuest() {
        MainActivity main = startHome();
        FragmentProfileBinding profile = DataBindingUtil.bind(openAccountTab(main));
        profile.facebookButton.performClick();
        ShadowActivity.IntentForResult facebook = shadowOf(main).getNextStartedActivityForResult();
        // The Facebook button starts an activity with the LoginManager login action, and a
        // cancelled result is fed back first.
        assertEquals(LoginManager.ACTION_LOGIN, facebook.intent.getAction());
        shadowOf(main).receiveResult(facebook.intent, Activity.RESULT_CANCELED, null);
        idle();
        // The cancelled result stores no session.
        assertFalse(session().getBoolean("isLoggedIn", false));

        profile.facebookButton.performClick();
        facebook = shadowOf(main).getNextStartedActivityForResult();
        // The second answer carries a token, a user id, an email and names as extras; the email
        // matches an existing store customer.
        Intent answer = new Intent().putExtra("access_token", "fb-token").putExtra("user_id", "fb-1")
                .putExtra("email", "mary@example.com").putExtra("first_name", "Mary").putExtra("last_name", "Smith");
        shadowOf(main).receiveResult(facebook.intent, Activity.RESULT_OK, answer);
        await(() -> session().getBoolean("isLoggedIn", false));
        // The stored customer id is "1", the existing customer with that email, instead of a newly
        // created account.
        assertEquals("1", session().getString(AppConstants.Companion.getCustomerIdKey(), null));
    }

    @Test
    public void theWishlistListsTakesOffPutsBackAndOpensItsProducts() {
        server.signIn(app, 1);
        MyWishlistActivity wishlist = Robolectric.setupActivity(MyWishlistActivity.class);
        RecyclerView list = wishlist.findViewById(R.id.wishlist_recyclerview);
        // The wishlist loads asynchronously; the test waits until the list shows its one row.
        await(() -> list.getChildCount() == 1);
        ViewGroup row = (ViewGroup) list.getChildAt(0).findViewById(R.id.container);
        // The heart is the third child of the row's container.
        ImageView heart = (ImageView) row.getChildAt(2);

        // The first click takes the product off the server's wishlist and the second puts it back;
        // each is awaited on the store's array size.
        heart.performClick();
        await(() -> server.server().store.customer(1).getAsJsonArray("wishlist").size() == 0);
        heart.performClick();
        await(() -> server.server().store.customer(1).getAsJsonArray("wishlist").size() == 1);

        list.getChildAt(0).performClick();
        Intent product = shadowOf(wishlist).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), product.getComponent().getClassName());
        // A row click opens the product page with the row's product id, "42".
        assertEquals("42", product.getStringExtra("idOfProduct"));
    }

    @Test
    public void aGuestsWishlistIsRefusedAndShowsEmpty() {
        // The guest test names this case: with this session the wishlist request is refused.
        server.signIn(app, 0);
        MyWishlistActivity wishlist = Robolectric.setupActivity(MyWishlistActivity.class);
        View empty = wishlist.findViewById(R.id.empty_layout);
        // The refusal shows the empty layout, and a toast asks the user to log in.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("Please log in first", toastText());
    }
}
