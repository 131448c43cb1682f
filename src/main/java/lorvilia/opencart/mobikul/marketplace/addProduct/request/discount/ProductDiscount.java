/*
 * Discount row for a product request, written by Gson under snake_case keys. Every value, quantity
 * and price included, travels as a string, and @Expose keeps each field when Gson is set to
 * serialize only exposed fields.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.request.discount;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProductDiscount {

    @Expose
    @SerializedName("customer_group_id")
    public String customerGroupId;
    @Expose
    @SerializedName("quantity")
    public String quantity;
    @Expose
    @SerializedName("priority")
    public String priority;
    @Expose
    @SerializedName("price")
    public String price;
    @Expose
    @SerializedName("date_start")
    public String dateStart;
    @Expose
    @SerializedName("date_end")
    public String dateEnd;

}
