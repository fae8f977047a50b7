/*
 * Builds the portfolio screen for a ClientActivity or BrokerActivity host. onAttach picks the
 * member to show from the "data" argument or from the session. onCreateView finds the views and
 * sets up four lists. onViewCreated configures the period spinner and the chart, then starts the
 * scheme, portfolio (with gain summary) and other-asset loads. Answers come back through separate
 * listener and callback classes that are handed this fragment and write to its public fields and
 * methods. baseUrl() and filters() feed every URL, and report downloads wait behind a
 * storage-permission request whenever a permission is missing.
 */
package app.portfolio;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import app.callbacks3.ActivityCallbacks;
import app.callbacks3.ResponseDispatcher;
import app.client.profile.PeriodSpinnerListener;
import app.client.profile.SchemeSpinnerCallback;
import app.client.profile.SummaryResponseHandler;
import app.clientlist.FundListAdapter;
import app.clientlist.SummaryAdapter;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * A member's mutual-fund portfolio: value, invested amount, gain and XIRR; the gain broken down
 * for a period (opening balance, purchases, switches, redemptions, dividends, net gain); the
 * value-against-investment chart; the schemes, each folding out its details ("Expand All" folds
 * them all, and the choice is remembered); the family members' portfolios when the member heads
 * a family; the other assets; and the report menu (download, share, e-mail).
 */
public class PortfolioFragment extends BaseFragment {
    /**
     * activity, clientActivity, hostActivity, documentOpener and eventBus all end up as the same
     * ClientActivity, or all null when the host is not one.
     */
    public ClientActivity activity;
    public ClientActivity clientActivity;
    public ClientActivity hostActivity;
    /** Opens and shares downloaded files; the hosting home. */
    public ClientActivity documentOpener;
    /** Opens screens by number; the hosting home. */
    public ClientActivity eventBus;
    /**
     * Set when the host is a BrokerActivity, checked separately from activity.
     */
    public BrokerActivity brokerActivity;
    public Context context;
    public Context appContext;
    /**
     * session, userSession and prefStore all refer to the one UserSession taken in onAttach.
     */
    public UserSession session;
    public UserSession userSession;
    public UserSession prefStore;
    /**
     * uid and investorUid both hold the member whose portfolio is shown: uid goes into filters(),
     * and investorUid goes into the query strings.
     */
    public String uid = "";
    public String investorUid = "";
    /**
     * Stays "100" unless this is a PortfolioSummaryFamilyFragment, which takes the session's level
     * in onAttach.
     */
    public String levelNo = "100";
    /** thisMonth, lastOneMonth, currentFY, lastFY, lastOneYear or sinceInception. */
    public String selectedPeriod = "sinceInception";
    /**
     * selectedSchemeId reads this list at the spinner position minus one, so spinner entry 0 has
     * no scheme here.
     */
    public ArrayList<JSONObject> schemeList = new ArrayList<>();
    public JSONObject portfolioDetail;
    public ArrayList items = new ArrayList();
    /**
     * Starts from the "areAllExpanded" preference in onAttach and is copied into fundAdapter
     * before that adapter is attached.
     */
    public boolean allExpanded;
    /**
     * Set by fetchData and cleared by bindPortfolioDetail, showError and PortfolioErrorListener.
     */
    public boolean loading;
    public String selectedFilePath = "";
    public RequestQueue requestQueue;

    public FundListAdapter fundAdapter;
    public SummaryAdapter summaryAdapter;
    public ApplicantAdapter applicantAdapter;
    /** The other assets' list; dataHolder is the same adapter. */
    public OtherAssetAdapter logger;
    public OtherAssetAdapter dataHolder;

    public TextView ownerNameView;
    public TextView currentValueView;
    public TextView purchaseValueView;
    public TextView sellValueView;
    public TextView gainView;
    public TextView xirrView;
    public View xirrContainer;
    public View contentLayout;
    public View detailLayout;
    public View summaryContent;
    public View emptyView;
    public ShimmerFrameLayout loadingView;
    public ShimmerFrameLayout summaryLoader;
    /** Top and bottom marks telling whether the view sheet's filter differs from the default. */
    public ImageView filterStateIcon, filterStateIconBottom;
    public View filterStateBadge, filterStateBadgeBottom;
    public Spinner periodSpinner;
    public Spinner schemeSpinner;
    public LineChart chartHandler;
    public ImageView expandAllIcon;
    public TextView expandAllText;
    public View familyLayout;
    public View otherAssetsLayout;

