/*
 * Exposes the notification-others screen's views as public final fields, set once from the
 * subclass constructor. The bindingComponent, root and localFieldCount go to ViewDataBinding;
 * every other parameter is copied straight into its matching field.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public abstract class NotifyOthersBindingBase extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final LinearLayout layout;
    public final LinearLayout layoutOthers;
    public final RelativeLayout rootLayout;
    public final TextView notificationOthersTitle;
    public final TextView shortDescriptionText;
    public final View toolbar;

    /**
     * layout and layoutOthers share a type, as do the two TextViews, so callers must keep this
     * parameter order.
     */
    protected NotifyOthersBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount
            , AppBarLayout appBar
            , LinearLayout layout
            , LinearLayout layoutOthers
            , RelativeLayout rootLayout
            , TextView notificationOthersTitle
            , TextView shortDescriptionText
            , View toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.layout = layout;
        this.layoutOthers = layoutOthers;
        this.rootLayout = rootLayout;
        this.notificationOthersTitle = notificationOthersTitle;
        this.shortDescriptionText = shortDescriptionText;
        this.toolbar = toolbar;
    }

}
