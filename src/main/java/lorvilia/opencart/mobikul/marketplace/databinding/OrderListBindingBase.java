/*
 * Abstract binding base for the fragment_four layout that publishes an error text, an order
 * container and an order RecyclerView as final fields, each set once by the subclass constructor.
 * The static inflate overloads route through DataBindingUtil, which builds the concrete binding
 * for that layout.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class OrderListBindingBase extends ViewDataBinding {

    public final TextView errorText;
    public final LinearLayout orderLayout;
    public final RecyclerView orderRecyclerView;

    protected OrderListBindingBase(
            final DataBindingComponent bindingComponent,
            final View root,
            final int localFieldCount,
            final TextView errorText,
            final LinearLayout orderLayout,
            final RecyclerView orderRecyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.errorText = errorText;
        this.orderLayout = orderLayout;
        this.orderRecyclerView = orderRecyclerView;
    }

    public static OrderListBindingBase inflate(
            final LayoutInflater inflater,
            final ViewGroup root,
            final boolean attachToRoot) {
        // The three-argument form substitutes the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderListBindingBase inflate(
            final LayoutInflater inflater,
            final ViewGroup root,
            final boolean attachToRoot,
            final DataBindingComponent bindingComponent) {
        // The generic return of DataBindingUtil.inflate is inferred as this class, so a layout
        // bound to a different class fails with ClassCastException.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_four, root, attachToRoot, bindingComponent);
    }
}
