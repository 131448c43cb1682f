/*
 * Shows either the products of one category or, when started without an "ID" extra, the list of
 * top-level categories. In product mode, onCreate sets up a two-column grid over the products list
 * and calls load. load asks the server for that category with the current sort and filter, refills
 * the list and keeps the sort and filter choices the server offers. CategoryListHandler reads
 * those choices through the getters and calls applySort or applyFilter, each of which stores the
 * value and reloads. Errors and empty results go to the notification area through showMessage.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.adapter.CategoryListAdapter;
import lorvilia.opencart.mobikul.adapter.CategoryProductAdapter;
import lorvilia.opencart.mobikul.databinding.CategoryListBinding;
import lorvilia.opencart.mobikul.handlers.CategoryListHandler;
import lorvilia.opencart.mobikul.model.ProductItem3;
import lorvilia.opencart.mobikul.model.SearchCategoryModel;
import lorvilia.opencart.mobikul.model.SubcategoryV3Item;
import lorvilia.opencart.mobikul.model.category.SubCategoryResponse;
import lorvilia.opencart.mobikul.model.category.ProductListResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The products of a category (extras "ID" and "CATEGORY_NAME" from CategoryNavigator; a brand's
 * from BrandHandler, with its id as "FILTER"), in the sort order and filter chosen through
 * CategoryListHandler; without an "ID" (the category tab, MobikulApplication.getCategoryActivity)
 * the store's top-level categories.
 */
public class CategoryActivity extends BaseActivity {

    private CategoryListBinding binding;
    /**
     * The adapter holds this same list, so load changes it in place and then only notifies the
     * adapter.
     */
    private final List<ProductItem3> products = new ArrayList<>();
    /**
     * Replaced by the server's lists after each successful load; when a response leaves one out,
     * the earlier list stays.
     */
    private List<ProductListResponse.Option> sorts = new ArrayList<>();
    private List<ProductListResponse.FilterGroup> filters = new ArrayList<>();
    /**
     * Empty until the user picks one, so the first request goes out with an empty sort and
     * whatever filter the intent gave.
     */
    private String sort = "";
    private String filter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category);
        CategoryListHandler handler = new CategoryListHandler(this);
        binding.setHandler(handler);
        Toolbar toolbar = binding.toolbar.findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        ((TextView) toolbar.findViewById(R.id.title)).setText(getIntent().getStringExtra("CATEGORY_NAME"));
        // Without an id the category mode returns early, so the sort button never gets its
        // listener and load is never called.
        if (getIntent().getStringExtra("ID") == null) {
            showCategories(toolbar);
            return;
        }
        binding.sortButton.setOnClickListener(handler::onClickSortByViewMore);
        binding.categoryList.setLayoutManager(new GridLayoutManager(this, 2));
        binding.categoryList.setAdapter(new CategoryProductAdapter(this, products));
        binding.executePendingBindings();
        if (getIntent().hasExtra("FILTER")) {
            // A brand screen arrives with its brand id here, so the very first load is already
            // filtered.
            filter = getIntent().getStringExtra("FILTER");
        }
        load();
    }

    /** The category tab: the top-level categories as rows; no sort or filter. */
    private void showCategories(Toolbar toolbar) {
        ((TextView) toolbar.findViewById(R.id.title)).setText(R.string.catalog_categories);
        binding.sortByButtonLayout.setVisibility(View.GONE);
        binding.viewMoreButton.hide();
        final List<SearchCategoryModel> categories = new ArrayList<>();
        binding.categoryList.setLayoutManager(new LinearLayoutManager(this));
        binding.categoryList.setAdapter(new CategoryListAdapter(this, categories));
        binding.executePendingBindings();
        // "0" is passed as the parent to get the top-level categories.
        ApiClient.Companion.getSubCategories(this, "0", new ApiCallback<>(new Callback<SubCategoryResponse>() {
            @Override
            public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                binding.requestBar.setVisibility(View.GONE);
                SubCategoryResponse body = response.body();
                if (body == null || body.getError() == 1 || body.getCategories() == null) {
                    // With no body, the HTTP status message is shown in place of the server's
                    // message.
                    showMessage(body != null ? body.getMessage() : response.message());
                    return;
                }
                for (SubcategoryV3Item c : body.getCategories()) {
                    // Each item is copied into the list the adapter already holds; the adapter is
                    // then told the whole set changed.
                    categories.add(new SearchCategoryModel(c.getId(), c.getName(), c.getImage(), c.hasChildren()));
                }
                binding.categoryList.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<SubCategoryResponse> call, Throwable t) {
                binding.requestBar.setVisibility(View.GONE);
                showNoNetworkMessage(CategoryActivity.this);
            }
        }, this));
    }

    /** Fetches the category's products in the current sort order and filter. */
    public void load() {
        binding.requestBar.setVisibility(View.VISIBLE);
        // A message left by an earlier load is hidden before each new request.
        binding.notificationLayout.setVisibility(View.GONE);
        ApiClient.Companion.getCategoryProducts(this, getIntent().getStringExtra("ID"), sort, filter,
                new ApiCallback<>(new Callback<ProductListResponse>() {
                    @Override
                    public void onResponse(Call<ProductListResponse> call, Response<ProductListResponse> response) {
                        binding.requestBar.setVisibility(View.GONE);
                        ProductListResponse body = response.body();
                        // The list is cleared before the error check, so a failed reload leaves
                        // the grid empty with only the message showing.
                        products.clear();
                        if (body == null || body.getError() == 1) {
                            showMessage(body != null ? body.getMessage() : response.message());
                        } else {
                            if (body.getProducts() != null) {
                                products.addAll(body.getProducts());
                            }
                            if (body.getSorts() != null) {
                                sorts = body.getSorts();
                            }
                            if (body.getFilters() != null) {
                                filters = body.getFilters();
                            }
                            // A successful response with no products shows the no-products text
                            // where the grid would be.
                            if (products.isEmpty()) {
                                showMessage(getString(R.string.catalog_no_products));
                            }
                        }
                        // Runs on success and on error alike, so the grid matches the cleared or
                        // refilled list.
                        binding.categoryList.getAdapter().notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Call<ProductListResponse> call, Throwable t) {
                        binding.requestBar.setVisibility(View.GONE);
                        // On a failed call the earlier products stay in the grid; only the
                        // progress bar hides and the no-network toast appears.
                        showNoNetworkMessage(CategoryActivity.this);
                    }
                }, this));
    }

    private void showMessage(String message) {
        binding.notificationMessage.setText(message);
        binding.notificationLayout.setVisibility(View.VISIBLE);
    }

    public List<ProductListResponse.Option> getSorts() {
        return sorts;
    }

    public List<ProductListResponse.FilterGroup> getFilters() {
        return filters;
    }

    public String getSort() {
        return sort;
    }

    public String getFilter() {
        return filter;
    }

    /** Takes a sort order (a value of the store's sort list) and reloads. */
    public void applySort(String value) {
        // Each change reloads from the server, and sort and filter are both sent every time, so
        // choosing a sort keeps the current filter.
        sort = value;
        load();
    }

    /** Takes a filter id ("" for none) and reloads. */
    public void applyFilter(String value) {
        filter = value;
        load();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up goes back here; every other item, including cart, search and wishlist, is passed on
        // to BaseActivity.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
