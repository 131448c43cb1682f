/*
 * Shows a seller's orders as a paged list with a filter dialog, and fetches every page through
 * ApiClient.Companion.fetchOrders with the current page number and four filter strings. onCreate
 * calls loadOrders, which builds the first page, the status choices and a scroll listener. The
 * listener bumps page and calls loadNextPage, which appends items to the adapter. The filter
 * dialog's submit button resets page to 1 and replaces the list with the filtered first page. The
 * pagination fields (page, loadedCount, totalCount, loadingMore) and the filter fields are shared
 * by all of these callbacks, and onStop resets page so onRestart reloads from the start.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.local_shop.android.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import lorvilia.opencart.mobikul.BaseActivity;
import lorvilia.opencart.mobikul.CartBadgeHelper;
import lorvilia.opencart.mobikul.LoginActivity;
import lorvilia.opencart.mobikul.adapter.OrderAdapter;
import lorvilia.opencart.mobikul.data.OrderItem;
import lorvilia.opencart.mobikul.databinding.AbstractMyOrderBinding;
import lorvilia.opencart.mobikul.helper.AppConstants;
import lorvilia.opencart.mobikul.model.sellerorder.OrderListResponse;
import lorvilia.opencart.mobikul.marketplace.databinding.SellerOrderFilterBinding;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

/**
 * Lists the seller's orders one page at a time, with a filter dialog for order id, date, customer
 * and status. All requests go through ApiClient.Companion.fetchOrders with the current page and
 * filter fields.
 */
public class SellerOrderHistory extends BaseActivity implements View.OnClickListener {
    private static final String LOG_TAG = "SellerOrderHistory";
    /**
     * Written only by onActivityResult: the string array returned for request code 1, or four
     * empty strings when the result carries no array.
     */
    public String[] orderFilters = new String[]{"", "", "", ""};
    protected int page = 1;
    Object currentItem = null;
    Object previousItem = null;

    /**
     * Total number of matching orders reported by the server. The scroll listener compares it with
     * loadedCount to decide whether another page exists.
     */
    private int totalCount;
    /**
     * Number of orders currently in the adapter. It is set from the first page and then grown by
     * each appended page, so loadedCount - 1 is the position of the last loaded row.
     */
    private int loadedCount = 0;
    /**
     * Set while a next-page request is in flight, so that further scroll events start no duplicate
     * request.
     */
    private boolean loadingMore = false;
    private AbstractMyOrderBinding binding;
    private OrderAdapter orderAdapter;
    private TextView titleView;
    private ArrayList<OrderItem> orders;
    private ArrayList<String> statusList;
    private Button filterButton;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private Dialog filterDialog;
    /**
     * Last submitted filter values, sent with every fetchOrders call, including scroll paging. An
     * empty string means no filter on that field.
     */
    private String filterOrderId = "";
    private String filterDate = "";
    private String filterCustomer = "";
    private String filterStatus = "";

    /**
     * Restores the last submitted values into a freshly inflated filter form, so reopening the
     * dialog shows what is currently applied.
     */
    private void populateFilterForm(SellerOrderFilterBinding filterBinding) {
        filterBinding.orderIdInput.setText(filterOrderId);
        filterBinding.fromDateInput.setText(filterDate);
        filterBinding.customerInput.setText(filterCustomer);
        // statusList stays null until a response with at least one order has been parsed. Before
        // that, the spinner keeps its default selection.
        if (statusList != null && statusList.size() != 0)
            // no status chosen ("") selects the placeholder
            filterBinding.orderStatusSpinner.setSelection(Math.max(0, statusList.indexOf(filterStatus)));
    }

    /**
     * Wires the controls of one dialog instance. onClick calls it before setContentView, and the
     * submit handler dismisses the filterDialog field.
     */
    private void setupFilterDialog(final SellerOrderFilterBinding filterBinding, final Dialog dialog) {
        final EditText fromDateInput = filterBinding.fromDateInput;
        final Spinner orderStatusSpinner = filterBinding.orderStatusSpinner;
        final EditText orderIdInput = filterBinding.orderIdInput;
        final EditText customerInput = filterBinding.customerInput;

        ArrayAdapter<String> statusAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_dropdown_item, statusList);

