/*
 * Tracks which values of one product option are chosen and restyles their labels after each click.
 * addValue registers each value with its label, and onClickProduct either replaces the selection
 * (single mode) or toggles the clicked value (multiple mode), then repaints every registered label
 * from the result. getSelected returns the handler's own list, so later clicks change what a
 * caller holds.
 */
package lorvilia.opencart.mobikul.handlers;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lorvilia.opencart.mobikul.R;
import lorvilia.opencart.mobikul.model.ProductItem;

/**
 * Value clicks of one product option: a select or radio option keeps the clicked value, a
 * checkbox option toggles it. Each value's label shows whether it is chosen.
 */
public class ProductItemHandler {
    private final boolean multiple;
    /**
     * Insertion-ordered, so labels repaint in the order they were added; registering the same item
     * again replaces its label.
     */
    private final Map<ProductItem, TextView> labels = new LinkedHashMap<>();
    private final List<ProductItem> selected = new ArrayList<>();

    public ProductItemHandler(boolean multiple) {
        this.multiple = multiple;
    }

    public void addValue(ProductItem item, TextView label) {
        labels.put(item, label);
    }

    public void onClickProduct(View view, ProductItem item) {
        if (multiple) {
            // remove reports whether the item was present. With A chosen, clicking A leaves
            // nothing chosen, and clicking B gives A and B.
            if (!selected.remove(item)) {
                selected.add(item);
            }
        } else {
            // Clicking the value that is already chosen keeps it chosen.
            selected.clear();
            selected.add(item);
        }
        for (Map.Entry<ProductItem, TextView> entry : labels.entrySet()) {
            boolean chosen = selected.contains(entry.getKey());
            TextView label = entry.getValue();
            label.setText(chosen ? R.string.product_option_selected : R.string.product_option_select);
            label.setBackgroundColor(ContextCompat.getColor(label.getContext(), chosen ? R.color.accent_color : R.color.light_gray));
        }
    }

    public List<ProductItem> getSelected() {
        return selected;
    }
}
