/*
 * Holds the filter layout's RecyclerView in a public final field, set once by the subclass
 * constructor; the layout has no bindable variables.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class FilterBinding extends ViewDataBinding {

    // views
    public final android.support.v7.widget.RecyclerView recyclerView;
    protected FilterBinding(DataBindingComponent bindingComponent, View root,
          int localFieldCount, android.support.v7.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
