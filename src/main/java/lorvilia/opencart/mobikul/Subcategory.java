/*
 * Shows a category's children as a two-column grid under the category's image, taking the name,
 * image and colour from the launching intent. onCreate sets up the toolbar, the header image and
 * the grid, then load asks the server for the children of the "id" extra. The grid's adapter is
 * built over the same items list that the response fills. A good reply therefore clears and
 * refills that list and notifies the adapter, while an error leaves the grid unchanged and shows a
 * toast.
 */
package lorvilia.opencart.mobikul;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import lorvilia.opencart.mobikul.adapter.SubcategoryAdapter;
import lorvilia.opencart.mobikul.databinding.CategoryImageBinding;
import lorvilia.opencart.mobikul.databinding.SubCategoryV3ThemeBinding;
import lorvilia.opencart.mobikul.model.SubcategoryV3Item;
import lorvilia.opencart.mobikul.model.category.SubCategoryResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.ImageBindingAdapter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The children of a category (extras "id", "CATEGORY_NAME", "image", "dominant" from
 * CategoryNavigator), under the category's image; without an "id" (the category tab) the store's
 * top-level categories.
 */
public class Subcategory extends BaseActivity {

    private CategoryImageBinding binding;
    private SubCategoryV3ThemeBinding listBinding;
    /**
     * This list is shared with the adapter created in onCreate. load refills it in place instead
     * of replacing it, so the adapter sees the new rows without being rebuilt.
     */
    private final List<SubcategoryV3Item> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_subcategory);
        Toolbar toolbar = (Toolbar) binding.toolbar;
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // Without a name extra, the title falls back to the catalog categories string.
        String name = getIntent().getStringExtra("CATEGORY_NAME");
        ((TextView) toolbar.findViewById(R.id.title)).setText(name != null ? name : getString(R.string.catalog_categories));

        String image = getIntent().getStringExtra("image");
        // An absent or empty image extra hides the header image rather than loading nothing into
        // it.
        if (TextUtils.isEmpty(image)) {
            binding.catImage.setVisibility(View.GONE);
        } else {
            ImageBindingAdapter.loadImage(binding.catImage, image, null);
        }
        String dominant = getIntent().getStringExtra("dominant");
        // The colour is applied only when present. Color.parseColor throws
        // IllegalArgumentException on text it cannot parse, such as "bluish", and that case is
        // swallowed below.
        if (!TextUtils.isEmpty(dominant)) {
            try {
                binding.catImage.setBackgroundColor(Color.parseColor(dominant));
            } catch (IllegalArgumentException ignored) {
                // not a colour: the image keeps no background
            }
        }

        // The true argument attaches the grid layout to the container while inflating it, so no
        // separate addView is needed.
        listBinding = SubCategoryV3ThemeBinding.inflate(getLayoutInflater(), binding.container, true);
        listBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        listBinding.recyclerView.setAdapter(new SubcategoryAdapter(this, items));
        load();
    }

    private void load() {
        String id = getIntent().getStringExtra("id");
        // A missing id is sent as "0", which serves the top-level case named in the class comment.
        ApiClient.Companion.getSubCategories(this, id != null ? id : "0", new ApiCallback<>(new Callback<SubCategoryResponse>() {
            @Override
            public void onResponse(Call<SubCategoryResponse> call, Response<SubCategoryResponse> response) {
                SubCategoryResponse body = response.body();
                // A null body, an error flag of 1 or a missing list all count as failure. The
                // toast uses the server's message when a body exists and the HTTP status message
                // otherwise.
                if (body == null || body.getError() == 1 || body.getCategories() == null) {
                    Toast.makeText(Subcategory.this, body != null ? body.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                    return;
                }
                // Clearing first keeps a repeated load from appending duplicate rows.
                items.clear();
                items.addAll(body.getCategories());
                listBinding.recyclerView.getAdapter().notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<SubCategoryResponse> call, Throwable t) {
                showNoNetworkMessage(Subcategory.this);
            }
        }, this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
