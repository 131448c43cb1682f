/*
 * Keeps typed references to the views of the item_notification layout and inflates that layout
 * through DataBindingUtil. The result is cast to this base type, while a concrete subclass
 * supplies the views from its mapped bindings array and handles rebinding.
 */
package lorvilia.opencart.mobikul.databinding;

import lorvilia.opencart.mobikul.R;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public abstract class NotificationBaseBinding extends ViewDataBinding {
    public final TextView newNotificationTitle;
    public final ImageView notificationImage;
    public final LinearLayout notificationPanel;
    public final TextView notificationTitle;
    public final LinearLayout productInfoLayout;
    public final TextView shortDescription;

    /**
     * Stores each view exactly as the subclass passes it; localFieldCount is the number of
     * observable fields the subclass watches, handed straight to ViewDataBinding.
     */
    protected NotificationBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, TextView newNotificationTitle, ImageView notificationImage, LinearLayout notificationPanel, TextView notificationTitle, LinearLayout productInfoLayout, TextView shortDescription) {
        super(bindingComponent, root, localFieldCount);
        this.newNotificationTitle = newNotificationTitle;
        this.notificationImage = notificationImage;
        this.notificationPanel = notificationPanel;
        this.notificationTitle = notificationTitle;
        this.productInfoLayout = productInfoLayout;
        this.shortDescription = shortDescription;
    }

    /**
     * Uses the app-wide default DataBindingComponent, so adapters registered through
     * DataBindingUtil.setDefaultComponent apply to this inflation.
     */
    public static NotificationBaseBinding inflate(LayoutInflater inflater) {
        return NotificationBaseBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToParent false, so the caller must add the returned
     * root view to a container itself.
     */
    public static NotificationBaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (NotificationBaseBinding) DataBindingUtil.<NotificationBaseBinding>inflate(inflater, R.layout.item_notification, null, false, bindingComponent);
    }
}
