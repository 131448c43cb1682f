/*
 * Shows the marketplace landing screen, with a seller list and a latest-products list filled from
 * one seller-home request. onCreate asks for location permission, inflates the layout with its
 * content hidden, shows a loader and starts the request. The response callback hides the loader,
 * reveals the content and passes the sellers and latest products to showSellers and showProducts;
 * the headings come from the same response. onRequestPermissionsResult handles the answer to the
 * location request, and onResume refreshes the cart badge from saved preferences.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.local_shop.android.R;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.CartBadgeHelper;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.marketplace.adapter.ProductAdapter;
import lorvilia.opencart.mobikul.marketplace.adapter.ProductPriceAdapter;
import lorvilia.opencart.mobikul.marketplace.databinding.MarketPlaceHomeBinding;
import lorvilia.opencart.mobikul.marketplace.model.ProductModel;
import lorvilia.opencart.mobikul.marketplace.model.SellerInfo;
import lorvilia.opencart.mobikul.model.sellerhome.SellerHomeResponse;
import lorvilia.opencart.mobikul.model.sellerhome.SellerProduct;
import lorvilia.opencart.mobikul.model.sellerhome.SellerSummary;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

public class MarketPlaceHome extends BaseActivity {
    private MarketPlaceHomeBinding binding;

    private void openLatestProducts(View view) {
        startActivity(new Intent(this, LatestProductList.class));
    }

    /**
     * An empty list hides the whole latest-products box and builds no adapter.
     */
    private void showProducts(List<SellerProduct> products) {
        if (products.size() != 0) {
            RecyclerView latestProductsHolder = binding.latestProductsRecycler;
            latestProductsHolder.setNestedScrollingEnabled(false);
            ArrayList<ProductModel> productModelArrayList = new ArrayList();

            // Lists longer than 30 are cut to 20 rows, while shorter ones show in full: 25
            // products give 25 rows and 40 give 20.
            int limit = products.size() > 30 ? 20 : products.size();
            for (int i = 0; i < limit; i++) {
                // The rating is parsed from its string form, and a null rating becomes 0.0.
                // getHasOption is unboxed, so it must not be null.
                ProductModel productModel = new ProductModel(products.get(i).getProductId(), products.get(i).getName(), products.get(i).getThumb(), products.get(i).getDescription(), products.get(i).getPrice(), products.get(i).getSpecial(),
                        products.get(i).getTax(), products.get(i).getMinimum(), products.get(i).getHref(), products.get(i).getReviews(), products.get(i).getStockStatus(), products.get(i).getHasOption().booleanValue(), products.get(i).getFormattedSpecial(),
                        products.get(i).getRating() != null ? Double.parseDouble(products.get(i).getRating().toString()) : 0.0, products.get(i).getWishlistStatus(), products.get(i).getSellerId(), products.get(i).getDiscount());
                productModelArrayList.add(productModel);
            }
            // The models are shown through ProductPriceAdapter in a vertical list that does not
            // scroll on its own inside the page.
            ProductPriceAdapter productAdapter = new ProductPriceAdapter(this, productModelArrayList);
            latestProductsHolder.setAdapter(productAdapter);
            latestProductsHolder.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            binding.latestProductsRecycler.setNestedScrollingEnabled(false);
            return;
        }
        binding.latestProductsView.setVisibility(View.GONE); //hide box
    }

    private void requestLocationPermission() {
        // The request is made only when neither fine nor coarse location is granted. Request code
        // 1 must match the check in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    private void openSellerList(View view) {
        startActivity(new Intent(this, SellerList.class));
    }

    private void showSellers(List<SellerSummary> sellerlist) {
        // A fresh RecyclerView is created and appended to sellerContainer on each call, even for
        // an empty list, so a second call adds a second list.
        RecyclerView sellerRecyclerView = new RecyclerView(this);
        ArrayList<SellerInfo> sellersInfoArrayList = new ArrayList();
        if (sellerlist.size() != 0) {
            binding.noSellerText.setVisibility(View.GONE);
            for (int i = 0; i < sellerlist.size(); i++) {
                // Seller names are upper-cased for display, and the total product count is unboxed
                // to an int.
                sellersInfoArrayList.add(new SellerInfo(this, sellerlist.get(i).getSellerId(), sellerlist.get(i).getThumb(), sellerlist.get(i).getName().toUpperCase(), sellerlist.get(i).getTotalProducts().intValue(), sellerlist.get(i).getBanner()));
            }
        } else {
            // With no sellers, the headings and the view-all link are hidden and a no-partner
            // message takes their place; an empty list is still attached.
            binding.noSellerText.setVisibility(View.VISIBLE);
            binding.noSellerText.setText(getString(R.string.no_partner));
            binding.sellerHeading.setVisibility(View.GONE);
            binding.sellerSubheading.setVisibility(View.GONE);
            binding.viewAllSellers.setVisibility(View.GONE);
        }
        ProductAdapter productAdapter = new ProductAdapter(this, sellersInfoArrayList);
        sellerRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        sellerRecyclerView.setAdapter(productAdapter);
        sellerRecyclerView.setNestedScrollingEnabled(false);
        binding.sellerContainer.addView(sellerRecyclerView);
    }

    private void setupToolbar() {
        ((TextView) binding.toolbarLayout.findViewById(R.id.title)).setText(R.string.title_seller_page);
        // The toolbar must be registered through setToolbar before setSupportActionBar reads it
        // back with getToolbar.
        setToolbar((Toolbar) binding.toolbarLayout.findViewById(R.id.toolbar));
        setSupportActionBar(getToolbar());
        ActionBar actionBar = getSupportActionBar();
        assert actionBar != null;
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestLocationPermission();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_market_place_home);
        setupToolbar();
        LinearLayout sellerDetailLayout = binding.contentLayout;
        // The content stays hidden until the seller home response arrives.
        sellerDetailLayout.setVisibility(View.GONE);
        // Method references fit View.OnClickListener because both private handlers take a single
        // View.
        binding.viewAllSellers.setOnClickListener(this::openSellerList);
        binding.latestProductsView.setOnClickListener(this::openLatestProducts);

        Callback<SellerHomeResponse> getSellerHomeResponseCallback = new Callback<SellerHomeResponse>() {
            @Override
            public void onResponse(Call<SellerHomeResponse> call, Response<SellerHomeResponse> response) {
                // The loader is hidden first, on success as well as on failure.
                LoadingHelper.Companion.hideLoader();
                // An empty or one-character heading keeps the layout's default text; a longer one
                // replaces it in upper case.
                if (response.body().getSellerHome().getSellerHeading().length() > 1) {
                    binding.sellerHeading.setText(response.body().getSellerHome().getSellerHeading().toUpperCase());
                }
                sellerDetailLayout.setVisibility(View.VISIBLE); //unhide
                binding.loadingLayout.setVisibility(View.GONE);
                showSellers(response.body().getSellerHome().getSellers());
                binding.productHeading.setText(response.body().getSellerHome().getProductHeading().toUpperCase());
                showProducts(response.body().getSellerHome().getLatestProducts());
            }

            @Override
            public void onFailure(Call<SellerHomeResponse> call, Throwable t) {
                t.printStackTrace();
                // On failure only the loader is hidden, so the content stays hidden and no retry
                // is made.
                LoadingHelper.Companion.hideLoader();
            }
        };
        // The loader is shown before the request starts, so the callback can hide it whichever way
        // the call ends.
        LoadingHelper.Companion.getLoader().show(this);
        ApiClient.Companion.getSellerHome(this, new ApiCallback(getSellerHomeResponseCallback, this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in requestLocationPermission.
        if (requestCode == 1) {
            // When the first result is granted, both permissions are checked again and the method
            // returns if neither is held; in either case nothing further is done.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                Snackbar snackbar = Snackbar.make(binding.getRoot(), getResources().getString(R.string.allow_permission_setting), Snackbar.LENGTH_LONG);
                snackbar.setAction(getResources().getString(R.string.settings), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package" URI carrying this app's package name makes the settings
                        // action open this app's details screen.
                        intent.setData(Uri.fromParts("package", MarketPlaceHome.this.getPackageName(), null));
                        MarketPlaceHome.this.startActivity(intent);
                    }
                });
                snackbar.show();
            }
        }
    }

    @Override
    protected void onResume() {
        // The badge is updated only while a cart menu item exists. The count string comes from the
        // "cartItems" preference and defaults to "0".
        if (getCartMenuItem() != null) {
            SharedPreferences preferences = getSharedPreferences(AppConstants.Companion.getCustomerSharedPreference(), MODE_PRIVATE);
            CartBadgeHelper.setBadgeCount(this, (LayerDrawable) getCartMenuItem().getIcon(), preferences.getString("cartItems", "0"));
        }
        super.onResume();
    }
}