        orderStatusSpinner.setAdapter(statusAdapter);
        orderStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                orderStatusSpinner.setTag(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs after the adapter is attached, so that setSelection has items to pick from.
        populateFilterForm(filterBinding);

        filterBinding.resetDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterBinding.fromDateInput.setText("");
            }
        });

        Button resetButton = filterBinding.resetButton;
        Button submitButton = filterBinding.submitButton;

        // Shared by the picker's opener and its listener, so the picker reopens on the last chosen
        // date. At first it shows the current date.
        final Calendar myCalendar = Calendar.getInstance();

        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear,
                                  int dayOfMonth) {
                // monthOfYear is zero-based, like Calendar.MONTH, so it is stored unchanged. The
                // formatter below prints the month as a one-based, two-digit number.
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                String myFormat = "yyyy-MM-dd";
                // Locale.US keeps the digits and separators ASCII whatever the device locale is.
                // The resulting text is sent to the server as filterDate.
                SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                fromDateInput.setText(sdf.format(myCalendar.getTime()));
            }
        };
        fromDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(SellerOrderHistory.this, R.style.AlertDialogTheme,
                        date, myCalendar
                        .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        // Clears both the visible form and the stored filter fields, but sends no request. The
        // current list stays until a filter is submitted.
        resetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                orderIdInput.setText("");
                fromDateInput.setText("");
                customerInput.setText("");
                orderStatusSpinner.setSelection(0);
                filterOrderId = "";
                filterDate = "";
                filterCustomer = "";
                // An empty status makes populateFilterForm select the placeholder at index 0 the
                // next time the dialog opens.
                filterStatus = "";
            }
        });

        // Handles the response to a filtered request by rebuilding the list from that response
        // alone. It also updates the shared pagination fields and clears loadingMore, so a scroll
        // listener added earlier by loadOrders pages through the filtered results using the new
        // filter fields.
        final Callback<OrderListResponse> ordersCallback = new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                orders = new ArrayList<>();
                LoadingHelper.dismissProgress();
                if (orders.size() != 0) orders.clear();
                loadingMore = false;
                if (response.body().getData().getOrders().size() != 0) {
                    // Total count and first-page size start the paging state over for the filtered
                    // result set.
                    totalCount = response.body().getData().getTotalCount();
                    loadedCount = response.body().getData().getOrders().size();
                    binding.filterButton.setVisibility(View.VISIBLE);
                    binding.errorText.setVisibility(View.GONE);
                    binding.orderList.setVisibility(View.VISIBLE);
                    // The status choices are rebuilt from each response, so the spinner always
                    // offers the statuses the server last returned.
                    statusList = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().getOrders().size(); i++) {
                        orders.add(new OrderItem(
                                response.body().getData().getOrders().get(i).getOrderId(),
                                response.body().getData().getOrders().get(i).getCustomerName(),
                                response.body().getData().getOrders().get(i).getStatus(),
                                response.body().getData().getOrders().get(i).getDate(),
                                response.body().getData().getOrders().get(i).getTotal(),
                                response.body().getData().getOrders().get(i).getItemCount()));
                    }
                    // Placeholder at index 0. The submit handler turns it back into an empty
                    // filterStatus, and populateFilterForm falls back to it for unknown statuses.
                    statusList.add("-SELECT Status-");
                    for (int i = 0; i < response.body().getData().getStatuses().size(); i++) {
                        statusList.add(response.body().getData().getStatuses().get(i).getName());
                    }
                    // A new adapter replaces the old one, which discards rows appended by earlier
                    // pages.
                    orderAdapter = new OrderAdapter(SellerOrderHistory.this, orders);
                    recyclerView = binding.orderList;
                    recyclerView.setAdapter(orderAdapter);
                    recyclerView.setLayoutManager(new LinearLayoutManager(SellerOrderHistory.this, LinearLayoutManager.VERTICAL, false));
                } else {
                    // When no orders match, the filter button stays visible so the filter can be
                    // changed or reset.
                    binding.filterButton.setVisibility(View.VISIBLE);
                    binding.errorText.setVisibility(View.VISIBLE);
                    binding.orderList.setVisibility(View.GONE);
                }
                progressBar = binding.orderProgress;
                progressBar.setVisibility(View.GONE);
                binding.orderContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
            }
        };

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                filterDialog.dismiss();
                // The case-insensitive match on the placeholder text maps "no status chosen" to an
                // empty filter. Any other entry is sent by its display name.
                filterStatus = !orderStatusSpinner.getSelectedItem().toString().equalsIgnoreCase("-SELECT Status-") ? orderStatusSpinner.getSelectedItem().toString() : "";
                filterOrderId = orderIdInput.getText().toString();
                filterDate = fromDateInput.getText().toString();
                filterCustomer = customerInput.getText().toString();

                // The progress indicator shown here is dismissed at the start of
                // ordersCallback.onResponse.
                final LoadingHelper loadingHelper = new LoadingHelper();
                loadingHelper.showProgress(SellerOrderHistory.this);
                // a new filter starts again at its first page
                page = 1;

                // The page number is sent as a string, so page 1 goes out as "1".
                ApiClient.Companion.fetchOrders(SellerOrderHistory.this, String.valueOf(page), filterOrderId, filterDate, filterCustomer, filterStatus,
                        new ApiCallback(ordersCallback, SellerOrderHistory.this));
            }
        });
    }


    /**
     * Shows the progress bar and hides the content before fetching again with the current page and
     * filter fields. onRestart and a result code of 222 both use it.
     */
    private void reloadOrders() {
        binding.orderProgress.setVisibility(View.VISIBLE);
        binding.orderContainer.setVisibility(View.GONE);
        loadOrders();
    }

    /**
     * Loads the first page of orders and populates the adapter.
     * Further pages are loaded on scroll.
     */
    private void loadOrders() {
        // Handles the initial or reloaded page. It replaces orders, statusList and the adapter,
        // and attaches the scroll listener that drives loadNextPage.
        Callback<OrderListResponse> ordersCallback = new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                orders = new ArrayList<>();
                LoadingHelper.dismissProgress();
                if (orders.size() != 0) orders.clear();

                // The list and views are updated only when getStatus() is not 1. Otherwise only
                // the loading dialog is dismissed, and the views keep their current visibility.
                if (response.body().getStatus() != 1) {
                    if (response.body().getData().getOrders().size() != 0) {
                        binding.filterButton.setVisibility(View.VISIBLE);
                        binding.errorText.setVisibility(View.GONE);
                        binding.orderList.setVisibility(View.VISIBLE);
                        statusList = new ArrayList<>();
                        for (int i = 0; i < response.body().getData().getOrders().size(); i++) {
                            orders.add(new OrderItem(
                                    response.body().getData().getOrders().get(i).getOrderId(),
                                    response.body().getData().getOrders().get(i).getCustomerName(),
                                    response.body().getData().getOrders().get(i).getStatus(),
                                    response.body().getData().getOrders().get(i).getDate(),
                                    response.body().getData().getOrders().get(i).getTotal(),
                                    response.body().getData().getOrders().get(i).getItemCount()));
                        }

                        // Store pagination info
                        totalCount = response.body().getData().getTotalCount();
                        // This is the size of the one page just received, which becomes the
                        // starting point for loadedCount += in loadNextPage.
                        loadedCount = response.body().getData().getOrders().size();

                        statusList.add("-SELECT Status-");
                        for (int i = 0; i < response.body().getData().getStatuses().size(); i++) {
                            statusList.add(response.body().getData().getStatuses().get(i).getName());
                        }
                        orderAdapter = new OrderAdapter(SellerOrderHistory.this, orders);
                        recyclerView = binding.orderList;
                        recyclerView.setAdapter(orderAdapter);
                        recyclerView.setLayoutManager(new LinearLayoutManager(SellerOrderHistory.this, LinearLayoutManager.VERTICAL, false));

                        // Add scroll listener for pagination
                        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                                int lastVisible = layoutManager.findLastVisibleItemPosition();

                                // A new page is requested only when the last loaded row is on
                                // screen, more orders remain and no request is in flight. For
                                // example, with totalCount 25 and pages of 10, row 9 triggers page
                                // 2 and row 19 triggers page 3. After that loadedCount is 25 and
                                // no further request is made.
                                if (lastVisible == loadedCount - 1 && loadedCount < totalCount && !loadingMore) {
                                    // The flag is set before the request, so scroll events that
                                    // arrive while waiting fail the !loadingMore test.
                                    loadingMore = true;
                                    page++;
                                    loadNextPage();
                                }
                            }
                        });
                    } else {
                        // With no orders at all, the filter button is hidden and only the error
                        // text is shown.
                        binding.filterButton.setVisibility(View.GONE);
                        binding.errorText.setVisibility(View.VISIBLE);
                        binding.orderList.setVisibility(View.GONE);
                    }
                    progressBar = binding.orderProgress;
                    progressBar.setVisibility(View.GONE);
                    binding.orderContainer.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
            }
        };

        ApiClient.Companion.fetchOrders(SellerOrderHistory.this, String.valueOf(page), filterOrderId, filterDate, filterCustomer, filterStatus,
                new ApiCallback(ordersCallback, SellerOrderHistory.this));
    }

    /**
     * Load next page of orders when scrolling.
     */
    private void loadNextPage() {
        // Appends one more page to the existing adapter rather than replacing it. It relies on
        // orderAdapter having been created by an earlier successful load.
        Callback<OrderListResponse> ordersCallback = new Callback<OrderListResponse>() {
            @Override
            public void onResponse(Call<OrderListResponse> call, Response<OrderListResponse> response) {
                LoadingHelper.dismissProgress();

                // loadingMore is cleared only inside this branch. An empty page therefore leaves
                // it set, and the scroll listener requests no further pages.
                if (response.body().getData().getOrders().size() != 0) {
                    // Grows the running count, so the next trigger row moves to the new last item.
                    // For example, 10 + 10 gives 20, and the listener then waits for row 19.
                    loadedCount += response.body().getData().getOrders().size();

                    ArrayList<OrderItem> newOrders = new ArrayList<>();
                    for (int i = 0; i < response.body().getData().getOrders().size(); i++) {
                        newOrders.add(new OrderItem(
                                response.body().getData().getOrders().get(i).getOrderId(),
                                response.body().getData().getOrders().get(i).getCustomerName(),
                                response.body().getData().getOrders().get(i).getStatus(),
                                response.body().getData().getOrders().get(i).getDate(),
                                response.body().getData().getOrders().get(i).getTotal(),
                                response.body().getData().getOrders().get(i).getItemCount()));
                    }

                    loadingMore = false;
                    orderAdapter.addOrders(newOrders);
                }
            }

            @Override
            public void onFailure(Call<OrderListResponse> call, Throwable t) {
                LoadingHelper.dismissProgress();
            }
        };

        // The progress dialog is shown before the request and dismissed in both onResponse and
        // onFailure.
        new LoadingHelper().showProgress(SellerOrderHistory.this);
        ApiClient.Companion.fetchOrders(SellerOrderHistory.this, String.valueOf(page), filterOrderId, filterDate, filterCustomer, filterStatus,
                new ApiCallback(ordersCallback, SellerOrderHistory.this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK stores the returned "orderFilterArray". Any other extras,
        // or none, reset orderFilters to four empty strings.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                Log.d("data", "" + data);
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("orderFilterArray")) {
                    orderFilters = data.getExtras().getStringArray("orderFilterArray");
                } else {
                    orderFilters = new String[]{"", "", "", ""};
                }
            }
        }
        // Result code 222 reloads the list whatever the request code was, using the current page
        // and filter fields.
        if (resultCode == 222) {
            reloadOrders();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == binding.filterButton.getId()) {
            // Each tap inflates a new form and dialog. The filter fields outlive the dialog, so
            // populateFilterForm can restore them.
            SellerOrderFilterBinding filterBinding = SellerOrderFilterBinding.inflate(LayoutInflater.from(this));
            filterDialog = new Dialog(this);
            setupFilterDialog(filterBinding, filterDialog);
            // Android requires window features to be requested before content is set, so this call
            // comes before setContentView.
            filterDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Opens the dialog with the keyboard shown and lets the window resize around it.
            filterDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            filterDialog.setContentView(filterBinding.getRoot());
            filterDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initializeBaseActivity();
        // Returning here leaves binding null, which onRestart checks before reloading.
        if (!isNetworkAvailable()) {
            showNoNetworkMessage(this);
            return;
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_myorder);
        setToolbar((Toolbar) binding.toolbarView.findViewById(R.id.toolbar));
        titleView = (TextView) binding.toolbarView.findViewById(R.id.title);
        titleView.setText(getString(R.string.seller_order));
        setSupportActionBar(getToolbar());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        filterButton = binding.filterButton;
        filterButton.setOnClickListener(this);
        binding.orderContainer.setVisibility(View.GONE);

        SharedPreferences preferences = getSharedPreferences(AppConstants.Companion.getPreferenceName(), 0);
        setPreferences(preferences);
        // getUserPreferences reads the preferences passed to setPreferences just above, so this
        // order matters.
        Boolean isLoggedIn = getUserPreferences().getBoolean("isLoggedIn", false);

        binding.orderHeading.setVisibility(View.GONE);

        // LoginActivity is started when the user is not logged in, but loadOrders below still
        // runs.
        if (!isLoggedIn) {
            startActivity(new Intent(this, LoginActivity.class));
        }
        loadOrders();
    }

    @Override
    protected void onResume() {
        // The cart menu item may not exist yet. The badge shows the "cartItems" preference, which
        // defaults to "0".
        if (getCartMenuItem() != null) {
            SharedPreferences preferences = getSharedPreferences(AppConstants.Companion.getPreferenceName(), 0);
            CartBadgeHelper.setBadgeCount(this, (LayerDrawable) getCartMenuItem().getIcon(), preferences.getString("cartItems", "0"));
        }
        super.onResume();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // binding is null when onCreate returned early for lack of network, and then no reload is
        // attempted.
        if (binding != null) {
            reloadOrders();
        }
    }

    @Override
    protected void onStop() {
        // Resetting page here means the reload in onRestart fetches the first page rather than the
        // last page reached by scrolling.
        page = 1;
        super.onStop();
    }
}
