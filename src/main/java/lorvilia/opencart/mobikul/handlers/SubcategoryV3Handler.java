package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.view.View;

import lorvilia.opencart.mobikul.model.SubcategoryV3Item;

/**
 * Opens a child category tapped on the Subcategory screen through CategoryNavigator.
 */
public class SubcategoryV3Handler {

    private final Activity activity;

    public SubcategoryV3Handler(Activity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, SubcategoryV3Item item) {
        new CategoryNavigator(activity).openCategory(view, item);
    }
}
