/*
 * Holds final references to a notification screen's header text, empty-state text, progress bar
 * and two LinearLayouts. Its static inflate methods build that screen's layout through
 * DataBindingUtil and return the binding. The short overload uses DataBindingUtil's default
 * component and calls the longer one.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public abstract class NotificationBinding extends ViewDataBinding {
    public final TextView headerText;
    public final ProgressBar mainProgressBar;
    public final TextView emptyText;
    public final LinearLayout notificationContainer;
    public final LinearLayout notificationLayout;

    /**
     * The views are matched by position. There are two TextViews and two LinearLayouts, so
     * swapping a pair still compiles but wires the wrong field.
     */
    protected NotificationBinding(DataBindingComponent bindingComponent, View root,
                                  int localFieldCount, TextView headerText, ProgressBar mainProgressBar,
                                  TextView emptyText, LinearLayout notificationContainer, LinearLayout notificationLayout) {
        super(bindingComponent, root, localFieldCount);
        this.headerText = headerText;
        this.mainProgressBar = mainProgressBar;
        this.emptyText = emptyText;
        this.notificationContainer = notificationContainer;
        this.notificationLayout = notificationLayout;
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent() as the component, then delegates to the
     * four-argument overload.
     */
    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NotificationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // R.layout.activity_notification is inflated into root. When attachToRoot is true, the new
        // view is added to root; when false, root supplies only layout parameters. The result is
        // cast to NotificationBinding, so that layout must produce a binding of this type.
        return DataBindingUtil.<NotificationBinding>inflate(inflater, R.layout.activity_notification, root, attachToRoot, bindingComponent);
    }
}
