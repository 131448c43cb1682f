/*
 * Abstract base for OverlayBinding that adds no members and hands its constructor arguments
 * unchanged to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class OverlayBindingBase extends ViewDataBinding {

    protected OverlayBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
