/*
 * Holds the views of a product list screen: a toolbar, a function bar with shop-by, sort-by and
 * view-switcher button layouts, the filter and sort texts, view1, view2 and the RecyclerView.
 * Subclasses find the views and pass them to the constructor, which keeps them in public final
 * fields that never change afterward. This class has no inflate method of its own.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ProductListBinding extends ViewDataBinding {
    public final TextView filterText;
    public final LinearLayout functionBar;
    public final RecyclerView recyclerView;
    public final LinearLayout shopByButtonLayout;
    public final TextView sortText;
    public final LinearLayout sortByButtonLayout;
    public final View toolbar;
    public final View view1;
    public final View view2;
    public final ImageButton viewSwitcher;
    public final LinearLayout viewSwitcherButtonLayout;

    protected ProductListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                 TextView filterText, LinearLayout functionBar,
                                 RecyclerView recyclerView, LinearLayout shopByButtonLayout,
                                 TextView sortText, LinearLayout sortByButtonLayout,
                                 View toolbar, View view1, View view2,
                                 ImageButton viewSwitcher, LinearLayout viewSwitcherButtonLayout) {
        // _localFieldCount is the number of observable fields the subclass watches, passed on
        // unchanged to ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.filterText = filterText;
        this.functionBar = functionBar;
        this.recyclerView = recyclerView;
        this.shopByButtonLayout = shopByButtonLayout;
        this.sortText = sortText;
        this.sortByButtonLayout = sortByButtonLayout;
        this.toolbar = toolbar;
        this.view1 = view1;
        this.view2 = view2;
        this.viewSwitcher = viewSwitcher;
        this.viewSwitcherButtonLayout = viewSwitcherButtonLayout;
    }

}
