package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Base binding for a layout that exposes no child views.
 */
public abstract class LayoutBindingBase extends ViewDataBinding {

    /**
     * Subclasses pass how many observable fields they track. SimpleLayoutBinding passes 0, so none
     * are watched.
     */
    protected LayoutBindingBase(DataBindingComponent bindingComponent, View root,
                                    int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
