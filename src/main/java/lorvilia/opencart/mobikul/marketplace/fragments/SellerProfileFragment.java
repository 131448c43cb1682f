/*
 * Shows a seller's profile page: an HTML description, social and contact icons, reviews, a contact
 * form and a map pinned at the seller's address. The host calls setSeller, and optionally
 * getSellerId, before the view is created; onViewCreated fills the layout from that PagerState and
 * skips all of it when the seller is null. Contact details and social ids go into static fields
 * read by the static intent builders and the icon click handler. geocodeAddress writes static
 * coordinates that onMapReady reads to place the marker, and the MapView gets resume, pause, stop,
 * low-memory and destroy calls from the matching fragment callbacks.
 */
package lorvilia.opencart.mobikul.marketplace.fragments;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.ShareCompat;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.local_shop.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.marketplace.databinding.AboutFragmentBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ContactUsBinding;
import lorvilia.opencart.mobikul.marketplace.databinding.ReviewRatingBinding;
import lorvilia.opencart.mobikul.marketplace.handlers.ReviewDialogPresenter;
import lorvilia.opencart.mobikul.marketplace.networkManager.Api;
import lorvilia.opencart.mobikul.model.response.ApiResponse;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;

public class SellerProfileFragment extends android.support.v4.app.Fragment implements OnMapReadyCallback {

    private AboutFragmentBinding binding; //layout binding of this fragment
    private PagerState seller;
    /**
     * Drawable ids double as action keys: addSocialIcon uses one as icon background and view tag,
     * and onSocialIconClick matches the tag to choose an action. Index order is facebook, twitter,
     * email, call.
     */
    private int[] socialIds = {R.drawable.ic_facebook_logo, R.drawable.ic_twitter, R.drawable.ic_email_black_24dp, R.drawable.ic_call_black_24dp};
    /**
     * Static, so these values are shared by every instance of this fragment; geocodeAddress writes
     * them and onMapReady reads them.
     */
    private static double latitude;
    private static double longitude;
    private MapView mapView;
    private static String phoneNumber;
    private static String emailAddress;
    private CircleImageView logoImage;
    private String sellerId;
    private GoogleMap googleMap;
    private WebView descTV;
    private ReviewDialogPresenter sellerHelper;
    private static String facebookId;
    private static String twitterId;

    /**
     * Uses the app's URI scheme when the package is installed and enabled, and the web address
     * when it is disabled or the lookup throws, as for a missing package. facebookId stays null
     * unless onViewCreated set it.
     */
    public static Intent getFacebookIntent(Context context) {
        try {
            Log.d("facebook", "getOpenFacebookIntent: --------->");
            ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo("com.facebook.katana", 0);
            Log.d("try", "inside");
            if (applicationInfo.enabled) {
                return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://profile/" + facebookId));
            } else {
                return new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/" + facebookId));
            }
        } catch (Exception e) {
            Log.d("catch", "called");
            Log.d("facebook", "getOpenFacebookIntent:Exception --------->");
            return new Intent(Intent.ACTION_VIEW, Uri.parse("http://facebook.com/" + facebookId));
        }
    }

