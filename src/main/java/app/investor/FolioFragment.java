/*
 * Shows one folio of a holding and gets its account statement. onAttach takes the session and the
 * hosting activity and copies the bundle's applicant name, appid and folioid into folio.
 * onCreateView binds the views and wires the period group, the two date fields and the statement
 * button. onViewCreated then requests the details. selectedType, startDate, endDate and rtaCode
 * are shared state, set by listeners and the details callback and read by requestStatement, which
 * picks one of three requests by registrar. Captcha answers return through processResult or
 * onSoaResult, and file-name answers end in openDownloadedFile.
 */
package app.investor;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Calendar;

import app.clientlist.TransactionAdapter2;
import app.onboarding4.DocumentDownloadCallback;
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

/**
 * One folio of a holding: scheme, applicant, folio number, units, value and the NAV of its date,
 * then its transactions. Below them the account statement of the folio can be asked for: a
 * period (since inception, current or previous financial year, or a custom range) and the
 * "Get statement" button. The registrars' statement services (CAMS, KFintech) answer with a
 * captcha, shown in a dialog; once it is typed, the statement is made, downloaded and opened.
 * Folios of other registrars get their statement from the back office directly.
 */
public final class FolioFragment extends BaseFragment implements TransactionActionListener {

    /**
     * Both session fields hold the same instance, assigned in onAttach before any view exists, so
     * every request below can rely on them.
     */
    public UserSession session;
    public UserSession userSession;
    /** The home hosting the screen; it opens the applicant's screen when the name is tapped. */
    public ClientActivity host;
    /**
     * Only one of these is set, depending on the activity the fragment is attached to; the other
     * stays null.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    /** The folio as its row hands it (FolioClickListener: applicant_name, appid, folioid). */
    public JSONObject folio = new JSONObject();
    /** Registrar of the folio, from the details answer ("rta"). */
    public String rtaCode = "";
    /** Statement period: "SI" since inception, "CF"/"PF" current/previous financial year, "CU" custom. */
    public String selectedType = "SI";
    /**
     * Both stay empty until a day is picked in pickDate's dialog; requestStatement requires them
     * only for the "CU" period.
     */
    public String startDate = "";
    public String endDate = "";
    /**
     * Set by processResult from an answer's fileName and read by openDownloadedFile, so it must be
     * set before that call.
     */
    public String downloadFileName = "";
    /** Load-balancer cookies of the registrar's statement service, sent back with the captcha. */
    public String awsAlbTg = "";
    public String awsAlb = "";
    public String awsAlbTgCors = "";
    public String awsAlbCors = "";
    public String awsAlbTgCookie = "";
    public String awsAlbCookie = "";

