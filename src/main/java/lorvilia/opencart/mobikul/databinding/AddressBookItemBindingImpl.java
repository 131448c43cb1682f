/*
 * Builds the address book card binding by finding its views once and handing them to the parent.
 * No variables are bound, so a rebind only clears the dirty flags and changes no view.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;

public class AddressBookItemBindingImpl extends AddressBookItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private final CardView rootView;
    private long dirtyFlags;

    static {
        includes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // card, so the ids start at 1.
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.addrbookdefaultValue, 1);
        sparseIds.put(R.id.editBtn, 2);
        sparseIds.put(R.id.deleteBtn, 3);
    }

    public AddressBookItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view) {
        // Four slots: the root plus the three views listed in sparseIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, includes, sparseIds));
    }

    private AddressBookItemBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // The casts must follow the sparseIds slots: slot 1 is the text, 2 the edit button and 3
        // the delete button. Swapping them would hand each field the wrong button.
        super(dataBindingComponent, view, 0,
                (TextView) array[1],
                (Button) array[3],
                (Button) array[2]);
        this.dirtyFlags = -1L;
        (this.rootView = (CardView) array[0]).setTag(null);
        this.setRootTag(view);
        // Overwrites the -1 set above with a single bit and schedules the first bind.
        this.invalidateAll();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            final long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
}
