/*
 * Drives the cart and checkout screens under Robolectric against the server that StoreServerRule
 * provides, and checks both what the screens show and what the server's store holds afterward.
 * Helpers sign a customer in, seed the server cart and copy it back under the store's lock. Other
 * helpers walk view trees for visible text and radio buttons, and wait through
 * StoreServerRule.await until a list or fragment has bound the server's answer. The main test
 * follows Cart, then CheckoutActivity with its billing, shipping address, shipping method, payment
 * and confirm steps, then OrderSuccessActivity. Other tests cover moving back, a restart result,
 * the guest form and answers in which the server refuses.
 */
package lorvilia.opencart.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.activity.OrderSuccessActivity;
import lorvilia.opencart.mobikul.databinding.ActivityCheckout2Binding;
import lorvilia.opencart.mobikul.databinding.CartItemBinding2;
import lorvilia.opencart.mobikul.fragment.ConfirmOrderFragment;
import lorvilia.opencart.mobikul.fragment.GuestFragment;
import lorvilia.opencart.mobikul.fragment.GuestFragment2;
import lorvilia.opencart.mobikul.fragment.PaymentMethodFragment;
import lorvilia.opencart.mobikul.fragment.ShippingAddressFragment;
import lorvilia.opencart.mobikul.fragment.ShippingMethodFragment;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import server.Session;
import server.Store;

