/*
 * Abstract binding that exposes a close button and a content text view of the GDPR notification
 * info layout. It has no bindable variables, so callers only use the view references after
 * inflating.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public abstract class GdprNotificationInfoBinding extends ViewDataBinding {
    @NonNull
    public final Button closeButton;
    @NonNull
    public final TextView contentText;

    /**
     * Stores the two views in the order the subclass passes them, button first and then text.
     */
    protected GdprNotificationInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Button closeButton, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.contentText = contentText;
    }

    @NonNull
    public static GdprNotificationInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GdprNotificationInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, which leaves the returned root
        // detached until the caller adds it somewhere.
        return (GdprNotificationInfoBinding)DataBindingUtil.inflate(inflater, R.layout.gdpr_notification_info_layout, null, false, bindingComponent);
    }
}
