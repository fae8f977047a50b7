/*
 * Fragment that lists the investor's uploaded documents from the server, deletes a row after a
 * confirm dialog, and uploads a file picked from device storage. onAttach captures the host,
 * session and investor uid; onCreateView builds the list and wires the add button to
 * showUploadDialog; onViewCreated starts the first reloadFiles. The upload dialog hands its
 * buttons to StoragePermissionClickListener and ActionClickListener4, the two result launchers
 * feed PermissionResultCallback and onFileChosen, and uploadChosenFile sends the last picked file.
 * Every request goes through one lazily built Volley queue shared by all instances.
 */
package app.documents;

import app.clientlist.ActionClickListener4;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.transaction.callbacks.BseClickCallback;
import app.transaction.callbacks.DispatchErrorHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.utils.BaseFragment;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * "My Documents": the files the investor has uploaded (PAN, Aadhaar, KYC, photo, ...), each with
 * its upload date; "view" and "delete" act on a row, "+" uploads a new file of a chosen kind.
 */
public class DocumentsFragment extends BaseFragment {
    public UserSession userSession;
    public Context context;
    public FragmentActivity activity;
    /**
     * At most one of brokerActivity and clientActivity is set, chosen by the host's type; both
     * stay null for any other host.
     */
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public String uid = "";
    /** The kind of the file to upload ("PAN", "aadhar", "KYC", "photo", "DL", "transaction", "others"). */
    public String fileKey = "PAN";
    /**
     * fileAdapter and adapter are set to the same FileListAdapter in onCreateView.
     */
    public FileListAdapter fileAdapter;
    public FileListAdapter adapter;
    public ShimmerFrameLayout loadingView;
    public ShimmerFrameLayout loadingIndicator;
    public View contentView;
    public View emptyView;
    public AlertDialog uploadDialog;
    public TextView chosenFileView;
    /**
     * chosenFile and selectedFileUri are set together in onFileChosen.
     */
    public Uri chosenFile;
    /** The chosen file for ActionClickListener4 (the upload button): its name, its address, and a size warning. */
    public String selectedFileName = "";
    public Uri selectedFileUri;
    public TextView fileSizeText;
    /** The session the upload's address comes from. */
    public UserSession apiConfig;

