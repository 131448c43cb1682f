package lorvilia.opencart.mobikul.marketplace.addProduct.model.form;

import java.util.List;

/**
 * Which sections the add-product hub shows, from the editor tabs the server allows.
 */
public class FormState {
    private final List<String> tabs;

    public FormState(List<String> tabs) {
        this.tabs = tabs;
    }

    private boolean has(String tab) {
        return tabs != null && tabs.contains(tab);
    }

    /** General (names and descriptions). */
    public boolean isBodyShown() {
        return has("general");
    }

    /** Data (model, price, stock, sizes, image). */
    public boolean isPriceShown() {
        return has("data");
    }

    /** Links (manufacturer, categories, filters, related products). */
    public boolean isStockShown() {
        return has("links");
    }

    /** Images. */
    public boolean isWeightShown() {
        return has("image");
    }

    /** Attributes. */
    public boolean isShippingShown() {
        return has("attribute");
    }

    /** Discounts. */
    public boolean isTaxShown() {
        return has("discount");
    }

    /** Specials. */
    public boolean isVisibilityShown() {
        return has("special");
    }

    /** The footer (done) once the product is open. */
    public boolean isFooterShown() {
        return true;
    }
}
