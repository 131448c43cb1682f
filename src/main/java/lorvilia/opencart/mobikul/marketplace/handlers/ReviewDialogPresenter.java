/*
 * Runs the seller review dialog. showReviewDialog checks login, shows the review form, and
 * connects three rating bars that write into the shared ratings array. The submit button calls
 * validateReviewForm, which checks the name, the comment and its minimum length, then calls
 * submitReview. submitReview posts to addSellerReview only if a seller id was stored through
 * getSellerId beforehand. Without that call, submitting does nothing and the dialog stays open.
 * Users who are not logged in get an alert instead of the form.
 */
package lorvilia.opencart.mobikul.marketplace.handlers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.local_shop.android.R;

import lorvilia.opencart.mobikul.helper.HtmlHelper;
import lorvilia.opencart.mobikul.model.sellerprofile.PagerState;
import lorvilia.opencart.mobikul.model.wishlist.ReviewResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.AppPreferences;
import lorvilia.opencart.mobikul.utils.LoadingHelper;
import lorvilia.opencart.mobikul.utils.MakeToast;

public class ReviewDialogPresenter {
    private Context context;
    /**
     * Index 0 holds the price rating, 1 the value rating and 2 the quantity rating, as strings
     * such as "4.0". A slot stays null until its bar is changed, and the values carry over to
     * later dialogs opened by this presenter.
     */
    private String[] ratings = new String[3];
    /**
     * Kept in a field so the cancel and submit listeners reach the dialog that was shown most
     * recently.
     */
    private Dialog dialog;
    /**
     * Stored by getSellerId; while it is null, submitReview sends nothing.
     */
    private String sellerId;

    public ReviewDialogPresenter(Context context) {
        this.context = context;
    }

    private Callback<ReviewResponse> submitCallback;

    private void submitReview(Dialog customDialog, String name, String comment, String[] ratings) {
        // Rebuilt on each submit; the loader shown before the request is hidden on either outcome.
        submitCallback = new Callback<ReviewResponse>() {
            @Override
            public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                LoadingHelper.Companion.getLoader().hide();
                // Only the message is null-checked; the body itself is assumed present.
                if (response.body().getMessage() != null)
                    new MakeToast().shortToast(context, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<ReviewResponse> call, Throwable t) {
                // On failure the loader is hidden and nothing is shown to the user.
                LoadingHelper.Companion.getLoader().hide();
            }
        };
        if (sellerId != null) {
            new LoadingHelper().showDialog(context);
            ApiClient.Companion.addSellerReview(context, sellerId, name, comment, ratings[0], ratings[1], ratings[2], new ApiCallback<ReviewResponse>(submitCallback, context));
            // The dialog closes as soon as the request is queued, before any response, so a failed
            // submit does not reopen the form.
            customDialog.dismiss();
        }
    }

    public void validateReviewForm(Dialog customDialog) {
        EditText user_name = customDialog.findViewById(R.id.user_name);
        String userName = user_name.getText().toString().trim();
        EditText comment = customDialog.findViewById(R.id.cmt);
        String comments = comment.getText().toString().trim();
        // Checks run in order: empty name, then empty comment, then comment length. Only the first
        // failure gets an error and the focus.
        boolean isOK = false;
        // matches("") is true only for an empty string; because of trim, a name of only spaces
        // counts as empty.
        if (userName.matches("")) {
            user_name.requestFocus();
            user_name.setError(context.getString(R.string.name) + " " + context.getResources().getString(R.string.is_require_text));
        } else if (comments.matches("")) {
            comment.requestFocus();
            comment.setError(context.getString(R.string.comment) + " " + context.getResources().getString(R.string.is_require_text));
        } else if (comments.length() >= 25) {
            isOK = true;
        } else {
            comment.requestFocus();
            comment.setError(context.getResources().getString(R.string.review_text_must_be_between_25_and_1000_characters_));
        }
        if (isOK) {
            submitReview(customDialog, userName, comments, ratings);
        }
    }

    public void showReviewDialog(View view, PagerState sellerData) {
        // Not logged in: the else branch shows a plain alert, and no review form opens.
        if (AppPreferences.Companion.isLoggedIn(context, ""))        //check if logged in
        {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // The keyboard is forced visible and the window resizes, so the input fields stay
            // above it.
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            dialog.setContentView(R.layout.custom_review_dialog_mp);
            dialog.show();
            // Appends a bold colored asterisk to the heading text already in the layout, marking
            // the field as required, and renders it through HtmlHelper.fromHtml.
            String nameHeading = "<B>" + ((TextView) dialog.findViewById(R.id.nameHeading)).getText().toString() + "<B><font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.nameHeading)).setText(HtmlHelper.fromHtml(nameHeading));

            String cmtHeading = "<B>" + ((TextView) dialog.findViewById(R.id.cmtHeading)).getText().toString() + "<B><font color=#FF2107>*</font>";
            ((TextView) dialog.findViewById(R.id.cmtHeading)).setText(HtmlHelper.fromHtml(cmtHeading));

            RatingBar rbPriceReview = dialog.findViewById(R.id.feedprice);
            // A step size of 1 keeps ratings to whole stars, so 4 stars is stored as "4.0" by the
            // float-to-string concatenation.
            rbPriceReview.setStepSize(1.0f);
            rbPriceReview.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratings[0] = rating + "";
                }
            });

            RatingBar rbValueReview = dialog.findViewById(R.id.feedvalue);
            rbValueReview.setStepSize(1.0f);
            rbValueReview.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratings[1] = rating + "";
                }
            });

            RatingBar rbqualityReview = dialog.findViewById(R.id.feedquantity);
            rbqualityReview.setStepSize(1.0f);
            rbqualityReview.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    ratings[2] = rating + "";
                }
            });

            TextView cancel = dialog.findViewById(R.id.btn_cancel);
            dialog.setTitle(null);
            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            TextView submit = dialog.findViewById(R.id.btn_apply);
            submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On a validation failure the dialog stays open with the error shown on the
                    // field.
                    validateReviewForm(dialog);
                }
            });
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setNegativeButton(context.getResources().getString(android.R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });
            builder.setMessage(context.getResources().getString(R.string.you_are_not_logged_in_please_login_to_continue)).show();
        }
    }

    /**
     * Stores the id for later submits rather than returning it; it must be called before the user
     * presses submit.
     */
    public void getSellerId(String sellerId) {
        this.sellerId = sellerId;
    }
}
