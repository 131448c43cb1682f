/*
 * Binds the downloads screen layout. The public constructor maps the inflated view tree into a
 * nine-slot array, and the private constructor passes those views on to DownloadsBaseBinding. No
 * variables are kept, and executeBindings only clears the dirty flags, so binding never changes a
 * view after inflation. The flag field lets hasPendingBindings and invalidateAll follow the usual
 * rebind cycle.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.R;

public class DownloadsBinding extends DownloadsBaseBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdsMap;

    static {
        includedLayouts = null;
        // Keys are view ids and values are slots in the bindings array. Slots 0 and 1 are not
        // listed, so mapBindings fills them from the layout's own tags; they become
        // contentContainer and appBar.
        viewIdsMap = new SparseIntArray();
        viewIdsMap.put(R.id.toolbar, 2);
        viewIdsMap.put(R.id.mydownloadsContainer, 3);
        viewIdsMap.put(R.id.listContainer, 4);
        viewIdsMap.put(R.id.error_tv, 5);
        viewIdsMap.put(R.id.myDownloadableProductRequestBar, 6);
        viewIdsMap.put(R.id.mydownloadsLayout, 7);
        viewIdsMap.put(R.id.mydownloadsprogress, 8);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private long dirtyFlags = -1L;

    public DownloadsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slots 0 through 8, and 8 is the highest index in viewIdsMap.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdsMap));
    }

    private DownloadsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked. Note that slot 5 (error_tv)
        // becomes titleView and slot 2 (toolbar) becomes divider.
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (TextView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[6]
                , (LinearLayout) bindings[4]
                , (ListView) bindings[7]
                , (ProgressBar) bindings[8]
                , (View) bindings[2]
        );
        // Clears the tags on the two tag-mapped views, from slots 1 and 0, before the root
        // receives this binding as its tag.
        this.appBar.setTag(null);
        this.contentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and reports success without storing the value.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and resets the flags under the lock, so a concurrent invalidateAll either lands
        // before the reset or leaves its bit for the next pass. Nothing else runs here.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
