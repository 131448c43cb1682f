/*
 * Callback that hands back a chosen date as a single string.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.callback;

public interface DateTimeCallback {
    void getCalenderData(String date);
}
