/*
 * Robolectric tests that drive the seller's product screens against the in-memory store held by
 * StoreServerRule, then check both the UI and the store's JSON records. Each test signs a customer
 * in, builds an activity, and waits for asynchronous loads with StoreServerRule.await. It then
 * clicks views found by their text and asserts on the screen and on the store. The hub learns
 * which product to edit from the id stored with OptionValidator.saveProductId, so every hub test
 * stores that id before building the hub. Helpers lay views out at a fixed 1080x1920 size so that
 * lists bind their rows, and read or change the store only while holding the store object's
 * monitor.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.net.Uri;
import android.widget.LinearLayout;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.local_shop.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Data;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Discount;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.General;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Images;
import lorvilia.opencart.mobikul.marketplace.addProduct.fragment.GeneralFragment;
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator;
import lorvilia.opencart.mobikul.marketplace.addProduct.productList.ProductList;
import lorvilia.opencart.mobikul.marketplace.databinding.AddProductImagesBinding;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;
import lorvilia.opencart.mobikul.utils.AppPreferences;

/**
 * The seller products jobs against the store server stand-in: the seller's product list with
 * paging and delete, and the add / edit product hub.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProductsTest {

    /**
     * The rule wraps every test, and its signIn, await and server().store are how the tests log a
     * customer in, poll for results and inspect records.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * Robolectric's application, used here for string resources, saved preferences, granted
     * permissions and the connectivity service.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    // helpers

    private static void layout(View view) {
        // Measuring with EXACTLY gives every view a real size; without this measure and layout
        // pass RecyclerView binds no view holders, and findViewHolderForAdapterPosition would
        // return null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Returns 0 while no adapter is attached, so await conditions can be polled before the
     * activity sets one up.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // Idles the main looper first so that posted adapter updates have run before the layout
        // pass binds the row.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Lays out the whole window, not just the list, so the list gets its size from its
        // parents.
        layout(list.getRootView());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Fails with "row N" when the position is not bound after layout, for example when it is
        // scrolled off screen.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    /** The texts under view (buttons left out), each followed by "|". */
    private static String texts(View view) {
        // For a row with the TextViews "Wireless Earbuds" and "Enable" and a delete Button, this
        // gives "Wireless Earbuds|Enable|".
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Button extends TextView, so it has to be excluded by name; EditText is also a TextView
        // and is kept, so typed field values appear too.
        if (view instanceof TextView && !(view instanceof Button) && view.getVisibility() == View.VISIBLE) {
            out.append(((TextView) view).getText()).append('|');
        }
        // A group that is not VISIBLE skips its whole subtree, so texts inside hidden sections
        // never appear even when the children themselves are VISIBLE.
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** The view under root showing text (the first found). */
    private static View withText(View view, String text) {
        // contentEquals compares character content, so Editable and spanned texts match a plain
        // String. Unlike collect, visibility is not checked, so hidden views can be returned.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The search is depth-first in child order, so the first match in that order wins when
        // several views show the same text.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when nothing matches; callers that click the result would then throw a
        // NullPointerException.
        return null;
    }

    private JsonObject product(String productId) {
        // Holds the store's monitor for the lookup, which is the same lock every other store
        // access in these tests takes.
        synchronized (server.server().store) {
            // Returns the record whose product_id equals productId; test 1 expects null after a
            // delete.
            return server.server().store.find("products", "product_id", productId);
        }
    }

    private View content(Activity activity) {
        // The activity's content frame, used as the root for every text search so the window decor
        // is left out.
        return activity.findViewById(android.R.id.content);
    }

    // jobs

    @Test
    public void productListPagesOnScrollDeletesAndOpensTheEditor() {
        // Signs in customer 2, who owns 12 products according to the paging assertion below.
        server.signIn(app, 2);
        ProductList activity = Robolectric.buildActivity(ProductList.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.product_list);
        // The first page fills 10 rows, and the first row is an enabled "Wireless Earbuds".
        StoreServerRule.await(() -> count(list) == 10);
        assertTrue(texts(row(list, 0)).contains("Wireless Earbuds|"));
        assertTrue(texts(row(list, 0)).contains("Enable|"));

        // scrolling to the last loaded row fetches page 2 (the seller has 12 products)
        list.scrollToPosition(9);
        // The layout after scrollToPosition places row 9 on screen, so the 10-pixel scrollBy that
        // follows is a real scroll at the end of the loaded rows, which the list answers by
        // fetching page 2: 10 + 2 = 12 rows.
        layout(list.getRootView());
        list.scrollBy(0, 10);
        StoreServerRule.await(() -> count(list) == 12);

        // delete: gone on the server and from the list
        list.scrollToPosition(0);
        // The delete control is found by its label text inside the first row.
        withText(row(list, 0), app.getString(R.string.delete_product)).performClick();
        StoreServerRule.await(() -> count(list) == 11);
        // Product 43 leaves the store, which identifies the first row as product 43; the list then
        // drops to 11 rows.
        assertEquals(null, product("43"));
        assertFalse(texts(row(list, 0)).contains("Wireless Earbuds|"));

        // a product opens the editor hub on that product
        ((ViewGroup) ((ViewGroup) row(list, 0)).getChildAt(0)).getChildAt(0).performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(AddProduct.class.getName(), started.intent.getComponent().getClassName());
        // The hub is started for a result with request code 101, and the id of the clicked row,
        // now product 44, is stored for the hub before it starts.
        assertEquals(101, started.requestCode);
        assertEquals("44", OptionValidator.getProductId(app));
    }

    @Test
    public void hubOpensTheProductShowsItsSectionsAndEndsWithResultOk() {
        server.signIn(app, 2);
        // The id has to be stored before the hub is built, because the hub reads it when it
        // starts.
        OptionValidator.saveProductId(app, "60");
        ActivityController<AddProduct> controller = Robolectric.buildActivity(AddProduct.class).setup();
        AddProduct hub = controller.get();
        View general = withText(content(hub), app.getString(R.string.general));
        // The label's parent row is the clickable section; it turns VISIBLE only after product 60
        // has loaded.
        StoreServerRule.await(() -> ((View) general.getParent()).getVisibility() == View.VISIBLE);
        // Sections appear in this order after General, and the visible texts end with the Done
        // label.
        assertTrue(texts(content(hub)).contains("Data|Links|Images|Attributes|Options|Discounts|Specials|Done|"));
        // Opening an existing product leaves the adding flag false, unlike the create test below.
        assertFalse(AppPreferences.Companion.isAddingProduct(app));

        ((View) withText(content(hub), app.getString(R.string.done)).getParent()).performClick();
        // Done ends the hub with RESULT_OK; destroying it then clears the stored product id to "".
        assertEquals(Activity.RESULT_OK, shadowOf(hub).getResultCode());
        assertTrue(hub.isFinishing());
        controller.destroy();
        assertEquals("", OptionValidator.getProductId(app));
    }

    @Test
    public void hubWithoutProductCreatesOneForTheSeller() {
        server.signIn(app, 2);
        // An empty stored id tells the hub that there is no product yet, so it asks the server to
        // create one.
        OptionValidator.saveProductId(app, "");
        Robolectric.buildActivity(AddProduct.class).setup();
        // The new product's id is saved once creation succeeds, and that non-empty id ends the
        // wait.
        StoreServerRule.await(() -> !OptionValidator.getProductId(app).isEmpty());
        JsonObject created = product(OptionValidator.getProductId(app));
        assertNotNull(created);
        // The created record belongs to the signed-in customer 2, and the adding flag is set.
        assertEquals(2, created.get("seller_id").getAsInt());
        assertTrue(AppPreferences.Companion.isAddingProduct(app));
    }

    /** Opens the hub on product 60 of seller 2 and from it the section labelled label; the section's intent. */
    private Intent openSection(int label) {
        return openSection("60", label);
    }

    /**
     * Signs in customer 2, stores productId, builds the hub, waits until the section row is
     * visible, then clicks it. Returns the next started intent and fails if the click started
     * nothing.
     */
    private Intent openSection(String productId, int label) {
        server.signIn(app, 2);
        OptionValidator.saveProductId(app, productId);
        AddProduct hub = Robolectric.buildActivity(AddProduct.class).setup().get();
        View section = (View) withText(content(hub), app.getString(label)).getParent();
        StoreServerRule.await(() -> section.getVisibility() == View.VISIBLE);
        section.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    private static GeneralFragment tab(General general, int position) {
        // Fragments come from a list held on General.Companion, shared at class level, rather than
        // from the activity instance.
        return General.Companion.getFragmentList().get(position);
    }

    @Test
    public void generalLoadsEachLanguageChecksNameAndMetaTitleOnEveryTabAndSaves() {
        Intent intent = openSection(R.string.general);
        assertEquals(General.class.getName(), intent.getComponent().getClassName());
        General general = Robolectric.buildActivity(General.class, intent).setup().get();
        // The pager and its adapter are created asynchronously, after the product's descriptions
        // load.
        StoreServerRule.await(() -> general.getPager() != null && general.getPager().getAdapter() != null);
        // Without this layout the ViewPager never creates the fragments' views, so the await below
        // would not end.
        layout(content(general));
        // Two tabs are expected, and tab 1 must have a view before its binding is read.
        StoreServerRule.await(() -> General.Companion.getFragmentList().size() == 2
                && tab(general, 1).getView() != null);
        // The first tab holds the stored name, while the second tab starts empty.
        assertEquals("Woven Basket", tab(general, 0).getBinding().productEdt.getText().toString());
        assertEquals("", tab(general, 1).getBinding().productEdt.getText().toString());
        Button save = (Button) withText(content(general), app.getString(R.string.save_continue));

        // meta title missing on the first tab
        save.performClick();
        // Both meta titles are empty here; validation stops at the first failing tab, which is tab
        // 0 showing the meta title error.
        assertEquals(0, general.getPager().getCurrentItem());
        assertEquals(app.getString(R.string.meta_tag_title_req), tab(general, 0).getBinding().metaTitleEdt.getError().toString());

        // the name missing on the second tab: that tab is shown with its error
        tab(general, 0).getBinding().metaTitleEdt.setText("Basket");
        tab(general, 1).getBinding().metaTitleEdt.setText("Basket AR");
        save.performClick();
        assertEquals(1, general.getPager().getCurrentItem());
        assertEquals(app.getString(R.string.product_name_req), tab(general, 1).getBinding().productEdt.getError().toString());

        tab(general, 1).getBinding().productEdt.setText("Sala");
        tab(general, 0).getBinding().productEdt.setText("Woven Basket Large");
        // All four fields are filled now, so the save reaches the server and the screen finishes.
        save.performClick();
        StoreServerRule.await(general::isFinishing);
        JsonObject product = product("60");
        // The top-level name takes the first tab's value, while the second tab's values land under
        // descriptions key "2".
        assertEquals("Woven Basket Large", product.get("name").getAsString());
        assertEquals("Sala", product.getAsJsonObject("descriptions").getAsJsonObject("2").get("name").getAsString());
        assertEquals("Basket AR", product.getAsJsonObject("descriptions").getAsJsonObject("2").get("meta_title").getAsString());
    }

    /**
     * Finds the binding whose root view is the child at position; matching by root ties a binding
     * to its place in cards. Throws AssertionError when none matches.
     */
    private static AddProductImagesBinding card(LinearLayout cards, int position) {
        for (AddProductImagesBinding card : Images.Companion.getIMAGES_SET()) {
            if (card.getRoot() == cards.getChildAt(position)) {
                return card;
            }
        }
        throw new AssertionError("no card " + position);
    }

    private Images openImages() {
        // Product 44 starts with two stored images, hence two cards.
        Intent intent = openSection("44", R.string.images);
        assertEquals(Images.class.getName(), intent.getComponent().getClassName());
        // Camera and storage permissions are granted before the activity is built, so the picker
        // flow is not held up by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Images images = Robolectric.buildActivity(Images.class, intent).setup().get();
        LinearLayout cards = images.findViewById(R.id.bottom_container);
        StoreServerRule.await(() -> cards.getChildCount() == 2);
        return images;
    }

    @Test
    public void imagesAddsUploadsDeletesAndSavesTheListBySortOrder() throws Exception {
        Images images = openImages();
        LinearLayout cards = images.findViewById(R.id.bottom_container);
        // A card's sortOrder view carries the stored image path as its tag.
        assertEquals("catalog/tshirt-1.png", card(cards, 0).sortOrder.getTag());

        // a new card gets an image picked from the gallery, uploaded at once
        images.findViewById(R.id.add).performClick();
        AddProductImagesBinding added = card(cards, 2);
        added.replaceButton.performClick();
        // Replace opens a dialog that offers a gallery option.
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(images).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // Any readable file is enough: the picker result only needs a URI to upload from.
        File picture = File.createTempFile("shirt", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(images).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // A finished upload puts the server path, starting with "catalog/upload/", into the image
        // view's tag.
        StoreServerRule.await(() -> String.valueOf(added.image.getTag()).startsWith("catalog/upload/"));
        String uploaded = (String) added.image.getTag();
        // Sort orders: new card 0, first card 5, and the second card deleted, which leaves two
        // cards.
        added.sortOrder.setText("0");
        card(cards, 0).sortOrder.setText("5");
        card(cards, 1).deleteButton.performClick();

        ((Button) withText(content(images), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(images::isFinishing);
        JsonArray saved = product("44").getAsJsonArray("images");
        // Saved by ascending sort order: the upload with 0 comes first and tshirt-1 with 5 second,
        // with its "5" kept.
        assertEquals(2, saved.size());
        assertEquals(uploaded, saved.get(0).getAsJsonObject().get("image").getAsString());
        assertEquals("catalog/tshirt-1.png", saved.get(1).getAsJsonObject().get("image").getAsString());
        assertEquals("5", saved.get(1).getAsJsonObject().get("sort_order").getAsString());
    }

    private Data openData() {
        Intent intent = openSection("44", R.string.data);
        assertEquals(Data.class.getName(), intent.getComponent().getClassName());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Data data = Robolectric.buildActivity(Data.class, intent).setup().get();
        // The model field showing "TS-1" marks that product 44 has loaded into the form.
        StoreServerRule.await(() -> withText(content(data), "TS-1") != null);
        return data;
    }

    private static void choose(Activity activity, int spinner, int position) {
        ((Spinner) activity.findViewById(spinner)).setSelection(position);
        layout(activity.findViewById(android.R.id.content).getRootView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void dataLoadsTheClassesFromTheServerUploadsTheImageAndSavesTheFields() throws Exception {
        Data data = openData();
        Spinner tax = data.findViewById(R.id.tax_class);
        // Spinner entries come from the server's class lists: 2 tax classes with "Taxable Goods"
        // at position 1, and 3 stock statuses.
        assertEquals(2, tax.getCount());
        assertEquals("Taxable Goods", tax.getItemAtPosition(1));
        assertEquals(3, ((Spinner) data.findViewById(R.id.out_of_stock)).getCount());
        assertEquals("Inch", ((Spinner) data.findViewById(R.id.length_class)).getItemAtPosition(1));
        // Position 1 in each spinner maps to the ids checked below: tax 9, stock 5, length 3,
        // weight 2.
        choose(data, R.id.tax_class, 1);
        choose(data, R.id.out_of_stock, 1);
        choose(data, R.id.length_class, 1);
        choose(data, R.id.weight_class, 1);
        ((EditText) withText(content(data), "SKU-44")).setText("SKU-44B");

        // the main image, picked from the gallery and uploaded
        withText(content(data), "Tap to upload").performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(data).getNextStartedActivityForResult();
        File picture = File.createTempFile("front", ".png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(data).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        View upload = withText(content(data), app.getString(R.string.replace));
        StoreServerRule.await(() -> String.valueOf(upload.getTag()).startsWith("catalog/upload/"));

        ((Button) withText(content(data), "Save")).performClick();
        StoreServerRule.await(data::isFinishing);
        JsonObject product = product("44");
        // Fields that were not touched, such as the model "TS-1", are sent back unchanged.
        assertEquals("TS-1", product.get("model").getAsString());
        assertEquals("SKU-44B", product.get("sku").getAsString());
        assertEquals("9", product.get("tax_class_id").getAsString());
        assertEquals("5", product.get("stock_status_id").getAsString());
        assertEquals("3", product.get("length_class_id").getAsString());
        assertEquals("2", product.get("weight_class_id").getAsString());
        assertEquals(upload.getTag(), product.get("image").getAsString());
    }

    @Test
    public void dataWithoutModelIsNotSent() {
        Data data = openData();
        EditText model = (EditText) withText(content(data), "TS-1");
        // An empty model is refused locally with model_req: no request goes out, the screen stays,
        // and the store keeps "TS-1".
        model.setText("");
        ((Button) withText(content(data), "Save")).performClick();
        assertEquals(app.getString(R.string.model_req), model.getError().toString());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(data.isFinishing());
        assertEquals("TS-1", product("44").get("model").getAsString());
    }

    @Test
    public void dataWithOnlyThePriceChangedKeepsSubtractAndShipping() {
        // Stock status 5, subtract 1 and shipping 0 are set before the form opens, so the form
        // loads these values.
        synchronized (server.server().store) {
            product("44").addProperty("stock_status_id", 5);
            product("44").addProperty("subtract", 1);
            product("44").addProperty("shipping", 0);
        }
        Data data = openData();
        ((EditText) withText(content(data), "15")).setText("7.5");
        layout(content(data).getRootView());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((Button) withText(content(data), "Save")).performClick();
        StoreServerRule.await(data::isFinishing);
        JsonObject product = product("44");
        assertEquals(7.5, product.get("price").getAsDouble(), 0);
        // Subtract and shipping must come back exactly as loaded.
        assertEquals(1, product.get("subtract").getAsInt());
        assertEquals(0, product.get("shipping").getAsInt());
    }

    /**
     * Discounts and specials both open the Discount activity; the clicked label decides which kind
     * it edits.
     */
    private Discount openPrices(int label) {
        Intent intent = openSection("44", label);
        assertEquals(Discount.class.getName(), intent.getComponent().getClassName());
        Discount discount = Robolectric.buildActivity(Discount.class, intent).setup().get();
        return discount;
    }

    /**
     * Collects the rows of the named list that belong to product 44, holding the store's monitor
     * while reading.
     */
    private JsonArray rows(String list) {
        JsonArray out = new JsonArray();
        synchronized (server.server().store) {
            for (com.google.gson.JsonElement e : server.server().store.list(list)) {
                if (e.getAsJsonObject().get("product_id").getAsInt() == 44) {
                    out.add(e);
                }
            }
        }
        return out;
    }

    @Test
    public void discountsAreLoadedEditedRemovedAndSaved() {
        Discount discount = openPrices(R.string.discounts);
        LinearLayout rows = discount.findViewById(R.id.discount_container);
        // Product 44 has two discount rows, and the first shows price 12.5.
        StoreServerRule.await(() -> rows.getChildCount() == 2);
        View first = rows.getChildAt(0);
        EditText price = (EditText) withText(first, "12.5");
        assertNotNull(price);
        // Discount rows show the quantity field.
        assertEquals(View.VISIBLE, first.findViewById(R.id.qty_tv).getVisibility());
        price.setText("9.5");
        // Removing the second row takes its view out at once.
        rows.getChildAt(1).findViewById(R.id.remove).performClick();
        assertEquals(1, rows.getChildCount());

        ((Button) withText(content(discount), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(discount::isFinishing);
        JsonArray saved = rows("product_discounts");
        assertEquals(1, saved.size());
        assertEquals(9.5, saved.get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
        // The kept row's quantity of 5 survives the price edit.
        assertEquals(5, saved.get(0).getAsJsonObject().get("quantity").getAsInt());
    }

    @Test
    public void specialsHaveNoQuantityAndKeepTheChosenCustomerGroup() {
        Discount special = openPrices(R.string.specials);
        // In specials mode the class-level flag hides the quantity.
        assertTrue(Discount.isQuantityHidden());
        LinearLayout rows = special.findViewById(R.id.discount_container);
        StoreServerRule.await(() -> rows.getChildCount() == 1);
        assertEquals(View.GONE, rows.getChildAt(0).findViewById(R.id.qty_tv).getVisibility());
        Spinner group = rows.getChildAt(0).findViewById(R.id.customer_grp_spinner);
        assertEquals("Default", group.getSelectedItem());
        // Position 1 is saved as customer_group_id 2, and no quantity is stored for a special.
        group.setSelection(1);
        shadowOf(android.os.Looper.getMainLooper()).idle();

        ((Button) withText(content(special), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(special::isFinishing);
        JsonObject saved = rows("product_specials").get(0).getAsJsonObject();
        assertEquals(2, saved.get("customer_group_id").getAsInt());
        assertFalse(saved.has("quantity"));
        // Saving specials leaves the two discount rows as they were.
        assertEquals(2, rows("product_discounts").size());
    }

    // error paths

    @Test
    public void aDiscountPriceThatIsNoNumberIsRefusedWithTheServersMessage() {
        Discount discount = openPrices(R.string.discounts);
        LinearLayout rows = discount.findViewById(R.id.discount_container);
        StoreServerRule.await(() -> rows.getChildCount() == 2);
        ((EditText) withText(rows.getChildAt(0), "12.5")).setText("cheap");
        ((Button) withText(content(discount), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Quantity, priority and price must be numbers",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(discount.isFinishing());
        assertEquals(12.5, rows("product_discounts").get(0).getAsJsonObject().get("price").getAsDouble(), 0.001);
    }

    @Test
    public void aCardWithoutImageIsRefusedWithTheServersMessage() {
        Images images = openImages();
        // An added card without an image is sent as is; the server's refusal keeps the screen and
        // the two stored images.
        images.findViewById(R.id.add).performClick();
        ((Button) withText(content(images), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please add an image to every card",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(images.isFinishing());
        assertEquals(2, product("44").getAsJsonArray("images").size());
    }

    @Test
    public void aCustomerWhoIsNoSellerSeesTheErrorTextAndCannotOpenProducts() {
        // Customer 1 is no seller: the list shows its error text and hides the list, and the hub
        // shows "You are not a seller".
        server.signIn(app, 1);
        ProductList list = Robolectric.buildActivity(ProductList.class).setup().get();
        StoreServerRule.await(() -> list.findViewById(R.id.error_tv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.product_list).getVisibility());

        OptionValidator.saveProductId(app, "60");
        AddProduct hub = Robolectric.buildActivity(AddProduct.class).setup().get();
        TextView err = hub.findViewById(R.id.err);
        StoreServerRule.await(() -> err.getVisibility() == View.VISIBLE);
        assertEquals("You are not a seller", err.getText().toString());
    }

    @Test
    public void offlineTheListAndTheHubAskNothingOfTheServer() {
        server.signIn(app, 2);
        // A null active network makes both screens treat the device as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        ProductList list = Robolectric.buildActivity(ProductList.class).setup().get();
        // The list shows the no-network toast and loads no rows.
        assertEquals(app.getString(R.string.no_network_message), ShadowToast.getTextOfLatestToast());
        assertEquals(0, count(list.findViewById(R.id.product_list)));

        OptionValidator.saveProductId(app, "");
        // The product count taken first shows that the hub, with an empty id, creates nothing
        // while offline and leaves the id at "".
        int products = server.server().store.list("products").size();
        Robolectric.buildActivity(AddProduct.class).setup();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", OptionValidator.getProductId(app));
        assertEquals(products, server.server().store.list("products").size());
    }

    @Test
    public void generalSaveRefusedByTheServerKeepsTheScreenWithItsMessage() {
        Intent intent = openSection(R.string.general);
        General general = Robolectric.buildActivity(General.class, intent).setup().get();
        StoreServerRule.await(() -> general.getPager() != null && general.getPager().getAdapter() != null);
        layout(content(general));
        StoreServerRule.await(() -> General.Companion.getFragmentList().size() == 2
                && tab(general, 1).getView() != null);
        tab(general, 0).getBinding().metaTitleEdt.setText("Basket");
        tab(general, 1).getBinding().productEdt.setText("Sala");
        tab(general, 1).getBinding().metaTitleEdt.setText("Basket AR");
        // the hub's product is gone meanwhile (deleted on another device)
        synchronized (server.server().store) {
            server.server().store.list("products").remove(product("60"));
        }
        ((Button) withText(content(general), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Product not found!", ShadowToast.getTextOfLatestToast());
        assertFalse(general.isFinishing());
    }

    @Test
    public void anotherSellersProductIsNeitherOpenedNorDeleted() {
        // Customer 3 is refused seller 2's product 60 with "Product not found!", and product 60 is
        // still in the store afterwards.
        server.signIn(app, 3);
        OptionValidator.saveProductId(app, "60");
        AddProduct hub = Robolectric.buildActivity(AddProduct.class).setup().get();
        TextView err = hub.findViewById(R.id.err);
        StoreServerRule.await(() -> err.getVisibility() == View.VISIBLE);
        assertEquals("Product not found!", err.getText().toString());
        assertNotNull(product("60"));
    }
}
