package lorvilia.opencart.mobikul;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import java.util.HashMap;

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
        // catalog
        // product
        // account
        // address
        // orders
        add("activity_my_orders", R.layout.activity_my_orders, lorvilia.opencart.mobikul.databinding.OrderBinding::new);
        add("order_item", R.layout.order_item, lorvilia.opencart.mobikul.databinding.OrderItemBinding::new);
        add("custom_order_view_page", R.layout.custom_order_view_page, lorvilia.opencart.mobikul.databinding.OrderViewBindingImpl2::new);
        add("table_row", R.layout.table_row, lorvilia.opencart.mobikul.databinding.TableRowBindingImpl::new);
        add("table_row_layout", R.layout.table_row_layout, lorvilia.opencart.mobikul.databinding.TableRowLayoutBindingImpl::new);
        add("comment_to_orders", R.layout.comment_to_orders, lorvilia.opencart.mobikul.databinding.CommentToOrdersBindingImpl::new);
        add("delivery_boy_layout", R.layout.delivery_boy_layout, lorvilia.opencart.mobikul.databinding.DeliveryBoyBindingImpl::new);
        add("activity_return_order_request", R.layout.activity_return_order_request, lorvilia.opencart.mobikul.databinding.ActivityReturnOrderRequestBinding::new);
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
