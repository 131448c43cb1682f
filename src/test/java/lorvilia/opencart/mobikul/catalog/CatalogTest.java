/*
 * Drives the catalog screens under Robolectric against the local store server that StoreServerRule
 * supplies. The tests cover the category tree down to a product list, the sort and brand-filter
 * dialogs, search, the brand grid, error states, the card's cart and wishlist buttons, and
 * currency and language switches. Each test signs a customer in through the rule first. It builds
 * each next activity from the intent the previous screen started, and polls with
 * StoreServerRule.await until a RecyclerView has laid out the expected rows before reading text.
 * Row text is read by the position of non-button TextViews, depth first, so the assertions depend
 * on the view order of each row layout. Server-side cart, wishlist and session language are read
 * while holding the rule's store object as a lock.
 */
package lorvilia.opencart.mobikul.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.Subcategory;
import lorvilia.opencart.mobikul.activity.BrowerByBrands;
import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.adapterModel.CarousalAdapterModel;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

@RunWith(RobolectricTestRunner.class)
public class CatalogTest {

    /**
     * A JUnit rule field is set up around every test method, so each test gets its own server and
     * can stop it without affecting the others.
     */
    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Holds the session returned by signIn in the tests that later check cart count or language
     * for that same customer on the server.
     */
    private server.Session session;

