/*
 * Shows a seller's dashboard as three summary cards (orders, sales, customers) and a horizontal
 * bar chart with a seller-order series and a customer series, plus a spinner for choosing a new
 * range. setDependencies must supply the context and data before onCreateView, which calls
 * setupChart. setupChart adds the cards, wires the spinner and its callback, then builds the
 * labels (setting lastIndex) before the data sets that read it. Picking a range fetches new data,
 * and the callback stores it and detaches and reattaches the first tab's fragment so its view is
 * rebuilt. The context is static, so every instance shares it.
 */
package lorvilia.opencart.mobikul.marketplace;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.local_shop.android.R;

import java.util.ArrayList;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import lorvilia.opencart.mobikul.helper.HtmlHelper;
import lorvilia.opencart.mobikul.m.al.CustomerSummary;
import lorvilia.opencart.mobikul.model.dashboard.DashboardData;
import lorvilia.opencart.mobikul.m.al.SalesSummary;
import lorvilia.opencart.mobikul.m.al.SummaryItem;
import lorvilia.opencart.mobikul.marketplace.databinding.ChartFragmentBinding;
import lorvilia.opencart.mobikul.networkManager.ApiCallback;
import lorvilia.opencart.mobikul.networkManager.ApiClient;
import lorvilia.opencart.mobikul.utils.LoadingHelper;

/**
 * Also serves as the chart's value formatter, through a separate instance made in setupChart.
 */
public class DashboardFragment extends Fragment implements ValueFormatter {
    private HorizontalBarChart barChart;
    public static JSONObject summaryJson;
    public static boolean isLoaded = false;
    /**
     * Static and shared by all instances; the last setDependencies call on any instance decides
     * it.
     */
    private static Context context;
    static int pendingCount;
    private SellerDashboard.TabPagerAdapter tabHolder;
    private DashboardData dashboardData;
    private int screenWidth;
    private String[] rangeLabels;
    private Spinner rangeSpinner;
    /**
     * Index of the last chart label, set by buildLabels; -1 when there are no labels.
     */
    private int lastIndex;
    private ChartFragmentBinding binding;
    private Callback<DashboardData> dataCallback;

