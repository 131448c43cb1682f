/*
 * Holds one toolbar view reference for a layout whose only named child is its toolbar.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class AbstractToolbarBinding extends ViewDataBinding {
    public final View toolbarView;

    /**
     * root goes to ViewDataBinding as the binding's root, while root1 is stored as toolbarView.
     */
    protected AbstractToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , View root1) {
        super(bindingComponent, root, localFieldCount);
        this.toolbarView = root1;
    }
}
