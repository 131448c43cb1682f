/*
 * Abstract layer over ViewDataBinding that adds nothing of its own; its constructor forwards the
 * binding component, root view and observed-field count.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class BaseDataBinding extends ViewDataBinding {

    protected BaseDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
