package lorvilia.opencart.mobikul.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.MyOrdersActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.ReturnOrderRequestActivity;
import lorvilia.opencart.mobikul.ViewMyOrderActivity;
import lorvilia.opencart.mobikul.activity.OrderReturnView;
import lorvilia.opencart.mobikul.activity.ReturnInfo;
import lorvilia.opencart.mobikul.helper.Constant;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import server.Store;

/** The orders and returns jobs, through the app's screens against the store server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {

    /**
     * Sets ApiClient's base URL property to the new server before each test and clears it after,
     * which also undoes the property set by offlineAndFailedRequests.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        // dialogMessage depends on this: it must stay null until a dialog of this test has been
        // shown.
        ShadowAlertDialog.reset();
    }

    /** The spinner is app-wide: none is left open for the next test. */
    @org.junit.After
    public void closeSpinner() {
        LoadingHelper.dismissProgress();
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        // A null intent gets a plain one for the type; otherwise the given intent is changed in
        // place to target type. setup() runs create, start, resume and makes the activity visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent == null ? new Intent(context, type) : intent.setClass(context, type));
        return controller.setup().get();
    }

    /**
     * Collects depth first the texts of TextViews whose whole ancestor chain is visible, so text
     * in a GONE or INVISIBLE part of the layout is left out.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }

    /**
     * A substring match over all shown texts, so shows(activity, "#1") would also be true for a
     * screen showing only "#12".
     */
    private static boolean shows(Activity activity, String part) {
        for (String t : texts(activity.getWindow().getDecorView())) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Null while no alert dialog has been shown since the reset in reset(); otherwise the message
     * of the newest one, as a string.
     */
    private static String dialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Every store access in these tests holds the store's monitor, since the server reads and
     * writes the same objects while answering.
     */
    private JsonArray list(String key) {
        synchronized (server.server().store) {
            return server.server().store.list(key);
        }
    }

    /**
     * Returns the stored order object itself, not a copy, so changes made to it reach the server's
     * answers, as the delivery boy added in orderDetailsShowItemsTotalsHistoryAndReorder does.
     */
    private JsonObject order1() {
        synchronized (server.server().store) {
            return server.server().store.find("orders", "order_id", 1);
        }
    }

    /**
     * Extras that ViewMyOrderActivity reads: the order's id as a string and a status.
     */
    private Intent orderIntent(String orderId) {
        return new Intent().putExtra("orderId", orderId).putExtra("status", "Complete");
    }

    /** The orders list's first page, the next page on scrolling to its end, a card opens its order. */
    @Test
    public void myOrdersListsTheCustomersOrdersPageByPage() {
        server.signIn(context, 1);
        synchronized (server.server().store) {
            // Ids 2 to 12 add eleven deep copies of order 1, twelve orders in all; deepCopy keeps
            // the id change from touching order 1 itself.
            for (int id = 2; id <= 12; id++) {
                JsonObject copy = order1().deepCopy();
                copy.addProperty("order_id", id);
                list("orders").add(copy);
            }
        }
        MyOrdersActivity activity = start(MyOrdersActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.myorder_recylcerview);
        // The first page holds ten of the twelve, with the newest order, #12, among them.
        StoreServerRule.await(() -> list.getAdapter().getItemCount() == 10);
        assertTrue(shows(activity, "#12"));
        assertTrue(shows(activity, "$281.70"));
        assertTrue(shows(activity, "Mary Smith"));

        // Scrolling past the end of the first page makes the list load the next one, which brings
        // the count to 12.
        list.scrollToPosition(9);
        list.scrollBy(0, 10000);
        StoreServerRule.await(() -> list.getAdapter().getItemCount() == 12);

        // After scrolling back, the view holder at position 0 exists only once the list has laid
        // out again, so the click waits for it.
        list.scrollToPosition(0);
        StoreServerRule.await(() -> list.findViewHolderForAdapterPosition(0) != null);
        View card = list.findViewHolderForAdapterPosition(0).itemView;
        // Position 0 is order 12, as the started intent's orderId shows.
        clickButton(card);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewMyOrderActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("12", next.getStringExtra("orderId"));
    }

    /**
     * Clicks every Button under root, depth first, not only the first one found; a root that is
     * itself a Button is clicked and not searched further.
     */
    private static void clickButton(View root) {
        if (root instanceof android.widget.Button) {
            root.performClick();
            return;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickButton(((ViewGroup) root).getChildAt(i));
            }
        }
    }

    /** The order page: items, totals, the history the customer was told of, the delivery boy; reorder fills the cart. */
    @Test
    public void orderDetailsShowItemsTotalsHistoryAndReorder() {
        // Customer 1 owns order 1; the delivery boy is written into the stored order before the
        // screen asks for it.
        server.signIn(context, 1);
        JsonObject boy = new JsonObject();
        boy.addProperty("name", "Sam Rider");
        boy.addProperty("contact", "5550199");
        synchronized (server.server().store) {
            order1().add("delivery_boy", boy);
        }
        ViewMyOrderActivity activity = start(ViewMyOrderActivity.class, orderIntent("1"));
        // The payment method stands for the order details having arrived, so the checks below see
        // a filled page.
        StoreServerRule.await(() -> shows(activity, "Cash On Delivery"));
        assertTrue(shows(activity, "Phone X\nColour: Black"));
        assertTrue(shows(activity, "x 2"));
        assertTrue(shows(activity, "Tax (10%)"));
        assertTrue(shows(activity, "$281.70"));
        assertTrue(shows(activity, "12 Oak Road"));
        assertTrue(shows(activity, "Sent with tracking 1Z999."));
        assertTrue(shows(activity, "Sam Rider"));
        // The customer's page shows three history entries and has no control for adding history.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.history_container)).getChildCount());
        assertNull(activity.findViewById(R.id.addHistory));

        // Reordering adds the order's items to the cart; the wait ends when the app has stored "5"
        // under its cart count key.
        activity.findViewById(R.id.tv_can_reorder).performClick();
        StoreServerRule.await(() -> "5".equals(AppPreferences.Companion.getStoredValue(context,
                lorvilia.opencart.mobikul.helper.AppConstants.Companion.getCartCountKey())));
        assertTrue(ShadowToast.getTextOfLatestToast().contains("order #1"));

        // a product row starts the return request for that item
        ViewGroup table = activity.findViewById(R.id.tableLayout);
        // The table's child 1 is the row expected to hold Wireless Earbuds, and the click starts
        // the return form with four reason ids.
        table.getChildAt(1).performClick();
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReturnOrderRequestActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("Wireless Earbuds", form.getStringExtra(ReturnOrderRequestActivity.PRODUCT_NAME));
        assertEquals(4, form.getStringArrayListExtra(ReturnOrderRequestActivity.REASON_IDS).size());

        // the toolbar's cart opens the cart
        activity.onOptionsItemSelected(((android.support.v7.widget.Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_cart));
        assertEquals(lorvilia.opencart.mobikul.Cart.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The order page for a seller (as SellerOrdersFragment opens it): own items, whole history, a new history entry. */
    @Test
    public void sellerSeesOwnItemsAndAddsHistory() {
        // Customer 2 opens order 1 as a seller through the isSeller "1" extra and sees only the
        // Wireless Earbuds item.
        server.signIn(context, 2);
        ViewMyOrderActivity activity = start(ViewMyOrderActivity.class, orderIntent("1").putExtra("isSeller", "1"));
        StoreServerRule.await(() -> shows(activity, "Wireless Earbuds"));
        assertFalse(shows(activity, "Phone X"));
        assertFalse(activity.findViewById(R.id.tv_can_reorder).isShown());
        // A seller sees four history entries where the customer saw three.
        assertEquals(4, ((ViewGroup) activity.findViewById(R.id.history_container)).getChildCount());

        android.widget.Spinner statuses = activity.findViewById(R.id.statusSpinner);
        // Selecting the second status posts the spinner's selection callback, so the looper is
        // idled before the history entry is sent.
        statuses.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((TextView) activity.findViewById(R.id.editText)).setText("Packed today");
        activity.findViewById(R.id.notifyCustomer).performClick();
        activity.findViewById(R.id.notifyAdmin).performClick();
        activity.findViewById(R.id.addHistory).performClick();
        // A fifth history row appears once the server has saved the entry; after that the stored
        // entry has notify_admin set and the order's status is Processing.
        StoreServerRule.await(() -> ((ViewGroup) activity.findViewById(R.id.history_container)).getChildCount() == 5);
        JsonArray history = order1().getAsJsonArray("history");
        assertTrue(history.get(history.size() - 1).getAsJsonObject().get("notify_admin").getAsBoolean());
        assertTrue(shows(activity, "Packed today"));
        assertEquals("Processing", Store.str(order1(), "status", ""));
        assertTrue(shows(activity, "Processing"));
    }

    /** The returns list, a row opens the return's ten fields; an empty comment shows its placeholder. */
    @Test
    public void returnsListOpensReturnDetails() {
        server.signIn(context, 1);
        OrderReturnView returns = start(OrderReturnView.class, null);
        RecyclerView list = returns.findViewById(R.id.order_return);
        // The adapter is null until the returns answer arrives; customer 1 has one return.
        StoreServerRule.await(() -> list.getAdapter() != null && list.getChildCount() == 1);
        assertTrue(shows(returns, "Return ID: #1"));
        list.getChildAt(0).performClick();
        Intent open = shadowOf(returns).getNextStartedActivity();
        assertEquals(ReturnInfo.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra(Constant.RETURN_ID));

        ReturnInfo info = start(ReturnInfo.class, open);
        StoreServerRule.await(() -> shows(info, "Wireless Earbuds"));
        assertEquals("Faulty, please supply details", ((TextView) info.findViewById(R.id.reason)).getText().toString());
        assertEquals("The left earbud is silent.", ((TextView) info.findViewById(R.id.comment)).getText().toString());
        assertEquals("Yes", ((TextView) info.findViewById(R.id.opened)).getText().toString());
        assertEquals("2024-06-01", ((TextView) info.findViewById(R.id.order_date)).getText().toString());

        // Blanking the stored comment and opening the same return again shows the placeholder
        // string instead of an empty text.
        synchronized (server.server().store) {
            server.server().store.find("returns", "return_id", 1).addProperty("comment", "");
        }
        ReturnInfo empty = start(ReturnInfo.class, open);
        StoreServerRule.await(() -> shows(empty, "Wireless Earbuds"));
        assertEquals(context.getString(R.string.no_comment_review), ((TextView) empty.findViewById(R.id.comment)).getText().toString());
    }

    /** A customer without returns gets no_return. */
    @Test
    public void noReturnsShowsMessage() {
        // Customer 2 has no returns, so error_tv shows no_return instead of a list.
        server.signIn(context, 2);
        OrderReturnView returns = start(OrderReturnView.class, null);
        StoreServerRule.await(() -> returns.findViewById(R.id.error_tv).isShown());
        assertEquals(context.getString(R.string.no_return), ((TextView) returns.findViewById(R.id.error_tv)).getText().toString());
    }

    /**
     * Two reasons are offered, so spinner position 1 is "Received Wrong Item" with id "2". The
     * order date includes a time, and the server stores only its date part, 2024-06-01.
     */
    private ReturnOrderRequestActivity returnForm() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<String> names = new ArrayList<>();
        ids.add("1");
        names.add("Dead On Arrival");
        ids.add("2");
        names.add("Received Wrong Item");
        Intent intent = new Intent()
                .putExtra(ReturnOrderRequestActivity.ORDER_ID, "1")
                .putExtra(ReturnOrderRequestActivity.ORDER_DATE, "2024-06-01 10:20:00")
                .putExtra(ReturnOrderRequestActivity.ORDER_STATUS, "Complete")
                .putExtra(ReturnOrderRequestActivity.PRODUCT_NAME, "Phone X")
                .putExtra(ReturnOrderRequestActivity.PRODUCT_MODEL, "PX-10")
                .putExtra(ReturnOrderRequestActivity.QUANTITY, "1")
                .putStringArrayListExtra(ReturnOrderRequestActivity.REASON_IDS, ids)
                .putStringArrayListExtra(ReturnOrderRequestActivity.REASON_NAMES, names);
        return start(ReturnOrderRequestActivity.class, intent);
    }

    /**
     * Sets the text of a view by id, which has to be a TextView or a subclass such as EditText.
     */
    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** A filled return form is sent, the server's answer is shown, and the new return is in the returns list. */
    @Test
    public void returnRequestIsSentAndListed() {
        server.signIn(context, 1);
        ReturnOrderRequestActivity form = returnForm();
        assertTrue(shows(form, "Phone X"));
        ((android.widget.Spinner) form.findViewById(R.id.reason)).setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        type(form, R.id.fname, "Mary");
        type(form, R.id.lname, "Smith");
        type(form, R.id.email, "mary@example.com");
        type(form, R.id.comment, "Wrong colour");
        // Clicking every Button in the form's scroll view sends the request once the fields pass
        // the form's checks.
        clickButton(form.findViewById(R.id.scrollView));
        StoreServerRule.await(() -> dialogMessage() != null);
        assertTrue(dialogMessage().startsWith("Thank you for submitting your return request"));
        // Index 1 is the return just added after the one the stub data already has.
        JsonObject added = list("returns").get(1).getAsJsonObject();
        assertEquals("Received Wrong Item", Store.str(added, "reason", ""));
        assertEquals("PX-10", Store.str(added, "model", ""));
        assertEquals("2024-06-01", Store.str(added, "date_ordered", ""));

        OrderReturnView returns = start(OrderReturnView.class, null);
        RecyclerView list = returns.findViewById(R.id.order_return);
        StoreServerRule.await(() -> list.getChildCount() == 2);
        assertTrue(shows(returns, "Return ID: #2"));
    }

    /** The return form's rules: first name, last name and a valid email are required; nothing is sent until they are. */
    @Test
    public void returnRequestChecksNameAndEmail() {
        // Each click reports only the first failing field, so the fields are filled one at a time,
        // in the order the errors appear.
        server.signIn(context, 1);
        ReturnOrderRequestActivity form = returnForm();
        View scroll = form.findViewById(R.id.scrollView);
        clickButton(scroll);
        assertEquals(context.getString(R.string.fname_is_required), ((TextView) form.findViewById(R.id.fname)).getError().toString());
        type(form, R.id.fname, "Mary");
        clickButton(scroll);
        assertEquals(context.getString(R.string.lname_is_required), ((TextView) form.findViewById(R.id.lname)).getError().toString());
        type(form, R.id.lname, "Smith");
        clickButton(scroll);
        assertEquals(context.getString(R.string.email_is_required), ((TextView) form.findViewById(R.id.email)).getError().toString());
        type(form, R.id.email, "mary@");
        clickButton(scroll);
        assertEquals(context.getString(R.string.enter_valid_email), ((TextView) form.findViewById(R.id.email)).getError().toString());
        // After the looper is idled, no loading dialog is open and the store still holds only its
        // one return, so nothing was sent.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(LoadingHelper.getDialog());
        assertEquals(1, list("returns").size());
    }

    /** Failure answers: a guest's order list, another customer's order, a quantity above the ordered one. */
    @Test
    public void failureAnswersAreShown() {
        // As a guest (customer 0) the orders list answer is the message shown in error_tv.
        server.signIn(context, 0);
        MyOrdersActivity orders = start(MyOrdersActivity.class, null);
        StoreServerRule.await(() -> orders.findViewById(R.id.error_tv).isShown());
        assertEquals("Please log in first", ((TextView) orders.findViewById(R.id.error_tv)).getText().toString());

        // Customer 3 does not own order 1, so the server's "Order not found!" is shown in a dialog
        // and the details stay hidden.
        server.signIn(context, 3);
        ViewMyOrderActivity details = start(ViewMyOrderActivity.class, orderIntent("1"));
        StoreServerRule.await(() -> dialogMessage() != null);
        assertEquals("Order not found!", dialogMessage());
        assertFalse(details.findViewById(R.id.tv_order_id).isShown());

        server.signIn(context, 1);
        ReturnOrderRequestActivity form = returnForm();
        type(form, R.id.fname, "Mary");
        type(form, R.id.lname, "Smith");
        type(form, R.id.email, "mary@example.com");
        // Five is above the ordered quantity of 1 from returnForm, so the server refuses the
        // return; the test waits for the spinner to close and checks that no return was added.
        type(form, R.id.product_qty, "5");
        // Clears the earlier "Order not found!" dialog from the shadow's record before the return
        // form is sent.
        ShadowAlertDialog.reset();
        clickButton(form.findViewById(R.id.scrollView));
        StoreServerRule.await(() -> LoadingHelper.getDialog() == null);
        assertEquals(1, list("returns").size());
    }

    /** No network: the screens tell so and send nothing; a request that fails closes the spinner. */
    @Test
    public void offlineAndFailedRequests() {
        server.signIn(context, 1);
        // With no active network the screens show the no-network toast and error text and open no
        // spinner.
        shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MyOrdersActivity orders = start(MyOrdersActivity.class, null);
        assertEquals(context.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
        assertTrue(orders.findViewById(R.id.error_tv).isShown());
        start(OrderReturnView.class, null);
        assertNull(LoadingHelper.getDialog());

        // Network is restored so the screen does send its request this time.
        shadowOf((android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(org.robolectric.shadows.ShadowNetworkInfo.newInstance(
                        android.net.NetworkInfo.DetailedState.CONNECTED, android.net.ConnectivityManager.TYPE_WIFI, 0, true,
                        android.net.NetworkInfo.State.CONNECTED));
        // Port 1 on the loopback address has nothing listening, so the request fails. The rule's
        // after() clears this property again.
        System.setProperty(lorvilia.opencart.mobikul.networkManager.ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1/index.php");
        OrderReturnView returns = start(OrderReturnView.class, null);
        // The loading dialog shown by the request; the wait passes only when the failure has
        // closed it.
        android.app.Dialog spinner = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull(spinner);
        StoreServerRule.await(() -> !spinner.isShowing());
        // After the failed request error_tv stays hidden, unlike in the offline case.
        assertFalse(returns.findViewById(R.id.error_tv).isShown());
    }
}
