/*
 * Exercises the links section of the seller's product editor under Robolectric. openLinks signs
 * seller 2 in, stores the product id through OptionValidator, builds the AddProduct hub, clicks
 * the row labelled with the links string and builds Links from the intent the hub started. Views
 * are found by their visible text with withText rather than by id, and row lays out the window so
 * the category chooser's rows are bound before they are searched. After a save, product reads the
 * stored product from the server's store under its lock and deep-copies it, so assertions see a
 * snapshot of the saved JSON.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.local_shop.android.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.Links;
import lorvilia.opencart.mobikul.marketplace.addProduct.helper.OptionValidator;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/**
 * The links section of the seller's product editor against the store server stand-in: opened from
 * the hub, the manufacturer searched and picked, categories chosen, filters ticked, saved.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerProductLinksTest {

    /**
     * JUnit makes a new test instance per test, so each test gets its own rule.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application app = RuntimeEnvironment.getApplication();

    /** The view under root showing text (the first found). */
    private static View withText(View view, String text) {
        // The search is depth-first in child order, and the first matching view wins. It returns
        // null when nothing matches, so callers either check with assertNotNull or fail on the
        // next dereference.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String text(Links links, int id) {
        return ((TextView) links.findViewById(id)).getText().toString();
    }

    private JsonObject product(String productId) {
        synchronized (server.server().store) {
            // deepCopy, taken while the lock is held, gives a snapshot that later server writes
            // cannot change while the test asserts on it.
            return server.server().store.find("products", "product_id", productId).deepCopy();
        }
    }

    /** Seller 2 opens the hub on the product and from it the links section; the section, loaded. */
    private Links openLinks(String productId) {
        server.signIn(app, 2);
        // The product id is saved before the hub is built, so the hub opens on that product rather
        // than a new one.
        OptionValidator.saveProductId(app, productId);
        AddProduct hub = Robolectric.buildActivity(AddProduct.class).setup().get();
        // The clickable section row is the parent of its label text. It becomes visible only after
        // the hub's loading, hence the await before the click.
        View section = (View) withText(hub.findViewById(android.R.id.content), app.getString(R.string.links)).getParent();
        StoreServerRule.await(() -> section.getVisibility() == View.VISIBLE);
        section.performClick();
        Intent intent = shadowOf(hub).getNextStartedActivity();
        assertEquals(Links.class.getName(), intent.getComponent().getClassName());
        Links links = Robolectric.buildActivity(Links.class, intent).setup().get();
        // Loading is treated as finished when category_count reads 1, the single category product
        // 43 has. A product with another count would never satisfy this wait.
        StoreServerRule.await(() -> text(links, R.id.category_count).equals("1"));
        return links;
    }

    private static void layout(View view) {
        // Measures and lays out at 1080 by 1920, then runs main-looper work, so RecyclerView binds
        // its rows and posted UI work completes.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The chooser row of the category named name. */
    private static View row(RecyclerView list, String name) {
        // The whole window is laid out first so the chooser's rows exist. The returned row is the
        // parent of the name text, and its child 1 is the check box the test reads.
        layout(list.getRootView());
        View text = withText(list, name);
        assertNotNull(name, text);
        return (View) text.getParent();
    }

    @Test
    public void linksShowsTheProductsLinksAndSavesManufacturerCategoriesAndFilters() {
        // product 43: Electronics, one related product, Soundly
        Links links = openLinks("43");
        assertEquals("1", text(links, R.id.related_count));
        assertEquals("0", text(links, R.id.filter_count));
        assertEquals("0", text(links, R.id.download_count));

        // the manufacturer, searched by part of its name and picked
        AutoCompleteTextView manufacturer = links.findViewById(R.id.manufacture_auto);
        // The adapter appears only once the manufacturer list has loaded, so the search below
        // cannot start earlier.
        StoreServerRule.await(() -> manufacturer.getAdapter() != null);
        manufacturer.setText("wea");
        // Typing "wea" narrows the suggestions to exactly one, Weave, which shows the match is on
        // part of the name regardless of case.
        StoreServerRule.await(() -> manufacturer.getAdapter() != null && manufacturer.getAdapter().getCount() == 1
                && "Weave".equals(manufacturer.getAdapter().getItem(0)));
        // Calling the item listener with position 0 acts as picking the first suggestion; setText
        // then puts the name in the field the way a real pick would.
        manufacturer.getOnItemClickListener().onItemClick(null, null, 0, 0);
        manufacturer.setText("Weave");

        // categories: Electronics ticked off, Shoes chosen by its name
        ((View) withText(links.findViewById(R.id.container), app.getString(R.string.links_categories)).getParent()).performClick();
        StoreServerRule.await(() -> links.findViewById(R.id.categories_container).getVisibility() == View.VISIBLE
                && ((ViewGroup) links.findViewById(R.id.categories_container)).getChildCount() == 1);
        assertEquals(View.GONE, links.findViewById(R.id.container).getVisibility());
        RecyclerView list = (RecyclerView) ((ViewGroup) links.findViewById(R.id.categories_container)).getChildAt(0);
        // Electronics, product 43's current category, starts ticked.
        CheckBox electronics = (CheckBox) ((ViewGroup) row(list, "Electronics")).getChildAt(1);
        assertTrue(electronics.isChecked());
        electronics.performClick();
        // Clicking the Shoes row text ticks it. After the save, the count stays 1: Electronics
        // off, Shoes on, stored below as category 26.
        withText(list, "Clothing > Shoes").performClick();
        assertFalse(((CheckBox) ((ViewGroup) row(list, "Electronics")).getChildAt(1)).isChecked());
        // The save menu item closes the chooser and brings the form back with the updated count.
        shadowOf(links).clickMenuItem(R.id.save);
        assertEquals(View.VISIBLE, links.findViewById(R.id.container).getVisibility());
        assertEquals("1", text(links, R.id.category_count));

        // filters: the store's, ticked in a list
        ((View) withText(links.findViewById(R.id.container), app.getString(R.string.links_filters)).getParent()).performClick();
        StoreServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog filters = (AlertDialog) ShadowDialog.getLatestDialog();
        // The store offers three filters. Ticking the first and confirming sets the count to 1,
        // saved below as filter 1.
        assertEquals(3, filters.getListView().getCount());
        filters.getListView().performItemClick(filters.getListView().getChildAt(0), 0, 0);
        filters.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", text(links, R.id.filter_count));

        ((Button) withText(links.findViewById(R.id.container), app.getString(R.string.save_continue))).performClick();
        // The screen finishes only after the save succeeds, so this wait orders the checks after
        // the server write.
        StoreServerRule.await(links::isFinishing);
        JsonObject saved = product("43");
        // The manufacturer changed from Soundly (10, kept by the next test) to Weave (11). The
        // related product 40, which was never touched, is sent unchanged.
        assertEquals(11, saved.get("manufacturer_id").getAsInt());
        assertEquals("[26]", saved.get("categories").toString());
        assertEquals("[1]", saved.get("filters").toString());
        assertEquals("[40]", saved.get("related").toString());
    }

    @Test
    public void linksSavedUntouchedKeepTheManufacturer() {
        Links links = openLinks("43");
        assertEquals("Soundly", text(links, R.id.manufacture_auto));
        ((Button) withText(links.findViewById(R.id.container), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(links::isFinishing);
        assertEquals(10, product("43").get("manufacturer_id").getAsInt());
    }

    @Test
    public void backFromTheChooserOpenedTwiceReturnsToTheFormWithNoChooserItem() {
        Links links = openLinks("43");
        View categories = (View) withText(links.findViewById(R.id.container), app.getString(R.string.links_categories)).getParent();
        View chooser = links.findViewById(R.id.categories_container);
        categories.performClick();
        StoreServerRule.await(() -> chooser.getVisibility() == View.VISIBLE);
        shadowOf(links).clickMenuItem(R.id.save);
        categories.performClick();
        StoreServerRule.await(() -> chooser.getVisibility() == View.VISIBLE);
        links.onBackPressed();
        // Lays out the window and runs pending main-looper work so the back handling has settled
        // before the checks.
        layout(links.getWindow().getDecorView());
        assertEquals(View.VISIBLE, links.findViewById(R.id.container).getVisibility());
        assertEquals(View.GONE, chooser.getVisibility());
        assertFalse(((Toolbar) links.findViewById(R.id.toolbar)).getMenu().findItem(R.id.save).isVisible());
    }

    @Test
    public void aManufacturerTheStoreDoesNotHaveIsRefusedWithTheServersMessage() {
        // A name that no manufacturer has is refused with the server's message. The screen stays
        // open, and neither the manufacturer nor the categories in the store change.
        Links links = openLinks("43");
        ((AutoCompleteTextView) links.findViewById(R.id.manufacture_auto)).setText("Nobody");
        ((Button) withText(links.findViewById(R.id.container), app.getString(R.string.save_continue))).performClick();
        StoreServerRule.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Please choose a manufacturer from the list",
                shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
        assertFalse(links.isFinishing());
        assertEquals(10, product("43").get("manufacturer_id").getAsInt());
        assertEquals("[20]", product("43").get("categories").toString());
    }
}
