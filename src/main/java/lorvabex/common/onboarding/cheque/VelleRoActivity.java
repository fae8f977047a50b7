/*
 * Lets the user pick an image, shrinks and previews it, and uploads document details taken from
 * the launching intent. Unless the "type" extra is "birthCertificate", onCreate reads the domain,
 * origin, "iinid" and two JSON extras, "resultData" and "docs". It then wires the pick, upload and
 * back buttons. A picked image reaching onActivityResult with code 100 is downscaled into
 * galleryBit, and showPreview records imageSizeKb. uploadDocument fills the request JSON from
 * mDocumentObject and mDocsObject and posts it on one Volley queue that lives until onDestroy. A
 * denied permission under request code 22 shows a settings dialog instead of the picker.
 */
package lorvabex.common.onboarding.cheque;

import app.onboarding.UserFieldUtils;

import app.broker.amount.FragmentTextUtils;

import app.vellero.ImagePickerCallback;

import app.vellero.UploadClickListener;
import app.vellero.SettingsClickListener;
import app.vellero.CancelClickListener;
import app.vellero.DocsSubmitResponseListener;
import app.vellero.DocsSubmitErrorListener;
import app.vellero.ChequeJsonRequest;
import vellero.SubmitRetryPolicy;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.ActionPanelBinding2;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.customView.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import app.invalidation.UrlBuilder;

import lorvabex.ui.callbacks.ProgressDialogHolder;

