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
import android.view.View;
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
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/** The account jobs from the app's start: the account tab, login, registration, social sign-in, wishlist. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences session() {
        return app.getSharedPreferences(AppConstants.Companion.getCustomerSharedPref(), Context.MODE_PRIVATE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The launcher, then the home it opens. */
    private MainActivity startHome() {
        Robolectric.buildActivity(SplashScreen.class).setup();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        return main;
    }

    /** The account tab of the bottom navigation. */
    private View openAccountTab(MainActivity main) {
        main.getMBinding().contentBinding.accountContainer.performClick();
        idle();
        ProfileFragment fragment = (ProfileFragment) main.getSupportFragmentManager().findFragmentById(main.getMBinding().fragmentContainer.getId());
        assertNotNull(fragment);
        return fragment.getView();
    }

    private static String started(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void theAccountTabLogsInOpensEachAccountScreenAndLogsOut() {
        MainActivity main = startHome();
        ViewGroup root = (ViewGroup) openAccountTab(main);
        FragmentProfileBinding profile = DataBindingUtil.bind(root);
        View rows = root.getChildAt(0);
        ViewGroup panel = (ViewGroup) root.getChildAt(1);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());

        // log in through the login screen the panel's first button opens
        panel.getChildAt(0).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        type(screen, R.id.login_email, "mary@example.com");
        type(screen, R.id.login_password, "secret1");
        screen.findViewById(R.id.login_button).performClick();
        await(screen::isFinishing);
        idle();
        assertEquals("Mary Smith", session().getString(AppConstants.Companion.getCustomerNameKey(), null));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, rows.getVisibility());
        assertEquals(View.GONE, ((View) profile.sellerOrderText.getParent().getParent()).getVisibility());

        ((View) profile.wishlistDashboard.getParent()).performClick();
        assertEquals(MyWishlistActivity.class.getName(), started(main));
        profile.notificationText.performClick();
        assertEquals(NotificationActivity.class.getName(), started(main));
        profile.dashboardText.performClick();
        assertEquals(DashboardActivity.class.getName(), started(main));
        profile.editAccountText.performClick();
        assertEquals(AccountInfoActivity.class.getName(), started(main));
        profile.changePasswordText.performClick();
        Intent password = shadowOf(main).getNextStartedActivity();
        assertTrue(password.getBooleanExtra(AccountInfoActivity.EXTRA_CHANGE_PASSWORD, false));
        profile.downloadProductsText.performClick();
        assertEquals(DownloadsActivity.class.getName(), started(main));
        profile.rewardText.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        profile.logoutText.performClick();
        await(() -> !session().getBoolean("isLoggedIn", false));
        idle();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, rows.getVisibility());
    }

    @Test
    public void aSellerSeesTheSellerRows() {
        server.signIn(app, 0);
        LoginActivity screen = Robolectric.setupActivity(LoginActivity.class);
        type(screen, R.id.login_email, "john@example.com");
        type(screen, R.id.login_password, "secret2");
        screen.findViewById(R.id.login_button).performClick();
        await(screen::isFinishing);
        MainActivity main = startHome();
        FragmentProfileBinding profile = DataBindingUtil.bind(openAccountTab(main));
        assertEquals(View.VISIBLE, profile.sellerPage.getVisibility());
        assertEquals(View.VISIBLE, ((View) profile.sellerOrderText.getParent().getParent()).getVisibility());
    }
}
