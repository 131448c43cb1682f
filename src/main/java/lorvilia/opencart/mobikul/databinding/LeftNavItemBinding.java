/*
 * Concrete binding for a left navigation row: it shows a category's title and reports taps on the
 * inner row layout to the handler, together with the current item. Setters set one dirty bit per
 * variable and request a rebind. executeBindings then takes and clears the bits under the lock and
 * updates only the views those bits affect. Bit 1 is the handler, bit 2 the item and bit 4 a full
 * invalidation, so the click listener is attached only on invalidation while the title follows
 * every item change.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.handlers.SearchCategoryHandler;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;

public class LeftNavItemBinding extends LeftNavBinding implements lorvilia.opencart.mobikul.binding.callback.ClickListener.ClickCallback {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the image is looked up by id, into slot 3 of the four-slot bindings array. The
        // other three slots hold the outer root, the row layout and the title.
        sViewsWithIds.put(R.id.image, 3);
    }

    @NonNull
    private final RelativeLayout root2;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final View.OnClickListener callback;

    public LeftNavItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LeftNavItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[1]);
        this.titleText.setTag(null);
        this.root.setTag(null);
        this.root2 = (RelativeLayout) bindings[0];
        this.root2.setTag(null);
        this.setRootTag(root);
        // A single listener instance wraps this binding with source id 1; onClick ignores the id,
        // so one listener is enough for the row.
        this.callback = new lorvilia.opencart.mobikul.binding.callback.ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void onClick(int sourceId, View wrapView) {
        SearchCategoryHandler handler = this.handler;
        SearchCategoryModel item = this.item;
        boolean handlerNotNull = (handler != null);
        if (handlerNotNull) {
            handler.onItemClick(wrapView, item);
        }
    }

    @Override
    public void setItem(@Nullable SearchCategoryModel item) {
        this.item = item;
        // Flags change under the same lock that executeBindings uses to read and clear them, so a
        // bit set during a rebind is not lost.
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable SearchCategoryHandler handler) {
        this.handler = handler;
        synchronized (this) {
            // Bit 1 alone causes no view update in executeBindings, because the handler is only
            // read when a click happens.
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SearchCategoryHandler handler = this.handler;
        SearchCategoryModel item = this.item;
        java.lang.String Title = null;
        // Mask 6 covers the item bit and the full-invalidate bit. Example: a lone setItem leaves
        // flags at 2, so 2 & 6 is nonzero and the title is refreshed, while 2 & 4 is zero and the
        // listener is not set again.
        long dirtyFlagsForItem = dirtyFlags & 6L;

        if (dirtyFlagsForItem != 0L) {
            if (item != null) {
                // A null item leaves Title null, which empties the title text.
                Title = item.getTitle();
            }
        }
        if (dirtyFlagsForItem != 0L) {

            TextViewBindingAdapter.setText(this.titleText, Title);
        }
        if ((dirtyFlags & 4L) != 0L) {
            this.root.setOnClickListener(this.callback);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 4 already selects every update in executeBindings, so
            // pending bits 1 and 2 add nothing.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object resId, int fieldId) {
        // No observable fields are bound here, so there is never a field change to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object data) {
        // Returns false for any id other than handler and item. The data is cast without a check,
        // so an object of the wrong type throws ClassCastException.
        switch (variable) {
            case BR.handler:
                this.setHandler((SearchCategoryHandler) data);
                return true;
            case BR.item:
                this.setItem((SearchCategoryModel) data);
                return true;
        }
        return false;
    }
}
