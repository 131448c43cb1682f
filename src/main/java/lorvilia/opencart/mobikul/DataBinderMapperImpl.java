package lorvilia.opencart.mobikul;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

import lorvilia.opencart.mobikul.databinding.BottomNavigationBindingImpl;
import lorvilia.opencart.mobikul.databinding.HomeBinding;
import lorvilia.opencart.mobikul.databinding.HomeProductCarouselBindingImpl;
import lorvilia.opencart.mobikul.databinding.LeftNavItemBinding;
import lorvilia.opencart.mobikul.databinding.ProductItemBindingImpl3;
import lorvilia.opencart.mobikul.databinding.ToastBindingImpl;

/**
 * Builds the binding class of each layout of the base module, from the layout id and the root
 * view's tag; null for a layout it does not own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    private interface Factory {
        ViewDataBinding create(DataBindingComponent bindingComponent, View root);
    }

    private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<String, Integer>();
    private static final HashMap<Integer, Factory> FACTORIES = new HashMap<Integer, Factory>();

    private static void add(String name, int layoutId, Factory factory) {
        LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
        FACTORIES.put(layoutId, factory);
    }

    static {
        add("custom_toast", R.layout.custom_toast, ToastBindingImpl::new);
        // home
        add("activity_main", R.layout.activity_main, HomeBinding::new);
        add("bottom_navigation", R.layout.bottom_navigation, BottomNavigationBindingImpl::new);
        add("home_product_carousal", R.layout.home_product_carousal, HomeProductCarouselBindingImpl::new);
        add("view_more_item_layout", R.layout.view_more_item_layout, ProductItemBindingImpl3::new);
        add("left_nav_layout", R.layout.left_nav_layout, LeftNavItemBinding::new);
        // catalog
        // product
        // account
        // address
        // orders
        // checkout
        // marketplace
        // seller dashboard
        // seller products
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        Factory factory = FACTORIES.get(layoutId);
        if (factory == null) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (!Integer.valueOf(layoutId).equals(LAYOUT_IDS.get(tag))) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        return factory.create(bindingComponent, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
