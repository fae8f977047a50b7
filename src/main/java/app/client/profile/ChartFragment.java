/*
 * Shows the investor's home. A header with the allocation pie, its legend and the quick-access
 * cards is inflated above the drawer layout's scrolling content, and the screen also has six tiles
 * and a horizontal popular-funds list. onAttach caches the host activity and the session,
 * onCreateView builds the views and wires the tiles, and onViewCreated sets up the popular list
 * and calls loadData, which sends four GET requests. Each answer goes to its own listener. The
 * allocation answer ends in onAppDataLoaded, which refills the allocation list that both the pie
 * and the legend adapter read.
 */
package app.client.profile;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;

import app.clientlist.CardAdapter;
import app.clientlist.CardItem;
import app.clientlist.OnSchemeActionListener;
import app.clientlist.PopularFundsAdapter;
import app.databinding.DrawerLayoutBinding;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.factsheet.FactSheetActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The investor's allocation home: the portfolio split by category as a pie with its legend
 * (CategoryColorAdapter), the quick-access cards (MenuItemClickDispatcher), the popular funds and
 * the NAV date, the allocation put first in the scrolling column of the home's drawer layout (DrawerLayoutBinding).
 */
public class ChartFragment extends BaseFragment implements OnSchemeActionListener {
    public ClientActivity clientActivity;
    public UserSession session;
    public UserSession userSession;
    public DrawerLayoutBinding binding;
    /** Taps on the logo; five open the debug log (DeferredAction). */
    public int clickCount;
    public JSONArray popularList = new JSONArray();
    /** The popular-funds period the investor last picked ("1Year", ...). */
    public String selectedOption = "1Year";
    public final ArrayList<JSONObject> allocation = new ArrayList<>();
    public PieChart pieChart;
    public TextView chartHeader;
    public CategoryColorAdapter legendAdapter;
    public PopularFundsAdapter popularFundsAdapter;
    public CardAdapter cardAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // clientActivity stays null when the host is some other activity; onViewCreated checks for
        // that before using it.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
        // session and userSession hold the same instance.
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DrawerLayoutBinding.inflate(inflater, container, false);
        // the allocation first in the dashboard's column, which scrolls (drawer_layout_content)
        ViewGroup page = (ViewGroup) binding.content.getRoot();
        View header = inflater.inflate(R.layout.section_allocation_chart, page, false);
        chartHeader = header.findViewById(R.id.summaryTitle);
        pieChart = header.findViewById(R.id.chart1);
        RecyclerView legend = header.findViewById(R.id.rvList);
        legend.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The legend adapter is given this same allocation list object, so after onAppDataLoaded
        // refills the list, notifyDataSetChanged is all the legend needs.
        legendAdapter = new CategoryColorAdapter(this, allocation);
        legend.setAdapter(legendAdapter);
        RecyclerView cards = header.findViewById(R.id.recyclerList);
        cards.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        cardAdapter = new CardAdapter(inflater.getContext(), new MenuItemClickDispatcher(this));
        cards.setAdapter(cardAdapter);
        // Index 0 puts the header above the children the column already has.
        page.addView(header, 0);
        // the dashboard's tiles open what the layout-3 home's open (HomeFragment.onClick): the menu, capital gain, reports,
        // the SIP and switch forms, contact us
        View[] tiles = {binding.content.firstTile, binding.content.secondTile, binding.content.thirdTile, binding.content.fourthTile,
                binding.content.fifthTile, binding.content.sixthTile};
        // screens pairs with tiles by index: the first tile opens 39 and the sixth opens 82. Both
        // arrays must keep the same length and order.
        int[] screens = {39, 6, 7, 8, 10, 82};
        for (int i = 0; i < tiles.length; i++) {
            // The number is copied into a local variable because the lambda can only capture an
            // effectively final value, not the changing loop index.
            int screen = screens[i];
            tiles[i].setOnClickListener(v -> clientActivity.openFragment(screen, null));
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (clientActivity != null) {
            clientActivity.setCurrentFragment(this);
        }
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        popularFundsAdapter = new PopularFundsAdapter(requireActivity(), this, metrics.widthPixels);
        RecyclerView popular = binding.content.rvPopularFunds;
        popular.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false));
        popular.setAdapter(popularFundsAdapter);
        binding.content.toggleSection.sectionBody.setVisibility(session.isHideMetrics() ? View.GONE : View.VISIBLE);
        binding.content.specialMessage.container.setVisibility(View.GONE); // this home shows no broker's message (HomeFragment's part)
        cardAdapter.setData(cards());
        loadData();
    }

    public final String baseUrl() {
        // The parts are joined with nothing between them, so any separator must already be part of
        // getApiPath or the endpoint constant.
        return "https://" + session.getDomain() + session.getApiPath();
    }

    public final void loadData() {
        // When checkReAuth returns true, no request is sent at all.
        if (AppUtils.checkReAuth(requireContext(), session)) {
            return;
        }
        // Every request carries the selected member as selectedUser. The popular-funds request
        // also carries selectedOption, so a changed period takes effect on the next loadData.
        String selectedUser = "selectedUser=" + SessionUtils.getSelectedUser(session);
        get(baseUrl() + ApiUrls.summaryUrl + "?" + selectedUser, new AppDataResponseListener(this));
        get(baseUrl() + ApiUrls.popularFundsPath + "?period=" + selectedOption + "&" + selectedUser,
                new PopularFundsResponseListener(this));
        get(baseUrl() + ApiUrls.TOP_SCHEMES + "?" + selectedUser, new PopularListResponseListener(this));
        get(baseUrl() + ApiUrls.asOnDatePath + "?" + selectedUser, new NavUpdatedResponseListener(this));
    }

    private void get(String url, app.util2.ResultCallback callback) {
        // Each URL goes through appendRefreshKey first, then is sent as a GET with an empty JSON
        // body at the after-login stage.
        NetworkHelper.launchRequest(requireContext(), session, AppUtils.appendRefreshKey(url, session), HttpMethod.GET,
                new JSONObject(), AuthStage.AFTER_LOGIN, callback);
    }

    /** The cards of the grid, by the ids MenuItemClickDispatcher switches on. */
    public final ArrayList<CardItem> cards() {
        ArrayList<CardItem> cards = new ArrayList<>();
        cards.add(new CardItem(getString(R.string.card_nfo), R.drawable.p9_ic_tab, 1, getString(R.string.card_nfo_text)));
        cards.add(new CardItem(getString(R.string.card_calculator), R.drawable.p9_ic_tab, 2, getString(R.string.card_calculator_text)));
        cards.add(new CardItem(getString(R.string.card_top_sip), R.drawable.p9_ic_tab, 3, getString(R.string.card_top_sip_text)));
        cards.add(new CardItem(getString(R.string.card_goals), R.drawable.p9_ic_tab, 7, getString(R.string.card_goals_text)));
        cards.add(new CardItem(getString(R.string.card_market), R.drawable.p9_ic_tab, 8, getString(R.string.card_market_text)));
        return cards;
    }

    /** The portfolio split kept by AppDataResponseListener: result.allocation, one category a row. */
    public void onAppDataLoaded() {
        // The list is cleared before parsing, so a missing answer leaves the chart and legend
        // empty instead of stale. The list is refilled even when the fragment is detached, because
        // the legend adapter shares it; only the view updates are skipped.
        allocation.clear();
        try {
            // The answer is read from AppApplication.appDataResponse, where
            // AppDataResponseListener left it. A parse failure is swallowed and keeps any rows
            // added before it.
            JSONObject json = new JSONObject(AppApplication.appDataResponse);
            JSONObject result = json.optJSONObject("result");
            JSONArray rows = result != null ? result.optJSONArray("allocation") : null;
            for (int i = 0; rows != null && i < rows.length(); i++) {
                allocation.add(rows.optJSONObject(i));
            }
        } catch (Exception ignored) {
        }
        if (!isAdded()) {
            return;
        }
        updateChartHeader();
        updateChart();
        updateChartLegend();
    }

    public void updateChartHeader() {
        // Sums each row's value, counting a missing value as 0. For example, rows of 60 and 40
        // give a header total of 100, formatted by PortfolioFragment.formatAmount.
        double total = 0;
        for (JSONObject row : allocation) {
            total += row.optDouble("value", 0);
        }
        chartHeader.setText(getString(R.string.allocation_header, app.portfolio.PortfolioFragment.formatAmount(total)));
    }

    public void updateChart() {
        ArrayList<PieEntry> entries = new ArrayList<>();
        for (JSONObject row : allocation) {
            // Each slice takes its row's value and category. Percent mode then turns values into
            // shares, so 60 and 40 show as 60% and 40%.
            entries.add(new PieEntry((float) row.optDouble("value", 0), row.optString("category")));
        }
        PieDataSet set = new PieDataSet(entries, "");
        String[] colors = getResources().getStringArray(R.array.chart_colors);
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            // Colours cycle through chart_colors: with five colours, the sixth slice reuses the
            // first.
            colorList.add(Color.parseColor(colors[i % colors.length]));
        }
        set.setColors(colorList);
        set.setValueFormatter(new PercentFormatter(pieChart));
        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setData(new PieData(set));
        pieChart.invalidate();
    }

    public void updateChartLegend() {
        legendAdapter.notifyDataSetChanged();
    }

    /** The popular funds of the period, for the horizontal list. */
    public void onPopularFundsLoaded(JSONObject result) {
        // A missing data array gives an empty list. The adapter is also handed selectedOption, the
        // period this list was requested for.
        JSONArray data = result.optJSONArray("data");
        ArrayList<JSONObject> funds = new ArrayList<>();
        for (int i = 0; data != null && i < data.length(); i++) {
            funds.add(data.optJSONObject(i));
        }
        popularFundsAdapter.setData(funds, selectedOption);
    }

    @Override
    public void onSchemeClicked(JSONObject scheme) {
        android.content.Intent intent = new android.content.Intent(requireActivity(), FactSheetActivity.class);
        intent.putExtra("schemeId", SessionUtils.getSchemeId(scheme));
        intent.putExtra("SchemeName", scheme.optString("schemeName"));
        // The whole scheme object is sent as a JSON string because an Intent extra cannot hold a
        // JSONObject directly.
        intent.putExtra("schemeObj", scheme.toString());
        startActivity(intent);
    }

    /** A feature that is not offered yet: its name and a short note. */
    public void showComingSoon(String title, String feature) {
        // The OK button has no listener; tapping it simply closes the dialog.
        new AlertDialog.Builder(requireContext()).setTitle(title)
                .setMessage(getString(R.string.coming_soon_message, feature))
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
