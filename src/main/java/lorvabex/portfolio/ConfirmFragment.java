/*
 * Lists one client's schemes for a financial year from the JSON passed in the arguments and offers
 * that year's transaction statement as a PDF. onCreateView reads finYear, year and the client
 * JSON, builds the title, download link, list and empty text in code, and hands the scheme rows to
 * FundPickRequest. A tap on the download link goes through requestStatement: below Android 10 it
 * asks for write permission through permissionLauncher, otherwise it calls onPermissionsGranted at
 * once, which downloads the file and opens it through the ClientActivity host.
 */
package lorvabex.portfolio;

import android.Manifest;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;

import app.R;
import app.progress.ProgressHelper;
import app.util2.AuthStage;
import app.util2.FileCallback;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

/**
 * One client's schemes in the financial year picked on the year's list (screen 74, from ApiUrls):
 * each row opens the scheme's transactions (SchemeClickListener, screen 75, SchemeTxnFragment).
 * The client's statement for the year downloads once storage may be written (SaveResultCallback
 * on the permission answer; from Android 10 no permission is needed).
 */
public class ConfirmFragment extends BaseFragment {
    public ClientActivity navigator;
    public UserSession session;
    public String clientName = "";
    public String finYear = "";
    public String year = "";
    /**
     * Starts as an empty object so the opt lookups below still work when the arguments are missing
     * or hold bad JSON.
     */
    public JSONObject client = new JSONObject();
    public FundPickRequest adapter;
    public TextView emptyView;
    public ActivityResultLauncher<String[]> permissionLauncher;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        session = UserSession.getInstance(context);
        if (context instanceof ClientActivity) {
            navigator = (ClientActivity) context;
        }
        // Registered in onAttach, which comes before the fragment is created, as
        // registerForActivityResult requires.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new SaveResultCallback(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = requireContext();
        Bundle args = getArguments();
        ArrayList<JSONObject> schemes = new ArrayList<>();
        if (args != null) {
            finYear = args.getString("finYear", "");
            year = args.getString("year", "");
            try {
                // Malformed JSON is swallowed and client stays empty, so the list is empty and the
                // empty text shows.
                client = new JSONObject(args.getString("data", "{}"));
            } catch (Exception ignored) {
            }
        }
        // Falls back to name, and to an empty string when neither key exists.
        clientName = client.optString("clientName", client.optString("name"));
        // When a schemes key exists it is used even if it is not an array; optJSONArray then
        // returns null and the data key is not tried.
        JSONArray rows = client.has("schemes") ? client.optJSONArray("schemes") : client.optJSONArray("data");
        for (int i = 0; rows != null && i < rows.length(); i++) {
            // Entries that are not JSON objects are skipped rather than added as null rows.
            if (rows.optJSONObject(i) != null) {
                schemes.add(rows.optJSONObject(i));
            }
        }

        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(ctx);
        title.setText(clientName + "  " + finYear);
        title.setPadding(32, 24, 32, 24);
        root.addView(title);
        TextView download = new TextView(ctx);
        download.setText(R.string.p9_download_statement);
        download.setPadding(32, 8, 32, 8);
        download.setOnClickListener(v -> requestStatement());
        root.addView(download);
        RecyclerView list = new RecyclerView(ctx);
        list.setLayoutManager(new LinearLayoutManager(ctx));
        adapter = new FundPickRequest(this);
        // Rows are set before the adapter is attached, so the first layout already has them.
        adapter.setItems(schemes);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        emptyView = new TextView(ctx);
        emptyView.setText(R.string.no_record_found);
        emptyView.setGravity(Gravity.CENTER);
        emptyView.setVisibility(schemes.isEmpty() ? View.VISIBLE : View.GONE);
        root.addView(emptyView);
        return root;
    }

    /** Below Android 10 the statement needs storage permission first. */
    public void requestStatement() {
        // Q is API 29 (Android 10); from there on the download goes ahead without asking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            permissionLauncher.launch(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            onPermissionsGranted();
        }
    }

    /** Downloads the client's transaction statement of the year and offers to open it. */
    public void onPermissionsGranted() {
        // finYear goes into the query as received, e.g. reportType=transactions&finYear=2024-2025
        // followed by the selected user; an empty finYear from missing arguments still sends the
        // request.
        String url = "https://" + session.getDomain() + session.getBasePath() + app.util2.ApiUrls.reportEndpoint
                + "?reportType=transactions&finYear=" + finYear + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        // The file name starts with transactions_ and ends in .pdf; the callback below gets the
        // ready file and the loading changes.
        NetworkHelper.launchFileDownload(requireActivity(), session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, "transactions_", ".pdf", new FileCallback() {
                    @Override
                    public void onFileReady(File file, Uri uri) {
                        // Without a ClientActivity host the ready file is not opened.
                        if (navigator != null) {
                            navigator.openDocument(navigator, clientName, finYear, "pdf", file, uri);
                        }
                    }

                    @Override
                    public void onLoadingChanged(boolean isLoading) {
                        // Shows a please-wait message while the download runs and hides it when
                        // loading ends.
                        if (isLoading) {
                            ProgressHelper.showMessage(requireActivity(), getString(R.string.pleasewait));
                        } else {
                            ProgressHelper.hide();
                        }
                    }
                });
    }
}
