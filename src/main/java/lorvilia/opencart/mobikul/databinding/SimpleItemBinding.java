/*
 * Abstract binding that keeps the container LinearLayout and the refresh TextView, both passed in
 * once by a concrete subclass's constructor. It declares no bindable variables, so callers work on
 * the two views directly.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Base of RefreshBindingImpl: the container LinearLayout (slot 0) and the refresh TextView (slot 1).
 */
public abstract class SimpleItemBinding extends ViewDataBinding {

    public final LinearLayout container;

    public final TextView refresh;

    protected SimpleItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout container
            , TextView refresh
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.refresh = refresh;
    }
}
