/*
 * Abstract binding for the layout_view_product_small_image_view layout, exposing its single image
 * view. The static inflate methods create it through DataBindingUtil, which returns the concrete
 * subclass registered for that layout.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import lorvilia.opencart.mobikul.R;

public abstract class SmallImageViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    protected SmallImageViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    @NonNull
    public static SmallImageViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default DataBindingComponent set on DataBindingUtil.
        return SmallImageViewBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SmallImageViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, so the caller must add getRoot() to its container.
        return DataBindingUtil.inflate(inflater, R.layout.layout_view_product_small_image_view, null, false, bindingComponent);
    }
}
