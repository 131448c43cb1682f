/*
 * Drives the customer-account screens under Robolectric against the server that StoreServerRule
 * runs, then checks both what each screen shows and what the rule's store holds afterwards. Each
 * test calls server.signIn with a customer id before building an activity; id 0 is used where the
 * test starts with no customer signed in. Replies arrive asynchronously, so every check that
 * depends on one polls with await instead of asserting at once. The helpers session, customer and
 * toastText read back the customer preference file, the store's customer record and the text of
 * the latest toast.
 */
package lorvilia.opencart.mobikul.account;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import lorvilia.opencart.mobikul.AccountInfoActivity;
import lorvilia.opencart.mobikul.DashboardActivity;
import lorvilia.opencart.mobikul.DownloadsActivity;
import lorvilia.opencart.mobikul.LoginActivity;
import lorvilia.opencart.mobikul.NewsletterActivity;
import lorvilia.opencart.mobikul.NotificationActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/** The account screens, each against the store server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * A field rule, so JUnit applies it around each test; server().store is the data the screens
     * read and write, so asserting on it shows what the app actually sent.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * The same application context the activities use, so preferences they commit are visible
     * through session().
     */
    private final Context context = RuntimeEnvironment.getApplication();

    private SharedPreferences session() {
        // Opens the preference file named in AppConstants, which login fills and logout clears;
        // isLoggedIn, wk_token and the customer id and name keys are read from it.
        return context.getSharedPreferences(AppConstants.Companion.getCustomerSharedPref(), Context.MODE_PRIVATE);
    }

    private JsonObject customer(int id) {
        // The store's JSON record for that customer; tests read firstname, telephone, email,
        // password and newsletter from it after an edit.
        return server.server().store.customer(id);
    }

    /** The text of the latest toast (MakeToast shows its own view). */
    static String toastText() {
        // Throws if no toast has been shown yet, so callers first await a non-null latest toast.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    /**
     * Sets the text directly, with no focus or key events, and overwrites whatever the screen had
     * already loaded into the field.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * A finished LoginActivity marks a successful login; the server session for the stored
     * wk_token must then belong to customer 1, and logout must unbind that same token (customerId
     * back to 0) as well as clear isLoggedIn.
     */
    @Test
    public void loginStoresTheSessionAndLogoutClearsIt() {
        server.signIn(context, 0);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_email, "mary@example.com");
        type(login, R.id.login_password, "secret1");
        login.findViewById(R.id.login_button).performClick();
        await(login::isFinishing);

        assertTrue(session().getBoolean("isLoggedIn", false));
        assertEquals("1", session().getString(AppConstants.Companion.getCustomerIdKey(), null));
        assertEquals("Mary Smith", session().getString(AppConstants.Companion.getCustomerNameKey(), null));
        String token = session().getString("wk_token", "");
        // Ties the client session to server state: the token the app saved is looked up among the
        // store's sessions.
        assertEquals(1, server.server().store.session(token).customerId);

        // A one-element array lets the lambda flip a flag, since captured locals must be
        // effectively final; await polls it until logout's callback runs.
        boolean[] done = {false};
        LoginActivity.logout(context, () -> done[0] = true);
        await(() -> done[0]);
        assertFalse(session().getBoolean("isLoggedIn", false));
        assertEquals(0, server.server().store.session(token).customerId);
    }

    @Test
    public void loginRefusesEmptyFieldsAndAWrongPassword() {
        server.signIn(context, 0);
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        type(login, R.id.login_email, "mary@example.com");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.acc_password_required), ((EditText) login.findViewById(R.id.login_password)).getError());

        // Emptying the email while filling the password makes this click fail on the email check
        // instead of the password one.
        type(login, R.id.login_email, "");
        type(login, R.id.login_password, "secret1");
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.email_is_required), ((EditText) login.findViewById(R.id.login_email)).getError());

        type(login, R.id.login_email, "mary@example.com");
        type(login, R.id.login_password, "wrong");
        login.findViewById(R.id.login_button).performClick();
        // The server's answer is asynchronous, so the test waits for its toast before reading the
        // text.
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Warning: No match for E-Mail Address and/or Password.", toastText());
        assertFalse(login.isFinishing());
        assertFalse(session().getBoolean("isLoggedIn", false));
    }

    @Test
    public void editAccountInformationAndChangePasswordAreSaved() {
        server.signIn(context, 1);
        AccountInfoActivity info = Robolectric.setupActivity(AccountInfoActivity.class);
        EditText phone = info.findViewById(R.id.accinfoPhoneValue);
        await(() -> "5550111".equals(phone.getText().toString()));
        assertEquals("Mary", ((EditText) info.findViewById(R.id.accinfofirstnameValue)).getText().toString());

        type(info, R.id.accinfofirstnameValue, "Maria");
        type(info, R.id.accinfoPhoneValue, "5550999");
        info.findViewById(R.id.button1).performClick();
        // Polls the store rather than the screen, because the save's effect is asserted on the
        // server.
        await(() -> "Maria".equals(customer(1).get("firstname").getAsString()));
        assertEquals("5550999", customer(1).get("telephone").getAsString());

        info.findViewById(R.id.change_password_info).performClick();
        assertEquals(View.VISIBLE, info.findViewById(R.id.passwrodLayout).getVisibility());
        type(info, R.id.accinfonewpasswordValue, "newpass");
        type(info, R.id.accinfonewconfirmpasswordValue, "newpass");
        info.findViewById(R.id.button2).performClick();
        await(() -> "newpass".equals(customer(1).get("password").getAsString()));
    }

    @Test
    public void accountEditsRefusedLocallyOrByTheServerChangeNothing() {
        server.signIn(context, 1);
        Intent intent = new Intent(context, AccountInfoActivity.class).putExtra(AccountInfoActivity.EXTRA_CHANGE_PASSWORD, true);
        AccountInfoActivity info = Robolectric.buildActivity(AccountInfoActivity.class, intent).setup().get();
        EditText phone = info.findViewById(R.id.accinfoPhoneValue);
        await(() -> "5550111".equals(phone.getText().toString()));
        assertEquals(View.VISIBLE, info.findViewById(R.id.passwrodLayout).getVisibility());

        type(info, R.id.accinfonewpasswordValue, "newpass");
        type(info, R.id.accinfonewconfirmpasswordValue, "other");
        info.findViewById(R.id.button2).performClick();
        // String.valueOf turns the CharSequence error, or null, into a String for the comparison.
        assertEquals(info.getString(R.string.password_shud_match),
                String.valueOf(((TextInputLayout) info.findViewById(R.id.confirmpassword)).getError()));

        type(info, R.id.accinfoemailValue, "john@example.com");
        info.findViewById(R.id.button1).performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Warning: E-Mail address is already registered!", toastText());
        assertEquals("mary@example.com", customer(1).get("email").getAsString());
        assertEquals("secret1", customer(1).get("password").getAsString());
    }

    @Test
    public void newsletterSubscriptionIsSaved() {
        server.signIn(context, 1);
        NewsletterActivity newsletter = Robolectric.setupActivity(NewsletterActivity.class);
        RadioButton no = newsletter.findViewById(R.id.no);
        await(no::isChecked);
        ((RadioButton) newsletter.findViewById(R.id.yes)).setChecked(true);
        newsletter.findViewById(R.id.saveSubscription).performClick();
        await(newsletter::isFinishing);
        assertEquals(1, customer(1).get("newsletter").getAsInt());
    }

    @Test
    public void notificationsShowWhichAreNewAndReadThem() {
        server.signIn(context, 1);
        SharedPreferences unread = context.getSharedPreferences(NotificationActivity.UNREAD_PREFS, Context.MODE_PRIVATE);
        // commit writes synchronously, so the set is in place before the activity reads it at
        // setup.
        unread.edit().putStringSet(NotificationActivity.UNREAD_KEY, new HashSet<>(Arrays.asList("2", "9"))).commit();
        NotificationActivity screen = Robolectric.setupActivity(NotificationActivity.class);
        ViewGroup list = screen.findViewById(R.id.notificationContainer);
        await(() -> list.getChildCount() == 2);
        assertEquals("Your order has shipped", ((TextView) list.getChildAt(1).findViewById(R.id.notificationTitle)).getText().toString());
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.newNotificationTitle).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.newNotificationTitle).getVisibility());
        assertEquals(new HashSet<>(Arrays.asList("9")), unread.getStringSet(NotificationActivity.UNREAD_KEY, null));
    }

    @Test
    public void downloadsListTheCompletedOrdersFilesOrSayNone() {
        server.signIn(context, 1);
        DownloadsActivity screen = Robolectric.setupActivity(DownloadsActivity.class);
        ListView list = screen.findViewById(R.id.mydownloadsLayout);
        await(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());

        server.signIn(context, 2);
        DownloadsActivity none = Robolectric.setupActivity(DownloadsActivity.class);
        View empty = none.findViewById(R.id.error_tv);
        await(() -> empty.getVisibility() == View.VISIBLE);
    }

    @Test
    public void dashboardShowsTheCustomerAndOrdersAndOpensOrderDetails() {
        server.signIn(context, 1);
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        TextView heading = dashboard.findViewById(R.id.heading);
        await(() -> heading.getText().toString().contains("Mary Smith"));
        ViewGroup container = dashboard.findViewById(R.id.dashboardContainer);
        // Recent-order rows are the children after the recentordersheading view; for example with
        // 7 children and the heading at index 4, rows = 7 - 4 - 1 = 2.
        int rows = container.getChildCount() - container.indexOfChild(dashboard.findViewById(R.id.recentordersheading)) - 1;
        assertTrue(rows > 0);
        container.getChildAt(container.getChildCount() - 1).findViewById(R.id.dashboard_order_view).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        java.util.ArrayList<View> storeName = new java.util.ArrayList<>();
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(storeName, "Local Shop", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, storeName.size());

        dashboard.findViewById(R.id.newslettersinfo).performClick();
        assertEquals(NewsletterActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aGuestIsToldToLogIn() {
        server.signIn(context, 0);
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Please log in first", toastText());
    }
}
