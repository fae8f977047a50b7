/*
 * Runs either a paged policy list or a statement upload form in one fragment, chosen in
 * onCreateView by the "type" argument. For the list, a scroll listener calls loadPage with the
 * next page. loadPage builds the insurance URL from the session and, under DateRangeFragment, from
 * its date and status filters, then sends an ApiRequest through one shared Volley queue. For the
 * form, a PDF picked through the GetContent launcher is read into memory and sent as a
 * FileUploadRequest; onFileUploaded then enables submit, and submit posts the stored file name
 * with the chosen source.
 */
package app.accounts;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import app.R;
import app.onboarding5.ApiRequest;
import app.order.ActivityCallbacks;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.utils.BaseFragment;

/**
 * One tab of the insurance screen (DateRangeFragment): the client's policies of one type ("L"
 * life, "G" general), loaded a page at a time as the list scrolls. With type "cas" the same
 * screen is the statement import form instead: pick the source (a broker, the mail box user
 * name or "Other"), choose the statement file (PDF) and upload it.
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener {
    public UserSession userSession;
    public Context appContext;
    public Context context;
    public JSONObject appConfig = new JSONObject();
    /**
     * Read from the "type" argument in onCreateView: "cas" switches to the form, and any other
     * value is sent as the policy type.
     */
    public String type = "L";
    /**
     * The last page requested; the scroll listener asks for page + 1.
     */
    public int page = 1;
    /**
     * Set by loadPage; while it is true, the scroll listener sends no request.
     */
    public boolean isLoading;
    /**
     * Once true, scrolling no longer loads pages; loadPage(1) clears it.
     */
    public boolean lastPage;
    /**
     * The item count when the current later page was requested, or -1 after a first-page request.
     * loadPage compares it with the count now to tell that a page added nothing.
     */
    private int countAtLastLoad = -1;
    /**
     * One Volley queue for every instance of this fragment, built on the application context by
     * queue().
     */
    private static RequestQueue sharedQueue;

    public View rootView;
    public View contentView;
    public View fadeView;
    public View emptyView;
    public View progressView;
    public ShimmerFrameLayout loadingView;
    /**
     * The same view as loadingView.
     */
    public ShimmerFrameLayout shimmerView;
    public RecyclerView recyclerView;
    public PolicyAdapter adapter;

    // Statement import form.
    public AutoCompleteTextView accountEditText;
    public TextInputLayout inputLayout;
    public Button submitButton;
    public Spinner brokerSpinner;
    public TextView fileNameView;
    /**
     * When it has any key, submit sends it as the source instead of the typed text.
     */
    public JSONObject selectedItem = new JSONObject();
    public final HashMap<String, Object> itemMap = new HashMap<>();
    public final ArrayList<String> itemNames = new ArrayList<>();
    public int selectedPosition;
    /**
     * The name the server returned for the uploaded file; submit refuses to run while it is empty.
     */
    public String uploadedFileName = "";
    public Uri pendingItem;
    public String pendingPath = "";
    public String pendingName = "";
    /** 11: open pendingPath once storage is allowed; 12: go on with the upload. */
    public int requestType;
    public int requestCode;

    /**
     * Both launchers are registered in field initializers because registerForActivityResult must
     * be called before the fragment is created; a later call throws.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new ActivityCallbacks(this));
    public final ActivityResultLauncher<String> fileChooser =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFileChosen);

    public AccountFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        appContext = context.getApplicationContext();
        userSession = UserSession.getInstance(context);
        // appConfig falls back to an empty object when the stored config is missing or not valid
        // JSON, so later reads never see null.
        try {
            appConfig = new JSONObject(userSession.getAppConfig());
        } catch (Exception ignored) {
            appConfig = new JSONObject();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getString("type", "L");
        }
        View view = inflater.inflate(R.layout.fragment_accounts, container, false);
        rootView = view.findViewById(R.id.root);
        contentView = view.findViewById(R.id.content);
        fadeView = view.findViewById(R.id.progress);
        emptyView = view.findViewById(R.id.emptyView);
        progressView = view.findViewById(R.id.progress_bar);
        loadingView = view.findViewById(R.id.shimmer_layout);
        shimmerView = loadingView;
        recyclerView = view.findViewById(R.id.recyclerView);
        accountEditText = view.findViewById(R.id.account_number);
        inputLayout = view.findViewById(R.id.textInputLayout1);
        submitButton = view.findViewById(R.id.submitButton);
        brokerSpinner = view.findViewById(R.id.arnSpinner);
        fileNameView = view.findViewById(R.id.file_name);

        View form = view.findViewById(R.id.mail_form_view);
        // In "cas" mode the list gets no layout manager, adapter or scroll listener, so adapter
        // stays null and loadPage returns at once.
        if ("cas".equals(type)) {
            form.setVisibility(View.VISIBLE);
            contentView.setVisibility(View.GONE);
            setUpForm(view);
        } else {
            form.setVisibility(View.GONE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
            recyclerView.setLayoutManager(layoutManager);
            adapter = new PolicyAdapter();
            recyclerView.setAdapter(adapter);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView rv, int dx, int dy) {
                    // The next page is requested only while scrolling down, with no request in
                    // flight and more pages possible, once the last visible position is within two
                    // of the end. With 20 items, position 18 or later triggers it.
                    if (dy > 0 && !isLoading && !lastPage
                            && layoutManager.findLastVisibleItemPosition() >= adapter.getItemCount() - 2) {
                        loadPage(page + 1);
                    }
                }
            });
            // The first load is posted to the main looper, so it runs after this method has
            // returned the view.
            new Handler(Looper.getMainLooper()).post(new RefreshTask(this));
        }
        return view;
    }

    public final boolean N() {
        return isAdded();
    }

    public final boolean isFragmentReady() {
        // Both checks are needed because loadPage and loadData touch views and call
        // requireContext, which throws when the fragment is detached.
        return isAdded() && getView() != null;
    }

    private String baseUrl() {
        // Every request URL starts with https, the session's domain and its base path.
        return "https://" + userSession.getDomain() + userSession.getBasePath();
    }

    /**
     * synchronized so two callers can't build two queues; the application context keeps the queue
     * from holding on to an activity.
     */
    private static synchronized RequestQueue queue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /** Nothing to prepare beyond a fresh session object: headers are built from it. */
    public void prepareSession() {
        // Falls back to requireContext when onAttach has not yet stored appContext.
        userSession = UserSession.getInstance(appContext != null ? appContext : requireContext());
    }

    /** Loads page n of the policies (page 1 replaces the list). */
    public void loadPage(int n) {
        if (!isFragmentReady() || adapter == null) {
            return;
        }
        // Example: page 1 left 20 items, and loadPage(2) stored 20 in countAtLastLoad. If page 2
        // added nothing, loadPage(3) still sees 20, marks the list complete and returns without
        // changing page.
        if (n > 1 && adapter.items.size() == countAtLastLoad) {
            // The previous page added nothing: the list is complete.
            lastPage = true;
            return;
        }
        // Page 1 resets the count to -1, so the check above can't match right after a refresh.
        countAtLastLoad = n == 1 ? -1 : adapter.items.size();
        isLoading = true;
        page = n;
        // Only a first page hides the content behind the shimmer; later pages load without it.
        if (n == 1) {
            lastPage = false;
            loadingView.setVisibility(View.VISIBLE);
            loadingView.startShimmer();
            contentView.setVisibility(View.GONE);
        }
        // The path depends on whether the session's user type is "broker".
        String path = userSession.getUserType().equals("broker") ? ApiUrls.INSURANCE_BROKER : ApiUrls.INSURANCE_CLIENT;
        String url = baseUrl() + path + "?type=" + type + "&page=" + n
                + "&investorUid=" + SessionUtils.getInvestorUid(userSession)
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
        if (getParentFragment() instanceof DateRangeFragment) {
            // the screen's filter panel: the issue dates (dd-MM-yyyy) and the status picked there
            DateRangeFragment filter = (DateRangeFragment) getParentFragment();
            // This is the index of the checked button within the group. 1 sends Active, 2 sends
            // Lapsed, and anything else, including the first button or no button checked, sends an
            // empty status.
            int status = filter.radioGroup.indexOfChild(filter.radioGroup.findViewById(filter.radioGroup.getCheckedRadioButtonId()));
            url += "&fromDate=" + filter.fromDateText.getText() + "&toDate=" + filter.toDateText.getText()
                    + "&status=" + (status == 1 ? "Active" : status == 2 ? "Lapsed" : "");
        }
        // ReportResponseCallback receives the page number so it knows which page the response
        // belongs to.
        ApiRequest request = new ApiRequest(this, url, new ReportResponseCallback(this, n),
                new app.onboarding5.SessionAwareCallback(0, this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        // Caching is off, so each page is fetched fresh.
        request.setShouldCache(false);
        queue(requireContext()).add(request);
    }

    // ---- statement import form ----

    private void setUpForm(View view) {
        accountEditText.addTextChangedListener(new TextChangeWatcher(this));
        // Both buttons route through onClick, which tells them apart by view id.
        submitButton.setOnClickListener(this);
        view.findViewById(R.id.btnUpload).setOnClickListener(this);
        ArrayAdapter<String> sources = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.p9_statement_sources));
        sources.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brokerSpinner.setAdapter(sources);
        brokerSpinner.setOnItemSelectedListener(new BrokerSpinnerListener(this));
    }

    /** Loads the choices of the source field: "broker" lists brokers, otherwise the user's ids. */
    public void loadData(String kind) {
        if (!isFragmentReady()) {
            return;
        }
        progressView.setVisibility(View.VISIBLE);
        // selectedPosition 0 requests list type "100" and any other position "200"; the same value
        // goes to BankListResponseListener.
        String listType = selectedPosition == 0 ? "100" : "200";
        String url = baseUrl() + ApiUrls.BROKER_LIST_PATH + "?type=" + listType + "&kind=" + kind;
        AuthenticatedRequest request = new AuthenticatedRequest(this, url,
                new BankListResponseListener(this, listType), error -> {
                    progressView.setVisibility(View.GONE);
                    if (isAdded()) {
                        AppUtils.handleVolleyError(error, userSession, requireContext(), "");
                    }
                });
        request.setRetryPolicy(new SessionRetryPolicy(this));
        request.setShouldCache(false);
        queue(requireContext()).add(request);
    }

    /** Fills the source field's drop-down; "Other" is always offered last. */
    public void populateBankList(ArrayList<String> names) {
        // The names are copied, so the caller's list is left unchanged when the other-option
        // string is appended: ["A", "B"] becomes ["A", "B", other].
        ArrayList<String> choices = new ArrayList<>(names);
        choices.add(getString(R.string.other));
        accountEditText.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_dropdown_item_1line, choices));
        accountEditText.setOnItemClickListener(new BankItemClickListener(this, choices));
        // A tap opens the full list without any typing.
        accountEditText.setOnClickListener(v -> accountEditText.showDropDown());
    }

    public void openFileChooser() {
        fileChooser.launch("application/pdf");
    }

    private void onFileChosen(Uri uri) {
        // GetContent delivers null when the picker is cancelled, and the earlier choice is then
        // kept.
        if (uri == null) {
            return;
        }
        pendingItem = uri;
        // A URI without a last path segment is shown and uploaded as "statement.pdf".
        pendingName = uri.getLastPathSegment() == null ? "statement.pdf" : uri.getLastPathSegment();
        fileNameView.setText(pendingName);
        requestType = 12;
        continueRequest();
    }

    /** Uploads the chosen file (requestType 12), asking for storage access first when needed. */
    public void continueRequest() {
        if (pendingItem == null) {
            return;
        }
        byte[] bytes;
        // The whole file is read into memory in 8 KB chunks before the request is built.
        try (InputStream in = requireContext().getContentResolver().openInputStream(pendingItem);
             ByteArrayOutputStream out = new ByteArrayOutputStream()) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            // Any failure to open or read the URI, including a null stream, leads to a storage
            // permission request instead of an upload.
            requestStoragePermission();
            return;
        }
        // The dialog is indeterminate and can't be cancelled; it is passed to both upload
        // listeners.
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        String url = baseUrl() + ApiUrls.CAS_UPLOAD_PATH;
        FileUploadRequest request = new FileUploadRequest(this, url, new UploadResponseListener(this, dialog),
                new UploadErrorListener(this, dialog), pendingName, bytes);
        request.setShouldCache(false);
        queue(requireContext()).add(request);
    }

    public void requestStoragePermission() {
        // The result goes to the ActivityCallbacks registered with permissionLauncher.
        permissionLauncher.launch(AppUtils.getStoragePermissions());
    }

    /** The server kept the file under fileName: the import request can be sent. */
    public void onFileUploaded(String fileName) {
        uploadedFileName = fileName;
        // Setting alpha to 1 makes the button look active as it is enabled.
        submitButton.setEnabled(true);
        submitButton.setAlpha(1f);
    }

    /** Opens a downloaded file (policy document) with a viewer app. */
    public void openFile(String path, String name) {
        File file = new File(path);
        // A missing file only shows a toast with its name.
        if (!file.exists()) {
            Toast.makeText(requireContext(), name, Toast.LENGTH_SHORT).show();
            return;
        }
        // The authority is the package name plus ".provider"; getUriForFile throws unless a
        // FileProvider is declared with that authority.
        Uri uri = androidx.core.content.FileProvider.getUriForFile(requireContext(),
                requireContext().getPackageName() + ".provider", file);
        // The read grant lets the chosen viewer open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, name));
    }

    private void submit() {
        // Submitting before an upload has returned a file name only shows an error snackbar.
        if (uploadedFileName.isEmpty()) {
            AppUtils.showErrorSnackbar(rootView, getString(R.string.p9_choose_statement), requireContext());
            return;
        }
        JSONObject body = new JSONObject();
        try {
            body.put("fileName", uploadedFileName);
            // A non-empty selectedItem is sent as a JSON object; otherwise the source is the
            // field's text as a string.
            body.put("source", selectedItem.length() > 0 ? selectedItem : accountEditText.getText().toString());
            body.put("selectedUser", SessionUtils.getSelectedUserJson(userSession));
        } catch (Exception ignored) {
        }
        ProgressDialog dialog = ProgressDialog.show(requireContext(), null, getString(R.string.pleasewait), true, false);
        // Method 1 is Volley's POST.
        JsonObjectRequest request = new JsonObjectRequest(1, baseUrl() + ApiUrls.getUploadStatus, body,
                new StatusResponseListener(this, dialog), new ConnectionErrorListener(this, dialog)) {
            @Override
            public Map<String, String> getHeaders() {
                // Headers are rebuilt from the session on every send.
                return AppUtils.getHeaders(userSession);
            }
        };
        request.setRetryPolicy(new SessionRetryPolicy(this));
        queue(requireContext()).add(request);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnUpload) {
            openFileChooser();
        } else if (id == R.id.submitButton) {
            submit();
        }
    }

    /** Fades the progress cover out and shows the content. */
    public void fadeIn() {
        // Alpha runs from 1 to 0 over 200 ms on fadeView, and FadeOutListener receives the
        // animation's callbacks.
        Animation fade = new AlphaAnimation(1f, 0f);
        fade.setDuration(200);
        fade.setAnimationListener(new FadeOutListener(this));
        fadeView.startAnimation(fade);
    }

    /** Policies, one card a row: name, number, insurer, premium and status. */
    public final class PolicyAdapter extends RecyclerView.Adapter<PolicyAdapter.Row> {
        public final ArrayList<JSONObject> items = new ArrayList<>();

        /**
         * Replaces the whole list and ignores kind. Each element is cast to JSONObject, so any
         * other element type throws ClassCastException.
         */
        public void setItems(String kind, ArrayList list) {
            items.clear();
            for (Object o : list) {
                items.add((JSONObject) o);
            }
            notifyDataSetChanged();
        }

        /**
         * Same as setItems.
         */
        public void updateList(String kind, ArrayList list) {
            setItems(kind, list);
        }

        public final class Row extends RecyclerView.ViewHolder {
            final TextView name;
            final TextView number;
            final TextView insurer;
            final TextView premium;
            final TextView status;

            Row(View v) {
                super(v);
                name = v.findViewById(R.id.firstText);
                number = v.findViewById(R.id.secondText);
                insurer = v.findViewById(R.id.thirdText);
                premium = v.findViewById(R.id.fourthText);
                status = v.findViewById(R.id.status_text);
            }
        }

        @Override
        public Row onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_policy_row, parent, false));
        }

        @Override
        public void onBindViewHolder(Row holder, int position) {
            JSONObject row = items.get(position);
            // Each field falls back to a second key when the first is absent, so a row with only
            // "planName" shows that as its name.
            holder.name.setText(row.optString("policyName", row.optString("planName")));
            holder.number.setText(row.optString("policyNo", row.optString("policyNumber")));
            holder.insurer.setText(row.optString("companyName", row.optString("insurer")));
            holder.premium.setText(row.optString("premiumAmount", row.optString("premium")));
            // status has no fallback and shows empty when absent.
            holder.status.setText(row.optString("status"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
