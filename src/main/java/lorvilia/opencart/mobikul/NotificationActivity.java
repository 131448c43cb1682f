/*
 * Fetches the notifications once and builds one inflated row per notification in
 * notificationContainer. show reads the unread id set from shared preferences and marks rows whose
 * id is in it as new. It then removes each shown id and writes the smaller set back, so the same
 * notification is not new on the next visit. Failures and empty results show emptyText instead.
 */
package lorvilia.opencart.mobikul;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.bumptech.glide.Glide;

import java.util.HashSet;
import java.util.Set;

import lorvilia.opencart.mobikul.databinding.NotificationBaseBinding;
import lorvilia.opencart.mobikul.databinding.NotificationBinding;
import lorvilia.opencart.mobikul.model.account.NotificationResponse;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The customer's notifications (NotificationBinding, one NotificationItemBinding each). Those in
 * the unread set that MainActivity counts for its badge show as new, and are read once shown.
 */
public class NotificationActivity extends BaseActivity {

    /** The preferences file and key of the unread notification ids (MainActivity's badge). */
    public static final String UNREAD_PREFS = "com.lorvilia.mobikul.notification";
    public static final String UNREAD_KEY = "unreadNotifications";

    NotificationBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        binding = NotificationBinding.inflate(getLayoutInflater(), null, false);
        setContentView(binding.getRoot());
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setTitle(R.string.acc_notifications);
        binding.mainProgressBar.setVisibility(View.VISIBLE);
        ApiClient.Companion.getNotifications(this, new ApiCallback<>(new Callback<NotificationResponse>() {
            @Override
            public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                binding.mainProgressBar.setVisibility(View.GONE);
                NotificationResponse body = response.body();
                // A missing or empty list shows emptyText; only an error answer replaces that text
                // with the server's message.
                if (body == null || body.error == 1 || body.notifications == null || body.notifications.isEmpty()) {
                    if (body != null && body.error == 1) {
                        binding.emptyText.setText(body.message);
                    }
                    binding.emptyText.setVisibility(View.VISIBLE);
                    return;
                }
                show(body);
            }

            @Override
            public void onFailure(Call<NotificationResponse> call, Throwable t) {
                binding.mainProgressBar.setVisibility(View.GONE);
                binding.emptyText.setText(R.string.acc_network_error);
                binding.emptyText.setVisibility(View.VISIBLE);
            }
        }, this));
    }

    private void show(NotificationResponse body) {
        SharedPreferences prefs = getSharedPreferences(UNREAD_PREFS, Context.MODE_PRIVATE);
        // The set returned by getStringSet must not be changed, so a copy is edited and stored
        // again.
        Set<String> unread = new HashSet<>(prefs.getStringSet(UNREAD_KEY, new HashSet<>()));
        // Rows are rebuilt from scratch each time show runs.
        binding.notificationContainer.removeAllViews();
        for (NotificationResponse.Notification n : body.notifications) {
            NotificationBaseBinding item = NotificationBaseBinding.inflate(getLayoutInflater());
            item.notificationTitle.setText(n.title);
            item.shortDescription.setText(n.content);
            item.newNotificationTitle.setText(R.string.acc_new);
            // Membership is checked before the id is removed below, so a notification that was
            // unread before this visit is labelled new now.
            item.newNotificationTitle.setVisibility(unread.contains(n.id) ? View.VISIBLE : View.GONE);
            // Rows without an image keep the image view as the layout inflates it.
            if (n.image != null && !n.image.isEmpty()) {
                Glide.with(this).load(n.image).into(item.notificationImage);
            }
            binding.notificationContainer.addView(item.getRoot());
            // Ids that are not in this response stay in the set untouched.
            unread.remove(n.id);
        }
        // apply writes the set in the background.
        prefs.edit().putStringSet(UNREAD_KEY, unread).apply();
    }
}
