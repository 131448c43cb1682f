package lorvilia.opencart.mobikul;

import static lorvilia.opencart.mobikul.testsupport.StoreServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import lorvilia.opencart.mobikul.activity.SearchDialogActivity;
import lorvilia.opencart.mobikul.adapter.RecentViewedAdapter;
import lorvilia.opencart.mobikul.roomdatabase.AppDataBase;
import lorvilia.opencart.mobikul.roomdatabase.Product;
import lorvilia.opencart.mobikul.roomdatabase.RecentSearch;
import lorvilia.opencart.mobikul.testsupport.StoreServerRule;

/** Recently viewed products and recent searches, kept in AppDataBase (Room). */
@RunWith(RobolectricTestRunner.class)
public class RecentlyViewedTest {

    @Rule
    public StoreServerRule server = new StoreServerRule();

    /** Each test gets its own app data directory, so the database singleton is opened afresh. */
    @Before
    @After
    public void forgetDatabase() throws Exception {
        Field instance = AppDataBase.class.getDeclaredField("mINSTANCE");
        instance.setAccessible(true);
        AppDataBase open = (AppDataBase) instance.get(null);
        if (open != null) open.close();
        instance.set(null, null);
    }

    private static AppDataBase database() {
        return AppDataBase.Companion.getAppDataBaseInstance(RuntimeEnvironment.getApplication());
    }

    private static void openProduct(String productId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewProductSimple.class);
        intent.putExtra("idOfProduct", productId);
        intent.putExtra("nameOfProduct", "x");
        ViewProductSimple activity = Robolectric.buildActivity(ViewProductSimple.class, intent).setup().get();
        await(() -> activity.getProductDetail() != null);
    }

    private static List<String> recentProductIds() {
        List<String> ids = new ArrayList<>();
        for (Product product : database().getDao().getRecentProducts()) ids.add(product.getProductId());
        return ids;
    }

    @Test
    public void openedProductsAreStoredAndShownInTheRecentlyViewedRowNewestFirst() {
        server.signIn(RuntimeEnvironment.getApplication(), 0);
        openProduct("40");
        openProduct("41");
        openProduct("40");
        // opening a product again moves it to the front instead of listing it twice
        assertEquals(java.util.Arrays.asList("40", "41"), recentProductIds());

        SearchDialogActivity host = Robolectric.buildActivity(SearchDialogActivity.class).setup().get();
        LinearLayout container = new LinearLayout(host);
        container.setVisibility(View.GONE);
        RecyclerView row = new RecyclerView(host);
        container.addView(row);
        RecentViewedAdapter.show(host, container, row);
        assertEquals(View.VISIBLE, container.getVisibility());
        row.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        row.layout(0, 0, 1080, 800);
        assertEquals(2, row.getAdapter().getItemCount());
        View first = row.getChildAt(0);
        assertEquals("Phone X", ((TextView) first.findViewById(R.id.name)).getText().toString());
        first.performClick();
        Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(ViewProductSimple.class.getName(), opened.getComponent().getClassName());
        assertEquals("40", opened.getStringExtra("idOfProduct"));
    }

    @Test
    public void nothingViewedKeepsTheRowHidden() {
        server.signIn(RuntimeEnvironment.getApplication(), 0);
        SearchDialogActivity host = Robolectric.buildActivity(SearchDialogActivity.class).setup().get();
        LinearLayout container = new LinearLayout(host);
        RecyclerView row = new RecyclerView(host);
        RecentViewedAdapter.show(host, container, row);
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void searchesAreKeptAsRecentSearchesAndSearchAgainOnTap() {
        server.signIn(RuntimeEnvironment.getApplication(), 0);
        SearchDialogActivity search = Robolectric.buildActivity(SearchDialogActivity.class).setup().get();
        ViewGroup recent = search.findViewById(R.id.recent_searches);
        assertEquals(View.GONE, recent.getVisibility());
        EditText query = search.findViewById(R.id.editText);
        for (String text : new String[]{"phone ", "laptop", "phone", "  "}) {
            query.setText(text);
            query.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        }
        List<String> kept = new ArrayList<>();
        for (RecentSearch item : database().getRecentSearchDao().getRecentSearches()) kept.add(item.getSearchText());
        // newest first, trimmed, once each, blank queries not kept
        assertEquals(java.util.Arrays.asList("phone", "laptop"), kept);

        SearchDialogActivity again = Robolectric.buildActivity(SearchDialogActivity.class).setup().get();
        ViewGroup shown = again.findViewById(R.id.recent_searches);
        assertEquals(View.VISIBLE, shown.getVisibility());
        // heading, then the searches
        assertEquals(3, shown.getChildCount());
        TextView laptop = (TextView) shown.getChildAt(2);
        assertEquals("laptop", laptop.getText().toString());
        laptop.performClick();
        assertEquals("laptop", ((EditText) again.findViewById(R.id.editText)).getText().toString());
        RecyclerView results = again.findViewById(R.id.recyclerview);
        await(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(View.GONE, shown.getVisibility());
    }
}
