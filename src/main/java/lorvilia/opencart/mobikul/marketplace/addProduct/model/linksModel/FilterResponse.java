/*
 * Gson fills these fields by name. Each filter reuses the links Category shape of id and name, and
 * a missing filters key leaves the list null.
 */
package lorvilia.opencart.mobikul.marketplace.addProduct.model.linksModel;

import java.util.List;

/**
 * Filters matching a name.
 */
public class FilterResponse {
    private Integer status;
    private String message;
    private List<Category> filters;

    public Integer getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Category> getFilters() {
        return filters;
    }
}
