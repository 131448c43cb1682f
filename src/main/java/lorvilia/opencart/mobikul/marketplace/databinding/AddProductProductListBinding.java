/*
 * Base binding for one product row. It exposes two buttons, an image and an inner layout, and
 * holds a ProductItem and a ProductListHandler as @Bindable variables. The subclass decides how
 * these fill the row and which handler call each tap makes. setOption and setHandler are the entry
 * points for callers.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.ProductListHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.productDetail.ProductItem;

public abstract class AddProductProductListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final Button addOptionButton;
    @NonNull
    public final Button deleteOptionButton;
    @NonNull
    public final ImageView optionImage;
    @NonNull
    public final LinearLayout rootLayout;
    // variables
    @Bindable
    protected ProductItem option;
    /**
     * Both variables are protected so the subclass can read them in its rebind and click code.
     * Callers set them through the abstract setters.
     */
    @Bindable
    protected ProductListHandler handler;

    protected AddProductProductListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, @NonNull Button addOptionButton,
                                           @NonNull Button deleteOptionButton, @NonNull ImageView optionImage, @NonNull LinearLayout rootLayout) {
        super(bindingComponent, root, localFieldCount);
        this.addOptionButton = addOptionButton;
        this.deleteOptionButton = deleteOptionButton;
        this.optionImage = optionImage;
        this.rootLayout = rootLayout;
    }

    public static AddProductProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.add_product_product_list. Pass attachToRoot false for a RecyclerView row,
     * because RecyclerView attaches item views itself.
     */
    public static AddProductProductListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddProductProductListBinding>inflate(inflater, R.layout.add_product_product_list,
                root, attachToRoot, bindingComponent);
    }

    /**
     * Null is allowed; the subclass then shows null texts and hands a null thumb to the image
     * loader.
     */
    public abstract void setOption(@Nullable ProductItem option);

    /**
     * The handler receives the row's taps; with null, taps do nothing.
     */
    public abstract void setHandler(@Nullable ProductListHandler handler);
}
