/*
 * Inflates a table of layouts through DataBindingUtil with a themed inflater and checks two things
 * for each: that it yields exactly the expected binding class, and that every public instance
 * field is bound. The field check walks up the class chain until it reaches ViewDataBinding. The
 * second test binds a DiscountItem to the discount row, changes the item once between binding
 * passes, and reads the row's six text views in order.
 */
package lorvilia.opencart.mobikul;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import lorvilia.opencart.mobikul.databinding.*;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.discount.DiscountItem;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBindingAlt;
import lorvilia.opencart.mobikul.marketplace.databinding.FrameLayoutBindingThird;
import lorvilia.opencart.mobikul.marketplace.databinding.OptionItemBinding;

/** The bindings that no screen opens: each layout inflates to its class with every view found. */
@RunWith(RobolectricTestRunner.class)
public class UnownedBindingsTest {

    /**
     * Wrapping the application in AppTheme lets theme attributes used by the layouts resolve
     * during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private ViewDataBinding inflate(int layout, Class<?> type) throws IllegalAccessException {
        // With a null parent and attach false, each layout's root is inflated on its own.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
        // assertSame wants the exact class, so a Binding class where an Impl class is expected
        // fails, and the reverse fails too.
        assertSame(type, binding.getClass());
        // The walk starts at the concrete class and stops before ViewDataBinding, so view fields
        // declared on a generated base binding are checked and ViewDataBinding's own fields are
        // not.
        for (Class<?> c = type; c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                // Only public, non-static fields are checked; the failure message names the
                // binding class and the field that was null.
                if (Modifier.isPublic(f.getModifiers()) && !Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(type.getSimpleName() + "." + f.getName(), f.get(binding));
                }
            }
        }
        return binding;
    }

    @Test
    public void eachLayoutBindsItsClassWithEveryView() throws Exception {
        // Each row pairs a layout id with the binding class it must inflate to; the three fragment
        // layouts map to the marketplace FrameLayout binding variants.
        Object[][] layouts = {
                {R.layout.frame, FrameBindingImpl.class}, {R.layout.refresh, RefreshBindingImpl.class},
                {R.layout.wallet, WalletBindingImpl.class}, {R.layout.camera_preview, CameraPreviewBindingImpl.class},
                {R.layout.notify_others, NotifyOthersBinding.class}, {R.layout.map, MapBindingImpl.class},
                {R.layout.tabs, TabsBinding.class}, {R.layout.app_bar_container, AppBarContainerBindingImpl.class},
                {R.layout.toolbar, ToolbarBindingImpl.class}, {R.layout.simple_layout, SimpleLayoutBinding.class},
                {R.layout.card, CardBinding.class}, {R.layout.featured_product, FeaturedProductBindingImpl.class},
                {R.layout.latest_product, LatestProductBinding.class}, {R.layout.my_returns, MyReturnsBinding.class},
                {R.layout.address_book, AddressBookBindingImpl.class}, {R.layout.main_drawer, MainDrawerBindingImpl.class},
                {R.layout.language_selection, LanguageSelectionBindingImpl.class},
                {R.layout.fragment_images, FrameLayoutBinding.class}, {R.layout.fragment_links, FrameLayoutBindingAlt.class},
                {R.layout.fragment_option, FrameLayoutBindingThird.class},
                {R.layout.form, FormBindingImpl.class}, {R.layout.product_card, ProductCardBindingImpl.class},
                {R.layout.product_detail, ProductDetailBindingImpl.class}, {R.layout.product_detail2, ProductDetailBinding2Impl.class},
                {R.layout.product_detail3, ProductDetailBinding3Impl.class}, {R.layout.list, ListBindingImpl.class},
                {R.layout.included_layout, IncludedLayoutBindingImpl.class}, {R.layout.item_cart, ItemCartBindingImpl.class},
                {R.layout.order2, OrderBinding2.class},
        };
        for (Object[] layout : layouts) {
            // The cast relies on each row holding an Integer id and then a Class.
            inflate((Integer) layout[0], (Class<?>) layout[1]);
        }
    }

    @Test
    public void theDiscountRowShowsEachValueOfItsItemInOrder() throws Exception {
        OptionItemBinding row = (OptionItemBinding) inflate(R.layout.add_product_discount_single_item, OptionItemBinding.class);
        DiscountItem item = new DiscountItem();
        item.setCustomerGroup("Default");
        item.setQuantity("5");
        item.setPriority("1");
        item.setPrice("9.50");
        item.setDateStarted("2026-01-01");
        // The first pass binds the five values set so far.
        row.setItem(item);
        row.executePendingBindings();
        // The end date is set only after the first pass, and the test expects it to show after the
        // second executePendingBindings.
        item.setDateEnd("2026-02-01");
        row.executePendingBindings();
        ViewGroup values = row.getRoot().findViewById(R.id.single_item);
        String[] shown = new String[6];
        // The first six children of single_item are read as TextViews, in child order.
        for (int i = 0; i < 6; i++) {
            shown[i] = ((TextView) values.getChildAt(i)).getText().toString();
        }
        // Joining with "|" checks all six values and their order in one comparison.
        assertEquals("Default|5|1|9.50|2026-01-01|2026-02-01", String.join("|", shown));
    }
}
