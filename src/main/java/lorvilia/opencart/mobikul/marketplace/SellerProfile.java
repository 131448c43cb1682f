/*
 * Shows a seller's profile in a three-tab pager, loaded from the server by the seller id in the
 * "id" intent extra. It also offers contact and review dialogs, open only to logged-in users.
 * onCreate starts getSellerProfile, and the response callback binds the result, builds the tab
 * fragments through setupTabs, attaches SectionsPagerAdapter and swaps tab icons as tabs are
 * selected. contactSeller and writeReview open dialogs whose submit buttons run the matching
 * validate method, which on success calls sendContactMessage or submitReview. These steps share
 * the sellerId, dialog and rating fields. As a map callback it also sets up the GoogleMap when a
 * location permission is held.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.content.res.AppCompatResources;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.local_shop.android.R;

import java.util.ArrayList;

import org.json.JSONException;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.helper.HtmlHelper;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;
import lorvilia.opencart.mobikul.model.response.ApiResponse;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.marketplace.databinding.TabbedPagerBinding;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerPolicyFragment;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerProductsFragment;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerProfileFragment;
import lorvilia.opencart.mobikul.marketplace.fragments.SellerReviewsFragment;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;

public class SellerProfile extends BaseActivity implements OnMapReadyCallback {
    String logTag = SellerProfile.class.getSimpleName();
    private TabbedPagerBinding binding;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private String[] tabTitles;
    /**
     * Null until the profile response arrives.
     */
    private PagerState seller;
    private GoogleMap map;
    /**
     * The dialog opened most recently by contactSeller or writeReview; their button listeners
     * dismiss the dialog held in this field.
     */
    Dialog dialog;
    /**
     * Copied from the "id" extra in onCreate; stays null when the extra is absent.
     */
    private String sellerId;
    // price, value and quantity ratings picked in the review dialog
    private String[] rating = new String[3];
    private Callback<ApiResponse> contactCallback;
    private Callback<ReviewResponse> reviewCallback;
    /**
     * setupTabs fills it in the order profile, products, reviews; index i is tab position i and
     * matches tabTitles[i].
     */
    private ArrayList<Fragment> fragments;
    private Callback<PagerState> profileCallback;

    /**
     * Sends the trimmed subject and question to the seller. On a response it closes the dialog and
     * toasts the server's message when a body came back. onFailure does nothing, so the dialog
     * stays open when the request fails.
     */
    private void sendContactMessage(final Dialog dialog, String subject, String ask) {
        contactCallback = new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                dialog.dismiss();
                if (response.body() != null) {
                    new MakeToast().shortToast(SellerProfile.this, response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {

            }
        };
        // Appending "" turns each value into a String for the API call.
        ApiClient.Companion.contactSeller(this, sellerId + "", subject + "", ask + "",
                new ApiCallback<ApiResponse>(contactCallback, this));
    }


    /**
     * Runs only when sellerId is set. It shows a progress dialog, sends the review and closes the
     * form right away without waiting for the reply. Either callback closes the progress dialog.
     * When sellerId is null nothing is sent and the form stays open.
     */
    private void submitReview(Dialog dialog, String name, String cmt, String[] rating) {
        reviewCallback = new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                LoadingHelper.ProgressDialogHolder.getInstance().dismissProgress();
                if (response.body().getMessage() != null)
                    new MakeToast().shortToast(SellerProfile.this, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                LoadingHelper.ProgressDialogHolder.getInstance().dismissProgress();
            }
        };
        if (sellerId != null) {
            new LoadingHelper().showProgress(this);
            // The three ratings go out in the order price, value, quantity, as validateReviewForm
            // filled them.
            ApiClient.Companion.addSellerReview(this, "" + sellerId, name, cmt, rating[0], rating[1], rating[2], new ApiCallback<ReviewResponse>(reviewCallback, this));
            dialog.dismiss();
        }
    }

    /**
     * Every fragment gets the same seller object, but only three are added to fragments. Their
     * order sets the tab positions, so it must stay in step with the titles and icons set in the
     * profile callback.
     */
    private void setupTabs(PagerState seller) {
        SellerProfileFragment profileFragment = new SellerProfileFragment();
        SellerProductsFragment productsFragment = new SellerProductsFragment();
        SellerReviewsFragment reviewsFragment = new SellerReviewsFragment();
        SellerPolicyFragment policiesFragment = new SellerPolicyFragment();
        profileFragment.setSeller(seller);
        productsFragment.setSellerData(seller);
        reviewsFragment.setReviewData(seller);
        policiesFragment.setSellerData(seller);
        // The profile fragment also gets the raw id from the intent.
        if (getIntent().hasExtra("id"))
            profileFragment.getSellerId(getIntent().getStringExtra("id"));
        fragments.add(profileFragment);
        fragments.add(productsFragment);
        fragments.add(reviewsFragment);
    }

    /**
     * Both fields are checked before anything is sent, so both errors can show at once.
     * matches("") is true only for the empty string, so input that is only spaces trims to "" and
     * fails: "  " gives the subject error. The message is sent only when both fields are
     * non-empty.
     */
    public void validateContactForm(final Dialog dialog) {
        Boolean isValid = true;
        EditText subjectInput = (EditText) dialog.findViewById(R.id.subject);
        String feed_subject = subjectInput.getText().toString().trim();
        EditText askInput = (EditText) dialog.findViewById(R.id.ask);
        String feed_ask = askInput.getText().toString().trim();

        if (feed_subject.matches("")) {
            subjectInput.setError(getString(R.string.your_subject) + " " + getResources().getString(R.string.is_require_text));
            isValid = false;
        }
        if (feed_ask.matches("")) {
            askInput.setError(getString(R.string.this_field) + " " + getResources().getString(R.string.is_require_text));
            isValid = false;
        }

        if (isValid)
            sendContactMessage(dialog, feed_subject, feed_ask);
    }

    /**
     * Same rule as the contact form, applied to name and comment. The ratings are read from the
     * dialog's rating bars when the form is submitted.
     */
    public void validateReviewForm(final Dialog dialog) {
        Boolean isValid = true;
        EditText nameInput = (EditText) dialog.findViewById(R.id.user_name);
        final String feed_name = nameInput.getText().toString().trim();
        EditText commentInput = (EditText) dialog.findViewById(R.id.cmt);
        final String feed_cmt = commentInput.getText().toString().trim();

        if (feed_name.matches("")) {
            nameInput.setError(getString(R.string.name) + " " + getResources().getString(R.string.is_require_text));
            isValid = false;
        }
        if (feed_cmt.matches("")) {
            commentInput.setError(getString(R.string.comment) + " " + getResources().getString(R.string.is_require_text));
            isValid = false;
        }

        // The ratings are read again here at submit time and overwrite what the rating-bar
        // listeners recorded. getRating returns a float, so four stars become the string "4.0".
        if (isValid) {
            rating[0] = "" + ((RatingBar) dialog.findViewById(R.id.feedprice)).getRating();
            rating[1] = "" + ((RatingBar) dialog.findViewById(R.id.feedvalue)).getRating();
            rating[2] = "" + ((RatingBar) dialog.findViewById(R.id.feedquantity)).getRating();
            submitReview(dialog, feed_name, feed_cmt, rating);
        }
    }


    /**
     * Handles a view click. The "isLoggedIn" preference defaults to false, so a user with no
     * stored flag gets the login alert instead of the form.
     */
    public void contactSeller(View v) {
        if (getAppPreferences().getBoolean("isLoggedIn", false)) {
            dialog = new Dialog(this);
            // Android requires requestWindowFeature to be called before setContentView.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.contact_seller);
            dialog.show();
            // Appends a red asterisk to the heading's current text to mark the field as required.
            String tempHtml1 = "<B>" + ((TextView) dialog.findViewById(R.id.subject_heading)).getText().toString() + "<B>"
                    + "<font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.subject_heading)).setText(HtmlHelper.fromHtml(tempHtml1));
            String tempHtml2 = "<B>" + ((TextView) dialog.findViewById(R.id.ask_heading)).getText().toString() + "<B>"
                    + "<font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.ask_heading)).setText(HtmlHelper.fromHtml(tempHtml2));
            final TextView button = dialog.findViewById(R.id.btn_cancel);
            dialog.setTitle(null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            TextView reviewBtn = (TextView) dialog.findViewById(R.id.btn_apply);
            reviewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateContactForm(dialog);
                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setNegativeButton(getResources().getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            // getString throws JSONException when the localized text lacks "text_login"; show() is
            // chained after it, so in that case no alert appears and only the stack trace is
            // printed.
            try {
                builder.setMessage(getLocalizedTexts().getString("text_login")).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.seller_profile);
        tabLayout = binding.tabLayout;
        // Created before the request starts so that the profile callback can fill it.
        fragments = new ArrayList<>();
        viewPager = binding.pager;
        Toolbar toolbar = (Toolbar) binding.toolbar.findViewById(R.id.toolbar);
        ((TextView) binding.toolbar.findViewById(R.id.title)).setText(getResources().getString(R.string.title_activity_seller_profile));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
            actionBar.setDisplayHomeAsUpEnabled(true);
        // Each tab has an unselected and a selected icon; the listener below switches between the
        // pairs.
        final Drawable user_gray = AppCompatResources.getDrawable(this, R.drawable.user_gray);
        final Drawable category = AppCompatResources.getDrawable(this, R.drawable.category);
        final Drawable edit = AppCompatResources.getDrawable(this, R.drawable.edit);
        AppCompatResources.getDrawable(this, R.drawable.lock);
        final Drawable user_gray_selected = AppCompatResources.getDrawable(this, R.drawable.user_gray_selected);
        final Drawable category_selected = AppCompatResources.getDrawable(this, R.drawable.category_selected);

        final Drawable edit_selected = AppCompatResources.getDrawable(this, R.drawable.edit_selected);

        // Runs after the profile request. It binds the seller to the layout and builds the
        // fragments, titles, adapter and tab icons from it.
        profileCallback = new Callback<PagerState>() {
            @Override
            public void onResponse(Call<PagerState> call, Response<PagerState> response) {
                LoadingHelper.ProgressDialogHolder.getInstance().dismissProgress();
                seller = response.body();
                binding.setPagerState(seller);
                setupTabs(seller);
                // The title order must match the fragment order set in setupTabs.
                tabTitles = new String[]{getResources().getString(R.string.about),
                        getResources().getString(R.string.whats_new), getResources().getString(R.string.reviews)
                };
                viewPager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));
                tabLayout.setupWithViewPager(viewPager);
                // setupWithViewPager selects tab 0 before the listener below is added, so the
                // first icon is set here to show tab 0 as selected.
                tabLayout.getTabAt(0).setIcon(user_gray_selected);
                tabLayout.getTabAt(1).setIcon(category);
                tabLayout.getTabAt(2).setIcon(edit);
                tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Each case resets all three icons, so only the selected tab shows its
                        // highlighted icon.
                        switch (tab.getPosition()) {
                            case 0:
                                tabLayout.getTabAt(0).setIcon(user_gray_selected);
                                tabLayout.getTabAt(1).setIcon(category);
                                tabLayout.getTabAt(2).setIcon(edit);
                                break;
                            case 1:
                                tabLayout.getTabAt(0).setIcon(user_gray);
                                tabLayout.getTabAt(1).setIcon(category_selected);
                                tabLayout.getTabAt(2).setIcon(edit);
                                break;
                            case 2:
                                tabLayout.getTabAt(0).setIcon(user_gray);
                                tabLayout.getTabAt(1).setIcon(category);
                                tabLayout.getTabAt(2).setIcon(edit_selected);
                                break;
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                });
            }

            @Override
            public void onFailure(Call<PagerState> call, Throwable t) {
                LoadingHelper.ProgressDialogHolder.getInstance().dismissProgress();
                t.printStackTrace();
            }
        };
        // Without an "id" extra no request is made, so no progress dialog, tabs or seller data
        // appear.
        if (getIntent().hasExtra("id")) {
            sellerId = getIntent().getStringExtra("id");
            new LoadingHelper().showProgress(this);
            ApiClient.Companion.getSellerProfile(this, getIntent().getStringExtra("id"), new ApiCallback<PagerState>(profileCallback, this));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The shared menu is set up first, then this screen hides bell, search and wishlist and
        // keeps cart visible.
        super.onCreateOptionsMenu(menu);

        super.setupMenu(menu);

        menu.findItem(R.id.action_bell).setVisible(false);
        menu.findItem(R.id.search).setVisible(false);
        menu.findItem(R.id.action_wishlist).setVisible(false);
        menu.findItem(R.id.action_cart).setVisible(true);
        return true;
    }

    @Override
    public void onMapReady(GoogleMap map) {
        map.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        if (android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && android.support.v4.app.ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            return;
        }
        map.setMyLocationEnabled(true);
        map.setTrafficEnabled(true);
        map.setIndoorEnabled(true);
        map.setBuildingsEnabled(true);
        map.getUiSettings().setZoomControlsEnabled(true);
        this.map = map;
    }


    /**
     * Same login gate as contactSeller, here for the review form. The rating listeners store each
     * bar's value in rating as the user changes it, before submit reads them again.
     */
    public void writeReview(View v) {
        if (getAppPreferences().getBoolean("isLoggedIn", false)) {
            dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.custom_review_dialog_mp);
            dialog.show();
            String tempHtml = "<B>" + ((TextView) dialog.findViewById(R.id.nameHeading)).getText().toString() + "<B>"
                    + "<font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.nameHeading)).setText(HtmlHelper.fromHtml(tempHtml));
            tempHtml = "<B>" + ((TextView) dialog.findViewById(R.id.cmtHeading)).getText().toString() + "<B>"
                    + "<font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.cmtHeading)).setText(HtmlHelper.fromHtml(tempHtml));
            RatingBar price = (RatingBar) dialog.findViewById(R.id.feedprice);
            // A step size of 1 limits the bar to whole stars, so values come through as strings
            // such as "3.0".
            price.setStepSize(1);
            price.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    SellerProfile.this.rating[0] = "" + rating;
                }
            });
            RatingBar value = (RatingBar) dialog.findViewById(R.id.feedvalue);
            value.setStepSize(1);
            value.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    SellerProfile.this.rating[1] = "" + rating;
                }
            });
            RatingBar quantity = (RatingBar) dialog.findViewById(R.id.feedquantity);
            quantity.setStepSize(1);
            quantity.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    SellerProfile.this.rating[2] = "" + rating;
                }
            });
            final TextView button = dialog.findViewById(R.id.btn_cancel);
            dialog.setTitle(null);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            TextView reviewBtn = (TextView) dialog.findViewById(R.id.btn_apply);
            reviewBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateReviewForm(dialog);
                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setNegativeButton(getResources().getString(android.R.string.ok),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
            try {
                builder.setMessage(getLocalizedTexts().getString("text_login")).show();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Serves pages by position from the shared fragment list and title array. titles needs at
     * least as many entries as fragments, or getPageTitle throws ArrayIndexOutOfBoundsException
     * for the extra positions.
     */
    private class SectionsPagerAdapter extends FragmentPagerAdapter {
        private ArrayList<Fragment> fragments;
        private String[] titles;

        public SectionsPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
            super(fm);
            // Keeps the list reference passed in, so the page count follows the fragments list
            // held by the activity.
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }
    }
}
