/*
 * Builds the portfolio reports screen: onCreateView wires the views, builds the three tab
 * fragments (the summary tab chosen by user level) and calls fetchPortfolios, whose answer reaches
 * bindPortfolio to fill the header and show or hide the report menu. A report download runs
 * openReport, then reportUrl, then runWithStorage, which either starts it at once or parks it in
 * pendingAction until onPermissionGranted. The date strings are static, so they outlive any one
 * sheet and feed every later reportUrl. Requests share one lazily made queue; onDestroyView
 * cancels them and onDestroy stops the queue.
 */
package app.portfolio;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.volley.RequestQueue;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.R;
import app.clientlist.ReportPagerAdapter;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The portfolio reports screen: three tabs (the portfolio summary, the transactions, the
 * holdings), a report menu (portfolio summary / valuation as PDF, or sent by e-mail now), an
 * options dialog (switch view, date range for the valuation, signatories and address) and the
 * date-range fields the dialog fills. Tabs without data are marked and can be hidden.
 */
public class FilterSheet extends BaseFragment implements View.OnClickListener {
    /** Date range shared by the date listeners (yyyy-MM-dd). */
    public static String fromDate = "";
    /**
     * When empty, reportUrl sends today's date as endDate.
     */
    public static String toDate = "";
    /**
     * Read only when dateFilterType is "CU".
     */
    public static String startDateValue = "";
    public static String endDateValue = "";
    /** Last choice of the report-type spinner. */
    public static int selectedPosition;

    /**
     * Four names for one host, all set in onAttach; all stay null when the host is not a
     * ClientActivity.
     */
    public ClientActivity mainActivity;
    public ClientActivity activity;
    public ClientActivity hostActivity;
    public ClientActivity baseActivity;
    public Context context;
    public AppApplication application;
    /**
     * Three names for the same UserSession instance.
     */
    public UserSession userSession;
    public UserSession session;
    public UserSession clientSession;
    /**
     * Made by sharedQueue on first use; onDestroy stops it and sets it to null.
     */
    public RequestQueue requestQueue;

    public ViewPager viewPager;
    public TabLayout tabLayout;
    public ReportPagerAdapter pagerAdapter;
    /**
     * Kept parallel with tabTitles: index 0 is the summary, 1 the transactions, 2 the holdings,
     * and the tab methods' positions use these indexes.
     */
    public final ArrayList<Fragment> tabs = new ArrayList<>();
    public final ArrayList<CharSequence> tabTitles = new ArrayList<>();
    /**
     * Cleared by bindPortfolio when the portfolio is empty.
     */
    public boolean showActionButton = true;

    public View overlayLayout;
    public View contentLayout;
    public View customDateLayout;
    public TextView startDateView;
    public TextView endDateView;
    public TextView startDateSummary;
    public TextView endDateSummary;
    public TextView portfolioNameView;
    public TextView portfolioValueView;

    public AlertDialog.Builder dialogBuilder;
    public AlertDialog optionsDialog;
    public View switchViewLayout;
    public ImageView closeIcon;
    public TextView signatoriesView;
    public TextView addressView;
    public RadioGroup dateRadioGroup;
    /**
     * The dialog's pending choice; it becomes dateFilterType only when the valuation row is
     * tapped.
     */
    public String selectedDateType = "SI";
    /** "SI" since inception, "CF" current financial year, "CU" custom, "PF" past year. */
    public String dateFilterType = "SI";
    /**
     * Months added to the current month by updateDateRange; -1 means last month.
     */
    public int monthOffset;

    /** Portfolio of the member shown (first row of the portfolio list). */
    public JSONObject portfolio = new JSONObject();
    public boolean portfolioEmpty;
    /**
     * Holds one deferred download; a second request made while permission is pending replaces the
     * first.
     */
    private Runnable pendingAction;

