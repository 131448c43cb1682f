/*
 * Supplies the marketplace's concrete screens for the accessors that MobikulApplication declares:
 * category, marketplace home, add product, product list, seller dashboard, order history and
 * seller profile. Each getter returns a fixed class, so changing which activity opens for a role
 * means changing its return value here.
 */
package lorvilia.opencart.mobikul.marketplace;

import lorvilia.opencart.mobikul.CategoryActivity;
import lorvilia.opencart.mobikul.analytics.MobikulApplication;
import lorvilia.opencart.mobikul.marketplace.addProduct.activity.AddProduct;
import lorvilia.opencart.mobikul.marketplace.addProduct.productList.ProductList;

public class MarketPlaceApplication extends MobikulApplication {
    @Override
    public Class getCategoryActivity() {
        return CategoryActivity.class;
    }

    @Override
    public Class<?> getMarketPlaceHomeActivity() {
        return MarketPlaceHome.class;
    }

    @Override
    public Class<?> getAddProductActivity() {
        return AddProduct.class;
    }

    @Override
    public Class<?> getProductListActivity() {
        return ProductList.class;
    }

    @Override
    public Class<?> getSellerDashboardActivity() {
        return SellerDashboard.class;
    }

    @Override
    public Class<?> getSellerOrderHistoryActivity() {
        return SellerOrderHistory.class;
    }

    @Override
    public Class<?> getSellerProfileActivity() {
        return SellerProfile.class;
    }

    /**
     * Startup adds nothing beyond the base application's own onCreate.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
