/*
 * Abstract binding base for a product attribute form layout. A subclass constructor hands over six
 * already-resolved views, which are kept in public final fields. A single DiscountHandler variable
 * is exposed to the layout under the name productAttributes, and only a subclass can assign it.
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
import android.widget.ScrollView;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.DiscountHandler;

public abstract class AddProductAttributesBinding extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout container;
    public final RecyclerView attrList;
    public final ScrollView scrollContainer;
    public final Button submitButton;
    public final View footerDivider;
    @Bindable
    protected DiscountHandler productAttributes;

    /**
     * The first three arguments go straight to ViewDataBinding; the remaining views are stored
     * without any null or type check.
     */
    protected AddProductAttributesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, LinearLayout container, RecyclerView attrList, ScrollView scrollContainer, Button submitButton, View footerDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.container = container;
        this.attrList = attrList;
        this.scrollContainer = scrollContainer;
        this.submitButton = submitButton;
        this.footerDivider = footerDivider;
    }
    /**
     * Abstract, so whether a new value also triggers a rebind is decided by the subclass.
     */
    public abstract void setProductAttributes(DiscountHandler productAttributes);
}
