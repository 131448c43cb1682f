package lorvilia.opencart.mobikul.model;

/**
 * A category as a category row (LeftNavBinding) shows it.
 */
public class SearchCategoryModel {

    private final String title;

    public SearchCategoryModel(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
