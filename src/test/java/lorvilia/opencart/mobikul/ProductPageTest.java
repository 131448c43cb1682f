/*
 * Opens ViewProductSimple for fixed product ids under Robolectric and checks what the page shows
 * and what it writes to the store server that StoreServerRule runs. Each test signs a customer in
 * first and keeps the returned Session, so cartCount and cart lookups read that customer's data.
 * open builds the activity from an intent carrying the product id. It then waits until either the
 * product detail is set or a toast appears, so failure cases return as well. Store reads happen
 * while holding the store's lock, and toast text is read from the app's custom toast layout.
 */
package lorvilia.opencart.mobikul;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;

import lorvilia.opencart.mobikul.databinding.SimilarProductsBinding;
import lorvilia.opencart.mobikul.fragment.ProductDetailBottomSheet;
import lorvilia.opencart.mobikul.fragment.ProductFeatureFragment;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import server.Session;

/**
 * The product page's jobs, run against the store server stand-in: details, add to cart, wishlist,
 * reviews, similar products, the description and features sheets.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {

    /**
     * Supplies the server; the last test stops it so that later loads fail.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * The last signed-in session; each signIn replaces it, so cartCount follows the latest
     * customer.
     */
    private Session session;

    private Session signIn(int customerId) {
        session = server.signIn(RuntimeEnvironment.getApplication(), customerId);
        return session;
    }

    /** Opens the product page the way the app's product handlers do, and waits for the product. */
    private ViewProductSimple open(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProductSimple.class);
        // The page picks the product by this id extra.
        intent.putExtra("idOfProduct", productId);
        intent.putExtra("nameOfProduct", "x");
        ActivityController<ViewProductSimple> controller = Robolectric.buildActivity(ViewProductSimple.class, intent).setup();
        ViewProductSimple activity = controller.get();
        // Waiting on either condition lets failure tests return, so a success test must still
        // assert on the shown details.
        await(() -> activity.getProductDetail() != null || ShadowToast.getLatestToast() != null);
        return activity;
    }

    private static String lastToast() {
        Toast toast = ShadowToast.getLatestToast();
        // Reads R.id.toast_txt from the toast's custom view; returns null while no toast has been
        // shown.
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.toast_txt)).getText().toString();
    }

    private static String text(ViewProductSimple activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int cartCount() {
        // The count is read under the store's lock, like the other store reads in these tests.
        synchronized (server.server().store) {
            return server.server().store.cartCount(session);
        }
    }

    @Test
    public void productPageShowsDetailsImagesAndOptions() {
        signIn(0);
        ViewProductSimple activity = open("40");
        assertEquals("Phone X", text(activity, R.id.product_name));
        // Product 40 shows its special price and its regular price in separate views.
        assertEquals("$179.00", activity.getBinding().specialPrice.getText().toString());
        assertEquals("$199.00", activity.getBinding().productPrice.getText().toString());
        assertTrue(text(activity, R.id.product_stock).contains("In Stock"));
        ViewPager pager = activity.findViewById(R.id.product_image_pager);
        assertEquals(3, pager.getAdapter().getCount());
        ViewGroup thumbnails = activity.findViewById(R.id.small_image_container);
        assertEquals(3, thumbnails.getChildCount());
        // Clicking the third thumbnail must move the pager to index 2.
        thumbnails.getChildAt(2).findViewById(R.id.smallimageButton).performClick();
        assertEquals(2, pager.getCurrentItem());
        ViewGroup options = activity.findViewById(R.id.product_options_container);
        // label "Colour *", two value cards, label "Engraving", its text field
        assertEquals(5, options.getChildCount());
        assertEquals("Colour *", ((TextView) options.getChildAt(0)).getText().toString());
        assertTrue(options.getChildAt(4) instanceof EditText);
    }

    @Test
    public void addToCartNamesAnEmptyRequiredOptionThenAddsTheChosenOne() {
        signIn(0);
        ViewProductSimple activity = open("40");
        // With no colour chosen, add to cart is refused on the device with the required-option
        // toast, and the server cart stays empty.
        activity.getBinding().addToCartButton.performClick();
        assertEquals("Colour is required", lastToast());
        assertEquals(0, cartCount());

        ViewGroup options = activity.findViewById(R.id.product_options_container);
        // Child 2 is the second value card, after the label at 0. Its first child's fourth child
        // is the select label, which switches to the selected text when clicked.
        View redCard = options.getChildAt(2);
        TextView label = (TextView) ((ViewGroup) ((ViewGroup) redCard).getChildAt(0)).getChildAt(3);
        label.performClick();
        assertEquals(activity.getString(R.string.product_option_selected), label.getText().toString());
        activity.getBinding().productQty.setText("2");
        activity.getBinding().addToCartButton.performClick();
        // With quantity 2, the server cart count must become 2, and the line must map option 201
        // to value 302. The stored cart-count preference must then follow as "2".
        await(() -> cartCount() == 2);
        await(() -> lastToast() != null && lastToast().contains("shopping cart"));
        synchronized (server.server().store) {
            JsonObject line = server.server().store.cart(session).get(0).getAsJsonObject();
            assertEquals("302", line.getAsJsonObject("option").get("201").getAsString());
        }
        await(() -> "2".equals(lorvilia.opencart.mobikul.utils.AppPreferences.Companion.getStoredValue(activity,
                lorvilia.opencart.mobikul.helper.AppConstants.Companion.getCartCountKey())));
    }

    @Test
    public void aFileOptionSendsTheCodeOfTheUploadedFile() throws IOException {
        signIn(0);
        ViewProductSimple activity = open("47");
        // Browse starts ACTION_GET_CONTENT. Its result carries a file Uri from the cache
        // directory, and the page shows the file name once it has taken the file.
        activity.findViewById(R.id.browseButton).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.txt");
        Files.write(logo.toPath(), "LOGO".getBytes(StandardCharsets.UTF_8));
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        TextView chosen = activity.findViewById(R.id.fileSelectedTV);
        await(() -> "logo.txt".equals(chosen.getText().toString()));
        activity.getBinding().addToCartButton.performClick();
        // Option 209 of the cart line holds a code. It must match an option_uploads record whose
        // Base64 data decodes to the file's bytes, "LOGO".
        await(() -> cartCount() == 1);
        synchronized (server.server().store) {
            String code = server.server().store.cart(session).get(0).getAsJsonObject().getAsJsonObject("option").get("209").getAsString();
            JsonObject upload = server.server().store.find("option_uploads", "code", code);
            assertNotNull(code, upload);
            assertEquals("LOGO", new String(Base64.getDecoder().decode(upload.get("data").getAsString()), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void addToCartFailureAnswerIsShownAndNothingIsStored() {
        signIn(0);
        ViewProductSimple activity = open("41");
        // The server refuses product 41 with an out-of-stock message and stores nothing. Quantity
        // 0 is rejected with a field error.
        activity.getBinding().addToCartButton.performClick();
        await(() -> lastToast() != null && lastToast().contains("out of stock"));
        assertEquals(0, cartCount());
        activity.getBinding().productQty.setText("0");
        activity.getBinding().addToCartButton.performClick();
        assertEquals(activity.getString(R.string.product_invalid_quantity), activity.getBinding().productQty.getError().toString());
    }

    @Test
    public void wishlistNeedsLoginThenTogglesOnTheServer() {
        signIn(0);
        ViewProductSimple activity = open("40");
        // While the isLoggedIn preference is unset, the click shows the wishlist login dialog
        // instead of calling the server.
        activity.findViewById(R.id.product_wishlist).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertNotNull(dialog);
        assertEquals(activity.getString(R.string.wishlist_msg), shadowOf(dialog).getMessage().toString());

        // After signing in customer 1 and setting the flag, the click must add product 40 to that
        // customer's wishlist and switch the icon to wishlist_selected.
        Session customer = signIn(1);
        activity.getSharedPreferences(lorvilia.opencart.mobikul.helper.AppConstants.Companion.getPreferenceName(), 0)
                .edit().putBoolean("isLoggedIn", true).commit();
        ImageView icon = activity.findViewById(R.id.product_wishlist);
        icon.performClick();
        await(() -> lastToast() != null && lastToast().contains("wish list"));
        synchronized (server.server().store) {
            assertTrue(server.server().store.inWishlist(customer, "40"));
        }
        assertEquals(R.drawable.wishlist_selected, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reviewsAreListed() {
        signIn(0);
        ViewProductSimple activity = open("40");
        // Product 40 lists a review by "Mary Smith" and a "2 reviews" summary; product 44 has none
        // and shows the no-reviews text.
        LinearLayout reviews = activity.findViewById(R.id.layoutContainer);
        TextView author = (TextView) reviews.findViewById(R.id.auther);
        assertEquals("Mary Smith", author.getText().toString());
        assertEquals("2 reviews", text(activity, R.id.reviewDate));

        ViewProductSimple none = open("44");
        assertEquals(none.getString(R.string.product_no_reviews), text(none, R.id.reviewDetail));
    }

    @Test
    public void similarProductsOpenAddToCartAndCompare() {
        signIn(0);
        ViewProductSimple activity = open("40");
        RecyclerView list = activity.findViewById(R.id.similar_products_list);
        // Measuring and laying out makes the RecyclerView bind its holders; without it
        // findViewHolderForAdapterPosition finds none.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        assertEquals(2, list.getAdapter().getItemCount());
        SimilarProductsBinding earbuds = ((ViewProductSimple.CardHolder) list.findViewHolderForAdapterPosition(1)).getCard();
        assertEquals("Wireless Earbuds", earbuds.nameText.getText().toString());

        earbuds.addToCartButton.performClick();
        await(() -> cartCount() == 1);

        earbuds.actionImage.performClick();
        await(() -> lastToast() != null && lastToast().contains("comparison"));
        // The session keeps the compare list, and product 43 must be its first entry.
        JsonArray compare = session.data.getAsJsonArray("compare");
        assertEquals("43", compare.get(0).getAsString());

        // Clicking the card opens another product page, this time for 43.
        earbuds.card.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), next.getComponent().getClassName());
        assertEquals("43", next.getStringExtra("idOfProduct"));
    }

    @Test
    public void descriptionAndFeatureSheets() {
        signIn(0);
        ViewProductSimple activity = open("40");
        activity.findViewById(R.id.product_description_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sheets are looked up by tag after idling, once the fragment transaction has run.
        ProductDetailBottomSheet description = (ProductDetailBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("description");
        assertEquals(View.GONE, description.getView().findViewById(R.id.error_tv).getVisibility());
        description.dismiss();

        activity.findViewById(R.id.product_features_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductFeatureFragment features = (ProductFeatureFragment) activity.getSupportFragmentManager().findFragmentByTag("features");
        // When the product has features, the container's first child is the group list. Product 41
        // has none, so its first child is the message TextView.
        RecyclerView groups = (RecyclerView) ((ViewGroup) features.getView().findViewById(R.id.recyclerview)).getChildAt(0);
        groups.measure(0, 0);
        groups.layout(0, 0, 1000, 1000);
        View group = groups.getChildAt(0);
        assertTrue(group.findViewById(R.id.featured) != null);
        assertEquals("RAM", ((TextView) group.findViewById(R.id.name)).getText().toString());

        ViewProductSimple plain = open("41");
        plain.findViewById(R.id.product_features_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductFeatureFragment empty = (ProductFeatureFragment) plain.getSupportFragmentManager().findFragmentByTag("features");
        TextView message = (TextView) ((ViewGroup) empty.getView().findViewById(R.id.recyclerview)).getChildAt(0);
        assertEquals(plain.getString(R.string.no_feature_available), message.getText().toString());
    }

    @Test
    public void unknownProductAndNoServerShowTheFailure() throws IOException {
        signIn(0);
        ViewProductSimple missing = open("999");
        assertNull(missing.getProductDetail());
        assertEquals("Product not found!", lastToast());

        // With the server stopped, loading fails with the product_load_failed toast and the
        // progress bar is not left visible. The toast is reset so the earlier toast cannot satisfy
        // open's wait.
        server.server().stop();
        ShadowToast.reset();
        ViewProductSimple offline = open("40");
        assertNull(offline.getProductDetail());
        assertEquals(offline.getString(R.string.product_load_failed), lastToast());
        assertFalse(offline.getBinding().progressBar.getVisibility() == View.VISIBLE);
    }
}
