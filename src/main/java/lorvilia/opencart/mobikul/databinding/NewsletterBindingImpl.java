/*
 * Binds the newsletter layout. mapBindings fills 11 slots, slots 2 to 10 from the id table below
 * and slots 0 and 1 by tag, and the private constructor casts them in AbstractNewsletterBinding's
 * parameter order. The binding keeps one dirty-flag word under the instance lock. invalidateAll
 * sets it and requests a rebind, and executeBindings clears it without changing any view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class NewsletterBindingImpl  extends AbstractNewsletterBinding{
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 means pending from creation; the constructor then sets it to 1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // R.id.yes fills slot 7, which becomes yesRadio, and R.id.no fills slot 8, which becomes
        // noRadio.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.newsletterContainer, 3);
        sViewsWithIds.put(R.id.newsletterheading, 4);
        sViewsWithIds.put(R.id.viewgap, 5);
        sViewsWithIds.put(R.id.is_subscribed, 6);
        sViewsWithIds.put(R.id.yes, 7);
        sViewsWithIds.put(R.id.no, 8);
        sViewsWithIds.put(R.id.saveSubscription, 9);
        sViewsWithIds.put(R.id.newsletterprogress, 10);
    }

    public NewsletterBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Slot 10, the progress bar, is the highest index, so the array needs 11 entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private NewsletterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass order, not slot order. Slot 6 is the RadioGroup and
        // comes second, and slot 5 is the CardView and comes tenth.
        super(bindingComponent, root, 0, (AppBarLayout)bindings[1]
                , (RadioGroup)bindings[6]
            , (RelativeLayout)bindings[0]
                , (LinearLayout)bindings[3]
                ,(TextView) bindings[4]
                ,(ProgressBar) bindings[10]
                ,(RadioButton) bindings[8]
                ,(Button) bindings[9]
                ,(View) bindings[2]
                ,(CardView) bindings[5]
                ,(RadioButton) bindings[7]
        );
        // The app bar and root container were found by tag, and their tags are cleared here after
        // mapping.
        this.appBar.setTag((Object)null);
        this.rootContainer.setTag((Object)null);
        // The binding is attached to its root view before the first rebind is queued.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Resets pending work to zero under the lock and binds nothing.
     */
    protected void executeBindings() {
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the dirty bit under the lock and then schedules executeBindings.
     */
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    /**
     * Returns false, so no field change can mark the binding dirty.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is reported as set, yet nothing is kept.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
