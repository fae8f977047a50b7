/*
 * Lists a member's transactions between two dates and exports the same list as a PDF.
 * onViewCreated wires the range radio group, date fields, refresh and download buttons, sets the
 * current month, requests the member dropdown and makes the first list request. Range keys fill
 * fromDate and toDate through setRange, a dropdown pick sets selectedMemberUid through
 * applyFilter, and each change calls fetchData, which builds listUrl from those three fields. The
 * dropdown and list answers go to listeners that get this fragment and read its public views and
 * fields; all requests share one queue that onDestroy stops.
 */
package lorvabex.reports;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.onboarding.PermissionResultHandler;
import app.onboarding5.FragmentHeadersRequest;
import app.onboarding5.FragmentRequestCallback;
import app.transaction.callbacks.SessionAndPinLockHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.fragment.RequestErrorHandler;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.indicator.AVLoadingIndicatorView;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The "Activities" tab of other assets: the member's transactions for a date range (current or
 * previous month, current or previous financial year, or custom dates), filtered by a family
 * member picked from the dropdown, with a PDF export of the same list.
 */
public class ActivityFragment extends BaseFragment {
    public UserSession session;
    /**
     * Same object as session; both are set together in onAttach.
     */
    public UserSession userSession;
    public Context context;
    public Context appContext;
    public FragmentActivity hostActivity;
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;

    /** The dropdown's members; spinner position n is items[n-1], 0 is "All". */
    public ArrayList items = new ArrayList();
    /** The last member-list answer, kept so a reload can rebuild the dropdown from it. */
    public String responseBody = "";
    /**
     * Empty until a dropdown entry past the first is picked; sent as memberUid by listUrl.
     */
    public String selectedMemberUid = "";
    /**
     * Held as yyyy-MM-dd for the API, while the date fields show dd-MM-yyyy.
     */
    public String fromDate = "";
    public String toDate = "";

    public ActivityListAdapter adapter;
    public ShimmerFrameLayout shimmerLayout;
    public AVLoadingIndicatorView loader;
    public View contentLayout;
    public View listContainer;
    public View emptyView;
    public View animatedView;
    public LinearLayout customDateLayout;
    public TextView fromDateView;
    public TextView toDateView;
    public Spinner spinner;
    public Button refreshButton;
    public Button downloadButton;
    public View filterPanel;

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue requestQueue;

    private RequestQueue requestQueue() {
        if (requestQueue == null) {
            // Uses appContext, so onAttach must have run first.
            requestQueue = Volley.newRequestQueue(appContext);
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            // Cleared so a call after onDestroy would make a new queue rather than use the stopped
            // one.
            requestQueue = null;
        }
        super.onDestroy();
    }