    /**
     * findViewById infers the RecyclerView return type, so a wrong id shows up as a cast failure
     * or a null list at the caller.
     */
    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Lays the list out and waits until it shows count rows. */
    private static void awaitRows(RecyclerView list, int count) {
        // A RecyclerView creates child views only during layout, so every poll measures and lays
        // the list out again; rows that arrived since the last poll then get views. The tall
        // 4000-pixel height lets all expected rows be bound at once.
        StoreServerRule.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            // The adapter count and the child-view count must both equal count, so a list that
            // already holds data but has not yet bound rows keeps the wait going.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    /**
     * index counts only the non-button TextViews found depth first under row, so 0 is the first
     * such view in the row's layout.
     */
    private static TextView textView(View row, int index) {
        ArrayList<View> texts = new ArrayList<>();
        collectTexts(row, texts);
        return (TextView) texts.get(index);
    }

    private static String text(View row, int index) {
        return textView(row, index).getText().toString();
    }

    /**
     * Buttons extend TextView, so they are excluded here; otherwise a card's cart button would
     * shift the indexes of every text after it.
     */
    private static void collectTexts(View view, ArrayList<View> out) {
        if (view instanceof TextView && !(view instanceof android.widget.Button)) {
            out.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collectTexts(((android.view.ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    @Test
    public void categoriesOpenTheirChildrenThenTheirProducts() {
        server.signIn(context, 0);
        // the category tab's target (MobikulApplication.getCategoryActivity) without an id
        CategoryActivity tab = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        RecyclerView categories = list(tab, R.id.view_list);
        // A CategoryActivity started without an ID extra lists the three top-level categories and
        // hides its sort bar.
        awaitRows(categories, 3);
        assertEquals("Electronics", text(categories.getChildAt(0), 0));
        assertEquals(View.GONE, tab.findViewById(R.id.sort_by_button_layout).getVisibility());

        // getNextStartedActivity removes the intent it returns, so later checks see only
        // activities started after this click.
        categories.getChildAt(0).performClick();
        Intent children = shadowOf(tab).getNextStartedActivity();
        assertEquals(Subcategory.class.getName(), children.getComponent().getClassName());
        // Subcategory receives the category under lowercase "id", while the product list below
        // receives it under "ID".
        assertEquals("20", children.getStringExtra("id"));
        assertEquals("Electronics", children.getStringExtra("CATEGORY_NAME"));

        // The captured intent carries the extras into the new activity, just as a real start
        // would.
        Subcategory electronics = Robolectric.buildActivity(Subcategory.class, children).setup().get();
        RecyclerView sub = list(electronics, R.id.subcategory_v3_recylcer);
        awaitRows(sub, 2);
        assertEquals("Phones", text(sub.getChildAt(1), 0));
        sub.getChildAt(1).performClick();
        Intent products = shadowOf(electronics).getNextStartedActivity();
        assertEquals(CategoryActivity.class.getName(), products.getComponent().getClassName());
        assertEquals("24", products.getStringExtra("ID"));

        CategoryActivity phones = Robolectric.buildActivity(CategoryActivity.class, products).setup().get();
        RecyclerView cards = list(phones, R.id.view_list);
        awaitRows(cards, 2);
        // On a product card, text 1 is the name and text 2 is the price; text 0 is hidden on the
        // first card and shown on the second, out-of-stock card.
        assertEquals("Phone X", text(cards.getChildAt(0), 1));
        assertEquals("$199.00", text(cards.getChildAt(0), 2));
        assertEquals(View.GONE, textView(cards.getChildAt(0), 0).getVisibility());
        assertEquals(View.VISIBLE, textView(cards.getChildAt(1), 0).getVisibility());
        assertEquals("0 Out Of Stock", text(cards.getChildAt(1), 3));
    }

    @Test
    public void sortAndFilterReloadTheCategoryList() {
        server.signIn(context, 0);
        // Starting with ID 20 opens Electronics directly as a product list of three cards.
        Intent intent = new Intent(context, CategoryActivity.class).putExtra("ID", "20").putExtra("CATEGORY_NAME", "Electronics");
        CategoryActivity electronics = Robolectric.buildActivity(CategoryActivity.class, intent).setup().get();
        RecyclerView cards = list(electronics, R.id.view_list);
        awaitRows(cards, 3);

        // sort: the dialog's first row is "Sort by"; Price (Low > High) puts the earbuds first
        electronics.findViewById(R.id.sort).performClick();
        // The sort button's dialog lists option groups in filter_recyclerview: "Sort by" first and
        // "Brand" second.
        RecyclerView groups = ShadowDialog.getLatestDialog().findViewById(R.id.filter_recyclerview);
        awaitRows(groups, 2);
        assertEquals("Sort by", text(groups.getChildAt(0), 0));
        assertEquals("Brand", text(groups.getChildAt(1), 0));
        groups.getChildAt(0).performClick();
        // Tapping a group opens a second dialog, a support AlertDialog whose ListView holds the
        // choices; performItemClick picks position 3.
        android.support.v7.app.AlertDialog choices = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        choices.getListView().performItemClick(null, 3, 3);
        // The reload keeps three rows, so the row count alone cannot show that the list changed;
        // each poll waits for three rows and then checks which name comes first.
        StoreServerRule.await(() -> {
            awaitRows(cards, 3);
            return "Wireless Earbuds".equals(text(cards.getChildAt(0), 1));
        });
        // The chosen option becomes the activity's sort key, the field name and direction joined
        // by a dash.
        assertEquals("p.price-ASC", electronics.getSort());
        assertEquals("Phone X", text(cards.getChildAt(2), 1));

        // filter: one brand keeps its products only
        electronics.findViewById(R.id.sort).performClick();
        // The dialog is built again on each click, so the list is fetched again from the latest
        // dialog.
        groups = ShadowDialog.getLatestDialog().findViewById(R.id.filter_recyclerview);
        awaitRows(groups, 2);
        groups.getChildAt(1).performClick();
        choices = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        // Position 0 of the brand choices is "All", so position 1 is the first real brand.
        assertEquals("All", choices.getListView().getAdapter().getItem(0));
        choices.getListView().performItemClick(null, 1, 1);
        awaitRows(cards, 2);
        for (int i = 0; i < 2; i++) {
            assertTrue(text(cards.getChildAt(i), 1).startsWith("Phone"));
        }
    }

    @Test
    public void searchListsMatchesAndOpensTheProduct() {
        server.signIn(context, 0);
        SearchDialogActivity search = Robolectric.buildActivity(SearchDialogActivity.class).setup().get();
        EditText query = search.findViewById(R.id.editText);
        query.setText("phone");
        // Sending IME_ACTION_SEARCH stands for the keyboard's search key, which starts the query.
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = list(search, R.id.recyclerview);
        awaitRows(results, 2);
        assertEquals("Phone X", text(results.getChildAt(0), 0));
        ((android.view.ViewGroup) results.getChildAt(0)).getChildAt(0).performClick();
        Intent product = shadowOf(search).getNextStartedActivity();
        // The class is matched by its name string, without a reference to the product class.
        assertEquals("lorvilia.opencart.mobikul.ViewProductSimple", product.getComponent().getClassName());
        assertEquals("40", product.getStringExtra("idOfProduct"));
        assertEquals("Phone X", product.getStringExtra("nameOfProduct"));

        // nothing found, and an empty query, each say so
        query.setText("zebra");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TextView message = search.findViewById(R.id.error_tv);
        // A query with no match shows error_tv and leaves the results adapter at zero items.
        StoreServerRule.await(() -> message.getVisibility() == View.VISIBLE);
        assertEquals(search.getString(R.string.catalog_no_results), message.getText().toString());
        assertEquals(0, results.getAdapter().getItemCount());
        // The message view is still visible from the search before, so this step waits for the
        // text to change; waiting on visibility would pass at once.
        query.setText("  ");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        StoreServerRule.await(() -> message.getText().toString().equals("Please enter a word to search for"));
    }

    @Test
    public void brandsShowInTheirGrid() {
        // The brands are passed as a Parcelable list under "data", so the grid needs no server
        // call to show them; only the image URLs point at the server.
        ArrayList<CarousalAdapterModel> brands = new ArrayList<>();
        brands.add(new CarousalAdapterModel("8", "Apex", server.server().getImageUrl() + "catalog/brand-apex.png", ""));
        brands.add(new CarousalAdapterModel("9", "Bolt", server.server().getImageUrl() + "catalog/brand-bolt.png", ""));
        BrowerByBrands grid = Robolectric.buildActivity(BrowerByBrands.class,
                new Intent(context, BrowerByBrands.class).putParcelableArrayListExtra("data", brands)).setup().get();
        RecyclerView tiles = list(grid, R.id.recyclerview);
        awaitRows(tiles, 2);
        // Each tile's first child carries the brand name as its content description, since the
        // tile shows an image rather than text.
        assertEquals("Bolt", ((android.view.ViewGroup) tiles.getChildAt(1)).getChildAt(0).getContentDescription());
        assertEquals(grid.getString(R.string.browse_by_brands), ((TextView) grid.findViewById(R.id.title)).getText().toString());

        // a tile lists its brand's products, from every category
        server.signIn(context, 0);
        // The tile's click starts a CategoryActivity; its products then load from the server for
        // the signed-in customer.
        tiles.getChildAt(1).performClick();
        CategoryActivity brand = Robolectric.buildActivity(CategoryActivity.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        RecyclerView cards = list(brand, R.id.view_list);
        awaitRows(cards, 2);
        assertEquals("Laptop Pro 14", text(cards.getChildAt(0), 1));
        assertEquals("Laptop Bag", text(cards.getChildAt(1), 1));
    }

    @Test
    public void unknownCategoryAndNoServerAreShown() {
        server.signIn(context, 0);
        // For the unknown ID 999, the server's own error text is shown in notificationMessage.
        CategoryActivity missing = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "999")).setup().get();
        TextView message = missing.findViewById(R.id.notificationMessage);
        // isShown is true only when the view and every ancestor are visible.
        StoreServerRule.await(() -> message.isShown());
        assertEquals("Category not found", message.getText().toString());

        // ID 61 is a category that exists but has no products, so the app's own no-products string
        // is shown instead of a server message.
        CategoryActivity none = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "61")).setup().get();
        TextView noneMessage = none.findViewById(R.id.notificationMessage);
        StoreServerRule.await(() -> noneMessage.isShown());
        assertEquals(none.getString(R.string.catalog_no_products), noneMessage.getText().toString());

        // With the server stopped, the request fails: the progress bar goes away, the list stays
        // empty, and a toast appears. Only the presence of the toast is checked, not its text.
        server.server().stop();
        CategoryActivity offline = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "24")).setup().get();
        StoreServerRule.await(() -> offline.findViewById(R.id.listcategoryRequestBar).getVisibility() == View.GONE);
        assertEquals(0, list(offline, R.id.view_list).getAdapter().getItemCount());
        assertNotNull(org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGuestsWishlistTapAsksToLogIn() {
        // Unlike aCardAddsToTheCartAndTheWishlist, this test never sets the login preference, so
        // the app treats the user as a guest even though the server has a session.
        server.signIn(context, 0);
        CategoryActivity phones = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "24")).setup().get();
        RecyclerView cards = list(phones, R.id.view_list);
        awaitRows(cards, 2);
        // The heart is the third child (index 2) of a card's product_layout.
        View productLayout = cards.getChildAt(0).findViewById(R.id.product_layout);
        ((android.view.ViewGroup) productLayout).getChildAt(2).performClick();
        // The login prompt is a framework AlertDialog, not the support one used by the sort
        // dialog.
        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(phones.getString(R.string.wishlist_msg), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void aCardAddsToTheCartAndTheWishlist() {
        // Customer 1's session is kept so cartCount can ask the server about this same cart.
        session = server.signIn(context, 1);
        // The app decides whether the user is logged in from this preference; commit writes it
        // synchronously, before the activity is built.
        context.getSharedPreferences(lorvilia.opencart.mobikul.helper.AppConstants.Companion.getCustomerSharedPref(), 0).edit()
                .putBoolean(lorvilia.opencart.mobikul.helper.AppConstants.Companion.getIsLoggedInKey(), true).commit();
        CategoryActivity electronics = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "20")).setup().get();
        RecyclerView cards = list(electronics, R.id.view_list);
        awaitRows(cards, 3);
        // The cart count is read from the server store, not from the app, so the checks below
        // prove that the server itself changed.
        int before = cartCount();
        // the earbuds have no options: the cart button adds them on the server
        findButton(cards.getChildAt(2)).performClick();
        StoreServerRule.await(() -> cartCount() == before + 1);
        // an out-of-stock product is refused with the store's message
        findButton(cards.getChildAt(1)).performClick();
        StoreServerRule.await(() -> "Phone Lite is out of stock!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, cartCount());
        // a product with options opens its page, where they are chosen
        findButton(cards.getChildAt(0)).performClick();
        Intent page = shadowOf(electronics).getNextStartedActivity();
        assertEquals(lorvilia.opencart.mobikul.ViewProductSimple.class.getName(), page.getComponent().getClassName());
        assertEquals("40", page.getStringExtra("idOfProduct"));

        // the heart puts Phone X on the wishlist
        android.widget.ImageView heart = (android.widget.ImageView)
                ((android.view.ViewGroup) cards.getChildAt(0).findViewById(R.id.product_layout)).getChildAt(2);
        heart.performClick();
        StoreServerRule.await(() -> wishlistHas("40"));
    }

    /**
     * Every read of the store in these tests happens inside a synchronized block on the store
     * object, so a read never overlaps another such block.
     */
    private int cartCount() {
        synchronized (server.server().store) {
            return server.server().store.cartCount(session);
        }
    }

    private boolean wishlistHas(String productId) {
        synchronized (server.server().store) {
            // The wishlist JSON is turned into a string and searched for the id wrapped in quotes.
            // For example, "40" matches an entry "40" but not "140" or "400".
            return server.server().store.customer(1).get("wishlist").toString().contains("\"" + productId + "\"");
        }
    }

    /**
     * Returns the first Button found depth first, or null when the view holds none; the callers
     * here use the result without a null check.
     */
    private static android.widget.Button findButton(View view) {
        if (view instanceof android.widget.Button) {
            return (android.widget.Button) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.Button b = findButton(((android.view.ViewGroup) view).getChildAt(i));
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }

    @Test
    public void aChosenCurrencyIsKeptAndTheHomePageReloads() {
        // Gson parses a home model with three currencies and two languages; XXX is a code the
        // server does not accept. The adapters take this model directly, without loading the home
        // page.
        lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel home = new com.google.gson.Gson().fromJson(
                "{\"currency\":{\"code\":\"USD\"},\"currencies\":[{\"code\":\"USD\",\"title\":\"US Dollar\",\"symbol_left\":\"$\"},"
                        + "{\"code\":\"EUR\",\"title\":\"Euro\",\"symbol_right\":\"\u20ac\"},{\"code\":\"XXX\",\"title\":\"Gone\"}],"
                        + "\"language\":{\"code\":\"en\"},\"languages\":[{\"code\":\"en\",\"name\":\"English\"},{\"code\":\"ar\",\"name\":\"Arabic\"}]}",
                lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel.class);
        session = server.signIn(context, 0);
        // This activity only supplies a Context and the network plumbing for the two adapters
        // built below.
        CategoryActivity host = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "24")).setup().get();
        // This RecyclerView is never attached to a window; awaitRows lays it out by hand so that
        // rows exist.
        RecyclerView currencies = new RecyclerView(host);
        currencies.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        currencies.setAdapter(new lorvilia.opencart.mobikul.adapter.CurrencyAdapter(host, home));
        awaitRows(currencies, 3);
        assertEquals("US Dollar", text(currencies.getChildAt(0), 0));
        ((android.view.ViewGroup) currencies.getChildAt(1)).getChildAt(0).performClick();
        // peekNextStartedActivity waits for the start without using it up, so the following get
        // still returns the intent.
        StoreServerRule.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent reload = shadowOf(host).getNextStartedActivity();
        assertEquals("lorvilia.opencart.mobikul.MainActivity", reload.getComponent().getClassName());
        assertTrue(reload.getBooleanExtra("updateHome", false));
        // the following requests come in euros
        CategoryActivity again = Robolectric.buildActivity(CategoryActivity.class,
                new Intent(context, CategoryActivity.class).putExtra("ID", "24")).setup().get();
        RecyclerView cards = list(again, R.id.view_list);
        awaitRows(cards, 2);
        // Phone X's price, $199.00 in dollars, now shows as a euro amount with the symbol after
        // the number.
        assertEquals("183.08\u20ac", text(cards.getChildAt(0), 2));

        // a currency the store no longer has is refused with its message
        ((android.view.ViewGroup) currencies.getChildAt(2)).getChildAt(0).performClick();
        StoreServerRule.await(() -> "Unknown currency".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));

        RecyclerView languages = new RecyclerView(host);
        languages.setLayoutManager(new android.support.v7.widget.LinearLayoutManager(host));
        languages.setAdapter(new lorvilia.opencart.mobikul.adapter.LanguageAdapter(host, home));
        awaitRows(languages, 2);
        ((android.view.ViewGroup) languages.getChildAt(1)).getChildAt(0).performClick();
        StoreServerRule.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        // Row 1 of the languages is Arabic; its code is stored on the server session, read here
        // under the store lock.
        synchronized (server.server().store) {
            assertEquals("ar", session.language);
        }
    }
}
