package lorvilia.opencart.mobikul.handlers;

import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.model.BrandModel;

/**
 * The brand tile's handler variable (BrandsLayoutBinding): a tap opens the brand's products, the
 * whole store's product list (category "0") with the brand as its filter.
 */
public class BrandHandler {

    public void onClickBrand(View view, BrandModel brand) {
        view.getContext().startActivity(new Intent(view.getContext(), CategoryActivity.class)
                .putExtra("ID", "0").putExtra("CATEGORY_NAME", brand.getName()).putExtra("FILTER", brand.getId()));
    }
}
