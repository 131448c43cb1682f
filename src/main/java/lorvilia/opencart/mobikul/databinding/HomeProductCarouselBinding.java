/*
 * Abstract binding for a home page product carousel, made up of a container, a product
 * RecyclerView, a title and a view-all text, plus one bindable Carousel input. Unlike the
 * null-parent inflate helpers of the cart and GDPR bindings, these take a parent and an
 * attachToRoot flag so the carousel can be inflated straight into a container.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.model.getHomePage.Carousel;

public abstract class HomeProductCarouselBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView productList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView viewAllText;
    /**
     * Set through setCarouselViewModel, which the concrete binding overrides so that it also marks
     * the model dirty and schedules a rebind.
     */
    @Bindable
    protected Carousel carouselViewModel;

    protected HomeProductCarouselBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout container, RecyclerView productList, TextView titleText, TextView viewAllText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.productList = productList;
        this.titleText = titleText;
        this.viewAllText = viewAllText;
    }

    @NonNull
    public static HomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeProductCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When root is non-null, its layout params are applied to the inflated view, and
        // attachToRoot true also adds the view to root.
        return (HomeProductCarouselBinding)DataBindingUtil.inflate(inflater, R.layout.home_product_carousal, root, attachToRoot, bindingComponent);
    }

    /**
     * Null is accepted, and the concrete binding then hides the container.
     */
    public abstract void setCarouselViewModel(@Nullable Carousel carouselViewModel);
}
