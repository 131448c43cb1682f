package lorvilia.opencart.mobikul.handlers;

import android.view.View;

import lorvilia.opencart.mobikul.model.SearchCategoryModel;

/**
 * What a tap on a category row (LeftNavBinding's handler) does.
 */
public interface SearchCategoryHandler {

    void onItemClick(View view, SearchCategoryModel item);
}
