package lorvilia.opencart.mobikul.analytics;

import android.app.Application;

/**
 * The base application. Each getter names the activity class that serves one screen; the
 * marketplace module's application overrides them with its own screens.
 */
public class MobikulApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
    }

    public Class<?> getCategoryActivity() {
        return null;
    }

    public Class<?> getMarketPlaceHomeActivity() {
        return null;
    }

    public Class<?> getAddProductActivity() {
        return null;
    }

    public Class<?> getProductListActivity() {
        return null;
    }

    public Class<?> getSellerDashboardActivity() {
        return null;
    }

    public Class<?> getSellerOrderHistoryActivity() {
        return null;
    }

    public Class<?> getSellerProfileActivity() {
        return null;
    }
}