    /**
     * The work to run once the permission answer arrives; the launcher clears it in every case.
     */
    private Runnable pendingDownload;
    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created. One granted permission is enough, so {read: true, write: false}
     * still runs the pending download. The toast shows only when nothing was granted or nothing
     * was pending.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                if (result.containsValue(Boolean.TRUE) && pendingDownload != null) {
                    pendingDownload.run();
                } else if (isAdded()) {
                    Toast.makeText(requireContext(), R.string.storage_permission_needed, Toast.LENGTH_LONG).show();
                }
                pendingDownload = null;
            });

    /** Indian grouping with the rupee sign and no fraction, e.g. 1234567.8 as "₹12,34,568". */
    public static String formatAmount(double amount) {
        // DecimalFormat rounds half-even with no fraction digits, so 2.5 shows as ₹2 and 3.5 as
        // ₹4.
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
        format.setMinimumFractionDigits(0);
        format.setMaximumFractionDigits(0);
        return format.format(amount);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context.getApplicationContext();
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
        }
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
        clientActivity = activity;
        hostActivity = activity;
        documentOpener = activity;
        eventBus = activity;
        session = UserSession.getInstance(context);
        userSession = session;
        prefStore = session;
        // The saved expand-all state is read before any view exists, so the adapter and toggle can
        // start in it.
        allExpanded = session.preferences.getBoolean("areAllExpanded", false);
        Bundle args = getArguments();
        // a family member's row (DetailClickListener) hands on the member as "data"; the family's own summary is at the session's level
        JSONObject member = new JSONObject();
        try {
            // A missing or unparsable "data" argument leaves member empty, which makes the member
            // the session's own investor.
            member = new JSONObject(args != null && args.getString("data") != null ? args.getString("data") : "{}");
        } catch (Exception ignored) {
        }
        // For example, data {"uid":"A1"} shows member A1; data without a uid key shows the
        // session's investor.
        investorUid = member.has("uid") ? member.optString("uid") : SessionUtils.getInvestorUid(session);
        uid = investorUid;
        if (this instanceof PortfolioSummaryFamilyFragment) {
            levelNo = SessionUtils.getLevelNo(session);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio, container, false);
        ownerNameView = view.findViewById(R.id.nameText);
        currentValueView = view.findViewById(R.id.currentValTxt);
        purchaseValueView = view.findViewById(R.id.purchaseValTxt);
        sellValueView = view.findViewById(R.id.redeemValueTxt);
        gainView = view.findViewById(R.id.gainText);
        xirrView = view.findViewById(R.id.xirr);
        xirrContainer = view.findViewById(R.id.xirrContainer);
        contentLayout = view.findViewById(R.id.contentLayout);
        detailLayout = view.findViewById(R.id.details_layout);
        summaryContent = view.findViewById(R.id.summaryContent);
        emptyView = view.findViewById(R.id.emptyView);
        loadingView = view.findViewById(R.id.shimmerLayout);
        summaryLoader = view.findViewById(R.id.shimmer);
        filterStateIcon = view.findViewById(R.id.filterStateIcon);
        filterStateBadge = view.findViewById(R.id.filterStateBadge);
        filterStateIconBottom = view.findViewById(R.id.filterStateIconBottom);
        filterStateBadgeBottom = view.findViewById(R.id.filterStateBadgeBottom);
        periodSpinner = view.findViewById(R.id.spinner_scheme);
        schemeSpinner = view.findViewById(R.id.scheme_spinner);
        chartHandler = view.findViewById(R.id.chart1);
        expandAllIcon = view.findViewById(R.id.iv_arrow);
        expandAllText = view.findViewById(R.id.tvView);
        familyLayout = view.findViewById(R.id.familyLayout);
        otherAssetsLayout = view.findViewById(R.id.otherAssetsLayout);

        fundAdapter = new FundListAdapter(requireActivity(), this);
        // Set before setUpList attaches the adapter, so the first bind already uses the saved
        // state.
        fundAdapter.expandAll = allExpanded;
        setUpList(view.findViewById(R.id.rvList), fundAdapter);
        summaryAdapter = new SummaryAdapter();
        setUpList(view.findViewById(R.id.recyclerList), summaryAdapter);
        applicantAdapter = new ApplicantAdapter(this);
        setUpList(view.findViewById(R.id.recyclerView), applicantAdapter);
        logger = new OtherAssetAdapter(this);
        dataHolder = logger;
        setUpList(view.findViewById(R.id.rec_view), logger);

        // The toggle's icon and text match the saved state before the first tap.
        updateToggleIcon(allExpanded);
        view.findViewById(R.id.llSwitchView).setOnClickListener(new ExpandAllToggleListener(this));
        view.findViewById(R.id.menuIcon).setOnClickListener(this::showReportMenu);
        // the view sheet's mark opens the sheet (source, active folios only)
        filterStateIcon.setOnClickListener(v -> showViewSheet());
        return view;
    }

    private void setUpList(RecyclerView list, RecyclerView.Adapter adapter) {
        // Nested scrolling is off for each list, so a list inside a scrolling parent does not
        // scroll on its own.
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        list.setNestedScrollingEnabled(false);
        list.setAdapter(adapter);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<String> periods = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.portfolio_periods));
        periods.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(periods);
        // Index 5 is selected before the listener is attached, and selectedPeriod starts at
        // sinceInception, the sixth of the periods named on that field.
        periodSpinner.setSelection(5, false);
        periodSpinner.setOnItemSelectedListener(new PeriodSpinnerListener(this));
        chartHandler.getDescription().setEnabled(false);
        chartHandler.getAxisRight().setEnabled(false);
        chartHandler.getXAxis().setDrawGridLines(false);
        // Three independent loads start together: schemes for the spinner, the portfolio (which
        // also requests the gain summary), and the other assets.
        loadSchemes();
        fetchData();
        loadOtherAssets();
    }

    /** The fragment's one request queue (made on first use, stopped when it is destroyed). */
    public RequestQueue sharedQueue() {
        // Requests made before the first call share nothing; from then on every Volley request of
        // this fragment goes through this one queue.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping the queue ends its dispatchers with the fragment, and setting it to null makes
        // any later sharedQueue() call build a new one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final boolean isActive() {
        // The listener classes and showError check this before touching views or the context.
        return isAdded() && getActivity() != null;
    }

    public final String baseUrl() {
        return "https://" + session.getDomain() + session.getApiPath();
    }

    /** [{"selectedUser":{uid, levelNo}}, {"dataSource": ...}, {"endDate": today}] */
    public final JSONArray filters() {
        // Built fresh on each call, so endDate is the date on which the URL is made. For example,
        // uid U1 at level 100 with no host selection gives
        // [{"selectedUser":{"uid":"U1","levelNo":"100"}},{"dataSource":"0"},{"endDate":"yyyy-MM-dd"}].
        // Its text goes into URLs unencoded.
        JSONArray filters = new JSONArray();
        try {
            JSONObject user = new JSONObject();
            user.put("uid", uid);
            user.put("levelNo", levelNo);
            filters.put(new JSONObject().put("selectedUser", user));
            // Falls back to "0" when the host is not a ClientActivity or has no memberSelection.
            String dataSource = activity != null && activity.memberSelection != null ? activity.memberSelection.dataSource : "0";
            filters.put(new JSONObject().put("dataSource", dataSource));
            filters.put(new JSONObject().put("endDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date())));
        } catch (Exception ignored) {
        }
        return filters;
    }

    /** The portfolio of the member (PortfolioDetailListener) and its gain for the period. */
    public void fetchData() {
        // Returns without loading when detached or when checkReAuth reports true; the views and
        // loading are then left as they were.
        if (!isActive() || AppUtils.checkReAuth(requireContext(), session)) {
            return;
        }
        loading = true;
        // The shimmer takes the place of both the details and the empty view while the request is
        // out.
        detailLayout.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        String url = baseUrl() + ApiUrls.portfolioSummaryPath + "filters=" + filters() + "&investorUid=" + investorUid
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        SummaryRequest request = new SummaryRequest(this, url, new PortfolioDetailListener(this, url), new PortfolioErrorListener(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        sharedQueue().add(request);
        // The gain summary goes out through NetworkHelper at the same time, so either answer may
        // arrive first.
        loadGainSummary();
    }

    public void reloadData() {
        // The chart is cleared first so old lines and highlights are gone while new data loads;
        // the scheme list is not reloaded.
        resetChart(this);
        fetchData();
        loadOtherAssets();
    }

    public final void loadGainSummary() {
        summaryContent.setVisibility(View.GONE);
        summaryLoader.setVisibility(View.VISIBLE);
        summaryLoader.startShimmer();
        // schid is empty when spinner entry 0 or an entry beyond schemeList is selected, which
        // asks for the gain across all schemes.
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.GAIN_DETAILS_PATH + "?period=" + selectedPeriod
                + "&investorUid=" + investorUid + "&schid=" + selectedSchemeId()
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        NetworkHelper.launchRequest(requireContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN,
                new GainSummaryCallback(this));
    }

    public final String selectedSchemeId() {
        int position = schemeSpinner.getSelectedItemPosition();
        // For example, position 3 reads schemeList[2]; position 0, or position 3 with only two
        // schemes, gives an empty id.
        return position > 0 && position - 1 < schemeList.size() ? schemeList.get(position - 1).optString("schid") : "";
    }

    public final void loadSchemes() {
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.SCHEME_LIST_PATH + "investorUid=" + investorUid
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        NetworkHelper.launchRequest(requireContext(), session, url, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN,
                new SchemeSpinnerCallback(this));
    }

    /** The member's other assets (ResponseDispatcher fills logger and the summary views). */
    public final void loadOtherAssets() {
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.apiEndpoint + "?view=otherAssets&investorUid=" + investorUid
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        ResponseDispatcher dispatcher = new ResponseDispatcher(this, 1, url);
        // the other assets' totals land on the same summary views as the portfolio's: the portfolio,
        // if it came first, is shown again, so the screen ends on it whichever answer comes last
        StringRequest request = new StringRequest(StringRequest.Method.GET, url, response -> {
            dispatcher.onResponse(response);
            if (portfolioDetail != null && isActive()) {
                bindPortfolioDetail();
            }
        }, new PortfolioErrorListener(this)) {
            @Override
            public Map<String, String> getHeaders() {
                return AppUtils.getHeaders(session);
            }
        };
        // Like the portfolio request, a failure goes to PortfolioErrorListener, which clears
        // loading and shows the empty view; with caching off, each reload asks the server again.
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** Shows the answer of the portfolio request (portfolioDetail, set by PortfolioDetailListener). */
    public void bindPortfolioDetail() {
        // loading is cleared before the check, so it ends false on both paths.
        loading = false;
        if (portfolioDetail == null || !isActive()) {
            emptyView.setVisibility(View.VISIBLE);
            return;
        }
        ownerNameView.setText(portfolioDetail.optString("applicantName", portfolioDetail.optString("name")));
        currentValueView.setText(formatAmount(portfolioDetail.optDouble("currentValue", 0)));
        purchaseValueView.setText(formatAmount(portfolioDetail.optDouble("purchaseValue", 0)));
        sellValueView.setText(formatAmount(portfolioDetail.optDouble("sellValue", 0)));
        double gain = portfolioDetail.optDouble("gain", 0);
        gainView.setText(formatAmount(gain));
        // A gain of zero counts as a gain and is shown green; only a negative gain is red.
        gainView.setTextColor(gain >= 0 ? Color.rgb(46, 125, 50) : Color.rgb(198, 40, 40));
        // XIRR shows only when the session's flag is "0" and the answer has an XIRR key. It is
        // formatted in the default locale, so 12.3456 becomes 12.35%.
        if (session.getXirrFlag().equals("0") && portfolioDetail.has("XIRR")) {
            xirrContainer.setVisibility(View.VISIBLE);
            xirrView.setText(String.format("%.2f%%", portfolioDetail.optDouble("XIRR")));
        } else {
            xirrContainer.setVisibility(View.GONE);
        }
        ArrayList schemes = toList(portfolioDetail.optJSONArray("schemes"));
        // items holds the same list object that is handed to fundAdapter.
        items = schemes;
        // The owner's name is taken from the text set just above, after its fallback has been
        // applied.
        fundAdapter.setItems(schemes, ownerNameView.getText().toString());
        ArrayList applicants = toList(portfolioDetail.optJSONArray("applicants"));
        applicantAdapter.setApplicants(applicants);
        familyLayout.setVisibility(applicants.isEmpty() ? View.GONE : View.VISIBLE);
        // The empty view shows only when schemes and applicants are both empty, so a family head
        // with no schemes of their own still sees the family list.
        emptyView.setVisibility(schemes.isEmpty() && applicants.isEmpty() ? View.VISIBLE : View.GONE);
        bindChart(portfolioDetail.optJSONArray("graph"));
    }

    /**
     * A null array gives an empty list; elements that are not objects become null entries through
     * optJSONObject.
     */
    private static ArrayList toList(JSONArray array) {
        ArrayList list = new ArrayList();
        for (int i = 0; array != null && i < array.length(); i++) {
            list.add(array.optJSONObject(i));
        }
        return list;
    }

    /** Net investment against value, a point a date of the answer's graph. */
    public final void bindChart(JSONArray graph) {
        // Each point's x is its index in graph, not a date; the x-axis formatter maps the index
        // back to the point's date.
        ArrayList<Entry> invested = new ArrayList<>();
        ArrayList<Entry> value = new ArrayList<>();
        for (int i = 0; graph != null && i < graph.length(); i++) {
            JSONObject point = graph.optJSONObject(i);
            invested.add(new Entry(i, (float) point.optDouble("netInvestment", 0)));
            value.add(new Entry(i, (float) point.optDouble("AUM", 0)));
        }
        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // The two sets are added only when graph has points; an empty or missing graph sets an
        // empty LineData, which leaves no lines.
        if (!invested.isEmpty()) {
            LineDataSet investedSet = new LineDataSet(invested, getString(R.string.net_investment));
            investedSet.setColor(Color.rgb(96, 125, 139));
            investedSet.setDrawCircles(false);
            investedSet.setDrawValues(false);
            LineDataSet valueSet = new LineDataSet(value, getString(R.string.current_value_label));
            valueSet.setColor(Color.rgb(0, 137, 123));
            valueSet.setDrawCircles(false);
            valueSet.setDrawValues(false);
            sets.add(investedSet);
            sets.add(valueSet);
        }
        // the points' months along the bottom, the amounts in lakhs and crores up the side: the labels fit the card
        chartHandler.getXAxis().setValueFormatter(new com.github.mikephil.charting.formatter.ValueFormatter() {
            @Override
            public String getFormattedValue(float x) {
                // Math.round turns the axis value back into an index, and a yyyy-MM-dd date
                // becomes MMM yy. A point outside graph, or a date that cannot be parsed, ends in
                // the catch and gives an empty label.
                JSONObject point = graph == null ? null : graph.optJSONObject(Math.round(x));
                try {
                    return new SimpleDateFormat("MMM yy", Locale.ENGLISH).format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(point.optString("date")));
                } catch (Exception e) {
                    return "";
                }
            }
        });
        chartHandler.getAxisLeft().setValueFormatter(new app.client.profile.PerformanceYAxisFormatter());
        chartHandler.setExtraOffsets(0f, 0f, 16f, 0f); // room for the last month's label, centred on the right edge
        chartHandler.setData(new LineData(sets));
        chartHandler.invalidate();
    }

    /**
     * Static, and it checks for null, so it can run before onCreateView has set the chart. The
     * highlight is cleared along with the data.
     */
    public static void resetChart(PortfolioFragment fragment) {
        if (fragment.chartHandler != null) {
            fragment.chartHandler.highlightValue(null);
            fragment.chartHandler.clear();
        }
    }

    /** The answer of the gain request could not be shown: the reason, under the gain list. */
    public void showError(String message) {
        // loading is cleared even when detached; the loader is hidden and the toast shown only
        // while active, and the gain content stays hidden.
        loading = false;
        if (!isActive()) {
            return;
        }
        summaryLoader.stopShimmer();
        summaryLoader.setVisibility(View.GONE);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }

    /**
     * GainSummaryCallback calls this after its handler has filled the gain list, and only while
     * the fragment is active.
     */
    public final void onGainSummaryShown() {
        summaryLoader.stopShimmer();
        summaryLoader.setVisibility(View.GONE);
        summaryContent.setVisibility(View.VISIBLE);
    }

    public void updateToggleIcon(boolean expanded) {
        expandAllIcon.setImageResource(expanded ? R.drawable.ic_drop_up_24 : R.drawable.ic_drop_down_24);
        expandAllText.setText(expanded ? "Collapse All" : "Expand All");
    }

    /** The view sheet over this portfolio: its Apply reloads the summary (ClientViewSheet, SummaryClickListener). */
    public final void showViewSheet() {
        // is_family_head tells the sheet whether this is the family subclass.
        ClientViewSheet sheet = new ClientViewSheet();
        Bundle args = new Bundle();
        args.putBoolean("is_family_head", this instanceof PortfolioSummaryFamilyFragment);
        sheet.setArguments(args);
        sheet.show(getChildFragmentManager(), "ClientViewSheet");
    }

    public final void showReportMenu(View anchor) {
        PopupMenu popup = new PopupMenu(requireContext(), anchor);
        popup.getMenuInflater().inflate(R.menu.portfolio_report_menu, popup.getMenu());
        // The performance and share items go to PortfolioMenuListener2 and every other item goes
        // to PortfolioMenuListener; a new listener is made for each click.
        popup.setOnMenuItemClickListener(menuItem -> {
            int id = menuItem.getItemId();
            if (id == R.id.menu_portfolio_performance || id == R.id.menu_portfolio_share) {
                return new PortfolioMenuListener2(this).onMenuItemClick(menuItem);
            }
            return new PortfolioMenuListener(this).onMenuItemClick(menuItem);
        });
        popup.show();
    }

    /**
     * Downloads a portfolio report: the summary ("portfolioSummary") as a PDF, the valuation
     * ("portfolioValuation", the menu's Excel item) as an Excel sheet.
     */
    public static void openReport(PortfolioFragment fragment, String reportType) {
        if (AppUtils.checkReAuth(fragment.requireContext(), fragment.session)) {
            return;
        }
        // For example, "portfolioValuation" downloads reportUrl plus "&downloadType=EXCEL" into a
        // name starting portfolioValuation_ with .xls. Any other type gets a .pdf name and no
        // download type.
        boolean excel = "portfolioValuation".equals(reportType);
        fragment.download(fragment.reportUrl(reportType) + (excel ? "&downloadType=EXCEL" : ""), reportType + "_",
                excel ? ".xls" : ".pdf", new PdfCallback(fragment));
    }

    /**
     * The URL, with the refresh key added, is decoded as a whole, so percent-escapes in it turn
     * back into raw characters. If decoding throws, the undecoded URL without the refresh key is
     * returned.
     */
    public final String reportUrl(String reportType) {
        String url = baseUrl() + ApiUrls.reportEndpoint + "?reportType=" + reportType + "&filters=" + filters()
                + "&investorUid=" + investorUid + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        try {
            url = URLDecoder.decode(AppUtils.appendRefreshKey(url, session), "UTF-8");
        } catch (Exception ignored) {
        }
        return url;
    }

    public final void download(String url, String fileName, app.util2.FileCallback callback) {
        // Without an extension, the file is saved as .pdf.
        download(url, fileName, ".pdf", callback);
    }

    public final void download(String url, String fileName, String extension, app.util2.FileCallback callback) {
        Runnable start = () -> NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET,
                new JSONObject(), AuthStage.AFTER_LOGIN, fileName, extension, callback);
        // The first permission that has not been granted parks the download in pendingDownload and
        // requests the whole set, and the launcher starts the download if any of them is granted.
        // When every permission is already granted, the download starts at once.
        for (String permission : AppUtils.getStoragePermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                pendingDownload = start;
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        start.run();
    }

    /** The valuation report, shared through the home's share sheet. */
    public void onOtherMenuItem() {
        // The three-argument download gives the file a .pdf extension, and the result goes to
        // ActivityCallbacks.
        download(reportUrl("portfolioValuation"), "portfolio_valuation_", new ActivityCallbacks(this));
    }

    /** Asks for storage access; the performance report is fetched again once it is given. */
    public void requestStoragePermission() {
        // The pending work here only posts a toast to the main thread once a permission is
        // granted; this method itself downloads nothing.
        pendingDownload = () -> new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(requireContext(), R.string.storage_permission_given, Toast.LENGTH_SHORT).show());
        permissionLauncher.launch(AppUtils.getStoragePermissions());
    }
}
