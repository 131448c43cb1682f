package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.AddProductHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.form.FormState;

/**
 * Base for the product form binding. The five views are fixed when it is built; the handler and
 * the form state change only through the abstract setters the implementing class provides.
 */
public abstract class ProductFormBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout bodyLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final View divider;
    /**
     * Both stay null until their setter is called.
     */
    @Bindable
    protected AddProductHandler handler;
    @Bindable
    protected FormState formState;

    protected ProductFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, LinearLayout bodyLayout, TextView titleText, LinearLayout footerLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    public abstract void setHandler(AddProductHandler handler);

    public abstract void setFormState(FormState formState);

}
