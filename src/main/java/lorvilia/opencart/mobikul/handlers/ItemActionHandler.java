/*
 * Opens a product's page from a product row. onItemClick starts ViewProductSimple with the item's
 * id and title as extras. onNameClick and onPriceClick both delegate to it, so all three taps
 * behave the same and all ignore a null item.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;
import android.content.Intent;

import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.model.ProductItem2;

/**
 * The actions of a product row (ProductItemBinding2): the row, its name and its price open the
 * product page.
 */
public class ItemActionHandler {

    private final Context context;

    public ItemActionHandler(Context context) {
        this.context = context;
    }

    public void onItemClick(ProductItem2 item) {
        if (item == null) {
            return;
        }
        Intent intent = new Intent(context, ViewProductSimple.class);
        // The extra keys are the ones ViewProductSimple is opened with by every other product
        // handler here.
        intent.putExtra("idOfProduct", item.getProductId());
        intent.putExtra("nameOfProduct", item.getProductTitle());
        context.startActivity(intent);
    }

    public void onNameClick(ProductItem2 item) {
        onItemClick(item);
    }

    public void onPriceClick(ProductItem2 item) {
        onItemClick(item);
    }
}
