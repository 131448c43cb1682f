package lorvilia.opencart.mobikul.model;

import lorvilia.opencart.mobikul.model.category.SubCategoryViewModel;

/**
 * A category row of the category lists (drawer, category tab): its title and logo are the
 * category's name and image.
 */
public class SearchCategoryModel extends SubCategoryViewModel {

    public SearchCategoryModel(String id, String name, String image, boolean hasChildren) {
        super(id, name, image, hasChildren);
    }

    public String getTitle() {
        return getName();
    }

    public String getLogo() {
        return getImage();
    }
}
