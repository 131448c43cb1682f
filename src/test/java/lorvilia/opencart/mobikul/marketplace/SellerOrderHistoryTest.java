/*
 * Drives the seller order history screen under Robolectric against the store server that
 * StoreServerRule runs. Each test signs a customer in, builds the activity and polls with await
 * until the server's answers reach the views. The helpers work together: signIn sets both the
 * server session and the logged-in preference, openHistory waits for the order container, and list
 * forces a measure and layout so rowText can read bound rows. Filter tests go through the dialog
 * that the filter button opens, while one test drives MPFilterDialogActivity directly through its
 * static filterOptions and the orderFilterArray extra.
 */
package lorvilia.opencart.mobikul.marketplace;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.local_shop.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;

/**
 * The seller's order history against the store server stand-in (seller John, customer 2): the
 * orders with paging, the filter dialog (statuses from the server, reset, submit), the
 * MPFilterDialogActivity's click targets, and the no-network path.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerOrderHistoryTest {

    /**
     * JUnit makes a new test instance for every test method, so each test gets a new rule,
     * together with the await helper used for every asynchronous check below.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * Signs customerId in on the server and also writes the logged-in flag, which is true for any
     * nonzero id. Id 0 therefore leaves the app as a guest, which
     * guestIsSentToLoginAndGetsNoOrders relies on.
     */
    private void signIn(int customerId) {
        server.signIn(RuntimeEnvironment.getApplication(), customerId);
        AppPreferences.Companion.saveBoolean(RuntimeEnvironment.getApplication(), AppConstants.Companion.getPreferenceName(),
                AppConstants.Companion.getIsLoggedInKey(), customerId != 0);
    }

    /**
     * Returns only after myorderContainer is visible, so assertions run on a loaded screen.
     * sellerWithoutOrdersGetsErrorTextAndNoFilter also uses it, so the container becomes visible
     * even when the seller has no orders.
     */
    private SellerOrderHistory openHistory() {
        SellerOrderHistory activity = Robolectric.buildActivity(SellerOrderHistory.class).setup().get();
        await(() -> activity.findViewById(R.id.myorderContainer).getVisibility() == View.VISIBLE);
        return activity;
    }

    /**
     * RecyclerView binds no view holders until it is measured and laid out. The 480 by 4000 box
     * lets the test read rows as far down as position 12; each call repeats the layout so rows
     * added by a later page get bound too.
     */
    private static RecyclerView list(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.myorderLayout);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list;
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so callers
     * always pass the list through list() first.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return ((TextView) holder.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void orderHistoryListsPagesAndFilters() {
        signIn(2);
        SellerOrderHistory activity = openHistory();
        assertEquals("Seller Orders", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        RecyclerView list = list(activity);
        // 13 orders (order 1 and the seed's 101-112), 10 a page, newest first; the last row shown loads page 2
        await(() -> list(activity).getAdapter().getItemCount() == 13);
        // Page one fills positions 0 to 9 and ends with #1 at position 9. Page two's three rows
        // follow at 10 to 12, ending with #112, so the count is 10 + 3 = 13.
        assertEquals("#102", rowText(list(activity), 0, R.id.myorderId));
        assertEquals("Anna Becker", rowText(list(activity), 0, R.id.myorderCustomerName));
        assertEquals("2", rowText(list(activity), 0, R.id.no_of_products));
        assertEquals("Processing", rowText(list(activity), 0, R.id.myorderstatus));
        assertEquals("#1", rowText(list(activity), 9, R.id.myorderId));
        assertEquals("#112", rowText(list(activity), 12, R.id.myorderId));

        // filter: statuses from the server; customer and status narrow the list
        activity.findViewById(R.id.sellerOrderFilter).performClick();
        // ShadowDialog.getLatestDialog returns the most recently shown dialog, here the filter
        // dialog that the click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner status = dialog.findViewById(R.id.orderStatusSpinner);
        // Position 0 holds the placeholder prompt, so the statuses from the server start at
        // position 1.
        assertEquals("-SELECT Status-", status.getItemAtPosition(0));
        assertEquals("Pending", status.getItemAtPosition(1));
        ((EditText) dialog.findViewById(R.id.customer)).setText("mary");
        status.setSelection(4); // Complete
        dialog.findViewById(R.id.submit).performClick();
        // Customer "mary" combined with status Complete leaves two orders, newest first: #108,
        // then #1.
        await(() -> list(activity).getAdapter().getItemCount() == 2);
        assertEquals("#108", rowText(list(activity), 0, R.id.myorderId));
        assertEquals("#1", rowText(list(activity), 1, R.id.myorderId));

        // from date and reset: reset clears the fields, submit then brings every order back
        activity.findViewById(R.id.sellerOrderFilter).performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The dialog, opened again, still holds the last customer text, so filter values persist
        // between openings until reset.
        assertEquals("mary", ((EditText) again.findViewById(R.id.customer)).getText().toString());
        again.findViewById(R.id.reset).performClick();
        assertEquals("", ((EditText) again.findViewById(R.id.customer)).getText().toString());
        again.findViewById(R.id.fromDate).performClick();
        // The from-date field opens a DatePickerDialog, which becomes the latest dialog on top of
        // the filter dialog.
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 6 is July and the field reads 2024-07-16.
        picker.updateDate(2024, 6, 16);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs pending main-looper work so the picked date reaches the field before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("2024-07-16", ((EditText) again.findViewById(R.id.fromDate)).getText().toString());
        again.findViewById(R.id.submit).performClick();
        // With only the from date set, four orders remain, and the last one, at position 3, is
        // #104.
        await(() -> list(activity).getAdapter().getItemCount() == 4);
        assertEquals("#104", rowText(list(activity), 3, R.id.myorderId));

        // a filtered list of two pages loads its second page as the first one did
        activity.findViewById(R.id.sellerOrderFilter).performClick();
        Dialog all = ShadowDialog.getLatestDialog();
        // Reset followed by submit with every field empty must bring back all 13 orders, which
        // again needs page two to load.
        all.findViewById(R.id.reset).performClick();
        all.findViewById(R.id.submit).performClick();
        await(() -> list(activity).getAdapter().getItemCount() == 13);
    }

    @Test
    public void filterThatMatchesNothingShowsErrorTextAndKeepsTheFilter() {
        signIn(2);
        SellerOrderHistory activity = openHistory();
        activity.findViewById(R.id.sellerOrderFilter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.orderId)).setText("999");
        dialog.findViewById(R.id.submit).performClick();
        await(() -> activity.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.findViewById(R.id.myorderLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.sellerOrderFilter).getVisibility());
    }

    @Test
    public void sellerWithoutOrdersGetsErrorTextAndNoFilter() {
        signIn(3);
        // The store is locked while its list is changed, since the server may read it
        // concurrently.
        synchronized (server.server().store) {
            // Removing order 113 from the store leaves seller 3 with no orders, as the error text
            // and the hidden filter below show.
            server.server().store.list("orders").remove(server.server().store.find("orders", "order_id", 113));
        }
        SellerOrderHistory activity = openHistory();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.error_tv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.sellerOrderFilter).getVisibility());
    }

    @Test
    public void filterActivityReturnsItsFieldsAndResets() {
        // filterOptions is static and read when the activity is built, so it must be set before
        // setup to fill the spinner with these three entries.
        MPFilterDialogActivity.filterOptions = new String[]{"-SELECT Status-", "Pending", "Complete"};
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MPFilterDialogActivity.class);
        // The extra's four slots are order id, from date, customer and status, in the order the
        // result array is checked below.
        start.putExtra("orderFilterArray", new String[]{"7", "2024-07-01", "mary", "Complete"});
        MPFilterDialogActivity activity = Robolectric.buildActivity(MPFilterDialogActivity.class, start).setup().get();
        // The status string in the extra selects the matching spinner entry.
        assertEquals("Complete", ((Spinner) activity.findViewById(R.id.orderStatusSpinner)).getSelectedItem());
        // reset_date clears only the from date; the other three values come back unchanged in the
        // result.
        activity.findViewById(R.id.reset_date).performClick();
        assertEquals("", ((EditText) activity.findViewById(R.id.fromDate)).getText().toString());
        ((Button) activity.findViewById(R.id.submit)).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String[] result = shadowOf(activity).getResultIntent().getStringArrayExtra("orderFilterArray");
        assertEquals("7", result[0]);
        assertEquals("", result[1]);
        assertEquals("mary", result[2]);
        assertEquals("Complete", result[3]);
        assertTrue(activity.isFinishing());

        // A second activity built from the same intent shows that reset, unlike submit, clears the
        // fields and sets RESULT_OK with no result intent.
        MPFilterDialogActivity other = Robolectric.buildActivity(MPFilterDialogActivity.class, start).setup().get();
        other.findViewById(R.id.reset).performClick();
        assertEquals("", ((EditText) other.findViewById(R.id.orderId)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(other).getResultCode());
        assertNull(shadowOf(other).getResultIntent());
    }

    @Test
    public void guestIsSentToLoginAndGetsNoOrders() {
        signIn(0);
        SellerOrderHistory activity = Robolectric.buildActivity(SellerOrderHistory.class).setup().get();
        Intent login = shadowOf(activity).getNextStartedActivity();
        assertEquals("lorvilia.opencart.mobikul.LoginActivity", login.getComponent().getClassName());
        for (int i = 0; i < 50; i++) { // the stand-in's failure answer arrives and changes nothing
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The progress bar is still showing and the container is hidden, so the guest's failed
        // load put nothing on screen.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.myorderprogress).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.myorderContainer).getVisibility());
    }

    @Test
    public void withoutNetworkTheScreenSaysSoAndAsksNothing() {
        signIn(2);
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app's connectivity check see no connection before the
        // activity is built.
        shadowOf(cm).setActiveNetworkInfo(null);
        SellerOrderHistory activity = Robolectric.buildActivity(SellerOrderHistory.class).setup().get();
        assertEquals(activity.getString(R.string.no_network_message), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The order list view is not in the activity at all, so the offline path never inflated
        // the order layout.
        assertNull(activity.findViewById(R.id.myorderLayout));
    }
}