    /**
     * Registered in field initializers, so registration happens while the fragment is constructed,
     * before it is created, as registerForActivityResult requires.
     */
    public final ActivityResultLauncher<String[]> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));
    /**
     * GetContent yields null when the picker is cancelled; onFileChosen receives it either way.
     */
    public final ActivityResultLauncher<String> filePicker =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::onFileChosen);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        activity = (FragmentActivity) context;
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        } else if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        }
        userSession = UserSession.getInstance(context);
        apiConfig = userSession;
        uid = SessionUtils.getInvestorUid(userSession);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_documents, container, false);
        loadingView = view.findViewById(R.id.shimmerLayout);
        loadingIndicator = loadingView;
        contentView = view.findViewById(R.id.contentLayout);
        emptyView = view.findViewById(R.id.emptyView);
        RecyclerView list = view.findViewById(R.id.recyclerList);
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext(), RecyclerView.VERTICAL, false));
        fileAdapter = new FileListAdapter();
        fileAdapter.items = new ArrayList();
        fileAdapter.host = this;
        fileAdapter.listener = new NavUpdateResponseListener();
        adapter = fileAdapter;
        list.setAdapter(fileAdapter);
        view.findViewById(R.id.fab).setOnClickListener(v -> showUploadDialog());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reloadFiles();
    }

    public final boolean isFragmentActive() {
        // Lets reloadFiles and other callers skip work once the fragment is detached or has no
        // activity.
        return isAdded() && getActivity() != null;
    }

    public final String getStringRes(int id) {
        return getString(id);
    }

    public final Context getAppContext() {
        return context.getApplicationContext();
    }

    /** A new refresh key is kept with the session before an upload. */
    public final void refreshAuthToken() {
        AppUtils.saveRefreshKey(userSession);
    }

    public final String baseUrl() {
        // Host and path are joined with no separator, so a path without a leading slash runs
        // straight onto the host.
        return "https://" + userSession.getHost() + userSession.getPath();
    }

    private static RequestQueue requestQueue;

    /**
     * Built on first use from the application context, so the static queue shared by all instances
     * holds no reference to an activity.
     */
    private RequestQueue queue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getAppContext());
        }
        return requestQueue;
    }

    /** The uploaded files (BseClickCallback fills the list or shows the empty view). */
    public final void reloadFiles() {
        // Returns before showing the shimmer when the fragment is not active or
        // AppUtils.checkReAuth returns true.
        if (!isFragmentActive() || AppUtils.checkReAuth(requireContext(), userSession)) {
            return;
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.startShimmer();
        // The query carries the investor uid and the selected user, and the whole address then
        // passes through AppUtils.appendRefreshKey with the session.
        String url = AppUtils.appendRefreshKey(baseUrl() + ApiUrls.documentUploadUrl + "?uid=" + uid
                + "&selectedUser=" + SessionUtils.getSelectedUser(userSession), userSession);
        AuthenticatedStringRequest request = new AuthenticatedStringRequest(this, url, new BseClickCallback(this),
                new ViewErrorListener(this));
        request.setRetryPolicy(new SessionRetryPolicy(this));
        // Caching is off so each reload asks the server, instead of returning a stored list from
        // before an upload or delete.
        request.setShouldCache(false);
        queue().add(request);
    }

    /** Asks, then removes the file of the row (ReportResponseListener takes the row out). */
    public final void deleteFile(int position) {
        new AlertDialog.Builder(requireContext()).setMessage(R.string.delete_document_question)
                .setPositiveButton(R.string.action_delete, (dialog, which) -> {
                    // JSONObject.put declares JSONException, hence the try; a failed put leaves
                    // that key out and the request still goes.
                    JSONObject params = new JSONObject();
                    try {
                        params.put("uid", uid);
                        params.put("levelNo", userSession.getLevelNo());
                        params.put("action", "delete");
                    } catch (Exception ignored) {
                    }
                    // Indeterminate and not cancelable, so the user cannot close it; the error
                    // path below dismisses it before reporting the error.
                    ProgressDialog progress = ProgressDialog.show(requireActivity(), null, getString(R.string.pleasewait), true, false);
                    DownloadRequest request = new DownloadRequest(this, baseUrl() + ApiUrls.DELETE_PATH,
                            new ReportResponseListener(this, progress, position), error -> {
                                progress.dismiss();
                                new DispatchErrorHandler(1, this).onErrorResponse(error);
                            }, position, params);
                    request.setRetryPolicy(new FileRetryPolicy(this));
                    queue().add(request);
                })
                .setNegativeButton(R.string.action_cancel, null).show();
    }

    public final void showUploadDialog() {
        View form = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_upload_document, null);
        Spinner typeSpinner = form.findViewById(R.id.spinner);
        ArrayAdapter<String> types = new ArrayAdapter<>(requireContext(), android.R.layout.simple_spinner_item,
                getResources().getStringArray(R.array.document_types));
        types.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(types);
        typeSpinner.setOnItemSelectedListener(new DocumentTypeSelectionListener(this, typeSpinner));
        // chosenFileView and fileSizeText are replaced with each new dialog, so onFileChosen
        // writes into the form shown last.
        chosenFileView = form.findViewById(R.id.file_name);
        fileSizeText = form.findViewById(R.id.file_size);
        form.findViewById(R.id.btnUpload).setOnClickListener(new StoragePermissionClickListener(this));
        // The positive button gets a null listener here because a builder listener would close the
        // dialog on every press; its real handler is attached after show.
        uploadDialog = new AlertDialog.Builder(requireContext()).setTitle(R.string.upload_document)
                .setView(form)
                .setPositiveButton(R.string.action_upload, null)
                .setNegativeButton(R.string.action_cancel, null)
                .create();
        // getButton returns null until the dialog is shown, so the listener is set in
        // OnShowListener; a listener set directly on the button replaces AlertDialog's own click
        // handling, so the dialog stays open after a press.
        uploadDialog.setOnShowListener(d -> uploadDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(new ActionClickListener4(1, this)));
        uploadDialog.show();
    }

    public final void requestPermission(int requestCode) {
        // Asks for READ_EXTERNAL_STORAGE; the map of grants goes to PermissionResultCallback.
        permissionLauncher.launch(new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE});
    }

    public final void openFilePicker() {
        filePicker.launch("*/*");
    }

    public final void onFileChosen(Uri uri) {
        // Set before the null check, so a cancelled pick clears any previously chosen file but
        // leaves the dialog's name text and selectedFileName as they were.
        chosenFile = uri;
        selectedFileUri = uri;
        if (uri != null && chosenFileView != null) {
            selectedFileName = displayName(uri);
            chosenFileView.setText(selectedFileName);
            // The limit is 2 * 1024 * 1024 = 2,097,152 bytes: a 3 MB file (3,145,728 bytes) shows
            // the warning, a 1 MB file clears it, and an unknown size counts as 0. The warning is
            // text only; uploadChosenFile does not check the size.
            fileSizeText.setText(sizeOf(uri) > 2L * 1024 * 1024 ? getString(R.string.p9_file_too_large) : "");
        }
    }

    private long sizeOf(Uri uri) {
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0) {
                    return cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
        }
        // 0 covers a null or empty cursor, a missing SIZE column and any query failure, so callers
        // cannot tell an unknown size from an empty file.
        return 0L;
    }

    private String displayName(Uri uri) {
        // The last path segment is the fallback when the provider gives no DISPLAY_NAME; it can be
        // null for a Uri without a path.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = requireContext().getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                if (index >= 0) {
                    name = cursor.getString(index);
                }
            }
        } catch (Exception ignored) {
        }
        return name;
    }

    /** Sends the chosen file under the chosen kind (UploadResponseListener reloads the list). */
    public final void uploadChosenFile() {
        if (chosenFile == null) {
            Toast.makeText(requireContext(), R.string.choose_file_first, Toast.LENGTH_SHORT).show();
            return;
        }
        byte[] bytes;
        // If openInputStream returns null, in.read throws NullPointerException, which the catch
        // turns into the same toast as a read failure.
        try (InputStream in = requireContext().getContentResolver().openInputStream(chosenFile)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Reads the whole file into memory in 8 KB chunks until read returns -1 at end of
            // stream, all on the calling thread.
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            bytes = out.toByteArray();
        } catch (Exception e) {
            Toast.makeText(requireContext(), R.string.photo_not_read, Toast.LENGTH_SHORT).show();
            return;
        }
        ProgressDialog progress = ProgressDialog.show(requireActivity(), null, getString(R.string.pleasewait), true, false);
        FileUploadRequest request = new FileUploadRequest(this, baseUrl() + ApiUrls.UPLOAD_DOCUMENT,
                new UploadResponseListener(this, progress), new DismissErrorListener(progress), displayName(chosenFile), bytes);
        request.setRetryPolicy(new SessionExpiryRetryPolicy(this));
        queue().add(request);
    }
}
