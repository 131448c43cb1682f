/*
 * Concrete binding for a drawer layout whose relative layout child includes the bottom navigation
 * layout, with a toolbar found by id. It has no variables of its own, so its dirty flags track
 * only a full rebind and changes reported by the included binding. Each bind pass just runs the
 * included binding. Invalidation, pending checks and the lifecycle owner are all forwarded to the
 * included binding so the two stay in step.
 */
package lorvilia.opencart.mobikul.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.BR;

public class AppBarContainerBindingImpl extends AppBarContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots are mapped: 0 is the drawer root, 1 the relative layout, 2 the app bar, 3 the
        // toolbar and 4 the included bottom navigation, which is inflated inside slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"bottom_navigation"},
            new int[] {4},
            new int[] {R.layout.bottom_navigation});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final DrawerLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    public AppBarContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views by slot index, and the
        // private constructor then casts them by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AppBarContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching the included binding, as handled
        // in onFieldChange.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[2]
            , (BottomNavigationBinding) bindings[4]
            , (View) bindings[3]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (DrawerLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full rebind, and this replaces the all-ones start value set
                // by the field initializer.
                mDirtyFlags = 0x2L;
        }
        bottomNavigation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included binding counts as pending here too.
        if (bottomNavigation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this binding declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBottomNavigationChanged((BottomNavigationBinding) object, fieldId);
        }
        return false;
    }
    private boolean onBottomNavigationChanged(BottomNavigationBinding BottomNavigation, int fieldId) {
        // Only a whole-binding change (BR._all) sets bit 0, and any other field id reports false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading and clearing the flags first makes hasPendingBindings false for this binding,
        // and the included binding is then bound whichever bits were set.
        executeBindingsOn(bottomNavigation);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomNavigation.setLifecycleOwner(lifecycleOwner);
    }
    // bit 0: included bottom navigation changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
