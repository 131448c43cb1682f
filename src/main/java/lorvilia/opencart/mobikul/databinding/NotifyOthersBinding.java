/*
 * Binds the notification-others layout to the views kept in NotifyOthersBindingBase. mapBindings
 * fills seven slots: tags supply the root and the app bar, and the ID map supplies the rest. The
 * private constructor passes them up, clears the two tags and schedules a first rebind. The
 * dirty-flag word is shared by invalidateAll, hasPendingBindings and executeBindings under the
 * object's lock. No variables are bound, so a rebind only resets the flags.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class NotifyOthersBinding extends NotifyOthersBindingBase {

    private long dirtyFlags = -1;
    private static final IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }

    private static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        // IDs map to slots 2 to 6. For example, R.id.shortDescriptionNotifyOthers maps to slot 6,
        // which becomes shortDescriptionText.
        viewIdMap.put(R.id.toolbar, 2);
        viewIdMap.put(R.id.layoutOthers, 3);
        viewIdMap.put(R.id.layout, 4);
        viewIdMap.put(R.id.notificationOthersTitle, 5);
        viewIdMap.put(R.id.shortDescriptionNotifyOthers, 6);
    }

    public NotifyOthersBinding(DataBindingComponent bindingComponent, View root) {
        // Size 7 covers slots 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private NotifyOthersBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // layout (slot 4) is passed before layoutOthers (slot 3). Both are LinearLayouts, so this
        // order alone decides which field holds which view.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (View) bindings[2]
        );
        this.appBar.setTag(null);
        // The root is the base-class field taken from slot 0, so only its tag is cleared here.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Takes and zeroes the flags under the lock, with no view updates.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
