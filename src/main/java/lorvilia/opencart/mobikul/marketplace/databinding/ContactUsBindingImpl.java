/*
 * Binds the contact form. The constructor asks mapBindings for six slots, casts five of them into
 * the base class's view fields and clears the root's lookup tag. The layout binds no variables, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one flag word,
 * guarded by the binding's monitor.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.local_shop.android.R;

public class ContactUsBindingImpl extends ContactUsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table: subjectTV 1, subject 2, askTV 3, ask 4, submit 5. Slot 0 is the root
        // LinearLayout, which makes six slots in all.
        sViewsWithIds.put(R.id.subjectTV, 1);
        sViewsWithIds.put(R.id.subject, 2);
        sViewsWithIds.put(R.id.askTV, 3);
        sViewsWithIds.put(R.id.ask, 4);
        sViewsWithIds.put(R.id.submit, 5);
    }
    /**
     * -1L marks every bit dirty until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout rootLayout;

    public ContactUsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ContactUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's alphabetical parameters. For
        // example, ask comes from slot 4 and subjectTV from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.support.design.widget.TextInputLayout) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.support.design.widget.TextInputLayout) bindings[1]
            , (android.support.design.button.MaterialButton) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This synchronized read pairs with the locked writes in invalidateAll and
        // executeBindings, so a check from another thread sees the latest flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

}
