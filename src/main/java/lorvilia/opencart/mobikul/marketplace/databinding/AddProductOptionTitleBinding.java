/*
 * Base binding for the add_product_option_title layout. It holds two image views and a title text
 * view, and its static inflate methods create the layout through DataBindingUtil.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

public abstract class AddProductOptionTitleBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final TextView titleView;

    /**
     * localFieldCount is the number of observable fields the concrete binding watches. The three
     * views are supplied by the subclass after it maps the view tree.
     */
    protected AddProductOptionTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull TextView titleView) {
        super(bindingComponent, root, localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleView = titleView;
    }

    /**
     * Uses the app-wide default DataBindingComponent, which is null unless one has been set.
     */
    public static AddProductOptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root supplies only layout params and the caller adds the view
     * later.
     */
    public static AddProductOptionTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AddProductOptionTitleBinding>inflate(inflater, R.layout.add_product_option_title, root, attachToRoot, bindingComponent);
    }
}