    /**
     * Opens a full-width dialog with no title. Submit checks the subject, then the question,
     * showing one error at a time, and only sends and dismisses when both are non-empty. The
     * seller id comes from the host activity's "id" extra, not from sellerId.
     */
    private void showContactDialog() {

        final Dialog dialog = new Dialog(getContext());
        final ContactUsBinding binding = ContactUsBinding.inflate(LayoutInflater.from(getContext()));
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(binding.subject.getText().toString())) {
                    binding.subjectTV.setErrorEnabled(true);
                    binding.subjectTV.setError(getContext().getString(R.string.subject_err));
                } else if (TextUtils.isEmpty(binding.ask.getText().toString())) {
                    // Clears the subject error left by an earlier tap once the subject has been
                    // filled in.
                    binding.subjectTV.setErrorEnabled(false);
                    binding.askTV.setErrorEnabled(true);
                    binding.askTV.setError(getContext().getString(R.string.ask_err));
                } else {
                    binding.askTV.setErrorEnabled(false);
                    contactSeller(binding.subject.getText().toString(), binding.ask.getText().toString(), getActivity().getIntent().getStringExtra("id"));
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the shared progress dialog before sending; both callbacks dismiss it, and only a
     * response with a body shows its message as a toast. A failure shows nothing.
     */
    private void contactSeller(String subject, String ask, String id) {

        Callback
                <ApiResponse>
                callback = new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                LoadingHelper.progressDialogHolder.dismiss();
                if (response.body() != null) {
                    MakeToast.Companion.getInstance().shortToast(getContext(), response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                LoadingHelper.progressDialogHolder.dismiss();
            }
        };

        LoadingHelper.progressDialogHolder.getDialog().show(getContext());
        Api.api.contactSeller(getContext(), id, subject, ask, callback);
    }

    /**
     * Finding the package selects the app's URI scheme with twitterId as screen name; if the
     * lookup throws, the web profile URL is used.
     */
    public static Intent getTwitterIntent(Context context) {

        try {
            context.getPackageManager().getPackageInfo("com.twitter.android", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("twitter://user?screen_name=" + twitterId));

        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://twitter.com/" + twitterId));
        }

    }

    /**
     * Email opens a chooser for a message/rfc822 intent addressed to emailAddress. Call opens the
     * dialer with phoneNumber filled in rather than placing the call, and a failure to start it
     * shows a toast. An unmatched id does nothing.
     */
    private void onSocialIconClick(int id) {
        //open applications using intent
        if (id == R.drawable.ic_facebook_logo) {
            startActivity(getFacebookIntent(getActivity()));
        } else if (id == R.drawable.ic_twitter) {
            startActivity(getTwitterIntent(getActivity()));
        } else if (id == R.drawable.ic_email_black_24dp) {
            ShareCompat.IntentBuilder
                    .from(getActivity())
                    .setType("message/rfc822")
                    .addEmailTo(emailAddress)
                    .setChooserTitle((CharSequence) "Send Mail")
                    .startChooser();
        } else if (id == R.drawable.ic_call_black_24dp) {
            try {
            Intent callIntent = new Intent(Intent.ACTION_DIAL);
            callIntent.setData(Uri.parse("tel:" + phoneNumber));
            startActivity(callIntent);

            } catch (Exception e){
                e.printStackTrace();
                Toast.makeText(getContext(), getString(R.string.something_went_wrog), Toast.LENGTH_LONG).show();
            }
        }
    }

    private LinearLayout.LayoutParams iconLayoutParams;

    /**
     * Appends a 70 by 70 pixel icon to contentLayout with a 20 px left margin, so icons appear in
     * call order. The id is stored as the tag and parsed back through toString, letting the
     * listener work from the clicked view alone.
     */
    void addSocialIcon(int id) {

        ImageView icon = new ImageView(getActivity());
        // The field is replaced on each call, so each icon keeps its own params instance.
        iconLayoutParams = new LinearLayout.LayoutParams(70, 70);
        iconLayoutParams.setMargins(20, 4, 4, 4);
        icon.setLayoutParams(iconLayoutParams);
        icon.setBackgroundResource(id);
        icon.setPadding(10, 5, 10, 5);
        binding.contentLayout.addView(icon);
        icon.setTag(id);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int resourceId = Integer.parseInt(v.getTag().toString());
                onSocialIconClick(resourceId);
            }
        });
    }

    /**
     * Must be called before onViewCreated; a null seller leaves the page unfilled.
     */
    public void setSeller(PagerState seller) {
        this.seller = seller;

    }


    /**
     * Returns true only when a match was found, in which case the static coordinates now hold it.
     * The lookup is synchronous on the calling thread.
     */
    public boolean geocodeAddress(String addressStr) {

        List<Address> addresses;

        try {
            Geocoder geocoder = new Geocoder(getContext());
            // At most one match is requested. With no match, or on an exception, the coordinates
            // keep their previous values and the method returns false.
            addresses = geocoder.getFromLocationName(addressStr, 1);

            if (addresses != null && addresses.size() > 0) {

                latitude = addresses.get(0).getLatitude();
                longitude = addresses.get(0).getLongitude();
            }

        } catch (Exception e) {

            e.printStackTrace();
            return false;
        }
        return addresses != null && addresses.size() > 0;
    }


    /**
     * Stores the id; onViewCreated passes it to ReviewDialogPresenter when non-null.
     */
    public void getSellerId(String sellerId) {
        this.sellerId = sellerId;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to container. The host is cast to BaseActivity, so only a
        // BaseActivity can host this fragment.
        binding = AboutFragmentBinding.inflate(LayoutInflater.from(getActivity()), container, false);
        ((BaseActivity) getActivity()).onFragmentViewCreated();


        descTV = binding.webView;
        Drawable profileDrawable = AppCompatResources.getDrawable(getActivity(),R.drawable.profile_background);
        logoImage = binding.logoImage;
        logoImage.setBackground(profileDrawable);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Relies on onViewCreated having assigned mapView, as do the other forwarding callbacks.
        mapView.onDestroy();

    }

    @Override
    public void onDestroyView() {
        // Removes any fragment with id R.id.map from this fragment manager before the view is torn
        // down.
        android.support.v4.app.Fragment fragment = getFragmentManager().findFragmentById(R.id.map);
        if (fragment != null) {
            getFragmentManager().beginTransaction().remove(fragment).commit();
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {

        this.googleMap = googleMap;
        // Zoom controls and hybrid imagery are set first; without either location permission the
        // method returns, skipping the marker and the traffic, indoor and building settings below.
        googleMap.getUiSettings().setZoomControlsEnabled(true);
        googleMap.setMapType(GoogleMap.MAP_TYPE_HYBRID);
        // Only place the marker when a location permission is granted.
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Re-geocodes the uppercased address; on success adds a marker titled with it and moves
        // the camera there at zoom level 3.
        String stores[] = {seller.getAddress().toUpperCase()};
        // An address the geocoder cannot place gets no marker.
        if (geocodeAddress(stores[0])) {
            MarkerOptions marker = new MarkerOptions().position(new LatLng(latitude, longitude)).title(stores[0]);
            Marker m = googleMap.addMarker(marker);
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            builder.include(m.getPosition());

            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(marker.getPosition(), 3));
        }

        googleMap.setMyLocationEnabled(false);
        googleMap.setTrafficEnabled(true);
        googleMap.setIndoorEnabled(true);
        googleMap.setBuildingsEnabled(true);


        this.googleMap = googleMap;

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();

    }

    @Override
    public void onStop() {
        super.onStop();
        mapView.onStop();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mapView = binding.mapView;
        // The MapView must get onCreate with the saved state before getMapAsync is used below.
        mapView.onCreate(savedInstanceState);
        mapView.onResume();

        try {
            // A failure to initialize maps is logged and the view setup continues.
            MapsInitializer.initialize(getActivity().getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();

        }
        // Permits every operation on this thread, where the geocoder lookups run. The version
        // check skips this on API 8 and below, where StrictMode does not exist.
        if (android.os.Build.VERSION.SDK_INT > 8) {
            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder()
                    .permitAll().build();
            StrictMode.setThreadPolicy(policy);
        }

        // All page content depends on setSeller having been called; with no seller the layout
        // keeps its defaults.
        if (seller != null) {
            binding.setStoreData(seller);
            sellerHelper = new ReviewDialogPresenter(getActivity());
            binding.setSellerData(sellerHelper);


            try {
                String html = seller.getDescription();
                WebView webView = descTV;

                webView.setFocusable(true);
                // The description renders as UTF-8 HTML with no base URL; any exception is logged
                // and the rest of the page still builds.
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (sellerId != null)
                sellerHelper.getSellerId(sellerId);

            // Icons appear only when socialEnabled is non-zero. Each value must be non-empty and
            // longer than one character, and phone and email also need their own enabled flag.
            // Icons are added in the order facebook, call, email, twitter, and each id is copied
            // into the static field its action reads.
            if (seller.getSocialEnabled()!=0) {
                if (!seller.getFacebookId().equalsIgnoreCase("") && seller.getFacebookId().length() > 1) {
                    facebookId = seller.getFacebookId();
                    addSocialIcon(socialIds[0]);
                }
                if (!seller.getPhoneNumber().equalsIgnoreCase("") && seller.getPhoneNumber().length() > 1 && seller.getPhoneEnabled()!=0) {
                    phoneNumber = seller.getPhoneNumber();
                    addSocialIcon(socialIds[3]);
                }
                if (!seller.getEmailAddress().equalsIgnoreCase("") && seller.getEmailAddress().length() > 1 && seller.getEmailEnabled()!=0) {
                    emailAddress = seller.getEmailAddress();
                    addSocialIcon(socialIds[2]);
                }
                if (!seller.getTwitterId().equalsIgnoreCase("") && seller.getTwitterId().length() > 1) {
                    twitterId = seller.getTwitterId();
                    addSocialIcon(socialIds[1]);
                }
            } else {
                Log.d("social", "onViewCreated: Disable Social");
            }

            TextView tx;
            // Null and empty reviews both show a centred no-reviews text, padded by 5 px only in
            // the null case. Otherwise each review adds a row with author, stars and the rating in
            // parentheses: "4" gives four stars and "(4)". A rating that is not an integer throws
            // NumberFormatException.
            if (seller.getReviews() != null) {
                if (seller.getReviews().size() != 0) {

                    for (int i = 0; i < seller.getReviews().size(); i++) {
                        ReviewRatingBinding reviewRatingBinding = ReviewRatingBinding.inflate(LayoutInflater.from(getActivity()));
                        reviewRatingBinding.titleText.setText(seller.getReviews().get(i).getAuthor());
                        reviewRatingBinding.ratingBar.setRating(Integer.parseInt(seller.getReviews().get(i).getRating()));
                        reviewRatingBinding.ratingText.setText("(" + seller.getReviews().get(i).getRating() + ")");

                        Log.d("Revuew","Review ------->" + "("+seller.getReviews().get(i).getRating()+")");
                        binding.headerLayout.addView(reviewRatingBinding.getRoot());
                    }

                } else {
                    tx = new TextView(getActivity());

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tx.setText(getActivity().getResources().getString(R.string.no_review_text));
                    tx.setGravity(Gravity.CENTER);
                    tx.setTextSize(16);
                    tx.setLayoutParams(params);
                    binding.headerLayout.addView(tx);
                }
            } else {
                tx = new TextView(getActivity());
                tx.setText(getActivity().getResources().getString(R.string.no_review_text));
                tx.setTextSize(16);
                tx.setPadding(5, 5, 5, 5);
                tx.setGravity(Gravity.CENTER);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                tx.setLayoutParams(params);
                binding.headerLayout.addView(tx);
            }
            binding.floatingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showContactDialog();
                }
            });

            binding.titleText.setText(seller.getTitle());

            // The map is requested only for a non-empty address. getMapAsync calls onMapReady
            // later; the geocode here fills the static coordinates now, and onMapReady geocodes
            // again before placing the marker.
            if (seller.getAddress()!=null && !seller.getAddress().equalsIgnoreCase("")) {
                mapView.getMapAsync(SellerProfileFragment.this);
                String stores[] = {seller.getAddress().toUpperCase()};
                geocodeAddress(stores[0]);
            }
        }
    }
}
