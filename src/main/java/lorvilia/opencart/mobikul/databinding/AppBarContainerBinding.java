/*
 * Holds typed references to an app bar, a toolbar view and the binding of an included bottom
 * navigation layout, all filled in by a subclass that maps them from the inflated view tree. The
 * constructor also registers the nested binding so that it follows this binding's lifecycle.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.design.widget.AppBarLayout;
import android.view.View;

public abstract class AppBarContainerBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final BottomNavigationBinding bottomNavigation;
    @NonNull
    public final View toolbar;

    protected AppBarContainerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, BottomNavigationBinding bottomNavigation, View toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bottomNavigation = bottomNavigation;
        setContainedBinding(this.bottomNavigation);
        this.toolbar = toolbar;
    }
}
