/*
 * Binds the bottom-bar layout to an ImagesHandler. The constructor maps the inflated views into an
 * array, passes them to BottomBarBinding and builds one click listener that points back at this
 * object. setViewModel, invalidateAll and executeBindings share mDirtyFlags under a lock.
 * executeBindings attaches the listener to the submit button, and a click reaches onItemClick,
 * which calls onClickSubmit on whichever view model is set at that moment.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.local_shop.android.R;

public class BottomBarBindingImpl extends BottomBarBinding implements lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 3 to 6 of the bindings array. Slot 0 is the root, and slots 1 and
        // 2 hold the app bar and the submit button, which have no entry here; that gives the size
        // of 7 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.image_container, 4);
        sViewsWithIds.put(R.id.bottom_container, 5);
        sViewsWithIds.put(R.id.add, 6);
    }

    @NonNull
    private final LinearLayout mRoot;
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    public BottomBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BottomBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Button) bindings[6]
                , (AppBarLayout) bindings[1]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[4]
                , (Button) bindings[2]
                , (View) bindings[3]
        );
        this.appBar.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Id 1 is the only listener id used here, so onItemClick does not branch on position.
        this.mCallback = new lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void onItemClick(int position, View view) {
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler viewModel = this.mViewModel;
        boolean viewModelJavaLangObjectNull = false;


        // The field is copied to a local and checked for null, so a click before setViewModel, or
        // after null is set, does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onClickSubmit();
        }
    }

    @Override
    public void setViewModel(@Nullable lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 records a view model change. On its own it does not reattach the listener,
            // because the listener needs bit 0x2 and the view model is read only at click time.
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
        lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler viewModel = this.mViewModel;

        // Example: after setViewModel alone the snapshot is 0x1. The outer test passes, the inner
        // 0x2 test fails, and no listener is set again. After invalidateAll the snapshot holds
        // 0x2, so the submit button gets mCallback.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x2L) != 0) {

                this.submitButton.setOnClickListener(mCallback);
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
            // Overwrites any pending bits with 0x2, the only bit that makes executeBindings attach
            // the listener.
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
        // Id 2 is the view model, the same id passed to notifyPropertyChanged. Any other id
        // returns false and stores nothing.
        if (2 == variableId) {
            setViewModel((lorvilia.opencart.mobikul.marketplace.addProduct.handler.ImagesHandler) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

}
