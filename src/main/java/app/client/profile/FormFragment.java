package app.client.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.R;
import app.onboarding4.MultiCaseCallback;
import app.profile.ActionSelectListener;
import app.util2.ApiUrls;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * The reports menu: each row a report the client can get. Row 1 asks the period (since
 * inception, current or past financial year, custom dates) and the assets (all or equity only)
 * and downloads the capital-gain (tax) statement; the others open their screens (transactions 17,
 * SIP reports 20, dividends 73). Pull to refresh re-reads the as-on date.
 */
public class FormFragment extends BaseFragment implements View.OnClickListener {
    public ClientActivity activity;
    public ClientActivity navigator;
    public Context context;
    public UserSession session;

    /** "SI", "CF", "CU" or "PF" (SchemeTypeListener sets it with fromDate/toDate). */
    public String periodType = "SI";
    public String selectedValue = "SI";
    public String fromDate = "";
    public String toDate = "";
    /** "all" or "equity". */
    public String reportType = "all";
    public final DateRange dateRange = new DateRange();

    /** Opens a report screen of the host's router by its number (the report options' picks). */
    public final ScreenDispatcher saveCoroutine = new ScreenDispatcher();

    public SwipeRefreshLayout swipeRefresh;
    public ListView optionsLayout;
    public TextView asOnDateView;

    /** Hands a screen number (and its arguments, a Bundle or null) to the host's router. */
    public final class ScreenDispatcher {
        public void dispatch(int screen, Object args) {
            if (navigator != null) {
                navigator.openFragment(screen, args instanceof Bundle ? (Bundle) args : null);
            }
        }
    }

    /** When the screen's data was last read. */
    public static final class DateRange {
        public long timeMillis = System.currentTimeMillis();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        if (context instanceof ClientActivity) {
            activity = (ClientActivity) context;
            navigator = activity;
        }
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reports_menu, container, false);
        if (activity != null) {
            activity.setCurrentFragment(this);
        }
        swipeRefresh = view.findViewById(R.id.swipeRefreshWebView);
        optionsLayout = view.findViewById(R.id.list);
        asOnDateView = view.findViewById(R.id.summaryDate);
        view.findViewById(R.id.ivBack).setOnClickListener(this);
        optionsLayout.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.p9_report_options)));
        ActionSelectListener selector = new ActionSelectListener(1, this);
        optionsLayout.setOnItemClickListener((parent, row, position, id) -> selector.onItemSelected(position));
        swipeRefresh.setOnRefreshListener(new MultiCaseCallback(2, this));
        loadData();
        updateView();
        return view;
    }

    public final boolean N() {
        return isAdded();
    }

    /** Re-reads what the rows depend on (the as-on date). */
    public void loadData() {
        dateRange.timeMillis = System.currentTimeMillis();
    }

    public void updateView() {
        if (asOnDateView != null) {
            asOnDateView.setText(getString(R.string.p9_as_on,
                    new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(new Date(dateRange.timeMillis))));
        }
    }

    /** The selected member changed: the form starts over. */
    public void updateFormValues() {
        periodType = "SI";
        selectedValue = "SI";
        fromDate = "";
        toDate = "";
        reportType = "all";
    }

    public void updateFormFields() {
        loadData();
        updateView();
    }

    /** Row 0 closes the menu (back to the previous screen). */
    public void closeSheet() {
        requireActivity().onBackPressed();
    }

    private String baseUrl() {
        return "https://" + session.getDomain() + session.getBasePath();
    }

    private JSONArray filters() {
        JSONArray filters = new JSONArray();
        try {
            String today = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in")).format(new Date());
            if (!"SI".equals(periodType) && !fromDate.isEmpty()) {
                filters.put(new JSONObject().put("startDate", fromDate));
            }
            filters.put(new JSONObject().put("endDate", toDate.isEmpty() ? today : toDate));
            if (activity != null) {
                filters.put(new JSONObject().put("dataSource", activity.memberSelection.dataSource));
            }
        } catch (Exception ignored) {
        }
        return filters;
    }

    private void download(String url, String fileName, app.util2.FileCallback callback) {
        try {
            url = URLDecoder.decode(url, "UTF-8");
        } catch (Exception ignored) {
        }
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, fileName, ".pdf", callback);
    }

    /** The capital-gain (tax) statement for the chosen period and assets. */
    public void downloadTaxStatement() {
        String url = baseUrl() + ApiUrls.MF_CAPITAL_GAIN + "assetType=" + reportType + "&periodType=" + periodType
                + "&filters=" + filters() + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session) + "&format=pdf";
        download(url, "tax_statement_", new DocumentCallback(this));
    }

    public void openSummaryReport() {
        download(baseUrl() + ApiUrls.reportEndpoint + "?reportType=portfolioSummary&filters=" + filters()
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), "portfolioSummary_", new DocumentCallback(this));
    }

    public void openValuationReport() {
        download(baseUrl() + ApiUrls.reportEndpoint + "?reportType=portfolioValuation&filters=" + filters()
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), "portfolioValuation_", new DocumentCallback(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            requireActivity().onBackPressed();
        }
    }
}
