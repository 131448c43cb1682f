/*
 * Fills the delivery card's view references by finding six child views by id under a CardView
 * root. Each found view is cast and passed to the parent constructor in that constructor's order.
 * The root is then registered and the binding marked dirty. Rebinding only resets the dirty flag,
 * because no variable feeds the views.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class DeliveryBoyBindingImpl extends DeliveryBoyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table for mapBindings: six ids fill slots 1 to 6, and slot 0 is kept for the root
     * card.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy_image, 1);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy_name, 2);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy_vehicle, 3);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy_contact, 4);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.dboy_otp, 5);
        sViewsWithIds.put(lorvilia.opencart.mobikul.R.id.track, 6);
    }
    private final android.support.v7.widget.CardView rootCard;

    public DeliveryBoyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots: the root plus six views. An id missing from the inflated tree leaves its
        // slot null, and so its field is null too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DeliveryBoyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order; for example, contactText gets slot 4 and
        // imageView gets slot 1. Keep these pairs in line with the table above when ids change.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            );
        this.rootCard = (android.support.v7.widget.CardView) bindings[0];
        this.rootCard.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later from the
        // view.
        setRootTag(root);
        // Must run last, once all fields are set, because it schedules a binding pass that may
        // touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as pending.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is not read further; clearing under the same lock as invalidateAll keeps
        // the flag consistent across threads.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
