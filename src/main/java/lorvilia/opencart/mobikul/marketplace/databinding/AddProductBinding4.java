/*
 * Binds a layout with an app bar, toolbar, recycler view, option container and one button to an
 * OptionHandler view model. The constructor maps the inflated view tree into an array by slot,
 * hands the views to ListBinding and marks the binding dirty. setViewModel only stores the handler
 * and requests a rebind. executeBindings attaches the button listener on the full-invalidation
 * pass, and that listener calls onItemClick, which reads the current handler at click time and
 * forwards to onClickContinue when one is set.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.OptionHandler;
import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;

public class AddProductBinding4 extends ListBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // Slots 3 to 5 are found by view id; the constructor reads slots 0 to 2 as root, app bar
        // and button.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.recyclerview, 4);
        viewsWithIds.put(R.id.option_container, 5);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    // listeners
    private View.OnClickListener clickListener;
    // General
    private long dirtyFlags;

    public AddProductBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 6 covers indexes 0 to 5, which the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private AddProductBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order differs from argument order: app bar 1, option container 5, recycler view 4,
        // button 2, toolbar 3. A local field count of 0 matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0,
                (AppBarLayout) bindings[1],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[4],
                (Button) bindings[2],
                (View) bindings[3]);
        this.dirtyFlags = -1L;
        this.appBar.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.button.setTag(null);
        setRootTag(root);
        // One listener, with id 1, is built here and reused on every bind; it routes button clicks
        // to onItemClick.
        this.clickListener = new PositionClickListener(this, 1);
        // Overwrites the -1 set above with 2, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean processed = true;
        // Id 2 is the only variable accepted; any other id returns false so the caller knows it
        // was ignored.
        switch (variableId) {
            case 2:
                setViewModel((OptionHandler) variable);
                break;
            default:
                processed = false;
                break;
        }
        return processed;
    }

    @Override
    public void setViewModel(@Nullable OptionHandler ViewModel) {
        // Flag 0x1 marks a new handler, but executeBindings checks only 0x2: the listener reads
        // mViewModel when clicked, so a new handler takes effect without rebinding the button.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced by the full-invalidation flag
            // alone.
            dirtyFlags = 2L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onItemClick(int position, View clicked) {
        // localize variables for thread safety
        // viewModel != null

        OptionHandler handler = mViewModel;


        // The handler is read into a local once, so the null check and the call see the same
        // object even if setViewModel runs meanwhile. Position and clicked view are ignored.
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (handler) != (null);
        if (viewModelJavaLangObjectNull) {

            handler.onClickContinue();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so flags set while binding runs survive for
        // the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only the full-invalidation flag attaches the listener; a handler change alone leaves the
        // button untouched.
        if ((dirtyFlags & 2) != 0) {
            this.button.setOnClickListener(this.clickListener);
        }
    }


    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
