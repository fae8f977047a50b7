/*
 * Builds a statement export screen from three dropdowns (scheme, period, export type), a
 * redeemed-schemes box and an e-mail form. onViewCreated wires the dropdowns, sets the dates for
 * the default period and loads the scheme list; the action button then either sends the report to
 * the typed address or, once storage permission is held, downloads it as PDF or Excel. Every URL
 * starts from baseUrl and carries reportQuery, so fromDate, toDate, schemeObjects and the checkbox
 * state must be set before the button is used. All network requests share one Volley queue that
 * lives until onDestroy.
 */
package lorvabex.reports;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.kyc.KycCallbackAdapter;
import app.kyc.SessionExpiryHandler;
import app.net.fund.FundListCallback;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * The client's statement export: pick a scheme ("All" or one) and a period, then download the
 * report as PDF or Excel, or have it sent by e-mail (to an address typed in, or to the family
 * head's address when the send box is ticked).
 */
public class ClientReportFragment extends BaseFragment {
    public UserSession session;
    public Context context;
    public ClientActivity clientActivity;

    /** Scheme rows of the scheme dropdown; position n is schemeObjects[n-1], 0 is "All". */
    public ArrayList<JSONObject> schemeObjects = new ArrayList<>();
    /** Position in the period dropdown: 0 current FY, 1 previous FY, 2 since the first investment. */
    public int selectedPosition;
    public String fromDate = "";
    public String toDate = "";

    public Spinner schemeSpinner;
    public Spinner periodSpinner;
    public Spinner exportSpinner;
    public CheckBox sendCheckBox;
    public CheckBox optionCheckBox;
    public LinearLayout sendLayout;
    public LinearLayout bottomBar;
    public EditText emailField;
    public Button actionButton;

    /**
     * Registered as a field so it exists before the fragment is created, which
     * registerForActivityResult requires; the permission result is handed to KycCallbackAdapter.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new KycCallbackAdapter(0, this));

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        // Stays null when the host is another activity, so code that uses it must allow for that.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        session = UserSession.getInstance(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_client_report, container, false);
        schemeSpinner = view.findViewById(R.id.scheme_spinner);
        periodSpinner = view.findViewById(R.id.fin_year);
        exportSpinner = view.findViewById(R.id.report_picker_container);
        sendCheckBox = view.findViewById(R.id.send);
        optionCheckBox = view.findViewById(R.id.checkBoxen);
        sendLayout = view.findViewById(R.id.mail_form_view);
        bottomBar = view.findViewById(R.id.footerLayout);
        emailField = view.findViewById(R.id.emailTextInput);
        actionButton = view.findViewById(R.id.actionButton);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArrayAdapter<String> periods = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.client_report_periods));
        periods.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        periodSpinner.setAdapter(periods);
        // Period changes go to BrokerSelectionListener, which holds this fragment.
        periodSpinner.setOnItemSelectedListener(new BrokerSelectionListener(this));
        ArrayAdapter<String> exports = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.client_report_exports));
        exports.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        exportSpinner.setAdapter(exports);
        exportSpinner.setOnItemSelectedListener(new ExportTypeSelectionListener(this, bottomBar));
        sendCheckBox.setOnCheckedChangeListener((box, checked) -> {
            // Only ticking the box fetches the family head's address; unticking leaves the field
            // as it is.
            if (checked) {
                loadFamilyHeadEmail();
            }
        });
        actionButton.setOnClickListener(v -> onActionClick());
        // Sets fromDate and toDate for position 0 so a report can be requested before the period
        // dropdown is touched.
        applyFilter("broker");
        loadSchemes();
    }

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    private RequestQueue requestQueue;

    /**
     * Made lazily so no queue exists until the first request; the application context keeps the
     * queue from holding on to the activity.
     */
    private RequestQueue requestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(requireContext().getApplicationContext());
        }
        return requestQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping the queue keeps pending responses from reaching this fragment after it is
        // destroyed; nulling it lets a later call build a fresh one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final String baseUrl() {
        return "https://" + session.getDomain() + session.getApiPath();
    }

    public final void loadSchemes() {
        // The refresh key is appended after the query is complete; the scheme list is parsed by
        // FundListCallback.
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.SCHEME_LIST_PATH + "selectedUser="
                + SessionUtils.getSelectedUser(session), session);
        ProgressDialog progress = new ProgressDialog(requireContext());
        AuthenticatedRequest request = new AuthenticatedRequest(this, url, new FundListCallback(this),
                new ErrorHandlerListener(this, progress));
        request.setRetryPolicy(new SessionExpiryHandler(1, this));
        // Caching is off so each load asks the server again.
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** The family head's e-mail goes into the address field (FhEmailResponseListener). */
    public final void loadFamilyHeadEmail() {
        ProgressDialog progress = ProgressDialog.show(requireContext(), "", getString(R.string.pleasewait));
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.PROFILE_PATH + "selectedUser="
                + SessionUtils.getSelectedUser(session), session);
        ProfileCookieRequest request = new ProfileCookieRequest(this, url, new FhEmailResponseListener(this, progress),
                new ErrorHandlerListener(this, progress));
        // Session-related retries are handled by SessionRetryPolicy; success fills the address
        // field and failure goes to ErrorHandlerListener, each with the progress dialog.
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        requestQueue().add(request);
    }

    /** "broker" is the period dropdown's key: it turns selectedPosition into from and to dates. */
    public void applyFilter(String key) {
        // Dates depend only on selectedPosition; the key is not read. The financial year runs
        // April to March, so fyStart is the year in which the current one began.
        Calendar now = Calendar.getInstance();
        // Example: in February of year Y, month is before April, so fyStart is Y-1; in May of year
        // Y it is Y.
        int fyStart = now.get(Calendar.MONTH) >= Calendar.APRIL ? now.get(Calendar.YEAR) : now.get(Calendar.YEAR) - 1;
        Calendar start = Calendar.getInstance();
        Calendar end = Calendar.getInstance();
        // Example for position 1 in February of year Y: from (Y-2)-04-01 to (Y-1)-03-31. Positions
        // 0 and 2 end on today's date, since end is never set for them.
        switch (selectedPosition) {
            case 1:
                start.set(fyStart - 1, Calendar.APRIL, 1);
                end.set(fyStart, Calendar.MARCH, 31);
                break;
            case 2:
                // A fixed early start stands in for all history back to the first investment.
                start.set(1990, Calendar.JANUARY, 1);
                break;
            default:
                start.set(fyStart, Calendar.APRIL, 1);
                break;
        }
        // Locale.ENGLISH keeps the digits ASCII whatever the device language.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        fromDate = format.format(start.getTime());
        toDate = format.format(end.getTime());
    }

    public final String selectedSchemeId() {
        int position = schemeSpinner.getSelectedItemPosition();
        // Position 0 ("All") and any position past the loaded list give an empty schid. Example:
        // position 3 reads schemeObjects.get(2).
        return position > 0 && position - 1 < schemeObjects.size()
                ? schemeObjects.get(position - 1).optString("schid") : "";
    }

    public final String reportQuery() {
        // withRedeemed is 1 when optionCheckBox is ticked and 0 otherwise.
        return "fromDate=" + fromDate + "&toDate=" + toDate + "&schid=" + selectedSchemeId()
                + "&withRedeemed=" + (optionCheckBox.isChecked() ? "1" : "0")
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
    }

    /** Position 2 of the export dropdown sends the report, the others download it. */
    public final void onActionClick() {
        // Sending needs no storage permission, so it runs before the permission check.
        if (exportSpinner.getSelectedItemPosition() == 2) {
            String email = emailField.getText().toString().trim();
            // An address is required; without one a toast is shown and nothing is sent.
            if (email.isEmpty()) {
                Toast.makeText(requireContext(), R.string.enter_email, Toast.LENGTH_SHORT).show();
                return;
            }
            String url;
            try {
                // The address is URL-encoded so characters such as "+" or "@" survive in the query
                // string.
                url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.sendReportPath + reportQuery()
                        + "&reportType=clientReport&email=" + URLEncoder.encode(email, "UTF-8"), session);
            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported, so this branch gives up quietly without a message.
                return;
            }
            ProgressDialog progress = ProgressDialog.show(requireContext(), "", getString(R.string.pleasewait));
            // Success is shown through ToastResponseListener and failure through
            // ErrorDialogListener, each given the progress dialog.
            SessionCookieRequest request = new SessionCookieRequest(this, url, new ToastResponseListener(this, progress),
                    new ErrorDialogListener(this, progress));
            request.setRetryPolicy(new SessionRetryPolicy(this));
            request.setShouldCache(false);
            requestQueue().add(request);
            return;
        }
        // One missing permission is enough to request the whole set again and stop here; the
        // download then depends on the launcher's callback.
        for (String permission : AppUtils.getStoragePermissions()) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(AppUtils.getStoragePermissions());
                return;
            }
        }
        // All permissions are already held, so the download starts at once.
        onPermissionsGranted();
    }

    public void onPermissionsGranted() {
        // Position 1 selects Excel (format 1); any other position gives PDF (format 0).
        int format = exportSpinner.getSelectedItemPosition() == 1 ? 1 : 0;
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.reportEndpoint + "?" + reportQuery()
                + "&reportType=clientReport&downloadType=" + (format == 0 ? "PDF" : "EXCEL"), session);
        // The download runs after login with a GET and an empty JSON body, saved under
        // "ClientReport" with the matching extension, and ExportFileCallback receives the format
        // chosen above.
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, "ClientReport", format == 0 ? ".pdf" : ".xls", new ExportFileCallback(this, format));
    }
}
