package lorvilia.opencart.mobikul.model;

import lorvilia.opencart.mobikul.model.category.SubCategoryViewModel;

/**
 * A child category on the Subcategory screen.
 */
public class SubcategoryV3Item extends SubCategoryViewModel {
}
