/*
 * Abstract binding base for the product data form. A subclass casts its resolved layout views and
 * passes them to the constructor, which keeps each in a public final field that screen code can
 * reach directly. The two bindable variables can be read here through plain getters. Their setters
 * are abstract, so only a subclass decides when a new draft or form state is stored and how it
 * reaches the views.
 */
package lorvilia.opencart.mobikul.marketplace.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import lorvilia.opencart.mobikul.marketplace.addProduct.handler.DataHandler;
import lorvilia.opencart.mobikul.marketplace.addProduct.model.dataModel.ProductData;

/**
 * Base binding for the product data form (activity_data). It declares 41 views and two bindable
 * variables, the DataHandler draft and the ProductData being edited; a subclass assigns them.
 */
public abstract class AddProductBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView tagsImage;
    public final EditText dateAvailableEdt;
    public final TextView titleLabel;
    public final ImageView thumbnailImage;
    public final TextView minQuantityLabel;
    public final TextView modelLabel;
    public final ImageView image;
    public final TextView footerLabel;
    public final TextView descriptionLabel;
    public final TextView nameLabel;
    public final EditText descriptionInput;
    public final Spinner lengthClassSpinner;
    public final TextView lengthTv;
    public final TextView metaDescriptionLabel;
    public final TextView quantityLabel;
    public final TextView previewLabel;
    public final EditText modelEt;
    public final TextView metaTitleLabel;
    public final Spinner statusSpinner;
    public final TextView skuLabel;
    public final TextView priceLabel;
    public final TextView specialPriceLabel;
    public final Spinner warrantySpinner;
    public final TextView tagsLabel;
    public final TextView taxLabel;
    public final TextView heightLabel;
    public final TextView widthLabel;
    public final Spinner unitSpinner;
    public final TextView weightLabel;
    public final Spinner currencySpinner;
    public final Button saveButton;
    public final TextView subtractStockTv;
    public final TextView tapToUpload;
    public final TextView taxTv;
    public final Spinner linkSpinner;
    /**
     * Typed only as View, so code that needs toolbar-specific methods has to cast it first.
     */
    public final View toolbarLayout;
    public final TextView stockLabel;
    public final Spinner weightClassSpinner;
    public final TextView weightClassTv;
    public final TextView lengthLabel;
    /**
     * Holds whatever setProductDraft last stored; no code here assigns it, so it stays null until
     * the subclass does.
     */
    @Bindable
    protected DataHandler mProductDraft;
    /**
     * Same pattern as the draft: read through getFormState and written only by the subclass's
     * setFormState.
     */
    @Bindable
    protected ProductData mFormState;

    /**
     * The view parameters follow the field order one for one, so a subclass must pass them in
     * exactly this sequence. Swapping two views of the same type, such as two Spinners or two
     * TextViews, would still compile but store the wrong widget in each field.
     */
    protected AddProductBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView tagsImage, EditText dateAvailableEdt, TextView titleLabel, ImageView thumbnailImage, TextView minQuantityLabel, TextView modelLabel, ImageView image, TextView footerLabel, TextView descriptionLabel, TextView nameLabel, EditText descriptionInput, Spinner lengthClassSpinner, TextView lengthTv, TextView metaDescriptionLabel, TextView quantityLabel, TextView previewLabel, EditText modelEt, TextView metaTitleLabel, Spinner statusSpinner, TextView skuLabel, TextView priceLabel, TextView specialPriceLabel, Spinner warrantySpinner, TextView tagsLabel, TextView taxLabel, TextView heightLabel, TextView widthLabel, Spinner unitSpinner, TextView weightLabel, Spinner currencySpinner, Button saveButton, TextView subtractStockTv, TextView tapToUpload, TextView taxTv, Spinner linkSpinner, View toolbarLayout, TextView stockLabel, Spinner weightClassSpinner, TextView weightClassTv, TextView lengthLabel
    ) {
        // The binding component, root view and count of observed local fields go to
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tagsImage = tagsImage;
        this.dateAvailableEdt = dateAvailableEdt;
        this.titleLabel = titleLabel;
        this.thumbnailImage = thumbnailImage;
        this.minQuantityLabel = minQuantityLabel;
        this.modelLabel = modelLabel;
        this.image = image;
        this.footerLabel = footerLabel;
        this.descriptionLabel = descriptionLabel;
        this.nameLabel = nameLabel;
        this.descriptionInput = descriptionInput;
        this.lengthClassSpinner = lengthClassSpinner;
        this.lengthTv = lengthTv;
        this.metaDescriptionLabel = metaDescriptionLabel;
        this.quantityLabel = quantityLabel;
        this.previewLabel = previewLabel;
        this.modelEt = modelEt;
        this.metaTitleLabel = metaTitleLabel;
        this.statusSpinner = statusSpinner;
        this.skuLabel = skuLabel;
        this.priceLabel = priceLabel;
        this.specialPriceLabel = specialPriceLabel;
        this.warrantySpinner = warrantySpinner;
        this.tagsLabel = tagsLabel;
        this.taxLabel = taxLabel;
        this.heightLabel = heightLabel;
        this.widthLabel = widthLabel;
        this.unitSpinner = unitSpinner;
        this.weightLabel = weightLabel;
        this.currencySpinner = currencySpinner;
        this.saveButton = saveButton;
        this.subtractStockTv = subtractStockTv;
        this.tapToUpload = tapToUpload;
        this.taxTv = taxTv;
        this.linkSpinner = linkSpinner;
        this.toolbarLayout = toolbarLayout;
        this.stockLabel = stockLabel;
        this.weightClassSpinner = weightClassSpinner;
        this.weightClassTv = weightClassTv;
        this.lengthLabel = lengthLabel;
    }
    /**
     * Returns the field as stored, with no copy or fallback, so it is null if no draft has been
     * set.
     */
    public DataHandler getProductDraft() {
        return mProductDraft;
    }

    /**
     * Plain read of the form-state field; null until a value has been stored through setFormState.
     */
    public ProductData getFormState() {
        return mFormState;
    }

    /**
     * Abstract; the subclass is where mProductDraft is assigned and where any rebind request would
     * be made.
     */
    public abstract void setProductDraft(DataHandler productDraft);

    /**
     * Abstract; storing mFormState and refreshing the views that depend on it are left to the
     * subclass.
     */
    public abstract void setFormState(ProductData formState);
}
