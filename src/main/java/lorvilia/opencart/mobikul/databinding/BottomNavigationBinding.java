/*
 * Declares the bottom navigation bar binding. For each of four tabs (home, category, notification
 * and account) it keeps a clickable container, an icon and a label, along with the outer bar
 * layout. The handler variable receives the tab clicks; the subclass implements setHandler and
 * wires the containers to it.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.handlers.BottomNavHandler;

public abstract class BottomNavigationBinding extends ViewDataBinding {
    /**
     * No binding work touches the icons or labels; they are exposed only as fields.
     */
    public final ImageView accountIcon;
    public final ImageView categoryIcon;
    public final TextView categoryLabel;
    public final ImageView homeIcon;
    public final TextView homeLabel;
    public final LinearLayout bottomLayout;
    public final ImageView notificationIcon;
    public final TextView notificationLabel;
    public final TextView accountLabel;
    /**
     * The four containers are the click targets, and each gets its own listener in the subclass.
     */
    public final LinearLayoutCompat categoryContainer;
    public final LinearLayoutCompat homeContainer;
    public final LinearLayoutCompat notificationContainer;
    public final LinearLayoutCompat accountContainer;
    /**
     * May be null, in which case clicks do nothing.
     */
    @Bindable
    protected BottomNavHandler handler;

    /**
     * Views arrive in a fixed order that the subclass must match when casting its mapped views.
     * Swapping two parameters of the same type, such as two labels, would compile but bind the
     * wrong view.
     */
    protected BottomNavigationBinding(DataBindingComponent dataBindingComponent, View rootView, int localFieldCount,
                                      ImageView accountIcon,
                                      ImageView categoryIcon,
                                      TextView categoryLabel,
                                      ImageView homeIcon,
                                      TextView homeLabel,
                                      LinearLayout bottomLayout,
                                      ImageView notificationIcon,
                                      TextView notificationLabel,
                                      TextView accountLabel,
                                      LinearLayoutCompat categoryContainer,
                                      LinearLayoutCompat homeContainer,
                                      LinearLayoutCompat notificationContainer,
                                      LinearLayoutCompat accountContainer) {
        super(dataBindingComponent, rootView, localFieldCount);
        this.accountIcon = accountIcon;
        this.categoryIcon = categoryIcon;
        this.categoryLabel = categoryLabel;
        this.homeIcon = homeIcon;
        this.homeLabel = homeLabel;
        this.bottomLayout = bottomLayout;
        this.notificationIcon = notificationIcon;
        this.notificationLabel = notificationLabel;
        this.accountLabel = accountLabel;
        this.categoryContainer = categoryContainer;
        this.homeContainer = homeContainer;
        this.notificationContainer = notificationContainer;
        this.accountContainer = accountContainer;
    }

    public abstract void setHandler(BottomNavHandler handler);

}
