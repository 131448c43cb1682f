/*
 * Abstract layer between ViewDataBinding and ContainerBinding that adds no fields and passes the
 * component, root and local field count straight up.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ContainerBindingBase extends ViewDataBinding {

    protected ContainerBindingBase(final DataBindingComponent bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
