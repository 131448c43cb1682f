package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.marketplace.addProduct.model.AddProductModel;
import lorvilia.opencart.mobikul.marketplace.addProduct.request.detail.ProductDetail;

/**
 * Base for the product form binding. The five views are fixed when it is built; the two bindable
 * models change only through the abstract setters the implementing class provides.
 */
public abstract class ProductFormBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final LinearLayout bodyLayout;
    public final TextView titleText;
    public final LinearLayout footerLayout;
    public final View divider;
    /**
     * Both models stay null until their setter is called.
     */
    @Bindable
    protected ProductDetail detailModel;
    @Bindable
    protected AddProductModel productModel;

    protected ProductFormBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 AppBarLayout appBar, LinearLayout bodyLayout, TextView titleText, LinearLayout footerLayout, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bodyLayout = bodyLayout;
        this.titleText = titleText;
        this.footerLayout = footerLayout;
        this.divider = divider;
    }

    public abstract void setDetailModel(ProductDetail detailModel);

    public abstract void setProductModel(AddProductModel productModel);

}
