/*
 * Binds the category list screen so its floating view-more button forwards clicks to the bound
 * handler. The app bar and button are found by binding tags in slots 1 and 2, and every other view
 * by id in slots 3 to 11. The button listener is attached only on a full rebind. Because onClick
 * reads the handler at tap time, replacing the handler needs no view update.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.binding.callback.ClickListener;
import lorvilia.opencart.mobikul.handlers.CategoryListHandler;

public class CategoryListBindingImpl extends CategoryListBinding implements ClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray sparseIds;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener viewMoreListener;
    /**
     * Bit 0x1 marks the handler, 0x2 a full rebind.
     */
    private long dirtyFlags;

    static {
        includes = null;
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.toolbar, 3);
        sparseIds.put(R.id.listCategoryContainer, 4);
        sparseIds.put(R.id.notificationLayout, 5);
        sparseIds.put(R.id.notificationMessage, 6);
        sparseIds.put(R.id.line2, 7);
        sparseIds.put(R.id.sort_by_button_layout, 8);
        sparseIds.put(R.id.sort, 9);
        sparseIds.put(R.id.view_list, 10);
        sparseIds.put(R.id.listcategoryRequestBar, 11);
    }

    public CategoryListBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view) {
        // Twelve slots: the root, the two tagged views and nine ids.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 12, includes, sparseIds));
    }

    private CategoryListBindingImpl(@Nullable final DataBindingComponent dataBindingComponent, final View view, final Object[] array) {
        // Views are taken in parameter order, not slot order; for example, the divider comes from
        // slot 7 and the list from slot 10.
        super(dataBindingComponent, view, 0,
                (AppBarLayout) array[1],
                (FloatingActionButton) array[2],
                (View) array[7],
                (RelativeLayout) array[4],
                (ProgressBar) array[11],
                (LinearLayout) array[5],
                (TextView) array[6],
                (Button) array[9],
                (LinearLayout) array[8],
                (View) array[3],
                (RecyclerView) array[10]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.viewMoreButton.setTag(null);
        (this.rootLayout = (RelativeLayout) array[0]).setTag(null);
        this.setRootTag(view);
        // Its number, 1, is the only one in use, so onClick does not check it.
        this.viewMoreListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void setHandler(@Nullable final CategoryListHandler handler) {
        this.handler = handler;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Observers are notified under BR.categoryHandler, the same id that setVariable accepts.
        this.notifyPropertyChanged(BR.categoryHandler);
        super.requestRebind();
    }

    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CategoryListHandler handler = this.handler;
        // Example: after construction the flags are 0x2, so the listener is set. A later
        // setHandler leaves 0x1, and 0x1 & 0x2 is zero, so the pass skips this step.
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.viewMoreButton.setOnClickListener(this.viewMoreListener);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with the full rebind bit, so the next pass reattaches the
            // listener.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int variableId, @Nullable final Object o) {
        boolean variableSet = true;
        if (BR.categoryHandler == variableId) {
            this.setHandler((CategoryListHandler) o);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int n, final View view) {
        // Ignores the listener number, and ignores the tap entirely when no handler is set.
        final CategoryListHandler handler = this.handler;
        final boolean b = handler != null;
        if (b) {
            handler.onClickSortByViewMore(view);
        }
    }
}
