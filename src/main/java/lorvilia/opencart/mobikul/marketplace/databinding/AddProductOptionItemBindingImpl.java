/*
 * Binds an option card with a title and two image views. It has no variables, so each rebind only
 * clears its dirty flags. The title, edit and delete views are found by id into slots 1 to 3, and
 * the card itself sits in slot 0.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.local_shop.android.R;

public class AddProductOptionItemBindingImpl extends AddProductOptionTitleBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The constructor passes slot 3 (id delete) to the base class as leftImage and slot 2 (id
        // edit) as rightImage, so the names and ids pair up that way.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.delete, 3);
    }

    // views
    @NonNull
    private final CardView cardView;
    // variables
    private long dirtyFlags = -1L;

    public AddProductOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AddProductOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * There are no expressions to apply. The pass only consumes the pending bits, so
     * hasPendingBindings turns false afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit used; it just marks that a pass is due.
            dirtyFlags = 0x1L;
        }
        super.requestRebind();
    }

    /**
     * Accepts every variable id, stores nothing, and returns true in all cases.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
