/*
 * Abstract binding that holds an app bar, a content LinearLayout, a RecyclerView, a Button and a
 * plain View, plus a bindable AttributeHandler. All five views are fixed once in the constructor.
 * The concrete subclass implements setProduct, and getProduct returns the handler last stored
 * there, or null until then.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.AttributeHandler;

public abstract class ProductFormBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout contentLayout;
    public final RecyclerView recyclerView;
    public final Button actionButton;
    public final View placeholderView;
    @Bindable
    protected AttributeHandler mProduct;

    protected ProductFormBinding2(
            final DataBindingComponent bindingComponent,
            final View root,
            final int localFieldCount,
            final AppBarLayout appBar,
            final LinearLayout contentLayout,
            final RecyclerView recyclerView,
            final Button actionButton,
            final View placeholderView) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.placeholderView = placeholderView;
    }

    public AttributeHandler getProduct() {
        return this.mProduct;
    }

    public abstract void setProduct(final AttributeHandler p0);
}
