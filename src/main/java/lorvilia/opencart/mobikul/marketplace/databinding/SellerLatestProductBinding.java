/*
 * Abstract base for a seller's product card. It holds two bindable variables, a
 * SellerProductClickHandler and a ProductItem, and five public views including the CardView
 * itself. Its inflate methods create the binding for seller_latest_product_view. Setting the
 * variables and updating the views is left to subclasses through setPresenter and setProductInfo.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.handlers.SellerProductClickHandler;
import lorvilia.opencart.mobikul.marketplace.model.ProductItem;

public abstract class SellerLatestProductBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected SellerProductClickHandler mPresenter;
    @Bindable
    protected ProductItem mProductInfo;
    // views
    public final ImageView productImage;
    public final TextView nameText;
    public final TextView priceText;
    public final CardView cardView;
    public final ImageView sellerImage;

    /**
     * Only stores the views; the two variable fields stay null until a subclass setter assigns
     * them.
     */
    protected SellerLatestProductBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , ImageView productImage
            , TextView nameText
            , TextView priceText
            , CardView cardView
            , ImageView sellerImage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.productImage = productImage;
        this.nameText = nameText;
        this.priceText = priceText;
        this.cardView = cardView;
        this.sellerImage = sellerImage;
    }

    public abstract void setPresenter(SellerProductClickHandler presenter);

    public abstract void setProductInfo(ProductItem productInfo);

    public static SellerLatestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast requires the binding generated for seller_latest_product_view to extend this type;
     * the three-argument overload supplies DataBindingUtil's default component.
     */
    public static SellerLatestProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (SellerLatestProductBinding) DataBindingUtil.inflate(inflater, R.layout.seller_latest_product_view, root, attachToRoot, bindingComponent);
    }

}