    /**
     * Registered in a field initializer because AndroidX needs registerForActivityResult called
     * before the fragment is created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionResultListener(this));

    /**
     * The system re-creates fragments through a public no-argument constructor.
     */
    public FilterSheet() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ClientActivity) {
            mainActivity = (ClientActivity) context;
            activity = mainActivity;
            hostActivity = mainActivity;
            baseActivity = mainActivity;
        }
        // This cast throws if the application class is not AppApplication.
        application = (AppApplication) context.getApplicationContext();
        userSession = UserSession.getInstance(context);
        session = userSession;
        clientSession = userSession;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_portfolio_tabs, container, false);
        if (mainActivity != null) {
            mainActivity.setCurrentFragment(this);
        }
        viewPager = view.findViewById(R.id.viewpager);
        tabLayout = view.findViewById(R.id.tab_layout);
        overlayLayout = view.findViewById(R.id.overlay_layout);
        contentLayout = view.findViewById(R.id.content_layout);
        customDateLayout = view.findViewById(R.id.custom_date_layout);
        startDateView = view.findViewById(R.id.start_date_view);
        endDateView = view.findViewById(R.id.end_date_view);
        startDateSummary = view.findViewById(R.id.start_date_summary);
        endDateSummary = view.findViewById(R.id.end_date_summary);
        portfolioNameView = view.findViewById(R.id.portfolio_name);
        portfolioValueView = view.findViewById(R.id.portfolio_value);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        view.findViewById(R.id.report_menu).setOnClickListener(this);
        view.findViewById(R.id.options_menu).setOnClickListener(this);
        startDateView.setOnClickListener(this);
        endDateView.setOnClickListener(this);

        // The view can be rebuilt on the same fragment instance, so the lists are cleared first to
        // avoid duplicate tabs.
        tabs.clear();
        tabTitles.clear();
        // a family head's (level 98, as PortfolioListListener reads it) summary is the family's, its members listed
        String level = userSession.isLoggedIn() && "broker".equals(userSession.getUserType())
                ? AppUtils.getUserDetails(userSession).optString("levelNo") : userSession.getLevelNo();
        // Level "98" gets the family summary fragment; every other level gets PortfolioFragment.
        tabs.add("98".equals(level) ? new PortfolioSummaryFamilyFragment() : new PortfolioFragment());
        tabTitles.add(getString(R.string.p9_tab_summary));
        tabs.add(new JsonFieldWriter());
        tabTitles.add(getString(R.string.p9_tab_transactions));
        tabs.add(new HoldingsFragment());
        tabTitles.add(getString(R.string.p9_tab_holdings));
        // Using the child fragment manager makes the tab fragments belong to this fragment.
        pagerAdapter = new ReportPagerAdapter(getChildFragmentManager(), tabs);
        viewPager.setAdapter(pagerAdapter);
        // A limit of 2 keeps all three pages alive, so each tab loads its data at once and can
        // mark its own title.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // Overrides each tab's text with tabTitles; tabs that do not exist are skipped.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                tab.setText(tabTitles.get(i));
            }
        }
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        if (getArguments() != null) {
            // The "tab" argument picks the starting page, 0 by default.
            viewPager.setCurrentItem(getArguments().getInt("tab", 0));
        }

        // The list of portfolios tells whose portfolio this is (the header) and whether it is empty.
        fetchPortfolios();
        return view;
    }

    public final boolean isAddedToActivity() {
        return isAdded();
    }

    public final String baseUrl() {
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    /** Loads the member's portfolios; PortfolioListListener passes the first to bindPortfolio. */
    public void fetchPortfolios() {
        // sharedQueue calls requireContext, which throws on a detached fragment.
        if (!isAdded()) {
            return;
        }
        String url = baseUrl() + ApiUrls.portfolioSummaryPath + "investorUid=" + SessionUtils.getInvestorUid(userSession)
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        FragmentRequest request = new FragmentRequest(this, url, new PortfolioListListener(this),
                new FragmentErrorListener(this), 0);
        request.setRetryPolicy(new SessionExpiryPolicy(this));
        request.setShouldCache(false);
        sharedQueue().add(request);
    }

    /** The sheet's one request queue (made on first use, stopped when it is destroyed). */
    public RequestQueue sharedQueue() {
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(requireContext());
        }
        return requestQueue;
    }

    /** Shows the portfolio header (a family head's, level 98: the family's); an empty portfolio hides the report menu. */
    public void bindPortfolio(JSONObject data, boolean empty) {
        // The answer can arrive after the view is gone.
        if (!isAdded() || getView() == null) {
            return;
        }
        // a family head's list (level 98) comes bound empty (PortfolioListListener): the answer's first row is the family
        JSONArray rows = null;
        try {
            // The stored response is tried only for an empty binding whose first tab is the family
            // fragment.
            if (empty && !tabs.isEmpty() && tabs.get(0) instanceof PortfolioSummaryFamilyFragment) {
                // A parse failure or a missing key throws here, which leaves rows null and keeps
                // the empty binding.
                rows = new JSONObject(AppApplication.lastPortfolioResponse).getJSONObject("result").getJSONArray("data");
            }
        } catch (org.json.JSONException e) {
            rows = null;
        }
        // For example, a stored answer with three rows binds its first row and treats the
        // portfolio as non-empty.
        if (rows != null && rows.length() > 0) {
            data = rows.optJSONObject(0);
            empty = false;
        }
        // A null data becomes an empty object, so the optString and optDouble reads below get
        // their defaults.
        portfolio = data == null ? new JSONObject() : data;
        portfolioEmpty = empty;
        showActionButton = !empty;
        getView().findViewById(R.id.report_menu).setVisibility(empty ? View.GONE : View.VISIBLE);
        if (empty) {
            portfolioNameView.setText(R.string.p9_no_portfolio);
            portfolioValueView.setText("");
            // Index 0 is the summary tab.
            markTabEmpty(0);
            return;
        }
        portfolioNameView.setText(portfolio.optString("name"));
        portfolioValueView.setText(PortfolioFragment.formatAmount(portfolio.optDouble("currentValue", 0)));
        markTabFilled(0);
    }

    /** Greys out the title of a tab without rows. */
    public void markTabEmpty(int position) {
        // tabLayout is null until onCreateView runs; an out-of-range position gives a null tab and
        // nothing changes.
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(position);
        if (tab != null && tab.view != null) {
            tab.view.setAlpha(0.5f);
        }
    }

    public void markTabFilled(int position) {
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(position);
        if (tab != null && tab.view != null) {
            tab.view.setAlpha(1f);
        }
    }

    public void hideTab(int position) {
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(position);
        if (tab != null && tab.view != null) {
            // Only the tab strip entry is hidden; the page stays in the pager.
            tab.view.setVisibility(View.GONE);
        }
    }

    public void showTab(int position) {
        TabLayout.Tab tab = tabLayout == null ? null : tabLayout.getTabAt(position);
        if (tab != null && tab.view != null) {
            tab.view.setVisibility(View.VISIBLE);
        }
    }

    /** The tab at position has rows (its title in full); the content shows after the overlay fades out. */
    public void showContent(int position) {
        markTabFilled(position);
        // Fades the overlay from opaque to transparent over 200 ms. Without setFillAfter the
        // overlay draws opaque again when the animation ends, so anything that keeps it hidden
        // must happen when it ends.
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200);
        fade.setAnimationListener(new AnimationEndListener(this));
        overlayLayout.startAnimation(fade);
    }

    /** The tab at position has no rows: its title greyed (the holdings' SummaryCallback passes its tab, 2). */
    public void showError(int position) {
        markTabEmpty(position);
    }

    /** Range the date listeners fill: month monthOffset (0 = this month), first to last day. */
    public static void updateDateRange(FilterSheet sheet) {
        // For example, a monthOffset of -1 during March gives February's first day as fromDate and
        // its 28th or 29th as toDate.
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.add(java.util.Calendar.MONTH, sheet.monthOffset);
        // The day is set to 1 after the month shift, and only then is the month's last day read,
        // so the maximum belongs to the shifted month.
        calendar.set(java.util.Calendar.DAY_OF_MONTH, 1);
        // A fixed locale keeps the digits and the pattern the same whatever the device locale is.
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", new java.util.Locale("en", "in"));
        fromDate = format.format(calendar.getTime());
        calendar.set(java.util.Calendar.DAY_OF_MONTH, calendar.getActualMaximum(java.util.Calendar.DAY_OF_MONTH));
        toDate = format.format(calendar.getTime());
        // Before onCreateView the views are null; the static strings are updated all the same.
        if (sheet.startDateSummary != null) {
            sheet.startDateSummary.setText(fromDate);
            sheet.endDateSummary.setText(toDate);
        }
    }

    /** The report URL for "portfolioSummary" or "portfolioValuation", dated by the chosen range. */
    public final String reportUrl(String reportType) {
        JSONArray filters = new JSONArray();
        try {
            // "SI" leaves out startDate, and so does an empty fromDate even under "CU"; "CU" sends
            // startDateValue, the other types send fromDate.
            if (!"SI".equals(dateFilterType) && !fromDate.isEmpty()) {
                filters.put(new JSONObject().put("startDate", "CU".equals(dateFilterType) ? startDateValue : fromDate));
            }
            // endDate is endDateValue under "CU" when it is set; otherwise it is toDate, or today
            // when toDate is empty.
            filters.put(new JSONObject().put("endDate", "CU".equals(dateFilterType) && !endDateValue.isEmpty()
                    ? endDateValue : (toDate.isEmpty() ? new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH).format(new java.util.Date()) : toDate)));
            if (mainActivity != null) {
                // dataSource is sent only when the host is a ClientActivity.
                filters.put(new JSONObject().put("dataSource", mainActivity.memberSelection.dataSource));
            }
        } catch (Exception ignored) {
        }
        // The filters go into the URL as their raw JSON text.
        String url = baseUrl() + ApiUrls.reportEndpoint + "?reportType=" + reportType + "&filters=" + filters
                + "&investorUid=" + SessionUtils.getInvestorUid(userSession)
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        try {
            // Decoding the whole URL turns percent escapes back into characters and '+' into
            // spaces; a malformed escape leaves the URL as built.
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignored) {
        }
        return url;
    }

    /** Downloads the report as a PDF and opens it (after storage permission when needed). */
    public static void openReport(FilterSheet sheet, String reportType) {
        // When this returns true, nothing is downloaded.
        if (AppUtils.checkReAuth(sheet.requireContext(), sheet.userSession)) {
            return;
        }
        String url = sheet.reportUrl(reportType);
        // A valuation uses SipDetailsListener as its callback; any other report type uses
        // FragmentErrorListener.
        app.util2.FileCallback callback = "portfolioValuation".equals(reportType)
                ? new SipDetailsListener(sheet) : new FragmentErrorListener(sheet);
        // The lambda captures the built URL, so a download deferred for permission uses the range
        // chosen at tap time.
        sheet.runWithStorage(() -> NetworkHelper.launchFileDownload(sheet.requireActivity(), sheet.userSession, url,
                HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, reportType + "_", ".pdf", callback));
    }

    private void runWithStorage(Runnable action) {
        // The first missing permission asks for the whole set at once and defers the action.
        for (String permission : AppUtils.getStoragePermissions()) {
            if (androidx.core.content.ContextCompat.checkSelfPermission(requireContext(), permission)
                    != android.content.pm.PackageManager.PERMISSION_GRANTED) {
                pendingAction = action;
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        // Runs at once when every permission is granted, and also when the list is empty.
        action.run();
    }

    /** Storage access was given: the download asked for goes on. */
    public void onPermissionGranted() {
        // The field is cleared before running, so a repeated callback does not download twice, and
        // an action that defers again is not overwritten.
        if (pendingAction != null) {
            Runnable action = pendingAction;
            pendingAction = null;
            action.run();
        }
    }

    /** The report menu: summary / valuation (download) and sending either by e-mail now. */
    public void sendReport() {
        // Before the view exists, or after it is destroyed, no menu opens.
        View anchor = getView() == null ? null : getView().findViewById(R.id.report_menu);
        if (anchor == null) {
            return;
        }
        PopupMenu popup = new PopupMenu(requireContext(), anchor);
        popup.getMenuInflater().inflate(R.menu.portfolio_send_report_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(new ReportMenuListener(this));
        popup.show();
    }

    /**
     * The picker opens on today; the start flag tells DateSetListener which field it fills.
     */
    private void showDatePicker(boolean start) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        new android.app.DatePickerDialog(requireContext(), new DateSetListener(this, start),
                c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH),
                c.get(java.util.Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ivBack) {
            requireActivity().onBackPressed();
        } else if (id == R.id.report_menu) {
            sendReport();
        } else if (id == R.id.options_menu) {
            PopupMenu popup = new PopupMenu(requireContext(), view);
            popup.getMenuInflater().inflate(R.menu.portfolio_options_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(new OptionsMenuListener(this));
            popup.show();
        } else if (id == R.id.start_date_view) {
            showDatePicker(true);
        } else if (id == R.id.end_date_view) {
            showDatePicker(false);
        } else if (id == R.id.llPfValuation) {
            // The options dialog's valuation row: the valuation for the chosen range.
            dateFilterType = selectedDateType;
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
            openReport(this, "portfolioValuation");
        } else if (id == R.id.tvDispSignatories || id == R.id.tvDispAddress) {
            boolean signatories = id == R.id.tvDispSignatories;
            // Toggles the row and stores its new state as a boolean under the matching key of
            // portfolio.
            view.setSelected(!view.isSelected());
            if (portfolio != null) {
                try {
                    portfolio.put(signatories ? "displaySignatories" : "displayAddress", view.isSelected());
                } catch (Exception ignored) {
                }
            }
        } else if (id == R.id.ivClose) {
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
        } else if (id == R.id.llSwitchView) {
            if (optionsDialog != null) {
                optionsDialog.dismiss();
            }
            // Switches between the summary (0) and holdings (2) pages; from the transactions page
            // it goes to the summary.
            viewPager.setCurrentItem(viewPager.getCurrentItem() == 0 ? 2 : 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (requestQueue != null) {
            // The always-true filter cancels every pending request, so no answer reaches a
            // fragment without a view; the queue stays usable for a rebuilt view.
            requestQueue.cancelAll(request -> true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (requestQueue != null) {
            // Nulling the field lets sharedQueue make a new queue if the fragment is used again.
            requestQueue.stop();
            requestQueue = null;
        }
    }
}
