package lorvilia.opencart.mobikul.handlers;

import android.view.View;

import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The home screen's presenter (ActivityMainBinding's presenter): the actions of the home views.
 */
public interface HomeHandlers {

    void onClickItem(View view, HomeDataModel item);

    void onClickViewAll(View view);

    void onClickSellerProfile(View view);
}
