/*
 * Holds the customer dashboard's eleven views in public final fields, set once through the
 * protected constructor by a subclass that finds them. It declares no variables, so any binding
 * logic lives in that subclass.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The base of DashboardBinding (layout activity_dashboard): the customer dashboard with its
 * newsletter line and recent orders.
 */
public abstract class DashboardBindingBase extends ViewDataBinding {
    public final AppBarLayout appbar;
    public final ImageView bannerDashboard;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final LinearLayout dashboardContainer;
    public final ProgressBar dashboardprogress;
    public final TextView heading;
    public final CoordinatorLayout coordinatorLayout;
    public final TextView newslettersheading;
    public final TextView newslettersinfo;
    public final TextView recentordersheading;
    /**
     * Typed as plain View, so callers must cast it to use any toolbar methods.
     */
    public final View toolbar;

    /**
     * Arguments are stored by position. Neighbouring ones of the same type, such as
     * newslettersheading, newslettersinfo and recentordersheading, would compile in swapped order
     * and bind the wrong views.
     */
    protected DashboardBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appbar, ImageView bannerDashboard, CollapsingToolbarLayout collapsingToolbar,
            LinearLayout dashboardContainer, ProgressBar dashboardprogress, TextView heading,
            CoordinatorLayout coordinatorLayout, TextView newslettersheading, TextView newslettersinfo,
            TextView recentordersheading, View toolbar) {
        // localFieldCount is passed through for the subclass's observable slots.
        super(bindingComponent, root, localFieldCount);
        this.appbar = appbar;
        this.bannerDashboard = bannerDashboard;
        this.collapsingToolbar = collapsingToolbar;
        this.dashboardContainer = dashboardContainer;
        this.dashboardprogress = dashboardprogress;
        this.heading = heading;
        this.coordinatorLayout = coordinatorLayout;
        this.newslettersheading = newslettersheading;
        this.newslettersinfo = newslettersinfo;
        this.recentordersheading = recentordersheading;
        this.toolbar = toolbar;
    }
}
