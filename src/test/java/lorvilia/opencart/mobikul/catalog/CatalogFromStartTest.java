/*
 * Walks the catalogue the way a user gets there: the splash screen starts MainActivity, and each
 * test clicks through home's tabs, menu, drawer or sections, building each next activity from the
 * intent the previous screen recorded. next both consumes that intent and checks the screen it
 * targets, so every navigation step is asserted as it happens. Lists fill asynchronously from the
 * rule's server, so awaitRows keeps laying a RecyclerView out and polls until its adapter and
 * children reach a count, and texts gathers the visible text of a view tree for content checks.
 */
package lorvilia.opencart.mobikul.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.MainActivity;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.SplashScreen;
import lorvilia.opencart.mobikul.Subcategory;
import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.activity.BrowerByBrands;
import lorvilia.opencart.mobikul.activity.CMSPage;
import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.databinding.ActivityMainBinding;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/** The catalogue's jobs as a user reaches them: launcher, home, then the home's tab, menu, drawer or sections. */
@RunWith(RobolectricTestRunner.class)
public class CatalogFromStartTest {

    @Rule
    public StoreServerRule server = new StoreServerRule();

    /**
     * Its shadow records every activity start; next and the awaits read those records from here.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theCategoryTabLeadsToAProductPage() {
        ActivityMainBinding b = startHome().getMBinding();
        b.contentBinding.categoryContainer.performClick();
        CategoryActivity tab = Robolectric.buildActivity(CategoryActivity.class, next(CategoryActivity.class)).setup().get();
        RecyclerView categories = tab.findViewById(R.id.view_list);
        awaitRows(categories, 3);
        assertEquals("Electronics", texts(categories.getChildAt(0)).get(0));

        categories.getChildAt(0).performClick();
        Subcategory electronics = Robolectric.buildActivity(Subcategory.class, next(Subcategory.class)).setup().get();
        RecyclerView children = electronics.findViewById(R.id.subcategory_v3_recylcer);
        awaitRows(children, 2);
        children.getChildAt(1).performClick();
        CategoryActivity phones = Robolectric.buildActivity(CategoryActivity.class, next(CategoryActivity.class)).setup().get();
        RecyclerView cards = phones.findViewById(R.id.view_list);
        awaitRows(cards, 2);
        assertTrue(texts(cards.getChildAt(0)).contains("Phone X"));

        cards.getChildAt(0).performClick();
        assertEquals("40", next(ViewProductSimple.class).getStringExtra("idOfProduct"));
    }

    @Test
    public void viewAllOfTheBrandsShowsTheirGrid() {
        ActivityMainBinding b = startHome().getMBinding();
        b.subtitleText.performClick();
        Intent intent = next(BrowerByBrands.class);
        assertEquals(5, intent.getParcelableArrayListExtra("data").size());
        BrowerByBrands brands = Robolectric.buildActivity(BrowerByBrands.class, intent).setup().get();
        RecyclerView grid = brands.findViewById(R.id.recyclerview);
        awaitRows(grid, 5);
        assertTrue(texts(grid).containsAll(java.util.Arrays.asList("Apex", "Northbook", "Homely")));
    }

    @Test
    public void theSearchMenuListsMatchesThatOpenTheirProduct() {
        MainActivity main = startHome();
        main.onOptionsItemSelected(((Toolbar) main.findViewById(R.id.toolbar)).getMenu().findItem(R.id.search));
        SearchDialogActivity search = Robolectric.buildActivity(SearchDialogActivity.class, next(SearchDialogActivity.class)).setup().get();
        EditText query = search.findViewById(R.id.editText);
        query.setText("phone");
        query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(R.id.recyclerview);
        awaitRows(results, 2);
        ((ViewGroup) results.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("40", next(ViewProductSimple.class).getStringExtra("idOfProduct"));
    }

    @Test
    public void theDrawersInformationPagesOpenWithTheServersText() {
        ActivityMainBinding b = startHome().getMBinding();
        RecyclerView pages = b.navigationView.findViewById(R.id.nav_drawer_footer_menu);
        awaitRows(pages, 4);
        assertTrue(texts(pages).contains("Delivery Information"));
        pages.getChildAt(1).performClick();
        Intent intent = next(CMSPage.class);
        assertEquals("6", intent.getStringExtra("id"));
        CMSPage page = Robolectric.buildActivity(CMSPage.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        StoreServerRule.await(() -> shadowOf(web).getLastLoadData() != null);
        assertEquals("<p>Orders ship within two days.</p>", shadowOf(web).getLastLoadData().data);
        assertEquals("Delivery Information", ((TextView) page.findViewById(R.id.title)).getText().toString());

        // a page the store no longer has leaves the view empty
        CMSPage gone = Robolectric.buildActivity(CMSPage.class, new Intent(app, CMSPage.class).putExtra("id", "99")).setup().get();
        StoreServerRule.await(() -> lorvilia.opencart.mobikul.utils.LoadingHelper.Companion.getDialog() == null
                || !lorvilia.opencart.mobikul.utils.LoadingHelper.Companion.getDialog().isShowing());
        assertEquals(null, shadowOf((WebView) gone.findViewById(R.id.webView)).getLastLoadData());
    }

    @Test
    public void aCurrencyOrLanguageFromTheDrawerReloadsTheHomeWithIt() {
        ActivityMainBinding b = startHome().getMBinding();
        RecyclerView currencies = b.navigationView.findViewById(R.id.nav_drawer_recycler_view_currency);
        awaitRows(currencies, 2);
        assertEquals("Euro", texts(currencies.getChildAt(1)).get(0));
        ((ViewGroup) currencies.getChildAt(1)).getChildAt(0).performClick();
        // peek leaves the start recorded, so next can still consume and check it afterwards.
        StoreServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent reload = next(MainActivity.class);
        assertTrue(reload.getBooleanExtra("updateHome", false));
        ActivityMainBinding euros = Robolectric.buildActivity(MainActivity.class, reload).setup().get().getMBinding();
        StoreServerRule.await(() -> texts(euros.productList).contains("183.08\u20ac"));

        ((ViewGroup) euros.wishlistList.getChildAt(1)).getChildAt(0).performClick();
        StoreServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityMainBinding arabic = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get().getMBinding();
        // Polls the static home data model, since the reloaded home fetches its language
        // asynchronously.
        StoreServerRule.await(() -> "ar".equals(MainActivity.Companion.getMHomeDataModel().getLanguage().getCode()));

        // an information page then reads right to left
        RecyclerView pages = arabic.navigationView.findViewById(R.id.nav_drawer_footer_menu);
        awaitRows(pages, 4);
        pages.getChildAt(1).performClick();
        CMSPage page = Robolectric.buildActivity(CMSPage.class, next(CMSPage.class)).setup().get();
        assertEquals(View.LAYOUT_DIRECTION_RTL, page.findViewById(R.id.webView).getLayoutDirection());
    }

    private MainActivity startHome() {
        // The splash screen starts MainActivity only after its own work, so the test waits for a
        // recorded start; idling the main looper afterwards runs tasks home posted during setup
        // before its binding is used.
        Robolectric.buildActivity(SplashScreen.class).setup();
        StoreServerRule.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(MainActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private Intent next(Class<?> screen) {
        // Consumes the recorded start, unlike peekNextStartedActivity, so each start is checked
        // once; with nothing recorded the intent is null and getComponent throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lays the list out and waits until it shows count rows. */
    private static void awaitRows(RecyclerView list, int count) {
        // RecyclerView creates children only during layout, so the list is measured and laid out
        // on every poll; the count must match both the adapter's items and the laid-out children.
        StoreServerRule.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    /**
     * Depth-first, parent before children; a view that is not VISIBLE adds nothing for itself or
     * its subtree. TextView text and ImageView content descriptions are collected, and an
     * ImageView without a description adds nothing.
     */
    private static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            out.add(view.getContentDescription().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}
