/*
 * Binds the scrollable product-option form to the twelve widget fields of OptionCheckboxBinding.
 * The public constructor asks mapBindings for a thirteen-slot array, with the root ScrollView at
 * slot 0 and the twelve ids from sViewsWithIds at slots 1 to 12. The private constructor casts
 * each slot and passes it to the superclass. No variables or observed fields exist, so the
 * dirty-flag methods only track whether a rebind has been requested.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.local_shop.android.R;

public class OptionFormBinding extends OptionCheckboxBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the indexes read in the private constructor; a mismatch
        // either throws a ClassCastException or, between views of the same type, silently binds
        // the wrong widget.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.main_linear, 1);
        sViewsWithIds.put(R.id.required_spinner, 2);
        sViewsWithIds.put(R.id.option_id, 3);
        sViewsWithIds.put(R.id.option_spinner, 4);
        sViewsWithIds.put(R.id.qty, 5);
        sViewsWithIds.put(R.id.substock_spinner, 6);
        sViewsWithIds.put(R.id.price_spinner, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.point_spinner, 9);
        sViewsWithIds.put(R.id.points, 10);
        sViewsWithIds.put(R.id.weight_spinner, 11);
        sViewsWithIds.put(R.id.weight, 12);
    }
    // views
    private final ScrollView mboundView0;

    public OptionFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private OptionFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in the superclass parameter order: main_linear (1), option_id (3), option_spinner
        // (4), point_spinner (9), points (10), price (8), price_spinner (7), qty (5) as the
        // quantity argument, required_spinner (2), substock_spinner (6), weight (12),
        // weight_spinner (11).
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (Spinner) bindings[4]
            , (Spinner) bindings[9]
            , (EditText) bindings[10]
            , (EditText) bindings[8]
            , (Spinner) bindings[7]
            , (EditText) bindings[5]
            , (Spinner) bindings[2]
            , (Spinner) bindings[6]
            , (EditText) bindings[12]
            , (Spinner) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        // Clears the root's layout tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty, so hasPendingBindings stays true until executeBindings runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clears the flags; no view receives a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
