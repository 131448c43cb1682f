/*
 * Abstract binding that holds a RecyclerView and a content View from the inflated layout as public
 * final fields. A subclass constructor hands both in after the base ViewDataBinding is set up.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ListBinding extends ViewDataBinding {


    // RecyclerViews
    public final RecyclerView recyclerView;

    // Views
    public final View contentView;


    protected ListBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, View contentView) {
        super(bindingComponent, root, localFieldCount);

        // RecyclerViews
        this.recyclerView = recyclerView;

        // Views
        this.contentView = contentView;
    }

}
