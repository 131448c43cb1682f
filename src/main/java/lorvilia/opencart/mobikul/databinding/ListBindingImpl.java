/*
 * Holds the list layout's root LinearLayout, its RecyclerView and its content view, all found once
 * when the binding is built. The public constructor has mapBindings walk the root into a
 * three-slot array: slot 0 is the root, and slots 1 and 2 come from sViewsWithIds. It hands that
 * array to the private constructor, which passes the two views to the base class and marks the
 * binding dirty. The layout has no variables, so the dirty flag only records that a rebind is
 * pending.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import lorvilia.opencart.mobikul.R;

/**
 * Binding of the list layout: a RecyclerView and a content view, no variables, so executing
 * bindings updates no views.
 */
public class ListBindingImpl extends ListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the mapBindings array; slot 0 belongs to the root, so the ids
        // start at 1.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.content_view, 2);
    }

    // views
    private final LinearLayout mboundView0;
    // -1 marks everything dirty until the first bind
    private long mDirtyFlags = -1L;

    public ListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (View) bindings[2]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the single invalidate bit 0x1 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags here is what makes hasPendingBindings report false once a bind
            // has run.
            mDirtyFlags = 0;
        }
        // no variables: nothing to bind
    }
}
