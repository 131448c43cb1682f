/*
 * Binds a notification card layout that has no variables or expressions. The constructor maps the
 * root card and six id-looked-up child views into a seven-slot array, passes them to the base
 * class and schedules a rebind. executeBindings then only clears the pending flag.
 */
package lorvilia.opencart.mobikul.databinding;

import lorvilia.opencart.mobikul.R;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;


public class NotificationItemBinding extends NotificationBaseBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots 1 to 6 of the bindings array; slot 0 is filled by the root
     * card through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        NotificationItemBinding.sViewsWithIds.put(R.id.notificationPanel, 1);
        NotificationItemBinding.sViewsWithIds.put(R.id.notificationImage, 2);
        NotificationItemBinding.sViewsWithIds.put(R.id.productInfoLayoutList, 3);
        NotificationItemBinding.sViewsWithIds.put(R.id.notificationTitle, 4);
        NotificationItemBinding.sViewsWithIds.put(R.id.shortDescriptionNotify, 5);
        NotificationItemBinding.sViewsWithIds.put(R.id.newNotificationTitle, 6);
    }

    private final MaterialCardView notificationCard;
    /**
     * Starts with every bit set so a binding is pending from the start; afterwards invalidateAll
     * only ever sets bit 1.
     */
    private long mDirtyFlags = -1L;

    public NotificationItemBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 7, NotificationItemBinding.sIncludes, NotificationItemBinding.sViewsWithIds));
    }

    private NotificationItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not parameter order, e.g. slot 6 is newNotificationTitle and slot 1
        // notificationPanel, so these casts must stay in step with sViewsWithIds.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[2], (LinearLayout) bindings[1], (TextView) bindings[4], (LinearLayout) bindings[3], (TextView) bindings[5]);
        notificationCard = (MaterialCardView) bindings[0];
        // Clears the binding tag left by mapping so the card's tag is free for other use.
        notificationCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            // Clearing under the lock is the whole effect: hasPendingBindings reports false
            // afterwards, and no view is touched.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted and stores nothing.
        return true;
    }
}
