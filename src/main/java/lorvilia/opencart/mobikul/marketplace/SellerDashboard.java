/*
 * Shows the seller dashboard as three tabs (income, world map and latest orders), all fed by one
 * dashboard request. onCreate sends logged-out users to the login dialog. For logged-in users it
 * builds the three fragments, sends a "month" range request and keeps the view pager and tab
 * layout. The first successful response hands the data to each fragment and builds the pager, and
 * the dashboardLoaded flag then turns later loads into refreshes. getDashbordDataResponse takes a
 * raw JSON string instead, and either builds the pager or, after the first load, refreshes the tab
 * in view.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.local_shop.android.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.marketplace.databinding.BaseSellerDashboardBinding;
import lorvilia.opencart.mobikul.model.dashboard.DashboardData;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

public class SellerDashboard extends BaseActivity {
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabPagerAdapter pagerAdapter;
    private TextView titleView;
    private BaseSellerDashboardBinding binding;
    private DashboardData dashboardData;
    private Callback<DashboardData> dashboardCallback;
    /**
     * Holds "no" until the pager is built and "yes" after. The checks compare it ignoring case, so
     * "no" matches "No".
     */
    private String dashboardLoaded = "no";
    private final String range = "month";
    private Fragment incomeFragment, mapFragment, latestOrderFragment;

    private void setupViewPager(ViewPager viewpager) {
        // The income fragment receives the adapter before any fragment is added. Tab order follows
        // the addFragment calls: income at 0, map at 1, latest orders at 2.
        this.pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        ((DashboardFragment) this.incomeFragment).setTabHolder(this.pagerAdapter);
        this.pagerAdapter.addFragment(this.incomeFragment, getResources().getString(R.string.your_income));
        this.pagerAdapter.addFragment(this.mapFragment, getResources().getString(R.string.world_map));
        this.pagerAdapter.addFragment(this.latestOrderFragment, getResources().getString(R.string.latest_order));
        viewpager.setAdapter(this.pagerAdapter);
    }

    public void getDashbordDataResponse(String result) {
        try {
            // Only the "data" object is kept. Malformed JSON is printed and leaves the progress
            // bar showing.
            setSummaryJson(new JSONObject(result).getJSONObject("data"));
            findViewById(R.id.main_progress_bar).setVisibility(View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // On the first load the pager is built only when a summary exists; otherwise the flag
        // stays "no" and a later call tries again.
        if (this.dashboardLoaded.equalsIgnoreCase("No")) {
            if (getSummaryJson() != null) {
                setupViewPager(viewPager);
                tabLayout.setupWithViewPager(viewPager);
                this.dashboardLoaded = "yes";
            }
        } else {
            Log.d("tabindex", "====" + tabLayout.getSelectedTabPosition());
            // Later loads publish the summary through the static DashboardFragment.summaryJson.
            // They then detach and re-attach the selected tab's fragment so its view is rebuilt
            // with the new data. The selected tab must hold a DashboardFragment for this cast to
            // succeed.
            DashboardFragment df = (DashboardFragment) pagerAdapter.getItem(tabLayout.getSelectedTabPosition());
            DashboardFragment.summaryJson = getSummaryJson();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.detach(df);
            ft.attach(df);
            ft.commit();
            pagerAdapter.notifyDataSetChanged();
            viewPager.setCurrentItem(tabLayout.getSelectedTabPosition());
            Log.d("Aftr", "after calling frag");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        // Logged-out users get only the login dialog; no layout, fragments or request are set up.
        if (!isLoggedIn()) {
            new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                }
            };
            showLoginDialog(this);
        } else {
            binding = DataBindingUtil.setContentView(this, R.layout.activity_seller_dashboard);
            setConfigureView(getSharedPreferences("configureView", MODE_PRIVATE));
            incomeFragment = new DashboardFragment();
            mapFragment = new MapFragment();
            latestOrderFragment = new SellerOrdersFragment();
            dashboardCallback = new Callback<DashboardData>() {
                @Override
                public void onResponse(Call<DashboardData> call, Response<DashboardData> response) {
                    if (LoadingHelper.Companion.getDialog() != null) {
                        LoadingHelper.Companion.getDialog().dismiss();
                    }
                    // Any error value other than 1 counts as success. An error of 1 leaves the
                    // progress bar and the empty pager as they are.
                    if (response.body().getError() != 1) {
                        dashboardData = response.body();
                        findViewById(R.id.main_progress_bar).setVisibility(View.GONE);
                        // Only the first successful response wires the fragments and builds the
                        // pager; later responses replace dashboardData alone.
                        if (dashboardLoaded.equalsIgnoreCase("No") && dashboardData != null) {
                            ((DashboardFragment) incomeFragment).setDependencies(SellerDashboard.this, dashboardData);
                            ((MapFragment) mapFragment).setDependencies(SellerDashboard.this, dashboardData);
                            ((SellerOrdersFragment) latestOrderFragment).setOrderData(SellerDashboard.this, dashboardData);
                            setupViewPager(viewPager);
                            tabLayout.setupWithViewPager(viewPager);
                            dashboardLoaded = "yes";
                        }
                    }
                }

                @Override
                public void onFailure(Call<DashboardData> call, Throwable t) {
                }
            };
            setSupportActionBar((Toolbar) binding.toolbarView.findViewById(R.id.toolbar));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            titleView = (TextView) binding.toolbarView.findViewById(R.id.title);
            titleView.setText(getString(R.string.seller_dashboard));
            // Any exception from storing the range is printed, and setup carries on.
            try {
                getRequestParams().put("range", "month");
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClient.Companion.getSellerDashboard(this, "month", new ApiCallback<>(dashboardCallback, this));
            // The response callback reads viewPager and tabLayout, so both must be assigned before
            // a response is handled.
            viewPager = binding.viewPager;
            tabLayout = binding.tabLayout;
        }
    }

    /**
     * Keeps fragments and their tab titles in two parallel lists, where index i in each list
     * belongs to the same tab. getItem returns the stored instance rather than creating a new one.
     */
    public class TabPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public TabPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            return this.fragments.get(position);
        }

        /**
         * Call order sets the tab order. Fragments and titles are added together here, which keeps
         * the two lists aligned.
         */
        public void addFragment(Fragment fragment, String title) {
            this.fragments.add(fragment);
            this.titles.add(title);
        }

        @Override
        public int getCount() {
            return this.fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return this.titles.get(position);
        }
    }
}