    /**
     * Adds one card per summary to yourIncomeLayout; the loop index picks the summary, icon and
     * both colours, so the three arrays must stay in that order.
     */
    private void addTotalViews(View v) {
        LinearLayout yourIncomeLayout = binding.yourIncomeLayout;
        String[] totalViewHead = {"order", "sale","customer"};
        int[] icons = {R.drawable.icon_orders, R.drawable.icon_sales, R.drawable.icon_buyers};
        int[] bck = {0xFF2471A3, 0xFF42A145, 0xFF15BBAF};
        int[] bckIcon = {0xFF1F618D, 0xFF419847, 0xFF22AFA6};
        SummaryItem orderSummary = dashboardData.getSummary().getOrders();
        SalesSummary salesSummary = dashboardData.getSummary().getSales();
        CustomerSummary customerSummary = dashboardData.getSummary().getCustomers();
        for (int i = 0; i < 3; i++) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View card = inflater.inflate(R.layout.dashboard_all_total_layout, null);
            yourIncomeLayout.addView(card);
            switch (i){
                case 0:
                    ((TextView) card.findViewById(R.id.totalHeading)).setText(orderSummary.getTitle().replace(' ', '\n'));
                    ((TextView) card.findViewById(R.id.totalHeadingValue)).setText(orderSummary.getPercentage() + "%");
                    ((TextView) card.findViewById(R.id.totalValue)).setText(String.valueOf(orderSummary.getTotal()));
                    break;

                case 1:
                    ((TextView) card.findViewById(R.id.totalHeading)).setText(salesSummary.getTitle().replace(' ', '\n'));
                    ((TextView) card.findViewById(R.id.totalHeadingValue)).setText(salesSummary.getPercentage() + "%");
                    ((TextView) card.findViewById(R.id.totalValue)).setText(String.valueOf(salesSummary.getTotal()));
                    break;

                case 2:
                    ((TextView) card.findViewById(R.id.totalHeading)).setText(customerSummary.getTitle().replace(' ', '\n'));
                    ((TextView) card.findViewById(R.id.totalHeadingValue)).setText(customerSummary.getPercentage() + "%");
                    ((TextView) card.findViewById(R.id.totalValue)).setText(String.valueOf(customerSummary.getTotal()));
                    break;
            }

            card.findViewById(R.id.icon).setBackgroundResource(icons[i]);

            Display display = getActivity().getWindowManager().getDefaultDisplay();
            int width = HtmlHelper.getScreenWidth();
            // Each card is a third of the screen width less 10 px, so three fit on one row; a 1080
            // px screen gives 1080 / 3 - 10 = 350 px.
            card.setLayoutParams(new LinearLayout.LayoutParams(((width / 3) - (10)), ViewGroup.LayoutParams.WRAP_CONTENT));

            card.findViewById(R.id.heading).setBackgroundColor(bck[i]);
            card.findViewById(R.id.iconPart).setBackgroundColor(bckIcon[i]);
            card.findViewById(R.id.viewMore).setBackgroundColor(bck[i]);
            // Every card's "view more" opens the seller order history, whichever summary it shows.
            card.findViewById(R.id.viewMore).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SellerOrderHistory.class);
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Builds the cards and spinner, then the chart; the barChart field is only assigned when
     * dashboardData is not null.
     */
    private void setupChart(DashboardData dashboardData) {

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Stored for setupRangeSpinner, which breaks label text onto several lines below 1200 px.
        screenWidth = size.x;
        if (dashboardData != null) {
            barChart = binding.chart;
            addTotalViews(binding.getRoot());
        }
        setupRangeSpinner(binding.getRoot());
        // Java evaluates arguments left to right, so buildLabels sets lastIndex before
        // buildDataSets uses it.
        BarData data = new BarData(buildLabels(), buildDataSets());

        data.setDrawValues(true);
        // A fresh instance is used only for its getFormattedValue, which rounds each bar value to
        // a whole number.
        data.setValueFormatter(new DashboardFragment());

        // More than 13 labels (lastIndex above 12) widens the space between bar groups.
        if (lastIndex > 12) {
            data.setGroupSpace(3f);
        }
        barChart.setData(data);
        barChart.setPinchZoom(true);
        barChart.setDoubleTapToZoomEnabled(true);
        // With touch turned off, the pinch and double-tap zoom settings above have no gesture to
        // act on.
        barChart.setTouchEnabled(false);
        barChart.setClickable(false);
        barChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        barChart.setDrawGridBackground(false);
        barChart.setDrawBorders(false);
        barChart.setDescription(getResources().getString(R.string.analysis));

        barChart.invalidate();


    }

    /**
     * Each entry's x index is lastIndex - i; with 7 labels (lastIndex 6), value 6 goes to x 0 and
     * value 0 to x 6, matching the reversed labels.
     */
    private ArrayList<BarDataSet> buildDataSets() {

        ArrayList<BarEntry> valSell = new ArrayList<BarEntry>();
        ArrayList<BarEntry> valCust = new ArrayList<BarEntry>();

        // Walks from the last value to the first, as the labels go, so each bar sits at its label.
        for (int i = dashboardData.getChart().getSellerOrderGraph().getValues().size() - 1; i >= 0; i--) {

            // Element 1 of each value pair is parsed as a float; a non-numeric value throws, and
            // onCreateView catches it, so no chart is drawn.
            valSell.add(new BarEntry(Float.parseFloat(String.valueOf(dashboardData.getChart().getSellerOrderGraph().getValues().get(i).get(1))), lastIndex - i));
        }

        for (int i = dashboardData.getChart().getCustomerGraph().getValues().size() - 1; i >= 0; i--) {

            valCust.add(new BarEntry(Float.parseFloat(String.valueOf(dashboardData.getChart().getCustomerGraph().getValues().get(i).get(1))), lastIndex - i));
        }

        BarDataSet sellerOrder = new BarDataSet(valSell, getResources().getString(R.string.seller_order_graph));
        sellerOrder.setColor(Color.rgb(255, 224, 177));

        BarDataSet customers = new BarDataSet(valCust, getResources().getString(R.string.customer_graph));
        customers.setColor(Color.rgb(245, 124, 31));


        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(sellerOrder);
        dataSets.add(customers);
        return dataSets;
    }

