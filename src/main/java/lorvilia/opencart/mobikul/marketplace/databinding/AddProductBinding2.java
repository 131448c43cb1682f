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
 * Base binding for the add-product form. It declares 41 views and two bindable variables, a
 * DataHandler presenter and the ProductData being edited; a subclass assigns them.
 */
public abstract class AddProductBinding2 extends ViewDataBinding {

    public final AppBarLayout appBar;
    public final ImageView tagsImage;
    public final EditText categoryInput;
    public final TextView categoryLabel;
    public final ImageView weightImage;
    public final TextView descriptionLabel;
    public final TextView dimensionLabel;
    public final ImageView previewImage;
    public final TextView footerLabel;
    public final TextView footerNoteLabel;
    public final TextView heightLabel;
    public final EditText descriptionInput;
    public final Spinner currencySpinner;
    public final TextView lengthLabel;
    public final TextView linkLabel;
    public final TextView noteLabel;
    public final TextView previewLabel;
    public final EditText oldPriceInput;
    public final TextView quantityLabel;
    public final Spinner linkSpinner;
    public final TextView skuLabel;
    public final TextView specialPriceLabel;
    public final TextView stockLabel;
    public final Spinner noteSpinner;
    public final TextView tagsLabel;
    public final TextView taxLabel;
    public final TextView unitLabel;
    public final TextView warrantyLabel;
    public final Spinner unitSpinner;
    public final TextView weightLabel;
    public final Spinner warrantySpinner;
    public final Button saveButton;
    public final TextView widthLabel;
    public final TextView titleLabel;
    public final TextView priceLabel;
    public final Spinner statusSpinner;
    public final View divider;
    public final TextView statusLabel;
    public final Spinner stockStatusSpinner;
    public final TextView modelLabel;
    public final TextView manufacturerLabel;
    /**
     * This field and product are assigned only through the abstract setters below.
     */
    @Bindable
    protected DataHandler presenter;
    @Bindable
    protected ProductData product;

    /**
     * The arguments are positional and most share a type: TextView, Spinner, EditText or
     * ImageView. A subclass that passes two TextViews in swapped order still compiles but puts the
     * wrong view into each field, so keep the call order identical to this parameter list.
     */
    protected AddProductBinding2(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar, ImageView tagsImage, EditText categoryInput, TextView categoryLabel, ImageView weightImage, TextView descriptionLabel, TextView dimensionLabel, ImageView previewImage, TextView footerLabel, TextView footerNoteLabel, TextView heightLabel, EditText descriptionInput, Spinner currencySpinner, TextView lengthLabel, TextView linkLabel, TextView noteLabel, TextView previewLabel, EditText oldPriceInput, TextView quantityLabel, Spinner linkSpinner, TextView skuLabel, TextView specialPriceLabel, TextView stockLabel, Spinner noteSpinner, TextView tagsLabel, TextView taxLabel, TextView unitLabel, TextView warrantyLabel, Spinner unitSpinner, TextView weightLabel, Spinner warrantySpinner, Button saveButton, TextView widthLabel, TextView titleLabel, TextView priceLabel, Spinner statusSpinner, View divider, TextView statusLabel, Spinner stockStatusSpinner, TextView modelLabel, TextView manufacturerLabel
    ) {
        // _localFieldCount is passed straight to ViewDataBinding as the number of observed fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.tagsImage = tagsImage;
        this.categoryInput = categoryInput;
        this.categoryLabel = categoryLabel;
        this.weightImage = weightImage;
        this.descriptionLabel = descriptionLabel;
        this.dimensionLabel = dimensionLabel;
        this.previewImage = previewImage;
        this.footerLabel = footerLabel;
        this.footerNoteLabel = footerNoteLabel;
        this.heightLabel = heightLabel;
        this.descriptionInput = descriptionInput;
        this.currencySpinner = currencySpinner;
        this.lengthLabel = lengthLabel;
        this.linkLabel = linkLabel;
        this.noteLabel = noteLabel;
        this.previewLabel = previewLabel;
        this.oldPriceInput = oldPriceInput;
        this.quantityLabel = quantityLabel;
        this.linkSpinner = linkSpinner;
        this.skuLabel = skuLabel;
        this.specialPriceLabel = specialPriceLabel;
        this.stockLabel = stockLabel;
        this.noteSpinner = noteSpinner;
        this.tagsLabel = tagsLabel;
        this.taxLabel = taxLabel;
        this.unitLabel = unitLabel;
        this.warrantyLabel = warrantyLabel;
        this.unitSpinner = unitSpinner;
        this.weightLabel = weightLabel;
        this.warrantySpinner = warrantySpinner;
        this.saveButton = saveButton;
        this.widthLabel = widthLabel;
        this.titleLabel = titleLabel;
        this.priceLabel = priceLabel;
        this.statusSpinner = statusSpinner;
        this.divider = divider;
        this.statusLabel = statusLabel;
        this.stockStatusSpinner = stockStatusSpinner;
        this.modelLabel = modelLabel;
        this.manufacturerLabel = manufacturerLabel;
    }
    /**
     * Abstract; the subclass decides whether setting the presenter schedules a rebind.
     */
    public abstract void setPresenter(DataHandler presenter);

    /**
     * Abstract; the subclass decides whether setting the product schedules a rebind.
     */
    public abstract void setProduct(ProductData product);
}
