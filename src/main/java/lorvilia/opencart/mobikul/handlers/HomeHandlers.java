/*
 * Declares the click callbacks used by the home screen and its account tab, and
 * MainActivityHandler implements all of them. Each callback receives the tapped View, and
 * onClickItem also receives the tapped home data item.
 */
package lorvilia.opencart.mobikul.handlers;

import android.view.View;

import lorvilia.opencart.mobikul.model.getHomePage.HomeDataModel;

/**
 * The home screen's presenter (ActivityMainBinding's presenter): the actions of the home views
 * and of the account tab.
 */
public interface HomeHandlers {

    /**
     * MainActivityHandler declares item as nullable and never reads it.
     */
    void onClickItem(View view, HomeDataModel item);

    void onClickViewAll(View view);

    void onClickSellerProfile(View view);

    // the account tab (FragmentProfileBinding)

    void onClickWishlist(View view);

    void onClickAddressBook(View view);

    void onClickMyOrders(View view);

    void onClickNotification(View view);

    void onClickDashBoard(View view);

    void onClickEditAccountInformation(View view);

    void onClickChangePassword(View view);

    void onClickDownloadProducts(View view);

    void onClickReward(View view);

    void onClickTransaction(View view);

    void onClickOrderReturn(View view);

    void onClickLogout(View view);

    void onClickAddProduct(View view);

    void onClickProductList(View view);

    void onClickSellerDashboard(View view);

    void onClickSellerOrder(View view);

    /**
     * The sign-in entries for a guest: log in, Facebook, Google (onClickGmail) and sign-up.
     */
    void onClickLogin(View view);

    void onClickFacebook(View view);

    void onClickGmail(View view);

    void onClickSignUp(View view);
}