    /**
     * Registered in a field initializer, while the fragment is constructed and before it is
     * created.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new PermissionResultHandler(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        this.appContext = context.getApplicationContext();
        // The host must be a FragmentActivity; any other context makes this cast throw.
        this.hostActivity = (FragmentActivity) context;
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
        userSession = session;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_activity_list, container, false);
        shimmerLayout = view.findViewById(R.id.shimmerLayout);
        loader = view.findViewById(R.id.avi_orange);
        contentLayout = view.findViewById(R.id.contentLayout);
        listContainer = view.findViewById(R.id.listContainer);
        emptyView = view.findViewById(R.id.emptyView);
        animatedView = view.findViewById(R.id.animatedView);
        customDateLayout = view.findViewById(R.id.customDateLayout);
        fromDateView = view.findViewById(R.id.fromDate);
        toDateView = view.findViewById(R.id.toDate);
        spinner = view.findViewById(R.id.spinner);
        refreshButton = view.findViewById(R.id.btnrefresh);
        downloadButton = view.findViewById(R.id.PDFButton1);
        filterPanel = view.findViewById(R.id.report_filter);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerList);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ActivityListAdapter();
        recyclerView.setAdapter(adapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RadioGroup dateGroup = view.findViewById(R.id.radio_group_date);
        dateGroup.setOnCheckedChangeListener(new DateRangeCheckedListener(this, view));
        fromDateView.setOnClickListener(v -> pickDate(true));
        toDateView.setOnClickListener(v -> pickDate(false));
        refreshButton.setOnClickListener(v -> {
            // Disabled at once so repeated taps do nothing until the runnable posted 500 ms later
            // on the main thread runs.
            refreshButton.setEnabled(false);
            new Handler(Looper.getMainLooper()).postDelayed(new EnableAndRefreshRunnable(this), 500);
        });
        downloadButton.setOnClickListener(v -> onActionClick());
        // The range is set before the first fetch so listUrl already carries this month's dates.
        setRange("currentMonth");
        // The dropdown is loaded as broker or client according to isBroker, with reload false for
        // this first load.
        loadOptions(isBroker() ? "broker" : "client", false);
        fetchData();
    }

    public final boolean isBroker() {
        // A logged-out session always counts as client, whatever user type it stores.
        return session.isLoggedIn() && "broker".equals(session.getUserType());
    }

    /** Sets fromDate and toDate for a range key; "custom" keeps the picked dates. */
    public final void setRange(String key) {
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        switch (key) {
            case "prevMonth":
                // Example: on 15 Mar 2025 both move to February, then start becomes 1 Feb 2025 and
                // end 28 Feb 2025; on 31 Mar the month step alone lands on 28 Feb, so the day
                // settings below are what make the range a whole month.
                start.add(Calendar.MONTH, -1);
                end.add(Calendar.MONTH, -1);
                start.set(Calendar.DAY_OF_MONTH, 1);
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case "currentFy":
            case "previousFy": {
                // A financial year runs from 1 April to 31 March.
                int fyStart = start.get(Calendar.MONTH) >= Calendar.APRIL ? start.get(Calendar.YEAR) : start.get(Calendar.YEAR) - 1;
                // Example: on 10 Feb 2025 fyStart is 2024, giving 2024-04-01 to 2025-03-31;
                // previousFy steps back to 2023-04-01 to 2024-03-31.
                if (key.equals("previousFy")) {
                    fyStart--;
                }
                start.set(fyStart, Calendar.APRIL, 1);
                end.set(fyStart + 1, Calendar.MARCH, 31);
                break;
            }
            case "custom":
                // Returns before formatting, so fromDate, toDate and both date fields keep what
                // was picked.
                return;
            default:
                // currentMonth and any unknown key: first to last day of this month, e.g.
                // 2025-03-01 to 2025-03-31.
                start.set(Calendar.DAY_OF_MONTH, 1);
                end.set(Calendar.DAY_OF_MONTH, end.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
        }
        // Locale.ENGLISH keeps the digits the same whatever the device language.
        SimpleDateFormat api = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        fromDate = api.format(start.getTime());
        toDate = api.format(end.getTime());
        SimpleDateFormat ui = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
        fromDateView.setText(ui.format(start.getTime()));
        toDateView.setText(ui.format(end.getTime()));
    }

    /**
     * "broker"/"client" come from the member dropdown and pick the member; the date keys come
     * from the range radio group. Custom waits for both dates to be picked.
     */
    public void applyFilter(String key) {
        if (key.equals("broker") || key.equals("client")) {
            int position = spinner.getSelectedItemPosition();
            // Position 0 (All) or a position past the loaded members gives an empty uid; position
            // 2 takes the uid of items[1].
            selectedMemberUid = position > 0 && position - 1 < items.size()
                    ? ((JSONObject) items.get(position - 1)).optString("uid") : "";
            fetchData();
            return;
        }
        setRange(key);
        // custom changes nothing in setRange, so the fetch waits for pickDate to fill the dates.
        if (!key.equals("custom")) {
            fetchData();
        }
    }

    public final void pickDate(boolean from) {
        // The picker opens on today's date, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        // DatePickerDialog reports a zero-based month, which Calendar.set takes as is.
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            picked.set(year, month, day);
            Date date = picked.getTime();
            String api = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date);
            String ui = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(date);
            if (from) {
                fromDate = api;
                fromDateView.setText(ui);
            } else {
                toDate = api;
                toDateView.setText(ui);
            }
            // setRange fills both dates at start, so after that every single pick fetches straight
            // away.
            if (!fromDate.isEmpty() && !toDate.isEmpty()) {
                fetchData();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    /** The members of the family (client) or of the broker's book (broker) for the dropdown. */
    public void loadOptions(String type, boolean reload) {
        // MEMBER_LIST is expected to end where parameters start, as type= follows it directly.
        String url = "https://" + session.getDomain() + session.getApiPath() + ApiUrls.MEMBER_LIST
                + "type=" + type + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(url, session);
        // Answers go to DropdownResponseListener with the reload flag; type 1 is passed to both
        // the request and its error handler.
        FragmentHeadersRequest request = new FragmentHeadersRequest(this, url,
                new DropdownResponseListener(this, reload), new SessionAndPinLockHandler(1, this), 1);
        request.setRetryPolicy(new FragmentRequestCallback(this, 1));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    public final String listUrl() {
        // Shared by the list request and the PDF export, so both use the same dates and member; an
        // empty member gives memberUid= with no value.
        return "https://" + session.getDomain() + session.getApiPath() + ApiUrls.transactionsPath
                + "view=activities&fromDate=" + fromDate + "&toDate=" + toDate
                + "&memberUid=" + selectedMemberUid + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    public void fetchData() {
        // Returns when the fragment is not attached, before any view or the session is touched.
        if (!isAdded()) {
            return;
        }
        // The loader covers the list until ReviewListResponseListener (or the error handler)
        // brings the list back.
        contentLayout.setVisibility(View.VISIBLE);
        listContainer.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        loader.setVisibility(View.VISIBLE);
        loader.show();
        // The refresh key is appended after every filter parameter.
        String url = AppUtils.appendRefreshKey(listUrl(), session);
        StringRequest request = new DetailsCookieRequest(this, url, new ReviewListResponseListener(this),
                new RequestErrorHandler(2, this));
        request.setRetryPolicy(new SessionAndPinLockHandler(1, this));
        request.setShouldCache(false);
        RequestQueue queue = requestQueue();
        queue.add(request);
    }

    public void refreshList() {
        fetchData();
    }

    /** Exports the listed range as a PDF once storage may be written. */
    public void onActionClick() {
        // If any one storage permission is missing, all of them are requested together and the
        // answer goes to PermissionResultHandler.
        for (String permission : AppUtils.getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        // Only when every permission is already granted does the export start here.
        onPermissionGranted();
    }

    public void onPermissionGranted() {
        // The export is the listed query plus downloadType=PDF, with the refresh key added after
        // it.
        String url = AppUtils.appendRefreshKey(listUrl() + "&downloadType=PDF", session);
        // The file name starts with Activities and ends in .pdf; FileDownloadCallback receives the
        // result.
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, "Activities", ".pdf", new FileDownloadCallback(this));
    }

    /** The toolbar's filter icon shows or hides the filter panel. */
    public void onIconClick() {
        filterPanel.setVisibility(filterPanel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void handleBackAction() {
        // Pops the host's fragment back stack, leaving this screen when it was added there.
        requireActivity().getSupportFragmentManager().popBackStack();
    }
}
