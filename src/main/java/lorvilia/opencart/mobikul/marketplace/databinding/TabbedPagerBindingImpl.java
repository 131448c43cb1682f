/*
 * Concrete binding for a tabbed pager layout with a toolbar, view pager and tab layout. The
 * constructor resolves five slots and clears the tags on the app bar and root layout. No view
 * expression uses the pager state, so the setter only stores it, and a rebind does nothing but
 * reset the dirty flags.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.ViewDataBinding;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;

public class TabbedPagerBindingImpl extends TabbedPagerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These three views have only ids; mapBindings puts toolbar at 2, pager at 3 and tablayout
        // at 4.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.pager, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;

    private final android.widget.RelativeLayout rootLayout;

    public TabbedPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TabbedPagerBindingImpl(android.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 1 becomes appBar, 3 pager, 4 tabLayout and 2 toolbar, in the base constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.support.design.widget.AppBarLayout) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.support.design.widget.TabLayout) bindings[4]
            , (android.view.View) bindings[2]
            );
        this.appBar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // the pager state is stored only; no view is bound to it
    @Override
    public void setPagerState(PagerState pagerState) {
        // Sets no dirty bit and sends no notification, so hasPendingBindings is unaffected and
        // observers of the field are not told.
        this.pagerState = pagerState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 is the pager state; any other id returns false.
        if (4 == variableId) {
            setPagerState((PagerState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags under the lock is the whole pass and lets
        // hasPendingBindings report false again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only place a bit is set, since setPagerState marks none.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
