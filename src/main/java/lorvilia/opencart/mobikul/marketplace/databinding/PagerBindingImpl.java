/*
 * Binds a tabbed pager layout to a GeneralHandler. The constructor maps the inflated views into an
 * array, passes them to PagerBinding and builds one click listener that points back at this
 * object. setViewModel, invalidateAll and executeBindings share mDirtyFlags under a lock.
 * executeBindings attaches the listener to the button, and a click reaches onItemClick, which
 * calls onClickSaveContinue on whichever view model is set at that moment.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public class PagerBindingImpl extends PagerBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These ids fill slots 3 to 5. Slot 0 is the root, slot 1 the app bar and slot 2 the
        // button, giving the size of 6 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tablayout, 4);
        sViewsWithIds.put(R.id.pager, 5);
    }

    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Every bit is set at first, but invalidateAll in the constructor replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public PagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppBarLayout) bindings[1]
                , (ViewPager) bindings[5]
                , (Button) bindings[2]
                , (TabLayout) bindings[4]
                , (View) bindings[3]
        );
        this.appBar.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // Id 1 is the only listener id, so onItemClick does not branch on position.
        this.mCallback = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        // The field is copied to a local and checked for null, so a click before setViewModel, or
        // after null is set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSaveContinue();
        }
    }

    @Override
    public void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a view model change only. The listener is not reattached for it,
            // because the view model is read at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler viewModel = this.mViewModel;

        // Example: a snapshot of 0x1 passes the outer test but fails the 0x2 test, so nothing
        // changes. A snapshot of 0x2 or 0x3 sets mCallback on the button.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x2L) != 0) {

                this.button.setOnClickListener(mCallback);
            }
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x2, the only bit that makes executeBindings attach the
            // button listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 2 is accepted; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((lorvilia.opencart.mobikul.marketplace.addProduct.handler.GeneralHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
