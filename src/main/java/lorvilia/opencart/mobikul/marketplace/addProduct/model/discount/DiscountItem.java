/*
 * A data-binding model for one editable discount or special row. Each setter stores its value and
 * then calls notifyPropertyChanged with the matching BR id, so the bound view refreshes only that
 * field. The getters carry @Bindable, which makes the binding compiler generate those BR ids.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.discount;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import lorvilia.opencart.mobikul.BR;

/**
 * One discount or special row as the form edits it; each change is told to the row's binding.
 */
public class DiscountItem extends BaseObservable {
    private String customerGroup;
    private String quantity;
    private String priority;
    private String price;
    /**
     * Both dates are kept as the text entered, and nothing here parses or checks them.
     */
    private String dateStarted;
    private String dateEnd;

    @Bindable
    public String getCustomerGroup() {
        return customerGroup;
    }

    public void setCustomerGroup(String customerGroup) {
        this.customerGroup = customerGroup;
        // The BR id must match the name of the @Bindable getter; with another id the view keeps
        // showing the old value.
        notifyPropertyChanged(BR.customerGroup);
    }

    @Bindable
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
        notifyPropertyChanged(BR.quantity);
    }

    @Bindable
    public String getPriority() {
        return priority;
    }

    public void setPriority(String priority) {
        this.priority = priority;
        notifyPropertyChanged(BR.priority);
    }

    @Bindable
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
        notifyPropertyChanged(BR.price);
    }

    @Bindable
    public String getDateStarted() {
        return dateStarted;
    }

    public void setDateStarted(String dateStarted) {
        this.dateStarted = dateStarted;
        notifyPropertyChanged(BR.dateStarted);
    }

    @Bindable
    public String getDateEnd() {
        return dateEnd;
    }

    public void setDateEnd(String dateEnd) {
        this.dateEnd = dateEnd;
        notifyPropertyChanged(BR.dateEnd);
    }
}
