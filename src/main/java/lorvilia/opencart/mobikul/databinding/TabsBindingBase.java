/*
 * Exposes the tabs screen's app bar, view pager, tab layout and toolbar as public final fields,
 * each set once from the subclass constructor, which first passes the component, the root and
 * localFieldCount to ViewDataBinding.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.ViewDataBinding;

public abstract class TabsBindingBase extends ViewDataBinding {

    public final android.support.design.widget.AppBarLayout appBar;
    public final android.support.v4.view.ViewPager pager;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.view.View toolbar;

    protected TabsBindingBase(android.databinding.DataBindingComponent bindingComponent, android.view.View root, int localFieldCount
            , android.support.design.widget.AppBarLayout appBar
            , android.support.v4.view.ViewPager pager
            , android.support.design.widget.TabLayout tabLayout
            , android.view.View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

}
