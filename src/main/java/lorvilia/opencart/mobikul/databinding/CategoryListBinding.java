/*
 * Declares the category list screen binding. It holds the screen's list, app bar, progress and
 * notification views and sort controls, so screen code can reach them directly. Only the handler
 * is a bound variable: the subclass implements setHandler and routes the floating button's clicks
 * to it, and getHandler returns whatever was set last.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.handlers.CategoryListHandler;

public abstract class CategoryListBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FloatingActionButton viewMoreButton;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View divider;
    public final RelativeLayout categoryContainer;
    public final ProgressBar requestBar;
    public final LinearLayout notificationLayout;
    public final TextView notificationMessage;
    public final Button sortButton;
    public final LinearLayout sortByButtonLayout;
    /**
     * Also a plain View, so toolbar methods need a cast.
     */
    public final View toolbar;
    public final RecyclerView categoryList;
    /**
     * Read at click time and through getHandler; it stays null until setHandler is called.
     */
    @Bindable
    protected CategoryListHandler handler;

    /**
     * Parameter order must match the subclass's casts. Several parameters share a type, such as
     * the two LinearLayouts, so a swap would compile yet bind the wrong view.
     */
    protected CategoryListBinding(DataBindingComponent dataBindingComponent, View rootView, int localFieldCount,
                                  AppBarLayout appBar,
                                  FloatingActionButton viewMoreButton,
                                  View divider,
                                  RelativeLayout categoryContainer,
                                  ProgressBar requestBar,
                                  LinearLayout notificationLayout,
                                  TextView notificationMessage,
                                  Button sortButton,
                                  LinearLayout sortByButtonLayout,
                                  View toolbar,
                                  RecyclerView categoryList) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.appBar = appBar;
        this.viewMoreButton = viewMoreButton;
        this.divider = divider;
        this.categoryContainer = categoryContainer;
        this.requestBar = requestBar;
        this.notificationLayout = notificationLayout;
        this.notificationMessage = notificationMessage;
        this.sortButton = sortButton;
        this.sortByButtonLayout = sortByButtonLayout;
        this.toolbar = toolbar;
        this.categoryList = categoryList;
    }

    /**
     * Returns null before any handler is set, and the latest value after each setHandler call.
     */
    public CategoryListHandler getHandler() {
        return handler;
    }

    public abstract void setHandler(CategoryListHandler handler);

}
