/*
 * Abstract base for FrameBinding that holds no views or variables and only forwards its
 * constructor arguments to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FrameBindingBase extends ViewDataBinding {

    protected FrameBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
