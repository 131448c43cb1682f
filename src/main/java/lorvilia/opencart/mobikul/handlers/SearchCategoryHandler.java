/*
 * Routes category taps from the lists to CategoryNavigator. Each click method makes a fresh
 * navigator for the activity and opens the tapped category the same way.
 */
package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.view.View;

import lorvilia.opencart.mobikul.model.SearchCategoryModel;

/**
 * Opens a category tapped in a category list (drawer, category rows) through CategoryNavigator.
 */
public class SearchCategoryHandler {

    private final Activity activity;

    public SearchCategoryHandler(Activity activity) {
        this.activity = activity;
    }

    public void onItemClick(View view, SearchCategoryModel item) {
        new CategoryNavigator(activity).openCategory(view, item);
    }

    public void onCategoryClick(View view, SearchCategoryModel item) {
        new CategoryNavigator(activity).openCategory(view, item);
    }
}
