/*
 * Drives the add-product screen from two variables: a ProductData that is registered for property
 * notices and a DataHandler that is never registered and is called only from onItemClick. Each
 * change (setFormState, setProductDraft, invalidateAll, or a notice routed through onFieldChange)
 * puts a bit into mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits, rereads only the fields whose masks they hit, and writes text and visibility to the
 * matching views. Each of eighteen text views has an InverseBindingListener that sends edits back
 * through one ProductData setter. Those watchers and both click listeners are attached only when
 * the full-refresh bit 0x100000 is set, which is why the constructor ends with invalidateAll.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import com.local_shop.android.R;
import lorvilia.opencart.mobikul.marketplace.addProduct.handler.DataHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductData;
import lorvilia.opencart.mobikul.marketplace.ui.callback.PositionClickListener;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;
import lorvilia.opencart.mobikul.utils.StringUtils;

/**
 * Binds a ProductData form state and a DataHandler draft to the add-product layout. Text fields
 * stay in sync both ways, and each field's views are hidden while its value fails
 * StringUtils.validate. It is also the click target for tapToUpload and saveButton through
 * PositionClickListener.
 */
public class AddProductBinding3  extends AddProductBinding2
        implements PositionClickListener.ItemClickCallback {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 38 to 57 of the array mapBindings returns; views found by id carry no
     * binding tag, which is why the constructor clears no tag on these slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 38);
        sViewsWithIds.put(R.id.model, 39);
        sViewsWithIds.put(R.id.asterisk, 40);
        sViewsWithIds.put(R.id.tax, 41);
        sViewsWithIds.put(R.id.tax_class, 42);
        sViewsWithIds.put(R.id.subtract_stock_tv, 43);
        sViewsWithIds.put(R.id.sub_stock, 44);
        sViewsWithIds.put(R.id.status_tv, 45);
        sViewsWithIds.put(R.id.status_spinner, 46);
        sViewsWithIds.put(R.id.out_stock_tv, 47);
        sViewsWithIds.put(R.id.out_of_stock, 48);
        sViewsWithIds.put(R.id.require_shipping_tv, 49);
        sViewsWithIds.put(R.id.req_shipping_spinner, 50);
        sViewsWithIds.put(R.id.seo_tv, 51);
        sViewsWithIds.put(R.id.img_tv, 52);
        sViewsWithIds.put(R.id.delete_img, 53);
        sViewsWithIds.put(R.id.length_tv, 54);
        sViewsWithIds.put(R.id.length_class, 55);
        sViewsWithIds.put(R.id.weight_class_tv, 56);
        sViewsWithIds.put(R.id.weight_class, 57);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Views bound here but not handed to the superclass; each comes from a fixed slot of the
     * mapBindings array, for example nameEdit from slot 11, and is kept for setText and
     * setVisibility in executeBindings.
     */
    private final EditText nameEdit;
    private final EditText descriptionEdit;
    private final EditText metaTitleEdit;
    private final EditText metaDescriptionEdit;
    private final EditText priceEdit;
    private final RelativeLayout optionLayout;
    private final EditText specialPriceEdit;
    private final EditText quantityEdit;
    private final EditText minQuantityEdit;
    private final EditText maxQuantityEdit;
    private final EditText weightEdit;
    private final EditText lengthEdit;
    private final EditText widthEdit;
    private final EditText heightEdit;
    private final EditText stockEdit;
    private final EditText dimensionEdit;
    // variables
    private final View.OnClickListener mCallback1;
    /**
     * Built once in the constructor with source ids 2 and 1, attached in executeBindings, and
     * routed back to onItemClick, which switches on those ids.
     */
    private final View.OnClickListener mCallback0;
    // values
    private long mDirtyFlags = -1L;
    // listeners
    private InverseBindingListener skuWatcher = new InverseBindingListener() {
        // Runs after dateAvailableEdt's text changes and writes it to the date-available field, the same
        // field executeBindings puts into dateAvailableEdt. With no form state the typed text is
        // dropped. The local copy makes the null check and the setter act on the same object.
        @Override
        public void onChange() {
            // Inverse of formState.getDateAvailable()
            //         is formState.setDateAvailable((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dateAvailableEdt);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setDateAvailable(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads descriptionInput and stores it as the keyword; executeBindings fills descriptionInput
     * from getKeyword, so both directions of this view use the same field. Text typed while
     * mFormState is null is not kept anywhere.
     */
    private InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getKeyword()
            //         is formState.setKeyword((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionInput);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setKeyword(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Reads nameEdit and stores it with setJan, the field nameEdit is filled from. If setJan
     * raises a property notice, the next pass revalidates the value and can hide nameEdit and
     * nameLabel while the user is typing; without a notice the visibility stays as it was.
     */
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getJan()
            //         is formState.setJan((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setJan(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends descriptionEdit's text to setIsbn; getIsbn is what executeBindings shows there, and
     * descriptionLabel follows the same visibility.
     */
    private InverseBindingListener metaTitleWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getIsbn()
            //         is formState.setIsbn((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(descriptionEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setIsbn(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Sends metaTitleEdit's text to setMpn, the field that also decides whether metaTitleLabel is
     * shown.
     */
    private InverseBindingListener metaDescriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getMpn()
            //         is formState.setMpn((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaTitleEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setMpn(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Writes metaDescriptionEdit's text with setLocation, the value getLocation later puts back in
     * that view and uses for metaDescriptionLabel's visibility.
     */
    private InverseBindingListener metaKeywordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getLocation()
            //         is formState.setLocation((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(metaDescriptionEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setLocation(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Copies priceEdit into setPrice as a String; no parsing or number check happens on this path.
     */
    private InverseBindingListener priceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getPrice()
            //         is formState.setPrice((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(priceEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setPrice(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * specialPriceEdit is tied to the quantity field: its text goes to setQuantity and the view is
     * filled from getQuantity.
     */
    private InverseBindingListener specialPriceWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getQuantity()
            //         is formState.setQuantity((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(specialPriceEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setQuantity(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * quantityEdit is tied to the minimum field: typed text goes to setMinimum, and getMinimum
     * fills the view and decides quantityLabel's visibility.
     */
    private InverseBindingListener quantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getMinimum()
            //         is formState.setMinimum((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(quantityEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setMinimum(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * minQuantityEdit is tied to the length field, written with setLength and filled from
     * getLength.
     */
    private InverseBindingListener minQuantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getLength()
            //         is formState.setLength((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(minQuantityEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setLength(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * maxQuantityEdit feeds setWidth; getWidth also decides whether maxQuantityEdit is shown, and
     * no label follows it.
     */
    private InverseBindingListener maxQuantityWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getWidth()
            //         is formState.setWidth((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(maxQuantityEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setWidth(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * weightEdit feeds setHeight and is filled from getHeight, with no label tied to its
     * visibility.
     */
    private InverseBindingListener weightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getHeight()
            //         is formState.setHeight((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(weightEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setHeight(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * lengthEdit feeds setWeight; getWeight fills it and controls lengthLabel.
     */
    private InverseBindingListener lengthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getWeight()
            //         is formState.setWeight((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lengthEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setWeight(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * widthEdit feeds setSortOrder, the field that fills widthEdit and controls widthLabel.
     */
    private InverseBindingListener widthWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getSortOrder()
            //         is formState.setSortOrder((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(widthEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setSortOrder(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * heightEdit feeds setSku; getSku fills it and controls heightLabel.
     */
    private InverseBindingListener heightWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getSku()
            //         is formState.setSku((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(heightEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setSku(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * stockEdit feeds setUpc; getUpc fills it and controls stockLabel.
     */
    private InverseBindingListener stockWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getUpc()
            //         is formState.setUpc((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(stockEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setUpc(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * dimensionEdit feeds setEan; getEan fills it and also decides modelLabel's visibility.
     */
    private InverseBindingListener dimensionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formState.getEan()
            //         is formState.setEan((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(dimensionEdit);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setEan(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Pairs modelEt with the model field. If a pairing here changes, the matching setText in
     * executeBindings must change with it, or typed text lands in one field while another is
     * displayed.
     */
    private InverseBindingListener modelWatcher = new InverseBindingListener() {
        // When setFormState later swaps in another object, the next pass rewrites modelEt from
        // that object's getModel, so text typed while no form state was set does not carry over.
        @Override
        public void onChange() {
            // Inverse of formState.getModel()
            //         is formState.setModel((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(modelEt);
            // localize variables for thread safety
            ProductData formState = mFormState;
            boolean formStateNotNull = false;

            formStateNotNull = (formState) != (null);
            if (formStateNotNull) {

                formState.setModel(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * mapBindings walks the inflated root once and fills an array of 58 view slots; the private
     * constructor then hands those views to the superclass and to this class's own fields.
     */
    public AddProductBinding3(DataBindingComponent bindingComponent, View root) {
        // Slots 38 to 57 are found through sViewsWithIds, the other slots through the binding tags
        // placed in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-mapped views so the public constructor can pass the array straight to this
     * call and then to super.
     */
    private AddProductBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 1 is the count of observable fields this binding tracks, matching the single
        // registration slot 0 that setFormState uses; the casts follow the superclass's parameter
        // order.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (ImageView) bindings[40]
            , (EditText) bindings[28]
            , (TextView) bindings[27]
            , (ImageView) bindings[53]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (ImageView) bindings[25]
            , (TextView) bindings[52]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (EditText) bindings[24]
            , (Spinner) bindings[55]
            , (TextView) bindings[54]
            , (TextView) bindings[16]
            , (TextView) bindings[22]
            , (TextView) bindings[39]
            , (EditText) bindings[3]
            , (TextView) bindings[14]
            , (Spinner) bindings[48]
            , (TextView) bindings[47]
            , (TextView) bindings[18]
            , (TextView) bindings[20]
            , (Spinner) bindings[50]
            , (TextView) bindings[49]
            , (TextView) bindings[51]
            , (TextView) bindings[4]
            , (TextView) bindings[35]
            , (Spinner) bindings[46]
            , (TextView) bindings[45]
            , (Spinner) bindings[44]
            , (Button) bindings[37]
            , (TextView) bindings[43]
            , (TextView) bindings[26]
            , (TextView) bindings[41]
            , (Spinner) bindings[42]
            , (View) bindings[38]
            , (TextView) bindings[6]
            , (Spinner) bindings[57]
            , (TextView) bindings[56]
            , (TextView) bindings[33]
            );
        // Clearing each view's tag removes the marker mapBindings matched on, leaving the tag free
        // for other use.
        this.appBar.setTag(null);
        this.dateAvailableEdt.setTag(null);
        this.titleLabel.setTag(null);
        this.minQuantityLabel.setTag(null);
        this.modelLabel.setTag(null);
        this.image.setTag(null);
        this.descriptionLabel.setTag(null);
        this.nameLabel.setTag(null);
        this.descriptionInput.setTag(null);
        this.metaDescriptionLabel.setTag(null);
        // Slot 0 is the layout root; slot 2 below is optionLayout, whose visibility later follows
        // the model field.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (EditText) bindings[11];
        this.nameEdit.setTag(null);
        this.descriptionEdit = (EditText) bindings[13];
        this.descriptionEdit.setTag(null);
        this.metaTitleEdit = (EditText) bindings[15];
        this.metaTitleEdit.setTag(null);
        this.metaDescriptionEdit = (EditText) bindings[17];
        this.metaDescriptionEdit.setTag(null);
        this.priceEdit = (EditText) bindings[19];
        this.priceEdit.setTag(null);
        this.optionLayout = (RelativeLayout) bindings[2];
        this.optionLayout.setTag(null);
        this.specialPriceEdit = (EditText) bindings[21];
        this.specialPriceEdit.setTag(null);
        this.quantityEdit = (EditText) bindings[23];
        this.quantityEdit.setTag(null);
        this.minQuantityEdit = (EditText) bindings[30];
        this.minQuantityEdit.setTag(null);
        this.maxQuantityEdit = (EditText) bindings[31];
        this.maxQuantityEdit.setTag(null);
        this.weightEdit = (EditText) bindings[32];
        this.weightEdit.setTag(null);
        this.lengthEdit = (EditText) bindings[34];
        this.lengthEdit.setTag(null);
        this.widthEdit = (EditText) bindings[36];
        this.widthEdit.setTag(null);
        this.heightEdit = (EditText) bindings[5];
        this.heightEdit.setTag(null);
        this.stockEdit = (EditText) bindings[7];
        this.stockEdit.setTag(null);
        this.dimensionEdit = (EditText) bindings[9];
        this.dimensionEdit.setTag(null);
        this.quantityLabel.setTag(null);
        this.modelEt.setTag(null);
        this.metaTitleLabel.setTag(null);
        this.priceLabel.setTag(null);
        this.specialPriceLabel.setTag(null);
        this.heightLabel.setTag(null);
        this.widthLabel.setTag(null);
        this.saveButton.setTag(null);
        this.tapToUpload.setTag(null);
        this.stockLabel.setTag(null);
        this.lengthLabel.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new PositionClickListener(this, 2);
        // Both callbacks are final and assigned before invalidateAll schedules the first pass, so
        // executeBindings always finds them set; the ids 1 and 2 are exactly the cases onItemClick
        // handles.
        mCallback0 = new PositionClickListener(this, 1);
        // Puts the full-refresh bit in place, so the first pass fills every view and attaches
        // every watcher and click listener.
        invalidateAll();
    }

    /**
     * Assigns instead of ORing: 0x100000 belongs to every mask in executeBindings, so any pending
     * bits it discards are covered by the full pass it asks for.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 0x100000L;
        }
        // requestRebind schedules executeBindings for later instead of running it inside this
        // call.
        requestRebind();
    }

    /**
     * True while any dirty bit waits for executeBindings; there are no child bindings, so this
     * flag word is the only thing checked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters; a value of the wrong class fails at the
     * cast. Any other id returns false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setProductDraft((DataHandler) variable);
        }
        else if (4 == variableId) {
            setFormState((ProductData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 appears in no mask of executeBindings, so a new draft alone changes no view;
     * onItemClick reads mProductDraft when a click happens. Unlike the form state, the draft is
     * not registered for change notices.
     */
    @Override
    public void setProductDraft(DataHandler productDraft) {
        this.mProductDraft = productDraft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    /**
     * Registration comes first so notices from the new object reach onFieldChange under local
     * field 0 and the previous object is no longer watched. Bit 0x1 is in every value mask, so the
     * next pass rereads all eighteen fields and the thumbnail; with null, each getter is skipped
     * and every value stays null.
     */
    @Override
    public void setFormState(ProductData formState) {
        updateRegistration(0, formState);
        this.mFormState = formState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that variable 4 changed, before the views themselves are
        // refreshed by the scheduled pass.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only local field 0, the form state, is ever registered, so any other id returns false; a
     * true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProductFieldChanged((ProductData) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property notice into one dirty bit. fieldId 0 means the whole object changed and
     * sets 0x1, refreshing every field; each other known id sets a single bit that selects one
     * block in executeBindings. Unknown ids return false and nothing is rebound.
     */
    private boolean onProductFieldChanged(ProductData productField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 43) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 53) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // No single-field notice reloads the thumbnail: its mask 0x100001 holds only the
        // whole-object and full-refresh bits.
        return false;
    }

    /**
     * Snapshots and clears the dirty word under the lock, so a change that lands mid-pass sets
     * fresh bits and schedules another pass instead of being wiped out. Each value block runs only
     * when its mask meets the snapshot, and the view block with the identical mask applies the
     * result.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataHandler productDraft = mProductDraft;
        // Read once so every getter in this pass works on the same object even if setFormState
        // runs meanwhile.
        ProductData formState = mFormState;
        // Defaults of null text and 0 visibility only reach a view if a view block ran without its
        // value block, which the identical masks rule out.
        String formStateUpc = null;
        int formStateUpcVISIBLEGONE = 0;
        String formStateThumb = null;
        String formStateMinimum = null;
        int formStateMinimumVISIBLEGONE = 0;
        String formStateJan = null;
        int formStateJanVISIBLEGONE = 0;
        String formStateQuantity = null;
        int formStateQuantityVISIBLEGONE = 0;
        String formStateIsbn = null;
        int formStateIsbnVISIBLEGONE = 0;
        String formStateDateAvailable = null;
        int formStateDateAvailableVISIBLEGONE = 0;
        String formStateMpn = null;
        int formStateMpnVISIBLEGONE = 0;
        String formStateKeyword = null;
        String formStateEan = null;
        int formStateEanVISIBLEGONE = 0;
        String formStateLocation = null;
        int formStateLocationVISIBLEGONE = 0;
        String formStateHeight = null;
        int formStateHeightVISIBLEGONE = 0;
        String formStateModel = null;
        int formStateModelVISIBLEGONE = 0;
        String formStateLength = null;
        int formStateLengthVISIBLEGONE = 0;
        String formStatePrice = null;
        int formStatePriceVISIBLEGONE = 0;
        String formStateWidth = null;
        int formStateWidthVISIBLEGONE = 0;
        String formStateSku = null;
        int formStateSkuVISIBLEGONE = 0;
        String formStateSortOrder = null;
        int formStateSortOrderVISIBLEGONE = 0;
        String formStateWeight = null;
        int formStateWeightVISIBLEGONE = 0;

        // each field is shown only while its value passes StringUtils.validate
        if ((dirtyFlags & 0x1ffffdL) != 0) {

            // Example: a notice that sets only 0x10 gives dirtyFlags 0x10, which meets 0x100011
            // here and no other value mask, so only the UPC value is reread and only stockEdit and
            // stockLabel change.
            if ((dirtyFlags & 0x100011L) != 0) {
                if (formState != null) {
                    formStateUpc = formState.getUpc();
                }
                // validate decides visibility only; the text is still pushed to the view, so a
                // hidden field keeps its value.
                boolean formStateUpcValid = StringUtils.validate(formStateUpc);
                if((dirtyFlags & 0x100011L) != 0) {
                    if(formStateUpcValid) {
                            dirtyFlags |= 0x100000000L;
                    } else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // GONE instead of INVISIBLE, so a hidden field and its label also give up their
                // space in the layout.
                formStateUpcVISIBLEGONE = formStateUpcValid ? View.VISIBLE : View.GONE;
            }
            // The thumbnail has no validity check and no visibility; only a new form state or a
            // full refresh reloads it.
            if ((dirtyFlags & 0x100001L) != 0) {
                if (formState != null) {
                    formStateThumb = formState.getThumb();
                }
            }
            // getMinimum feeds quantityEdit and quantityLabel.
            if ((dirtyFlags & 0x101001L) != 0) {
                if (formState != null) {
                    formStateMinimum = formState.getMinimum();
                }
                boolean formStateMinimumValid = StringUtils.validate(formStateMinimum);
                if((dirtyFlags & 0x101001L) != 0) {
                    if(formStateMinimumValid) {
                            dirtyFlags |= 0x10000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                formStateMinimumVISIBLEGONE = formStateMinimumValid ? View.VISIBLE : View.GONE;
            }
            // getJan feeds nameEdit and nameLabel.
            if ((dirtyFlags & 0x100041L) != 0) {
                if (formState != null) {
                    formStateJan = formState.getJan();
                }
                boolean formStateJanValid = StringUtils.validate(formStateJan);
                if((dirtyFlags & 0x100041L) != 0) {
                    if(formStateJanValid) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                formStateJanVISIBLEGONE = formStateJanValid ? View.VISIBLE : View.GONE;
            }
            // getQuantity feeds specialPriceEdit and specialPriceLabel.
            if ((dirtyFlags & 0x100801L) != 0) {
                if (formState != null) {
                    formStateQuantity = formState.getQuantity();
                }
                boolean formStateQuantityValid = StringUtils.validate(formStateQuantity);
                if((dirtyFlags & 0x100801L) != 0) {
                    if(formStateQuantityValid) {
                            dirtyFlags |= 0x400000000000L;
                    } else {
                            dirtyFlags |= 0x200000000000L;
                    }
                }
                formStateQuantityVISIBLEGONE = formStateQuantityValid ? View.VISIBLE : View.GONE;
            }
            // getIsbn feeds descriptionEdit and descriptionLabel.
            if ((dirtyFlags & 0x100081L) != 0) {
                if (formState != null) {
                    formStateIsbn = formState.getIsbn();
                }
                boolean formStateIsbnValid = StringUtils.validate(formStateIsbn);
                if((dirtyFlags & 0x100081L) != 0) {
                    if(formStateIsbnValid) {
                            dirtyFlags |= 0x4000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                formStateIsbnVISIBLEGONE = formStateIsbnValid ? View.VISIBLE : View.GONE;
            }
            // getDateAvailable feeds dateAvailableEdt and titleLabel.
            if ((dirtyFlags & 0x104001L) != 0) {
                if (formState != null) {
                    formStateDateAvailable = formState.getDateAvailable();
                }
                boolean formStateDateAvailableValid = StringUtils.validate(formStateDateAvailable);
                if((dirtyFlags & 0x104001L) != 0) {
                    if(formStateDateAvailableValid) {
                            dirtyFlags |= 0x4000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                formStateDateAvailableVISIBLEGONE = formStateDateAvailableValid ? View.VISIBLE : View.GONE;
            }
            // getMpn feeds metaTitleEdit and metaTitleLabel.
            if ((dirtyFlags & 0x100101L) != 0) {
                if (formState != null) {
                    formStateMpn = formState.getMpn();
                }
                boolean formStateMpnValid = StringUtils.validate(formStateMpn);
                if((dirtyFlags & 0x100101L) != 0) {
                    if(formStateMpnValid) {
                            dirtyFlags |= 0x40000000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000000L;
                    }
                }
                formStateMpnVISIBLEGONE = formStateMpnValid ? View.VISIBLE : View.GONE;
            }
            // Keyword has no validate step, so this pass never changes descriptionInput's
            // visibility, whatever its value.
            if ((dirtyFlags & 0x102001L) != 0) {
                if (formState != null) {
                    formStateKeyword = formState.getKeyword();
                }
            }
            // getEan feeds dimensionEdit and modelLabel.
            if ((dirtyFlags & 0x100021L) != 0) {
                if (formState != null) {
                    formStateEan = formState.getEan();
                }
                boolean formStateEanValid = StringUtils.validate(formStateEan);
                if((dirtyFlags & 0x100021L) != 0) {
                    if(formStateEanValid) {
                            dirtyFlags |= 0x400000000L;
                    } else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                formStateEanVISIBLEGONE = formStateEanValid ? View.VISIBLE : View.GONE;
            }
            // getLocation feeds metaDescriptionEdit and metaDescriptionLabel.
            if ((dirtyFlags & 0x100201L) != 0) {
                if (formState != null) {
                    formStateLocation = formState.getLocation();
                }
                boolean formStateLocationValid = StringUtils.validate(formStateLocation);
                if((dirtyFlags & 0x100201L) != 0) {
                    if(formStateLocationValid) {
                            dirtyFlags |= 0x40000000000L;
                    } else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }
                formStateLocationVISIBLEGONE = formStateLocationValid ? View.VISIBLE : View.GONE;
            }
            // getHeight feeds weightEdit alone; no label shares its visibility.
            if ((dirtyFlags & 0x120001L) != 0) {
                if (formState != null) {
                    formStateHeight = formState.getHeight();
                }
                boolean formStateHeightValid = StringUtils.validate(formStateHeight);
                if((dirtyFlags & 0x120001L) != 0) {
                    if(formStateHeightValid) {
                            dirtyFlags |= 0x1000000000L;
                    } else {
                            dirtyFlags |= 0x800000000L;
                    }
                }
                formStateHeightVISIBLEGONE = formStateHeightValid ? View.VISIBLE : View.GONE;
            }
            // getModel feeds modelEt, and its result also sets optionLayout's visibility, so an
            // invalid model hides that layout as well as the text box.
            if ((dirtyFlags & 0x100005L) != 0) {
                if (formState != null) {
                    formStateModel = formState.getModel();
                }
                boolean formStateModelValid = StringUtils.validate(formStateModel);
                if((dirtyFlags & 0x100005L) != 0) {
                    if(formStateModelValid) {
                            dirtyFlags |= 0x400000L;
                    } else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                formStateModelVISIBLEGONE = formStateModelValid ? View.VISIBLE : View.GONE;
            }
            // getLength feeds minQuantityEdit and minQuantityLabel.
            if ((dirtyFlags & 0x108001L) != 0) {
                if (formState != null) {
                    formStateLength = formState.getLength();
                }
                boolean formStateLengthValid = StringUtils.validate(formStateLength);
                if((dirtyFlags & 0x108001L) != 0) {
                    if(formStateLengthValid) {
                            dirtyFlags |= 0x1000000L;
                    } else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                formStateLengthVISIBLEGONE = formStateLengthValid ? View.VISIBLE : View.GONE;
            }
            // getPrice feeds priceEdit and priceLabel.
            if ((dirtyFlags & 0x100401L) != 0) {
                if (formState != null) {
                    formStatePrice = formState.getPrice();
                }
                boolean formStatePriceValid = StringUtils.validate(formStatePrice);
                if((dirtyFlags & 0x100401L) != 0) {
                    if(formStatePriceValid) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                formStatePriceVISIBLEGONE = formStatePriceValid ? View.VISIBLE : View.GONE;
            }
            // getWidth feeds maxQuantityEdit alone.
            if ((dirtyFlags & 0x110001L) != 0) {
                if (formState != null) {
                    formStateWidth = formState.getWidth();
                }
                boolean formStateWidthValid = StringUtils.validate(formStateWidth);
                if((dirtyFlags & 0x110001L) != 0) {
                    if(formStateWidthValid) {
                            dirtyFlags |= 0x40000000L;
                    } else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                formStateWidthVISIBLEGONE = formStateWidthValid ? View.VISIBLE : View.GONE;
            }
            // getSku feeds heightEdit and heightLabel.
            if ((dirtyFlags & 0x100009L) != 0) {
                if (formState != null) {
                    formStateSku = formState.getSku();
                }
                boolean formStateSkuValid = StringUtils.validate(formStateSku);
                if((dirtyFlags & 0x100009L) != 0) {
                    if(formStateSkuValid) {
                            dirtyFlags |= 0x100000000000L;
                    } else {
                            dirtyFlags |= 0x80000000000L;
                    }
                }
                formStateSkuVISIBLEGONE = formStateSkuValid ? View.VISIBLE : View.GONE;
            }
            // getSortOrder feeds widthEdit and widthLabel.
            if ((dirtyFlags & 0x180001L) != 0) {
                if (formState != null) {
                    formStateSortOrder = formState.getSortOrder();
                }
                boolean formStateSortOrderValid = StringUtils.validate(formStateSortOrder);
                if((dirtyFlags & 0x180001L) != 0) {
                    if(formStateSortOrderValid) {
                            dirtyFlags |= 0x1000000000000L;
                    } else {
                            dirtyFlags |= 0x800000000000L;
                    }
                }
                formStateSortOrderVISIBLEGONE = formStateSortOrderValid ? View.VISIBLE : View.GONE;
            }
            // getWeight feeds lengthEdit and lengthLabel.
            if ((dirtyFlags & 0x140001L) != 0) {
                if (formState != null) {
                    formStateWeight = formState.getWeight();
                }
                boolean formStateWeightValid = StringUtils.validate(formStateWeight);
                if((dirtyFlags & 0x140001L) != 0) {
                    if(formStateWeightValid) {
                            dirtyFlags |= 0x10000000000000L;
                    } else {
                            dirtyFlags |= 0x8000000000000L;
                    }
                }
                formStateWeightVISIBLEGONE = formStateWeightValid ? View.VISIBLE : View.GONE;
            }
        }
        // dateAvailableEdt is written before the watchers are attached below, so on the first pass
        // its setText cannot fire skuWatcher.
        if ((dirtyFlags & 0x104001L) != 0) {
            TextViewBindingAdapter.setText(this.dateAvailableEdt, formStateDateAvailable);
            this.dateAvailableEdt.setVisibility(formStateDateAvailableVISIBLEGONE);
            this.titleLabel.setVisibility(formStateDateAvailableVISIBLEGONE);
        }
        // Watchers and click listeners are attached only on a full refresh, never on a per-field
        // pass. Most setText calls come after this block, so on the first pass a watcher can fire
        // with the text just set and write that same value back to formState.
        if ((dirtyFlags & 0x100000L) != 0) {
            // setTextWatcher swaps out the watcher it attached on an earlier full refresh, so
            // repeated invalidateAll calls leave one watcher per view; each view gets the watcher
            // that reads that same view.
            TextViewBindingAdapter.setTextWatcher(this.dateAvailableEdt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, skuWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, descriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, metaTitleWatcher);
            TextViewBindingAdapter.setTextWatcher(this.metaTitleEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, metaDescriptionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.metaDescriptionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, metaKeywordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.priceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, priceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.specialPriceEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, specialPriceWatcher);
            TextViewBindingAdapter.setTextWatcher(this.quantityEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, quantityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.minQuantityEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, minQuantityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.maxQuantityEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, maxQuantityWatcher);
            TextViewBindingAdapter.setTextWatcher(this.weightEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, weightWatcher);
            TextViewBindingAdapter.setTextWatcher(this.lengthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, lengthWatcher);
            TextViewBindingAdapter.setTextWatcher(this.widthEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, widthWatcher);
            TextViewBindingAdapter.setTextWatcher(this.heightEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, heightWatcher);
            TextViewBindingAdapter.setTextWatcher(this.stockEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, stockWatcher);
            TextViewBindingAdapter.setTextWatcher(this.dimensionEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, dimensionWatcher);
            TextViewBindingAdapter.setTextWatcher(this.modelEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, modelWatcher);
            // saveButton takes mCallback1 (source 2, submit) and tapToUpload takes mCallback0
            // (source 1, upload).
            this.saveButton.setOnClickListener(mCallback1);
            this.tapToUpload.setOnClickListener(mCallback0);
        }
        // minQuantityEdit is written from getLength, the same field minQuantityWatcher stores
        // into.
        if ((dirtyFlags & 0x108001L) != 0) {
            this.minQuantityLabel.setVisibility(formStateLengthVISIBLEGONE);
            TextViewBindingAdapter.setText(this.minQuantityEdit, formStateLength);
            this.minQuantityEdit.setVisibility(formStateLengthVISIBLEGONE);
        }
        // The EAN result drives modelLabel as well as dimensionEdit.
        if ((dirtyFlags & 0x100021L) != 0) {
            this.modelLabel.setVisibility(formStateEanVISIBLEGONE);
            TextViewBindingAdapter.setText(this.dimensionEdit, formStateEan);
            this.dimensionEdit.setVisibility(formStateEanVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100001L) != 0) {
            // Passes the thumb string, which is null when no form state is set, with null as the
            // third argument.
            ImageBindingAdapter.loadImage(this.image, formStateThumb, (String) null);
        }
        if ((dirtyFlags & 0x100081L) != 0) {
            this.descriptionLabel.setVisibility(formStateIsbnVISIBLEGONE);
            TextViewBindingAdapter.setText(this.descriptionEdit, formStateIsbn);
            this.descriptionEdit.setVisibility(formStateIsbnVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100041L) != 0) {
            this.nameLabel.setVisibility(formStateJanVISIBLEGONE);
            TextViewBindingAdapter.setText(this.nameEdit, formStateJan);
            this.nameEdit.setVisibility(formStateJanVISIBLEGONE);
        }
        // Text only; descriptionInput's visibility is left as the layout set it.
        if ((dirtyFlags & 0x102001L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionInput, formStateKeyword);
        }
        if ((dirtyFlags & 0x100201L) != 0) {
            this.metaDescriptionLabel.setVisibility(formStateLocationVISIBLEGONE);
            TextViewBindingAdapter.setText(this.metaDescriptionEdit, formStateLocation);
            this.metaDescriptionEdit.setVisibility(formStateLocationVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100101L) != 0) {
            TextViewBindingAdapter.setText(this.metaTitleEdit, formStateMpn);
            this.metaTitleEdit.setVisibility(formStateMpnVISIBLEGONE);
            this.metaTitleLabel.setVisibility(formStateMpnVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100401L) != 0) {
            TextViewBindingAdapter.setText(this.priceEdit, formStatePrice);
            this.priceEdit.setVisibility(formStatePriceVISIBLEGONE);
            this.priceLabel.setVisibility(formStatePriceVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100005L) != 0) {
            // optionLayout and modelEt share one visibility, both taken from the model value.
            this.optionLayout.setVisibility(formStateModelVISIBLEGONE);
            TextViewBindingAdapter.setText(this.modelEt, formStateModel);
            this.modelEt.setVisibility(formStateModelVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100801L) != 0) {
            TextViewBindingAdapter.setText(this.specialPriceEdit, formStateQuantity);
            this.specialPriceEdit.setVisibility(formStateQuantityVISIBLEGONE);
            this.specialPriceLabel.setVisibility(formStateQuantityVISIBLEGONE);
        }
        if ((dirtyFlags & 0x101001L) != 0) {
            TextViewBindingAdapter.setText(this.quantityEdit, formStateMinimum);
            this.quantityEdit.setVisibility(formStateMinimumVISIBLEGONE);
            this.quantityLabel.setVisibility(formStateMinimumVISIBLEGONE);
        }
        // Only maxQuantityEdit follows getWidth; no label is hidden with it.
        if ((dirtyFlags & 0x110001L) != 0) {
            TextViewBindingAdapter.setText(this.maxQuantityEdit, formStateWidth);
            this.maxQuantityEdit.setVisibility(formStateWidthVISIBLEGONE);
        }
        // Only weightEdit follows getHeight; no label is hidden with it.
        if ((dirtyFlags & 0x120001L) != 0) {
            TextViewBindingAdapter.setText(this.weightEdit, formStateHeight);
            this.weightEdit.setVisibility(formStateHeightVISIBLEGONE);
        }
        if ((dirtyFlags & 0x140001L) != 0) {
            TextViewBindingAdapter.setText(this.lengthEdit, formStateWeight);
            this.lengthEdit.setVisibility(formStateWeightVISIBLEGONE);
            this.lengthLabel.setVisibility(formStateWeightVISIBLEGONE);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            TextViewBindingAdapter.setText(this.widthEdit, formStateSortOrder);
            this.widthEdit.setVisibility(formStateSortOrderVISIBLEGONE);
            this.widthLabel.setVisibility(formStateSortOrderVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100009L) != 0) {
            TextViewBindingAdapter.setText(this.heightEdit, formStateSku);
            this.heightEdit.setVisibility(formStateSkuVISIBLEGONE);
            this.heightLabel.setVisibility(formStateSkuVISIBLEGONE);
        }
        // Last view block; stockEdit and stockLabel follow the UPC value, ending the pass with
        // every masked view updated.
        if ((dirtyFlags & 0x100011L) != 0) {
            TextViewBindingAdapter.setText(this.stockEdit, formStateUpc);
            this.stockEdit.setVisibility(formStateUpcVISIBLEGONE);
            this.stockLabel.setVisibility(formStateUpcVISIBLEGONE);
        }
    }

    // click callbacks: 1 uploads an image, 2 submits the form
    @Override
    public final void onItemClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to PositionClickListener in the constructor; any other id
        // matches no case and the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                DataHandler productDraft = mProductDraft;
                boolean productDraftNotNull = false;
                productDraftNotNull = (productDraft) != (null);
                // Without a draft the upload click is ignored.
                if (productDraftNotNull) {

                    productDraft.onClickUploadImage();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                DataHandler productDraft = mProductDraft;
                // Read together with the draft so the draft submits whatever form state is current
                // at the moment of the click.
                ProductData formState = mFormState;
                boolean productDraftNotNull = false;

                productDraftNotNull = (productDraft) != (null);
                // Only the draft is null-checked, so onClickSubmit receives null when no form
                // state has been set.
                if (productDraftNotNull) {

                    productDraft.onClickSubmit(formState);
                }
                break;
            }
        }
    }
}
