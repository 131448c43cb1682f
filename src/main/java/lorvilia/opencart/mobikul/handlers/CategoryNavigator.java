/*
 * Opens the next screen when a category is tapped. A category with children goes to Subcategory
 * with its id, name, image and dominant colour. A category without children goes to
 * CategoryActivity with only its id and name.
 */
package lorvilia.opencart.mobikul.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.Subcategory;
import lorvilia.opencart.mobikul.model.category.SubCategoryViewModel;

public class CategoryNavigator {

    Activity activity;

    public CategoryNavigator(Activity activity) {
        this.activity = activity;
    }

    public void openCategory(View view, SubCategoryViewModel model) {
        Intent intent;
        if (model.hasChildren()) {
            intent = new Intent(activity, Subcategory.class);
            intent.putExtra("id", model.getId());
            intent.putExtra("CATEGORY_NAME", model.getName());
            intent.putExtra("image", model.getImage());
            intent.putExtra("dominant", model.getDominantColor());
        } else {
            intent = new Intent(activity, CategoryActivity.class);
            // This screen gets the id under the upper-case key "ID", while Subcategory gets it
            // under "id".
            intent.putExtra("ID", model.getId());
            intent.putExtra("CATEGORY_NAME", model.getName());
        }
        activity.startActivity(intent);
    }
}