/** The cart and checkout jobs, through the app's screens against the store server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {

    /**
     * The rule supplies the store server for each test; signIn and server().store below both go
     * through it.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * session is set by a sign-in step and keys every read or change of the server cart, so it
     * must be set before serverCart or store.cart is called.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private Session session;

    @Before
    public void clearDialogs() {
        // Clears the shadow's record of dialogs, so latestDialogMessage sees only dialogs from the
        // current test.
        ShadowAlertDialog.reset();
    }

    /** Signs customer 1 in (cart: 2 x product 43 of seller 2) and adds a black Phone X (store's own). */
    private void signInWithTwoShipments() {
        // Signs the customer in on the server, then sets the app's own logged-in flag in
        // preferences; the two are set separately here.
        session = server.signIn(context, 1);
        AppPreferences.Companion.saveBoolean(context, AppConstants.Companion.getCustomerSharedPref(),
                AppConstants.Companion.getIsLoggedInKey(), true);
        // A cart line in the server's shape: the product id as a string, a numeric quantity, and
        // an option object that maps one option id to one value id.
        JsonObject item = new JsonObject();
        item.addProperty("product_id", "40");
        item.addProperty("quantity", 1);
        JsonObject option = new JsonObject();
        option.addProperty("201", "301");
        item.add("option", option);
        // Every read or change of the store in these tests is made inside synchronized on the
        // store object, so it does not interleave with other code holding that lock.
        synchronized (server.server().store) {
            server.server().store.cart(session).add(item);
        }
    }

    private JsonArray serverCart() {
        synchronized (server.server().store) {
            // deepCopy gives a snapshot, so assertions made after the lock is released are not
            // affected by later server changes.
            return server.server().store.cart(session).deepCopy();
        }
    }

    /**
     * Null when no dialog has been shown since the reset; otherwise the message as a string, where
     * String.valueOf turns a null message into "null".
     */
    private static String latestDialogMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Depth first, collects the text of the view itself and of every descendant that is a visible
     * TextView; only a TextView's own visibility is checked, so the children of a hidden group are
     * still collected.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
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
     * True when any collected text contains part as a substring, so "Qty: 2" would also match a
     * row showing "Qty: 20".
     */
    private static boolean shows(View root, String part) {
        for (String t : texts(root)) {
            if (t.contains(part)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Depth-first search for the first RadioButton whose label starts with the prefix; it returns
     * null when there is none, and the await calls below read that as "rates not loaded yet".
     */
    private static RadioButton radio(View root, String startsWith) {
        if (root instanceof RadioButton && ((RadioButton) root).getText().toString().startsWith(startsWith)) {
            return (RadioButton) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RadioButton found = radio(((ViewGroup) root).getChildAt(i), startsWith);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the fragment tagged with the class's simple name is of that class and has a
     * view, then returns it; the checkout steps must therefore be added under their simple class
     * names.
     */
    private static <T extends Fragment> T top(CheckoutActivity activity, Class<T> type) {
        StoreServerRule.await(() -> type.isInstance(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()))
                && activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()).getView() != null);
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getSimpleName()));
    }

    /**
     * The step lines' backgrounds are read as ColorDrawable; a change of color tells whether the
     * indicator has moved past a step.
     */
    private static int stepColor(View line) {
        return ((ColorDrawable) line.getBackground()).getColor();
    }

    /**
     * Builds the Cart screen and waits until the list has rows or the empty text is visible,
     * either of which means the server's cart answer has been bound.
     */
    private Cart openCart() {
        Cart cart = Robolectric.buildActivity(Cart.class).setup().get();
        LinearLayout list = cart.findViewById(R.id.listContainer);
        StoreServerRule.await(() -> list.getChildCount() > 0 || cart.findViewById(R.id.emptyText).getVisibility() == View.VISIBLE);
        return cart;
    }

    @Test
    public void cartListsTheServerCartAndChangesQuantities() {
        signInWithTwoShipments();
        Cart cart = openCart();
        LinearLayout list = cart.findViewById(R.id.listContainer);
        // Rows follow the server cart's order: the seeded earbuds line first and the added phone
        // line second.
        assertEquals(2, list.getChildCount());
        View earbuds = list.getChildAt(0);
        assertTrue(shows(earbuds, "Wireless Earbuds"));
        assertTrue(shows(earbuds, "Qty: 2"));
        // totals are the server's: 2 x 39.90 + 179 (special) = 258.80, tax 10% of the phone
        View totals = cart.findViewById(R.id.product_total_ll);
        assertTrue(shows(totals, "Sub-Total: $258.80"));
        // 276.70 is the 258.80 sub-total plus 17.90, which is 10% of the 179 phone.
        assertTrue(shows(totals, "Total: $276.70"));
        // The stored count is the total quantity, 2 + 1 = 3, not the number of lines (2).
        assertEquals("3", AppPreferences.Companion.getStoredValue(context, AppConstants.Companion.getCartCountKey()));

        // Plus on the earbuds row sends the new quantity to the server; the test waits until the
        // row shows "Qty: 3" before it checks the server cart.
        CartItemBinding2 row = android.databinding.DataBindingUtil.bind(earbuds);
        row.plusButtonImage.performClick();
        StoreServerRule.await(() -> shows(cart.findViewById(R.id.listContainer), "Qty: 3"));
        assertEquals(3, serverCart().get(0).getAsJsonObject().get("quantity").getAsInt());
        // 3 x 39.90 = 119.70, plus 179 gives 298.70, and the stored count goes from 3 to 4.
        assertTrue(shows(cart.findViewById(R.id.product_total_ll), "Sub-Total: $298.70"));
        assertEquals("4", AppPreferences.Companion.getStoredValue(context, AppConstants.Companion.getCartCountKey()));

        // the phone's option: its name and value
        View phone = list.getChildAt(1);
        ViewGroup options = phone.findViewById(R.id.newTheme_layout);
        // newTheme_layout holds one row per option; the first child of that row is the control
        // that opens the dialog.
        assertEquals(1, options.getChildCount());
        ((ViewGroup) options.getChildAt(0)).getChildAt(0).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Black", String.valueOf(shadowOf(dialog).getMessage()));
        assertEquals("Colour", String.valueOf(shadowOf(dialog).getTitle()));

        // minus at quantity 1 removes the line
        CartItemBinding2 phoneRow = android.databinding.DataBindingUtil.bind(list.getChildAt(1));
        phoneRow.imageView.performClick();
        // Both the screen and the server cart must drop to one line, because only the phone line
        // was at quantity 1.
        StoreServerRule.await(() -> ((LinearLayout) cart.findViewById(R.id.listContainer)).getChildCount() == 1);
        assertEquals(1, serverCart().size());
    }

    @Test
    public void anEmptyCartSaysSo() {
        // Signed in without any cart line seeded: the empty text shows, continue is hidden and the
        // stored count is reset to "0".
        session = server.signIn(context, 0);
        Cart cart = openCart();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.emptyText).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.continue_btn).getVisibility());
        assertEquals("0", AppPreferences.Companion.getStoredValue(context, AppConstants.Companion.getCartCountKey()));
    }

    @Test
    public void aCustomerChecksOutFromTheCartToThePlacedOrder() {
        signInWithTwoShipments();
        Cart cart = openCart();
        // For a signed-in customer, continue starts CheckoutActivity with the "check" extra; the
        // guest test shows that the extra is absent otherwise.
        cart.findViewById(R.id.continue_btn).performClick();
        Intent started = shadowOf(cart).getNextStartedActivity();
        assertTrue(started.hasExtra("check"));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started).setup().get();
        ActivityCheckout2Binding steps = checkout.getBinding();

        // 1. billing address: the address book, the default chosen
        GuestFragment billing = top(checkout, GuestFragment.class);
        // Two countries in the spinner mean the billing form has loaded; country 1 is chosen and
        // ship-to is unticked, so the shipping address is chosen in a step of its own.
        StoreServerRule.await(() -> billing.getBinding().countrySpinner.getCount() == 2);
        assertTrue(billing.getBinding().defaultAddressText.getText().toString().startsWith("Mary Smith, 12 Oak Road"));
        billing.getBinding().countrySpinner.setSelection(1);
        billing.getBinding().shipToCheckBox.setChecked(false);
        // The first child of checkoutLayout acts as this step's continue control.
        billing.getBinding().checkoutLayout.getChildAt(0).performClick();

        // 2. shipping address: the default book address, not the billing one
        ShippingAddressFragment shippingAddress = top(checkout, ShippingAddressFragment.class);
        StoreServerRule.await(() -> shippingAddress.getBinding().countrySpinner.getCount() == 2);
        // The shipping spinner stays at position 0 although billing chose 1, and the placed order
        // later records payment address 2 and shipping address 1.
        assertEquals(0, shippingAddress.getBinding().countrySpinner.getSelectedItemPosition());
        // Once this step is shown, the two billing step lines have the same color, meaning the
        // indicator has advanced.
        assertEquals(stepColor(steps.billingAddressLine1), stepColor(steps.billingAddressLine));
        shippingAddress.getBinding().continueButton.performClick();

        // 3. shipping method: one rate per seller; every one needs a quote, and the consent box
        ShippingMethodFragment shipping = top(checkout, ShippingMethodFragment.class);
        StoreServerRule.await(() -> radio(shipping.getView(), "Pickup") != null);
        ViewGroup rates = shipping.getBinding().shippingMethodList;
        // Each shipment has its own group of rates; choosing Flat only in the second group leaves
        // the first group without a choice, and continue names that seller in a dialog.
        radio(rates.getChildAt(1), "Flat").setChecked(true);
        shipping.getBinding().continueButton.performClick();
        assertEquals("Please select a shipping method for Weave Corner", latestDialogMessage());
        radio(rates.getChildAt(0), "Pickup").setChecked(true);
        // With every group chosen, the consent box is the next gate: it is shown, and continue is
        // refused until it is ticked.
        assertEquals(View.VISIBLE, shipping.getBinding().gdprCheckBox.getVisibility());
        // The comment typed here is checked on the placed order at the end.
        shipping.getBinding().commentInput.setText("Leave at the door");
        shipping.getBinding().continueButton.performClick();
        assertEquals("Please select GDPR Option.", latestDialogMessage());
        shipping.getBinding().gdprCheckBox.setChecked(true);
        shipping.getBinding().continueButton.performClick();

        // 4. payment method: one must be chosen, the terms agreed
        PaymentMethodFragment payment = top(checkout, PaymentMethodFragment.class);
        StoreServerRule.await(() -> radio(payment.getView(), "Cash On Delivery") != null);
        // Four back-stack entries, one for each step pushed so far: billing, shipping address,
        // shipping method and payment.
        assertEquals(4, checkout.getSupportFragmentManager().getBackStackEntryCount());
        payment.getBinding().continueButton.performClick();
        // Payment errors appear in errorText rather than in a dialog: first for a missing method,
        // then for unticked terms.
        assertEquals("Please select a payment method", payment.getBinding().errorText.getText().toString());
        radio(payment.getView(), "Cash On Delivery").setChecked(true);
        payment.getBinding().continueButton.performClick();
        assertEquals("You must agree to the terms and conditions", payment.getBinding().errorText.getText().toString());
        payment.getBinding().termsCheckBox.setChecked(true);
        payment.getBinding().continueButton.performClick();

        // 5. summary: totals with both shipments, then the order is placed
        ConfirmOrderFragment confirm = top(checkout, ConfirmOrderFragment.class);
        StoreServerRule.await(() -> shows(confirm.getBinding().contentLayout, "Total:"));
        assertTrue(shows(confirm.getBinding().contentLayout, "Flat Shipping Rate: $5.00"));
        // 281.70 = the cart total of 276.70 plus 5.00 flat shipping, so the pickup shipment adds
        // nothing.
        assertTrue(shows(confirm.getBinding().contentLayout, "Total: $281.70"));
        assertTrue(shows(confirm.getBinding().footerLayout, "40 Elm Street"));
        // The first billing line now has the confirm line's color, meaning the indicator reaches
        // the last step.
        assertEquals(((ColorDrawable) steps.confirmOrderLine.getBackground()).getColor(), stepColor(steps.billingAddressLine));
        confirm.getBinding().continueButton.performClick();
        // Placing the order finishes CheckoutActivity; the activity it started next is the success
        // screen.
        StoreServerRule.await(() -> checkout.isFinishing());

        Intent success = shadowOf(checkout).getNextStartedActivity();
        OrderSuccessActivity done = Robolectric.buildActivity(OrderSuccessActivity.class, success).setup().get();
        JsonObject order;
        synchronized (server.server().store) {
            JsonArray orders = server.server().store.list("orders");
            // The newest order is the last entry in the store's orders list.
            order = orders.get(orders.size() - 1).getAsJsonObject();
        }
        String orderId = Store.str(order, "order_id", "");
        // The success screen shows that order's id after "Order number: #".
        assertEquals("Order number: #" + orderId, done.getBinding().placedOrderIdText.getText().toString());
        // The order records the signed-in customer, both cart lines, the typed comment and the
        // 281.70 total; the server cart and the stored count are both emptied.
        assertEquals(1, order.get("customer_id").getAsInt());
        assertEquals(2, order.getAsJsonArray("products").size());
        assertEquals("Leave at the door", Store.str(order, "comment", ""));
        assertEquals(281.7, order.get("total").getAsDouble(), 0.001);
        assertEquals(2, order.get("payment_address_id").getAsInt());
        assertEquals(1, order.get("shipping_address_id").getAsInt());
        assertEquals(0, serverCart().size());
        assertEquals("0", AppPreferences.Companion.getStoredValue(context, AppConstants.Companion.getCartCountKey()));
    }

    @Test
    public void backMovesTheStepIndicatorBack() {
        signInWithTwoShipments();
        Intent intent = new Intent(context, CheckoutActivity.class).putExtra("check", true);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        ActivityCheckout2Binding steps = checkout.getBinding();
        GuestFragment billing = top(checkout, GuestFragment.class);
        StoreServerRule.await(() -> billing.getBinding().countrySpinner.getCount() == 2);
        // The line's color before the indicator moves on; after two steps it must differ from this
        // value.
        int gray = stepColor(steps.billingAddressLine);
        billing.getBinding().checkoutLayout.getChildAt(0).performClick();
        ShippingAddressFragment shippingAddress = top(checkout, ShippingAddressFragment.class);
        StoreServerRule.await(() -> shippingAddress.getBinding().countrySpinner.getCount() == 2);
        shippingAddress.getBinding().continueButton.performClick();
        top(checkout, ShippingMethodFragment.class);
        assertTrue(gray != stepColor(steps.billingAddressLine));

        // Each back press pops one step; idling the main looper runs the pending pop, so going
        // from three entries to two restores the first line's color.
        checkout.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, checkout.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(gray, stepColor(steps.billingAddressLine));
        checkout.onBackPressed();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With only the billing entry left, back finishes the activity instead of emptying the
        // stack.
        checkout.onBackPressed();
        assertTrue(checkout.isFinishing());
    }

    @Test
    public void aRestartFromThePaymentScreenOpensOneNewCheckout() {
        signInWithTwoShipments();
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, new Intent(context, CheckoutActivity.class)).setup().get();
        // onActivityResult with request 201 and result 200 must start exactly one new
        // CheckoutActivity; the second getNextStartedActivity is null, so no further start was
        // queued.
        checkout.onActivityResult(201, 200, null);
        assertEquals(CheckoutActivity.class.getName(), shadowOf(checkout).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(checkout).getNextStartedActivity());
    }

    @Test
    public void aGuestGivesDetailsAndRequiredFieldsAreChecked() {
        session = server.signIn(context, 0);
        JsonObject item = new JsonObject();
        item.addProperty("product_id", "41");
        item.addProperty("quantity", 1);
        item.add("option", new JsonObject());
        synchronized (server.server().store) {
            server.server().store.cart(session).add(item);
        }
        Cart cart = openCart();
        cart.findViewById(R.id.continue_btn).performClick();
        Intent started = shadowOf(cart).getNextStartedActivity();
        // Without the "check" extra, CheckoutActivity opens the guest form GuestFragment2 instead
        // of the address book.
        assertFalse(started.hasExtra("check"));
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, started).setup().get();
        GuestFragment2 form = top(checkout, GuestFragment2.class);
        StoreServerRule.await(() -> form.getBinding().spinner1.getCount() > 0);

        // An empty submit sets an error on each required field's input layout.
        form.getBinding().materialButton1.performClick();
        assertEquals("First Name is required", String.valueOf(form.getBinding().inputLayout9.getError()));
        assertEquals("E-Mail is required", String.valueOf(form.getBinding().inputLayout7.getError()));
        assertEquals("City is required", String.valueOf(form.getBinding().inputLayout1.getError()));

        form.getBinding().editText9.setText("Ann");
        form.getBinding().editText10.setText("Lee");
        // "ann@example" is refused with the format error while every other field passes, and the
        // back stack stays at one entry, so no step was pushed.
        form.getBinding().editText7.setText("ann@example");
        form.getBinding().editText12.setText("5550199");
        form.getBinding().editText4.setText("3 Pine Way");
        form.getBinding().editText1.setText("Peoria");
        form.getBinding().editText5.setText("61602");
        form.getBinding().materialButton1.performClick();
        assertEquals("E-Mail address does not appear to be valid", String.valueOf(form.getBinding().inputLayout7.getError()));
        assertEquals(1, checkout.getSupportFragmentManager().getBackStackEntryCount());

        form.getBinding().editText7.setText("ann@example.com");
        form.getBinding().materialButton1.performClick();
        // A valid submit clears the first-name error to null, and the shipping step then lists one
        // address built from the guest's entries.
        assertNull(form.getBinding().inputLayout9.getError());
        ShippingAddressFragment shippingAddress = top(checkout, ShippingAddressFragment.class);
        StoreServerRule.await(() -> shippingAddress.getBinding().countrySpinner.getCount() == 1);
        assertTrue(shippingAddress.getBinding().defaultAddressText.getText().toString()
                .startsWith("Ann Lee, 3 Pine Way, Peoria 61602, Illinois, United States"));
    }

    @Test
    public void failureAnswersOfTheServerAreShown() {
        signInWithTwoShipments();
        Cart cart = openCart();
        // more than the stock: the server refuses and the cart stays as it was
        synchronized (server.server().store) {
            // The stock of product 43 is lowered to 2 after the cart loaded with 2 in it, so plus
            // (to 3) is refused; the message arrives in the toast's toast_txt view, and the server
            // quantity stays 2.
            server.server().store.product("43").addProperty("quantity", 2);
        }
        CartItemBinding2 row = android.databinding.DataBindingUtil.bind(((LinearLayout) cart.findViewById(R.id.listContainer)).getChildAt(0));
        row.plusButtonImage.performClick();
        StoreServerRule.await(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        TextView toast = org.robolectric.shadows.ShadowToast.getLatestToast().getView().findViewById(R.id.toast_txt);
        assertEquals("Only 2 of Wireless Earbuds are in stock", toast.getText().toString());
        assertEquals(2, serverCart().get(0).getAsJsonObject().get("quantity").getAsInt());

        // the billing step refuses an address the customer does not own
        Intent intent = new Intent(context, CheckoutActivity.class).putExtra("check", true);
        CheckoutActivity checkout = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        GuestFragment billing = top(checkout, GuestFragment.class);
        StoreServerRule.await(() -> billing.getBinding().countrySpinner.getCount() == 2);
        // Every address is reassigned to customer 9, so the signed-in customer 1 owns none;
        // continue then shows the server's warning and pushes no step.
        synchronized (server.server().store) {
            JsonArray addresses = server.server().store.list("addresses");
            for (JsonElement e : addresses) {
                e.getAsJsonObject().addProperty("customer_id", 9);
            }
        }
        billing.getBinding().checkoutLayout.getChildAt(0).performClick();
        StoreServerRule.await(() -> billing.getBinding().errorText.getVisibility() == View.VISIBLE);
        assertEquals("Warning: Please choose an address!", billing.getBinding().errorText.getText().toString());
        assertEquals(1, checkout.getSupportFragmentManager().getBackStackEntryCount());

        // placing an order whose cart was emptied meanwhile is refused with the server's message
        synchronized (server.server().store) {
            // Removing index 0 twice empties the two-line cart.
            server.server().store.cart(session).remove(0);
            server.server().store.cart(session).remove(0);
        }
        CheckoutActivity again = Robolectric.buildActivity(CheckoutActivity.class, intent).setup().get();
        ConfirmOrderFragment confirm = new ConfirmOrderFragment();
        // A fresh CheckoutActivity gets ConfirmOrderFragment added directly, skipping the earlier
        // steps, so the confirm step itself meets the emptied cart.
        again.getSupportFragmentManager().beginTransaction().add(R.id.checkout_container, confirm, "c").addToBackStack("c").commit();
        // Waits for the binding as well, because the fragment's view may not exist yet right after
        // commit, which only schedules the transaction.
        StoreServerRule.await(() -> confirm.getBinding() != null && confirm.getBinding().footerLayout.getChildCount() > 0);
        assertTrue(shows(confirm.getBinding().footerLayout, "Your shopping cart is empty!"));
        // The server's empty-cart message is shown in the footer, and the continue button is
        // disabled, so the order cannot be placed.
        assertFalse(confirm.getBinding().continueButton.isEnabled());
        assertNotNull(confirm.getBinding());
    }
}
