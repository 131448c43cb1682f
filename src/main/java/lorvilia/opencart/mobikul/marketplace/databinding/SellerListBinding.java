/*
 * Abstract binding base for a seller list row. It keeps five views in final fields and one
 * bindable SellerProfile2 item. Its static inflate methods build the concrete binding from
 * seller_list_layout through DataBindingUtil, after which callers give the row its seller with
 * setItem.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.local_shop.android.R;

import de.hdodenhof.circleimageview.CircleImageView;
import lorvilia.opencart.mobikul.model.seller.SellerProfile2;

public abstract class SellerListBinding extends ViewDataBinding {

    public final LinearLayout sellerLayout;
    public final TextView nameText;
    public final CircleImageView avatarImage;
    public final TextView addressText;
    public final TextView countText;
    /**
     * Read by the layout as item; only a subclass setter assigns it.
     */
    @Bindable
    protected SellerProfile2 item;

    protected SellerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout sellerLayout, TextView nameText, CircleImageView avatarImage, TextView addressText, TextView countText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sellerLayout = sellerLayout;
        this.nameText = nameText;
        this.avatarImage = avatarImage;
        this.addressText = addressText;
        this.countText = countText;
    }

    /**
     * Delegates with the default binding component registered on DataBindingUtil, which is null if
     * none was ever set.
     */
    public static SellerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil picks the concrete class for R.layout.seller_list_layout; the type argument
     * only casts the result. root may be null when attachToRoot is false.
     */
    public static SellerListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SellerListBinding>inflate(inflater, R.layout.seller_list_layout, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract; the implementation stores the seller and schedules the rebind that fills the
     * views.
     */
    public abstract void setItem(SellerProfile2 item);
}
