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

    @Rule
    public StoreServerRule server = new StoreServerRule();

    private final Application context = RuntimeEnvironment.getApplication();

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** Lays the list out and waits until it shows count rows. */
    private static void awaitRows(RecyclerView list, int count) {
        StoreServerRule.await(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count && list.getChildCount() == count;
        });
    }

    private static TextView textView(View row, int index) {
        ArrayList<View> texts = new ArrayList<>();
        collectTexts(row, texts);
        return (TextView) texts.get(index);
    }

    private static String text(View row, int index) {
        return textView(row, index).getText().toString();
    }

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
        Subcategory top = Robolectric.buildActivity(Subcategory.class).setup().get();
        RecyclerView categories = list(top, R.id.subcategory_v3_recylcer);
        awaitRows(categories, 3);
        assertEquals("Electronics", text(categories.getChildAt(0), 0));

        categories.getChildAt(0).performClick();
        Intent children = shadowOf(top).getNextStartedActivity();
        assertEquals(Subcategory.class.getName(), children.getComponent().getClassName());
        assertEquals("20", children.getStringExtra("id"));
        assertEquals("Electronics", children.getStringExtra("CATEGORY_NAME"));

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
        assertEquals("Phone X", text(cards.getChildAt(0), 1));
        assertEquals("$199.00", text(cards.getChildAt(0), 2));
        assertEquals(View.GONE, textView(cards.getChildAt(0), 0).getVisibility());
        assertEquals(View.VISIBLE, textView(cards.getChildAt(1), 0).getVisibility());
        assertEquals("0 Out Of Stock", text(cards.getChildAt(1), 3));
    }
}
