/*
 * Holds the product list layout's title TextView and RecyclerView as public final fields, plus a
 * bindable DashBoardOrderAdapterModel in the protected model field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

public abstract class ProductListBinding extends ViewDataBinding {

    // views
    public final android.widget.TextView titleText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    // variables
    @Bindable
    protected DashBoardOrderAdapterModel model;
    /**
     * Forwards localFieldCount to ViewDataBinding and stores the title view and the recycler view,
     * in that order.
     */
    protected ProductListBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.widget.TextView titleText,
          android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.recyclerView = recyclerView;
    }
}
