/*
 * Declares the three views of a list screen: an app bar, a RecyclerView and a spacer view. A
 * subclass finds them and passes them to the constructor; there is no view model.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View spacer;

    /**
     * Each view is assigned once, and the final fields then stay tied to that inflated tree.
     */
    protected RecyclerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBar
            , RecyclerView recyclerView
            , View spacer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recyclerView = recyclerView;
        this.spacer = spacer;
    }

}
