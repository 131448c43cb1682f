/*
 * Gives typed access to the top and bottom LinearLayouts of the add_product_bottom_sheet layout.
 * inflate creates the binding through DataBindingUtil with no parent view, so the caller must
 * attach the returned root itself. The one-argument form uses the default DataBindingComponent.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public abstract class AddProductBottomSheetBinding extends ViewDataBinding {
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;

    protected AddProductBottomSheetBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                           LinearLayout topLayout, LinearLayout bottomLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
    }

    /**
     * Shortcut for callers that set no custom DataBindingComponent.
     */
    public static AddProductBottomSheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddProductBottomSheetBinding inflate(LayoutInflater inflater, DataBindingComponent _bindingComponent
    ) {
        return (AddProductBottomSheetBinding) DataBindingUtil.inflate(inflater, R.layout.add_product_bottom_sheet, null, false, _bindingComponent);
    }

}