public final class VelleRoActivity extends AppCompatActivity {
    public ApiDataBase database;
    public UserSession sessionManager;
    public String domainName = "";
    public String comeFrom = "";
    public JSONObject mDocsObject;
    public JSONObject mDocumentObject;
    public String mDocsCan;
    public String mDocs;
    public final ProgressDialogHolder helper = new ProgressDialogHolder();
    public String iinId = "";
    /**
     * Only results carrying this code together with RESULT_OK are decoded in onActivityResult.
     */
    public final int pickRequestCode = 100;
    public Bitmap galleryBit;
    public Bundle extras;
    /**
     * Whole kilobytes of the preview's quality-50 JPEG encoding, set by showPreview.
     */
    public int imageSizeKb;
    public String type = "";
    public String appId = "";
    /**
     * uploadDocument compares the field length against this value, and a length of 0 is part of
     * what marks a broker upload.
     */
    public static final int DEFAULT_VALUE = 0;
    public ActionPanelBinding2 binding;
    /**
     * Created lazily by sharedQueue, then stopped and cleared in onDestroy.
     */
    private RequestQueue requestQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cheque_upload);
        database = ApiDataBase.getDatabase(getApplicationContext());
        sessionManager = UserSession.getInstance(this);
        database = ApiDataBase.getDatabase(getApplicationContext());
        Intent intent = getIntent();
        // For a "birthCertificate" upload none of these extras are read. domainName and comeFrom
        // stay "", and mDocsObject, mDocumentObject and extras stay null.
        if (intent == null || !intent.hasExtra("type") || !Objects.equals(intent.getStringExtra("type"), "birthCertificate")) {
            domainName = intent != null && intent.hasExtra("domain_name")
                    ? intent.getStringExtra("domain_name") : sessionManager.getDomainName();
            comeFrom = intent != null && intent.hasExtra("comeFrom")
                    ? intent.getStringExtra("comeFrom") : "";
            iinId = intent != null && intent.hasExtra("iinid")
                    ? intent.getStringExtra("iinid") : "";
            // Both JSON extras default to "" when absent, and an empty string fails to parse, so
            // each must hold JSON object text.
            mDocsCan = intent != null && intent.hasExtra("resultData")
                    ? intent.getStringExtra("resultData") : "";
            mDocs = intent != null && intent.hasExtra("docs")
                    ? intent.getStringExtra("docs") : "";

            try {
                mDocsObject = new JSONObject(mDocs);
                mDocumentObject = new JSONObject(mDocsCan);
            } catch (JSONException e) {
                // The JSONException is rethrown unchecked, which ends onCreate.
                throw sneakyThrow(e);
            }
            extras = new Bundle();
            // The fresh Bundle is replaced at once by the intent's extras.
            extras = intent.getExtras();
        }
        // Read on every path, including birthCertificate, and later sent as "appid".
        appId = intent.getStringExtra("appid");

        binding.negativeButton.setOnClickListener(view -> ImagePickerActivity.pickImage(VelleRoActivity.this, new ImagePickerCallback(VelleRoActivity.this)));
        binding.positiveButton.setOnClickListener(new UploadClickListener(0, this));
        binding.startIcon.setOnClickListener(view -> {
            finish();
            // finish() only schedules closing, so the flag is still written afterwards. extras is
            // null on the birthCertificate path, hence the null check.
            if (extras != null && comeFrom.equals("commonDoc")) {
                extras.putBoolean("isNavBack", true);
            }
        });
        ImagePickerActivity.initialize(this);
        // String.valueOf turns a missing extra into the text "null", so type is not null and the
        // comparisons below cannot throw on it.
        type = String.valueOf(getIntent().getStringExtra("type"));
        // User type "2" with a birthCertificate type sets the birth certificate title, and user
        // type "3" sets the cancelled cheque title. Any other case keeps the layout's title.
        if(SessionUtils.getUserType(sessionManager).equals("2") && type.length()>0 && type.equals("birthCertificate")){
            binding.titleText.setText(getString(R.string.upload_birthCertificate));
        }
        if(SessionUtils.getUserType(sessionManager).equals("3")){
            binding.titleText.setText(getString(R.string.upload_cancelled_cheque));
        }

    }

    public final void uploadDocument(JSONObject req) {
        // When checkReAuth reports true, the method returns before any dialog is shown or request
        // is built.
        if (AppUtils.checkReAuth(this, sessionManager)) {
            return;
        }
        // Client type "1" also stops here, before the progress dialog appears.
        if (Objects.equals(SessionUtils.getClientType(sessionManager), "1")) {

            return;
        }
        // A broker upload needs both the "broker" field match and a field length equal to
        // DEFAULT_VALUE. It then uses the broker endpoint and omits selectedUser.
        boolean isBroker = FragmentTextUtils.matchesUserField("broker", sessionManager) && UserFieldUtils.getFieldLength("getClientObject(...)", sessionManager) == DEFAULT_VALUE;
        String str = "Please wait...";
        helper.show(R.drawable.ic_about, this, str);
        String url;
        if (isBroker) {
            // The address is built from the https scheme, the domain, the session's API path and
            // the chosen endpoint.
            url = UrlBuilder.build("https://", domainName, sessionManager.getApiPath(), ApiUrls.UPLOAD_DOCUMENT_BROKER);

        } else {
            url = UrlBuilder.build("https://", domainName, sessionManager.getApiPath(), ApiUrls.UPLOAD_DOCUMENT);

        }

        try {
            req.put("appid", appId);
            // "canNumber" is preferred and "can" is the fallback. optString gives "" if neither
            // key exists.
            if (mDocumentObject.has("canNumber")) {
                req.put("canNumber", mDocumentObject.optString("canNumber"));

            } else {
                req.put("canNumber", mDocumentObject.optString("can"));

            }
            req.put("fileHandle", 1);
            // fileName copies the caller's lowercase "filename" key, or "" if that key is absent.
            req.put("fileName", req.optString("filename"));
            req.put("documentType", mDocsObject.optString("documentType"));
            req.put("mfuDocumentType", mDocsObject.optString("mfuDocumentType"));
            if (!isBroker) {
                req.put("selectedUser", SessionUtils.getSelectedUserId(sessionManager));
            }
            String finalUrl = url;
            DocsSubmitResponseListener responseListener = new DocsSubmitResponseListener(this);
            DocsSubmitErrorListener errorListener = new DocsSubmitErrorListener(this);
            Request<?> jsonObjReq = new ChequeJsonRequest(finalUrl, req, this, responseListener, errorListener);

            jsonObjReq.setRetryPolicy(new SubmitRetryPolicy(0, this));
            RequestQueue queue = sharedQueue();
            // Caching is off so every submit reaches the server; one queue is reused for the
            // activity's lifetime.
            jsonObjReq.setShouldCache(false);
            queue.add(jsonObjReq);
        } catch (Exception body) {
            helper.getDialog().dismiss();
            AppUtils.showRetrySnackbar(binding.ivChequeBack, getString(R.string.something_wrong), this);
        }
    }

    /** The screen's one request queue, made on first use and stopped at onDestroy. */
    public RequestQueue sharedQueue() {
        // Volley.newRequestQueue starts the queue it returns, so a request added right away is
        // processed.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, (BaseHttpStack) null);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            // Clearing the field after stop makes any later sharedQueue call build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults,
                                           int params) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 22) {
            return;
        }
        // A result of 0 means granted. The first non-zero result shows the settings dialog and
        // returns without opening the picker. With no permissions listed, the picker opens
        // straight away.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != 0) {
                AlertDialog.Builder builder = new AlertDialog.Builder(VelleRoActivity.this);
                builder.setTitle(getString(R.string.needsPermission));
                builder.setMessage(getString(R.string.gallerySetting));
                builder.setPositiveButton(getString(R.string.goSettings), new SettingsClickListener(VelleRoActivity.this));
                builder.setNegativeButton(
                        getString(android.R.string.cancel),
                        new CancelClickListener());
                builder.show();
                return;
            }
        }
        ImagePickerActivity.pickImage(VelleRoActivity.this, new ImagePickerCallback(VelleRoActivity.this));
    }


    public final void showPreview(Bitmap bitmap) {
        binding.leftIcon.setImageBitmap(bitmap);
        binding.endIcon.setVisibility(View.VISIBLE);
        binding.negativeButton.setText(getString(R.string.changeImage));
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        // The size is measured from this quality-50 JPEG pass. For example, 150,000 bytes gives
        // 146, since integer division drops the remainder.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bos);
        byte[] bt = bos.toByteArray();
        imageSizeKb = (int) (bt.length / 1024);

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The container is made visible for every result, including cancelled or unrelated ones.
        binding.container.setVisibility(View.VISIBLE);
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            Uri uri = null;
            if (data != null) {
                // The chosen image's Uri is read from the "path" extra, and without a Uri nothing
                // further happens.
                uri = data.getParcelableExtra("path");
            }
            if (uri != null) {
                try {
                    galleryBit = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                    int height = galleryBit.getHeight();
                    int width = galleryBit.getWidth();
                    // The first matching threshold picks the scale percentage, and height/100
                    // truncates before multiplying. A 4850 x 3000 image (height x width) takes the
                    // 25% branch and becomes 1200 x 750. An 1800 x 1400 image matches no branch
                    // and keeps its size.
                    if (height > 5000 || width > 5000) {
                        height = height / 100 * 20;
                        width = width / 100 * 20;
                    } else if (height > 4000 || width > 4000) {
                        height = height / 100 * 25;
                        width = width / 100 * 25;
                    } else if (height > 4000 || width > 3500) {
                        height = height / 100 * 30;
                        width = width / 100 * 30;
                    } else if (height > 3500 || width > 3000) {
                        height = height / 100 * 40;
                        width = width / 100 * 40;
                    } else if (height > 3000 || width > 2500) {
                        height = height / 100 * 45;
                        width = width / 100 * 45;
                    } else if (height > 2500 || width > 2000) {
                        height = height / 100 * 50;
                        width = width / 100 * 50;
                    } else if (height > 2500 || width > 1500) {
                        height = height / 100 * 55;
                        width = width / 100 * 55;
                    } else if (height > 2000 || width > 1500) {
                        height = height / 100 * 60;
                        width = width / 100 * 60;
                    }
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    // In a scaled branch, a side under 100 pixels becomes 0, so 6000 x 80 gives
                    // 1200 x 0. Such an image skips scaling and is encoded at quality 90, while
                    // scaled images are encoded at 70.
                    if (height > 0 && width > 0) {
                        galleryBit = Bitmap.createScaledBitmap(galleryBit, width, height, true);

                        galleryBit.compress(Bitmap.CompressFormat.JPEG, 70, bos);
                    } else {
                        galleryBit.compress(Bitmap.CompressFormat.JPEG, 90, bos);
                    }
                    showPreview(galleryBit);
                } catch (Exception | OutOfMemoryError e) {
                    Toast.makeText(this, R.string.photo_not_read, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type where this is called, and the RuntimeException return
        // type only lets callers write throw before the call.
        throw (T) thrown;
    }

}
