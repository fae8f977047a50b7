package lorvabex.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.R;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;

/**
 * The dividend report ("Dividend" in the menu): the dividends of the selected user's folios in one
 * financial year (April to March), paid out, reinvested or both, with the year's totals (reinvested,
 * paid out, TDS). Pages of 15 rows load as the list reaches its end (PaginationScrollListener,
 * SummaryResponseListener); the arrows step the year (PrevClickListener, NextClickListener); the
 * year's statement downloads as a PDF (BrokerDocumentCallback) once storage may be written
 * (MapResultHandler). Shown in BrokerActivity or ClientActivity.
 */
public class DividendReportFragment extends BaseFragment {
    public static final int PAGE_SIZE = 15;
    /** The dividend types of the spinner, in its order. */
    public static final String[] TYPES = {"ALL", "PAYOUT", "REINVEST"};

    public UserSession session;
    public Context context;
    public BrokerActivity brokerActivity;
    public ClientActivity hostActivity;
    public DividendAdapter adapter;
    public LinearLayoutManager layoutManager;
    public View contentLayout;
    public View dataLayout;
    public View summaryPlaceholder;
    public View noDataView;
    public TextView reinvestText;
    public TextView payoutText;
    public TextView tdsAmountText;
    public TextView periodText;
    public TextView nextButton;
    public ShimmerFrameLayout shimmerLayout;
    /** The financial year shown, e.g. "2024-2025"; fromDate and toDate are its first and last day. */
    public String period = "";
    public String fromDate = "";
    public String toDate = "";
    public String selectedType = TYPES[0];
    public boolean isLoading;
    public int visibleItemCount;
    public int totalItemCount;
    public int currentPage = 1;
    /** Storage is asked for once a download; a refusal still lets the download try. */
    public boolean permissionsAsked;
    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue requestQueue;

    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new MapResultHandler(this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        session = UserSession.getInstance(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.setCurrentFragment(this);
        } else if (context instanceof ClientActivity) {
            hostActivity = (ClientActivity) context;
            hostActivity.setCurrentFragment(this);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dividend_report, container, false);
        ToolbarFragment toolbar = (ToolbarFragment) getParentFragmentManager().findFragmentById(R.id.toolbar_home);
        if (toolbar != null) {
            toolbar.updateToolbar(getString(R.string.p2_dividend_title), true, false, false, false);
        }
        contentLayout = root.findViewById(R.id.dividend_content);
        dataLayout = root.findViewById(R.id.dividend_data);
        summaryPlaceholder = root.findViewById(R.id.dividend_summary_placeholder);
        noDataView = root.findViewById(R.id.dividend_empty);
        reinvestText = root.findViewById(R.id.dividend_reinvest);
        payoutText = root.findViewById(R.id.dividend_payout);
        tdsAmountText = root.findViewById(R.id.dividend_tds);
        periodText = root.findViewById(R.id.dividend_period);
        nextButton = root.findViewById(R.id.dividend_next);
        shimmerLayout = root.findViewById(R.id.dividend_shimmer);
        RecyclerView list = root.findViewById(R.id.dividend_list);
        layoutManager = new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false);
        list.setLayoutManager(layoutManager);
        adapter = new DividendAdapter();
        list.setAdapter(adapter);
        list.addOnScrollListener(new PaginationScrollListener(this));
        root.findViewById(R.id.dividend_prev).setOnClickListener(new PrevClickListener(this));
        nextButton.setOnClickListener(new NextClickListener(this));
        root.findViewById(R.id.dividend_download).setOnClickListener(v -> downloadReport());
        Spinner typeSpinner = root.findViewById(R.id.dividend_type);
        ArrayAdapter<CharSequence> types = ArrayAdapter.createFromResource(requireContext(), R.array.p2_dividend_types,
                android.R.layout.simple_spinner_item);
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(types);
        setYear(currentYearStart());
        // the first selection (made when the spinner is laid out) loads page 1 of the current year
        typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                loadReport(currentPage = 1, TYPES[position]);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        return root;
    }

    /** The first year of the financial year today falls in (it starts in April). */
    public static int currentYearStart() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.MONTH) >= Calendar.APRIL ? today.get(Calendar.YEAR) : today.get(Calendar.YEAR) - 1;
    }

    /** Shows the financial year starting in April of startYear; no year after the current one. */
    public void setYear(int startYear) {
        period = startYear + "-" + (startYear + 1);
        fromDate = startYear + "-04-01";
        toDate = (startYear + 1) + "-03-31";
        periodText.setText("FY " + period);
        boolean hasNext = startYear < currentYearStart();
        nextButton.setEnabled(hasNext);
        nextButton.setAlpha(hasNext ? 1f : 0.3f);
    }

    /** The year before ("prev") or after ("next") the one shown, from its first page. */
    public static void changePeriod(DividendReportFragment fragment, String direction) {
        int startYear = Integer.parseInt(fragment.period.substring(0, 4)) + ("next".equals(direction) ? 1 : -1);
        if (startYear > currentYearStart()) {
            return;
        }
        fragment.setYear(startYear);
        fragment.loadReport(fragment.currentPage = 1, fragment.selectedType);
    }

    public String apiBase() {
        return "https://" + session.getDomain() + session.getApiPath();
    }

    /** The year and the user the report is for. */
    public String query() {
        return "fromDate=" + fromDate + "&toDate=" + toDate + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    /** One page of the year's dividends of the type; page 1 starts the list again. */
    public void loadReport(int page, String type) {
        selectedType = type;
        isLoading = true;
        if (page == 1) {
            contentLayout.setVisibility(View.GONE);
            summaryPlaceholder.setVisibility(View.VISIBLE);
            shimmerLayout.setVisibility(View.VISIBLE);
            shimmerLayout.startShimmer();
        }
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.MF_DIVIDEND_REPORT + query() + "&dividendType=" + type
                + "&currentPage=" + page + "&pageSize=" + PAGE_SIZE, session);
        ApiRequest request = new ApiRequest(this, url, new SummaryResponseListener(this, page), this::onReportError);
        request.setShouldCache(false);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public void onReportError(VolleyError error) {
        isLoading = false;
        if (!isAdded()) {
            return;
        }
        shimmerLayout.stopShimmer();
        shimmerLayout.setVisibility(View.GONE);
        contentLayout.setVisibility(View.VISIBLE);
        AppUtils.handleVolleyError(error, session, requireContext(), "");
    }

    /** The year's statement as a PDF, after asking once for the storage it is written to. */
    public void downloadReport() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : AppUtils.getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty() && !permissionsAsked) {
            permissionsAsked = true;
            permissionLauncher.launch(missing.toArray(new String[0]));
            return;
        }
        permissionsAsked = false;
        String url = AppUtils.appendRefreshKey(apiBase() + ApiUrls.MF_DIVIDEND_REPORT_PDF + query() + "&dividendType=" + selectedType, session);
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, "DividendReport_" + period, ".pdf", new BrokerDocumentCallback(this));
    }
}
