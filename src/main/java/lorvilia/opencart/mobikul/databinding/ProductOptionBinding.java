/*
 * Abstract binding for a product option card. It holds a click handler and a product item as
 * bindable variables, alongside nine view references. The generated subclass implements setHandler
 * and setItem and fills the views from the item. This class declares no inflate factory.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.handlers.ProductItemHandler;
import lorvilia.opencart.mobikul.model.ProductItem;

public abstract class ProductOptionBinding extends ViewDataBinding {
    /**
     * The subclass reads the handler when a click happens rather than during a bind.
     */
    @Bindable
    protected ProductItemHandler handler;
    @Bindable
    protected ProductItem item;
    public final TextView optionLabel;
    public final LinearLayout detailsLayout;
    public final TextView modelText;
    public final TextView optionLayout;
    public final ImageView image;
    public final TextView nameText;
    public final TextView priceText;
    public final TextView descriptionText;
    public final TextView unitText;
    /**
     * The subclass passes views by position in exactly this order. Several share the TextView
     * type, so a mismatch would compile and swap widgets silently.
     */
    protected ProductOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , TextView optionLabel
        , LinearLayout detailsLayout
        , TextView modelText
        , TextView optionLayout
        , ImageView image
        , TextView nameText
        , TextView priceText
        , TextView descriptionText
        , TextView unitText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.optionLabel = optionLabel;
        this.detailsLayout = detailsLayout;
        this.modelText = modelText;
        this.optionLayout = optionLayout;
        this.image = image;
        this.nameText = nameText;
        this.priceText = priceText;
        this.descriptionText = descriptionText;
        this.unitText = unitText;
    }
    /**
     * Implementations store the value, set a dirty bit and schedule a rebind.
     */
    public abstract void setHandler(ProductItemHandler handler);

    public abstract void setItem(ProductItem item);

}
