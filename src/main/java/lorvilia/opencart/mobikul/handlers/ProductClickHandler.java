/*
 * Opens a search result's product page. onProductClick starts ViewProductSimple with the product's
 * id and name under the extra keys the other product handlers use, and ignores a null product.
 */
package lorvilia.opencart.mobikul.handlers;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.ViewProductSimple;
import lorvilia.opencart.mobikul.viewmodel.ProductViewModel;

/**
 * Opens the product page of a tapped search result.
 */
public class ProductClickHandler {

    private final Context context;

    public ProductClickHandler(Context context) {
        this.context = context;
    }

    public void onProductClick(View view, ProductViewModel product) {
        if (product == null) {
            return;
        }
        Intent intent = new Intent(context, ViewProductSimple.class);
        intent.putExtra("idOfProduct", product.getProductId());
        intent.putExtra("nameOfProduct", product.getName());
        context.startActivity(intent);
    }
}
