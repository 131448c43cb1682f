/*
 * Abstract binding for a product card with a wishlist toggle. It exposes the container, product
 * image, price text, badge text and wishlist icon as public final views. It also holds two
 * bindable variables, the WishlistItem3 being shown and the WishlistHandler that receives clicks,
 * which a subclass sets and binds.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.handlers.WishlistHandler;
import lorvilia.opencart.mobikul.model.WishlistItem3;

public abstract class ProductCardBinding2 extends ViewDataBinding {


    // Containers
    public final LinearLayout container;

    // Images
    public final ImageView wishlistIcon;
    public final ImageView productImage;

    // TextViews
    public final TextView badgeText;
    public final TextView priceText;

    // Variables
    @Bindable
    protected WishlistItem3 wishlistItem;
    @Bindable
    protected WishlistHandler handler;


    /**
     * Views arrive in the order container, image, price, badge, icon, which differs from the field
     * order above, so a subclass must pass its mapped slots in this sequence.
     */
    protected ProductCardBinding2(DataBindingComponent bindingComponent, View root, int localFieldCount, LinearLayout container, ImageView productImage, TextView priceText, TextView badgeText, ImageView wishlistIcon) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.productImage = productImage;
        this.priceText = priceText;
        this.badgeText = badgeText;
        this.wishlistIcon = wishlistIcon;
    }
}
