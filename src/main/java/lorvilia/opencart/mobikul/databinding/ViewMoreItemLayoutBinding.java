/*
 * Declares handles to eight views of the view-more product item layout (a container, card, image,
 * overlay, three text views and an icon), plus bindable ProductHandler2 and ProductItem3
 * variables. Callers inflate the layout through DataBindingUtil, optionally into a parent, then
 * pass the handler and item through setHandler and setItem. A subclass supplies those setters and
 * decides how the values reach the views. All eight views are public, so callers can also write to
 * them directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.ProductHandler2;
import lorvilia.opencart.mobikul.model.ProductItem3;

public abstract class ViewMoreItemLayoutBinding extends ViewDataBinding {

    /**
     * Protected so a subclass's binding code can read the handler and item.
     */
    @Bindable
    protected ProductHandler2 mHandler;
    @Bindable
    protected ProductItem3 mItem;
    public final LinearLayout container;
    public final CardView card;
    public final ImageView image;
    public final RelativeLayout overlay;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;
    public final ImageView icon;


    protected ViewMoreItemLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container, CardView card, ImageView image, RelativeLayout overlay, TextView titleView
            , TextView subtitleView, TextView countView, ImageView icon) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.card = card;
        this.image = image;
        this.overlay = overlay;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
        this.icon = icon;
    }

    /**
     * Abstract, so how a new handler or item reaches the views depends on the subclass.
     */
    public abstract void setHandler(ProductHandler2 handler);

    public abstract void setItem(ProductItem3 item);

    public static ViewMoreItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The bindingComponent is handed on to DataBindingUtil with the layout, parent and attach
     * flag.
     */
    public static ViewMoreItemLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , DataBindingComponent bindingComponent) {
        // With attachToRoot true the view is added to root; the binding is returned either way,
        // and the cast holds only while this layout is bound to this class.
        return (ViewMoreItemLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.view_more_item_layout, root, attachToRoot, bindingComponent);
    }
}
