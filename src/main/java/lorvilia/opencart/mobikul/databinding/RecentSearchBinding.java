/*
 * Abstract binding for a search result row. A concrete subclass passes the row's LinearLayout,
 * ImageView and TextView to the constructor. The constructor hands the binding component, root and
 * observed-field count to ViewDataBinding and keeps the three views as final fields. The click
 * handler and the ProductViewModel arrive through setHandler and setViewModel. The @Bindable
 * fields are protected, so the subclass that implements those setters can store into them.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.ProductClickHandler;
import lorvilia.opencart.mobikul.viewmodel.ProductViewModel;

/**
 * Binding base of the search result row (layout recent_search_item): the row, its image and its
 * title, with the click handler and the product it shows.
 */
public abstract class RecentSearchBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final ImageView productImage;
    public final TextView titleText;

    @Bindable
    protected ProductClickHandler handler;
    @Bindable
    protected ProductViewModel viewModel;

    /**
     * rootLayout, productImage and titleText are assigned in this parameter order.
     */
    protected RecentSearchBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                  LinearLayout rootLayout, ImageView productImage, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.productImage = productImage;
        this.titleText = titleText;
    }

    public abstract void setHandler(ProductClickHandler handler);

    public abstract void setViewModel(ProductViewModel viewModel);
}