    public ShimmerFrameLayout shimmerView;
    public View contentView;
    public View overlayView;
    public TextView emptyView;
    public TextView schemeNameView;
    public TextView applicantNameView;
    public TextView folioNoView;
    public TextView navDateView;
    public TextView unitsView;
    public TextView amountView;
    public LinearLayout customDateLayout;
    public TextView startDateView;
    public TextView endDateView;
    public TransactionAdapter2 transactionAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.session = UserSession.getInstance(context);
        this.userSession = this.session;
        if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.host = this.clientActivity;
        } else if (context instanceof BrokerActivity) {
            this.brokerActivity = (BrokerActivity) context;
        }
        // Without arguments folio stays an empty object, so loadDetails sends an empty folioid and
        // openApplicant an empty appid.
        Bundle args = getArguments();
        if (args != null) {
            try {
                // Any failure while building the object is swallowed and the earlier folio is
                // kept.
                this.folio = new JSONObject().put("applicantName", args.getString("applicant_name", ""))
                        .put("appid", args.getString("appid", "")).put("folioid", args.getString("folioid", ""));
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_folio_details, container, false);
        this.shimmerView = root.findViewById(R.id.folioShimmer);
        this.contentView = root.findViewById(R.id.folioContent);
        this.overlayView = root.findViewById(R.id.folioOverlay);
        this.emptyView = root.findViewById(R.id.folioEmpty);
        this.schemeNameView = root.findViewById(R.id.folioSchemeName);
        this.applicantNameView = root.findViewById(R.id.folioApplicantName);
        this.folioNoView = root.findViewById(R.id.folioNumber);
        this.navDateView = root.findViewById(R.id.folioNavDate);
        this.unitsView = root.findViewById(R.id.folioUnits);
        this.amountView = root.findViewById(R.id.folioAmount);
        this.customDateLayout = root.findViewById(R.id.folioCustomDates);
        this.startDateView = root.findViewById(R.id.folioStartDate);
        this.endDateView = root.findViewById(R.id.folioEndDate);

        RecyclerView list = root.findViewById(R.id.folioTransactions);
        list.setLayoutManager(new LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false));
        this.transactionAdapter = new TransactionAdapter2();
        // The adapter starts with an empty list so it can be bound before the details answer
        // arrives.
        this.transactionAdapter.transactions = new ArrayList();
        // Taps on a transaction row are reported back to this fragment through
        // TransactionActionListener.
        this.transactionAdapter.listener = this;
        list.setAdapter(this.transactionAdapter);

        RadioGroup period = root.findViewById(R.id.folioStatementType);
        // Period changes go to SchemeTypeCheckedListener, which is given this fragment.
        period.setOnCheckedChangeListener(new SchemeTypeCheckedListener(this));
        // The custom range starts hidden, matching the default period "SI".
        this.customDateLayout.setVisibility(View.GONE);
        this.startDateView.setOnClickListener(v -> pickDate(true));
        this.endDateView.setOnClickListener(v -> pickDate(false));
        Button statement = root.findViewById(R.id.folioGetStatement);
        statement.setOnClickListener(v -> requestStatement());
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The name listener is set here, after onCreateView has bound applicantNameView.
        this.applicantNameView.setOnClickListener(v -> openApplicant());
        loadDetails();
    }

    /** Requests the folio's summary and transactions; FolioDetailsCallback shows them. */
    public void loadDetails() {
        UserSession session = this.session;
        // When a new login is needed the request is not sent and the screen keeps its empty views.
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        // With folioid 123 the URL is the host and base path, the detail path, then
        // "folioid=123&investorUid=…&selectedUser=…", with the refresh key appended by AppUtils.
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.FOLIO_DETAIL_PATH
                + "folioid=" + this.folio.optString("folioid")
                + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session), session);
        NetworkHelper.launchRequest(requireActivity(), session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN, new FolioDetailsCallback(this));
    }

    private void openApplicant() {
        // host is set only under a ClientActivity, so under a BrokerActivity tapping the name does
        // nothing.
        if (this.host == null) {
            return;
        }
        Bundle bundle = new Bundle();
        // The name is read from the view as displayed, not from the bundle.
        bundle.putString("applicant_name", this.applicantNameView.getText().toString());
        bundle.putString("appid", this.folio.optString("appid"));
        this.host.openScreen(18, bundle);
    }

    /** Date picker of the custom statement range; DateSetListener keeps and shows the day. */
    public void pickDate(boolean isStartDate) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireContext(), new DateSetListener(this, isStartDate),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        // Capping at today's time stops future days from being chosen; the dialog opens on today.
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    /** The statement query shared by the registrars' requests. */
    private String statementQuery() {
        // The folio number is read from its view, so it is empty until the details have been
        // displayed; with a custom period this gives
        // "folioNo=12345&type=CU&fromDate=…&toDate=…&rta=CAMS".
        return "folioNo=" + this.folioNoView.getText() + "&type=" + this.selectedType
                + "&fromDate=" + this.startDate + "&toDate=" + this.endDate
                + "&rta=" + this.rtaCode;
    }

    private boolean asBroker() {
        // True only for a logged-in broker whose client object from AppUtils.getClientObject2 is
        // empty; it picks the broker variant of the CAMS and KFintech paths.
        return this.session.isLoggedIn() && "broker".equals(this.session.getUserType()) && AppUtils.getClientObject2(this.session).length() == 0;
    }

    /**
     * Asks for the statement. CAMS folios answer with a captcha and a session token
     * (processResult), KFintech folios with a captcha and a FundsNet token (onSoaResult); other
     * folios answer with the statement's file name at once.
     */
    public void requestStatement() {
        UserSession session = this.session;
        if (AppUtils.checkReAuth(requireActivity(), session)) {
            return;
        }
        // A custom period needs both ends; if either is missing a toast is shown and no request is
        // made. Other periods send empty dates.
        if ("CU".equals(this.selectedType) && (this.startDate.isEmpty() || this.endDate.isEmpty())) {
            android.widget.Toast.makeText(requireContext(), getString(R.string.please_select_start_date), android.widget.Toast.LENGTH_SHORT).show();
            return;
        }
        String base = "https://" + session.getHost() + session.getBasePath();
        // The registrar comparison ignores case, so "cams" and "CAMS" both take this branch.
        if ("CAMS".equalsIgnoreCase(this.rtaCode)) {
            String url = base + (asBroker() ? ApiUrls.brokerCaptchaPath : ApiUrls.investorCaptchaPath) + statementQuery()
                    + "&investorUid=" + SessionUtils.getUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
            NetworkHelper.launchRequest(requireActivity(), session, AppUtils.appendRefreshKey(url, session), HttpMethod.GET, null, AuthStage.AFTER_LOGIN,
                    new InvestmentOptionsCallback(this, 0));
        } else if (this.rtaCode.toUpperCase(java.util.Locale.ROOT).startsWith("K")) {
            String url = base + (asBroker() ? ApiUrls.REQUEST_SOA_BROKER_PATH : ApiUrls.REQUEST_SOA_PATH) + statementQuery()
                    + "&selectedUser=" + SessionUtils.getSelectedUser(session);
            NetworkHelper.launchRequest(requireActivity(), session, AppUtils.appendRefreshKey(url, session), HttpMethod.GET, null, AuthStage.AFTER_LOGIN,
                    new SoaResponseHandler(this));
        } else {
            // The remaining registrars use the folio details path with statement=true, and
            // FileDownloadCallback handles the answer.
            String url = base + ApiUrls.FOLIO_DETAILS + statementQuery() + "&statement=true"
                    + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);
            NetworkHelper.launchRequest(requireActivity(), session, AppUtils.appendRefreshKey(url, session), HttpMethod.GET, null, AuthStage.AFTER_LOGIN,
                    new FileDownloadCallback(this));
        }
    }

    /** CAMS captcha: shown with its session token; CaptchaSubmitListener2 sends what is typed. */
    public void processResult(JSONObject result) {
        // A late answer after the fragment is detached is ignored, since the dialog below needs a
        // context.
        if (result == null || !isAdded()) {
            return;
        }
        // A CAMS answer that already carries a fileName skips the captcha and goes straight to the
        // download.
        if (!result.optString("fileName").isEmpty()) {
            this.downloadFileName = result.optString("fileName");
            openDownloadedFile();
            return;
        }
        AlertDialog dialog = captchaDialog(result);
        // The dialog's views can be looked up here only because captchaDialog has already shown
        // it; before show the dialog's content is not installed.
        EditText input = dialog.findViewById(R.id.captchaInput);
        dialog.findViewById(R.id.captchaSubmit).setOnClickListener(new CaptchaSubmitListener2(this, input, result, dialog));
    }

    /** FundsNet captcha: shown with its token; CaptchaSubmitListener sends what is typed. */
    public void onSoaResult(JSONObject result) {
        if (result == null || !isAdded()) {
            return;
        }
        AlertDialog dialog = captchaDialog(result);
        EditText input = dialog.findViewById(R.id.captchaInput);
        dialog.findViewById(R.id.captchaSubmit).setOnClickListener(new CaptchaSubmitListener(this, input, result, dialog));
    }

    private AlertDialog captchaDialog(JSONObject result) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_statement_captcha, null);
        // Shown before the image is set, so the dialog appears even while the captcha is loading
        // or if it fails.
        AlertDialog dialog = new AlertDialog.Builder(requireContext()).setView(view).create();
        dialog.show();
        ImageView image = view.findViewById(R.id.captchaImage);
        String captcha = result.optString("captcha");
        // The captcha is either a URL, loaded by Picasso, or Base64 text; an empty value leaves
        // the image blank.
        if (captcha.startsWith("http")) {
            Picasso.get().load(captcha).into(image, new ImageLoadCallback(this, dialog));
        } else if (!captcha.isEmpty()) {
            try {
                // Text after the first comma is decoded, so a data URI such as
                // "data:image/png;base64,…" loses its prefix; without a comma indexOf gives -1 and
                // the whole string is decoded.
                byte[] bytes = Base64.decode(captcha.substring(captcha.indexOf(',') + 1), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                image.setImageBitmap(bitmap);
            } catch (Exception e) {
                // A decoding failure is passed to the same error handler Picasso uses for a failed
                // load.
                new ImageLoadCallback(this, dialog).onError(e);
            }
        }
        view.findViewById(R.id.captchaCancel).setOnClickListener(v -> dialog.dismiss());
        return dialog;
    }

    /** Downloads the statement named downloadFileName and opens it (DocumentDownloadCallback). */
    public void openDownloadedFile() {
        UserSession session = this.session;
        // The file name is appended to the query as it stands, followed by the refresh key.
        String url = AppUtils.appendRefreshKey("https://" + session.getHost() + session.getBasePath() + ApiUrls.s3
                + "?fileName=" + this.downloadFileName, session);
        // The file is saved under downloadFileName with a ".pdf" extension, and
        // DocumentDownloadCallback receives the result.
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, null, AuthStage.AFTER_LOGIN,
                this.downloadFileName, ".pdf", new DocumentDownloadCallback(this));
    }
}
