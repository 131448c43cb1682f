/*
 * Concrete binding for a layout with a LinearLayout root, an app bar, a toolbar and a WebView, and
 * no bound variables. The constructor resolves the four views, clears their binding tags and marks
 * everything dirty. executeBindings then only clears that flag, because no view depends on data.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import lorvilia.opencart.mobikul.R;

public class ToolbarWebViewBinding extends AbstractWebViewBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to binding slots. It is filled by the static block at class load, before any
     * constructor passes it to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: 0 is the root LinearLayout and 1 is the app bar,
        // both found by binding tag, while 2 is the toolbar and 3 is the WebView, found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ToolbarWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (View) bindings[2], (WebView) bindings[3]);
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the same lock that invalidateAll uses, so an
            // invalidation is either seen here or left pending.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

    }

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.webView, 3);
    }
}
