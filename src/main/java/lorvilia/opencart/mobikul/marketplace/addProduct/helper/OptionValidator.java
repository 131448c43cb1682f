package lorvilia.opencart.mobikul.marketplace.addProduct.helper;

import android.content.Context;

import lorvilia.opencart.mobikul.utils.AppPreferences;

/**
 * Keeps the id of the product the seller is editing (the add-product hub opens or creates it; its
 * sections read it).
 */
public final class OptionValidator {

    private static final String PRODUCT_ID = "edit_product_id";

    private OptionValidator() {
    }

    /** The product being edited, "" when none. */
    public static String getProductId(Context context) {
        String id = AppPreferences.Companion.getStoredValue(context, PRODUCT_ID);
        return id == null ? "" : id;
    }

    /** Makes productId (null or "" for none) the product being edited. */
    public static void saveProductId(Context context, String productId) {
        AppPreferences.Companion.saveString(context, null, PRODUCT_ID, productId == null ? "" : productId);
    }
}