    /**
     * Creates the reload callback before the try block, so it exists even when the label or range
     * data throws.
     */
    private void setupRangeSpinner(View v) {
        dataCallback = new Callback<DashboardData>() {
            @Override
            public void onResponse(Call<DashboardData> call, Response<DashboardData> response) {
                if (LoadingHelper.Companion.getDialog() != null)
                    LoadingHelper.Companion.getDialog().dismiss();
                // The dialog is dismissed before the activity check, so it closes even when the
                // fragment is no longer attached.
                dashboardData = response.body();
                if (getActivity() == null) return;
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                // Detaching and reattaching the fragment the adapter returns for position 0 makes
                // it run onCreateView again, which redraws it from its own dashboardData.
                if (tabHolder != null) {
                    DashboardFragment oldDashboardFragment = (DashboardFragment) tabHolder.getItem(0);
                    transaction.detach(oldDashboardFragment);
                    transaction.attach(oldDashboardFragment);
                    transaction.commit();
                    tabHolder.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<DashboardData> call, Throwable t) {
                t.printStackTrace();
            }
        };
        try {
            String[] chartLabels = new String[dashboardData.getChart().getLabels().size()];
            for (int i = 0; i < dashboardData.getChart().getLabels().size(); i++) {
                String val = (String) dashboardData.getChart().getLabels().get(i).get(1);
                // For week and year ranges on screens narrower than 1200 px, each character is
                // followed by a line break, so "Mon" becomes "M\no\nn\n".
                if ((dashboardData.getChart().getRange().equalsIgnoreCase("week") || dashboardData.getChart().getRange().equalsIgnoreCase("year")) && screenWidth < 1200) {
                    val = val.replaceAll("(.{1})", "$1\n");
                }
                Log.d("kk", "drawChart: ---" + val);
                chartLabels[i] = val;
            }
            rangeLabels = new String[]{dashboardData.getRanges().getFirstRange(), dashboardData.getRanges().getSecondRange(), dashboardData.getRanges().getThirdRange(), dashboardData.getRanges().getFourthRange()};
            rangeSpinner = (Spinner) v.findViewById(R.id.chartSpinner);
            ArrayAdapter<String> rangeAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, rangeLabels);
            rangeSpinner.setAdapter(rangeAdapter);
            int rangePosition = 0;
            int[] previousPosition = new int[1];
            previousPosition[0] = 0;
            // Picks the spinner entry matching the current range, ignoring case; with no match the
            // first entry stays selected.
            for (int j = 0; j < rangeLabels.length; j++) {
                if (rangeLabels[j].equalsIgnoreCase(dashboardData.getChart().getRange())) {
                    rangePosition = j;
                    break;
                }
            }
            // The selection is set before the listener is attached.
            rangeSpinner.setSelection(rangePosition, false);
            rangeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    (new LoadingHelper()).showProgress(getActivity());
                    JSONObject params = new JSONObject();
                    try {
                        params.put("range", rangeLabels[position].toLowerCase());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Sends the chosen range in lower case; the reply comes back through
                    // dataCallback.
                    ApiClient.Companion.getSellerDashboard(getActivity(), rangeLabels[position].toLowerCase(), new ApiCallback<>(dataCallback, getActivity()));
                    Log.d("data yes", "" + rangeLabels[position]);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Returns element 1 of each label in reverse order, from last to first, and records lastIndex
     * for buildDataSets.
     */
    private ArrayList<String> buildLabels() {
        ArrayList labels = new ArrayList();
        lastIndex = dashboardData.getChart().getLabels().size() - 1;
        for (int i = lastIndex; i >= 0; i--) {
            // Both branches add the same label text; only the "today" branch casts it to String
            // first.
            if (dashboardData.getChart().getRange().compareToIgnoreCase("today") == 0) {
                labels.add("" + (String) dashboardData.getChart().getLabels().get(i).get(1));
            } else
            labels.add(dashboardData.getChart().getLabels().get(i).get(1));
        }
        return labels;
    }


    @Override
    public String getFormattedValue(float v, Entry entry, int i, ViewPortHandler viewPortHandler) {
        // Rounds to the nearest whole number, so 12.5 shows as "13" and 12.4 as "12".
        return "" + Math.round(v);
    }

    /**
     * Must be called before the view is created; without data, onCreateView skips the chart.
     */
    public void setDependencies(Context mContext, DashboardData dashData) {
        context = mContext;
        dashboardData = dashData;
    }

    public void setTabHolder(SellerDashboard.TabPagerAdapter tabHolder) {
        this.tabHolder = tabHolder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ChartFragmentBinding.inflate(inflater, container, false);
        View v = binding.getRoot();
        if (dashboardData != null) {
            try {
                // Any exception while building is printed, so the inflated view is still returned,
                // without a chart.
                setupChart(dashboardData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return v;
    }
}
