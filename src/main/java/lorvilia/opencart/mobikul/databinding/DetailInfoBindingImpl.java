/*
 * Shows one DashBoardOrderAdapterModel in six TextViews inside a RelativeLayout root. setVariable
 * routes the BR.viewModel id to setDetailInfo, which stores the model, marks dirty bit 1 and
 * requests a rebind. executeBindings then takes and clears the flags under the lock and copies
 * date, order, store name, customer, status and total into the six views in that order.
 * invalidateAll marks its own bit 2, so the first pass runs even before any model is set.
 */
package lorvilia.opencart.mobikul.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvilia.opencart.mobikul.BR;
import lorvilia.opencart.mobikul.model.DashBoardOrderAdapterModel;

public class DetailInfoBindingImpl extends DetailInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // Containers
    private final RelativeLayout root;

    // TextViews
    private final TextView fifthText;
    private final TextView firstText;
    private final TextView fourthText;
    private final TextView secondText;
    private final TextView sixthText;
    private final TextView thirdText;


    // Variables
    private long dirtyFlags = -1;


    /**
     * Asks for seven slots: index 0 is the root, and indexes 1 to 6 are the text views in
     * first-to-sixth order.
     */
    public DetailInfoBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 7,
                sIncludes, sViewsWithIds
        ));
    }

    private DetailInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        // Containers
        this.root = (RelativeLayout) bindings[0];
        // Clearing the tags removes the binding markers the layout carried, so each view's tag is
        // free once mapping is done.
        this.root.setTag(null);

        // TextViews
        this.firstText = (TextView) bindings[1];
        this.firstText.setTag(null);
        this.secondText = (TextView) bindings[2];
        this.secondText.setTag(null);
        this.thirdText = (TextView) bindings[3];
        this.thirdText.setTag(null);
        this.fourthText = (TextView) bindings[4];
        this.fourthText.setTag(null);
        this.fifthText = (TextView) bindings[5];
        this.fifthText.setTag(null);
        this.sixthText = (TextView) bindings[6];
        this.sixthText.setTag(null);

        // Views
        setRootTag(root);

        // dirtyFlags holds -1 from its initializer at this point; this call replaces it with bit 2
        // and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is left alone and reported as not set, so the caller can
        // tell that the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case BR.viewModel:
                setDetailInfo((DashBoardOrderAdapterModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }

        return variableSet;
    }

    public void setDetailInfo(DashBoardOrderAdapterModel detailInfo) {
        this.detailInfo = detailInfo;
        synchronized(this) {
            // Bit 1 marks a new model and bit 2 belongs to invalidateAll; both fall under the mask
            // of 3 in executeBindings.
            dirtyFlags |=  0x00000001L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }



    @Override
    protected void executeBindings() {
        long dirty;
        // The flags are copied and cleared under the lock, so a setter running at the same time
        // either lands in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        DashBoardOrderAdapterModel detailInfo = this.detailInfo;
        String detailInfoGetTotal = null;
        String detailInfoGetStatus = null;
        String detailInfoGetOrder = null;
        String detailInfoGetCustomer = null;
        String detailInfoGetDate = null;
        String detailInfoGetStoreName = null;

        // Mask 3 covers both bits. For example, after construction dirty is 2, so 2 & 3 = 2 and
        // the views are written even though no model has been set yet.
        long dirtyValue = dirty & 3;
        if (dirtyValue != 0) {
            // With a null model every getter is skipped and each text view receives null, which
            // leaves it empty.
            if (detailInfo != null) {
                detailInfoGetTotal = detailInfo.getTotal();
                detailInfoGetStatus = detailInfo.getStatus();
                detailInfoGetOrder = detailInfo.getOrder();
                detailInfoGetCustomer = detailInfo.getCustomer();
                detailInfoGetDate = detailInfo.getDate();
                detailInfoGetStoreName = detailInfo.getStoreName();
            }
        }

        if (dirtyValue != 0) {
            TextViewBindingAdapter.setText(this.firstText, detailInfoGetDate);
            TextViewBindingAdapter.setText(this.secondText, detailInfoGetOrder);
            TextViewBindingAdapter.setText(this.thirdText, detailInfoGetStoreName);
            TextViewBindingAdapter.setText(this.fourthText, detailInfoGetCustomer);
            TextViewBindingAdapter.setText(this.fifthText, detailInfoGetStatus);
            TextViewBindingAdapter.setText(this.sixthText, detailInfoGetTotal);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags =  0x00000002L;
        }
        requestRebind();
    }


}
