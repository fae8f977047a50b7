/*
 * Collects a mandate signature, either drawn on screen or picked as an image, and then calls the
 * mandate API. onCreate reads the "result" extra into intentJson and the "appid" extra into appId,
 * and picks the mode from the "onscreen" extra; in image mode it starts pickImage at once. The
 * permission callback and onActivityResult carry a picked image into galleryBitmap and
 * showPreview. fetchMandateList, createMandate and uploadDocument each build an https URL from the
 * session's subdomain and API path and add a request to one lazily created Volley queue, which
 * onDestroy stops. The first two read intentJson, so onCreate must have parsed it first.
 */
package lorvabex.client.fragments.mandate;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import text.StringUtils;

import app.invalidation.UrlBuilder;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.ActivityHolder;
import app.ui.callbacks.AlertDialog2;
import app.ui.callbacks.ErrorCallback;

import app.databinding.SignatureFormBinding;

import lorvabex.utils.customView.ImagePickerActivity;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import listeners.ClearClickListener;
import listeners.PreviewClickListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.mandate.CancelDialogListener;
import app.mandate.NseClearSignatureListener;
import app.mandate.NseUploadResponseListener;
import app.mandate.NseUploadErrorListener;
import app.mandate.NseDialogResponseListener;
import app.mandate.MandateActionListener;
import app.mandate.NseResponseListener;
import app.mandate.QuietRetryPolicy;
import app.mandate.MandateVolleyRequest;
import com.android.volley.DefaultRetryPolicy;
import app.mandate.NseUploadJsonRequest;
import app.mandate.LongRetryPolicy2;
import app.mandate.BitmapUploadRequest2;
import app.mandate.PermissionSettingsListener;
import app.mandate.NseUploadErrorCallback;

import app.util2.UserSession;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.ApiUrls;

public class NseUploadMandateActivity extends ActivityHolder {
    /** Read (and ignored) by the callbacks before they touch the screen, as BseUploadMandateActivity.NONE. */
    public static final int DEFAULT_VALUE = 0;


    /**
     * onActivityResult handles a result only when its request code equals this value and it came
     * back as RESULT_OK.
     */
    public final int requestCode = 100;
    public JSONObject intentJson;
    public SignatureFormBinding binding;
    /**
     * Shared progress holder shown by uploadDocument; fetchMandateList and createMandate each
     * create their own AlertDialog instead.
     */
    public final ProgressDialogHolder loader = new ProgressDialogHolder();
    /**
     * Stays empty when the activity starts without extras. Otherwise String.valueOf turns a
     * missing "appid" extra into the text "null", which createMandate then sends as appid.
     */
    public String appId = "";
    public UserSession session;
    private RequestQueue volleyQueue;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets keep whatever orientation the system gives
        // them.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = (SignatureFormBinding) DataBindingUtil.setContentView(this, 2131559150);
        session = UserSession.getInstance(this);
        if (getIntent().getExtras() != null) {

            try {
                String result = getIntent().getStringExtra("result");
                intentJson = new JSONObject(result);
                appId = String.valueOf(getIntent().getStringExtra("appid"));
            } catch (JSONException e) {
                // A malformed "result" extra is rethrown unchecked, so the activity fails here
                // instead of running on with a null intentJson.
                throw NseUploadMandateActivity.<RuntimeException>sneakyThrow(e);
            }
        }

        // In on-screen mode the drawing view is shown and the submit button reads Clear. Otherwise
        // the image icon is shown, the button reads Re-upload and the picker flow starts before
        // the click listeners below are attached.
        if (StringUtils.equals(getIntent().getStringExtra("onscreen"), "true", false)) {
            binding.submitButton.setText("Clear");
            binding.signatureView.setVisibility(View.VISIBLE);
            binding.signatureIcon.setVisibility(View.GONE);
        } else {
            binding.signatureView.setVisibility(View.GONE);
            binding.signatureIcon.setVisibility(View.VISIBLE);
            binding.submitButton.setText("Re-upload");
            pickImage();
        }

        binding.submitButton.setOnClickListener(new NseClearSignatureListener(this));
        binding.clearButton.setOnClickListener(new ClearClickListener(1, this));

        binding.previewImage.setOnClickListener(new PreviewClickListener(1, this));
        ImagePickerActivity.initialize(NseUploadMandateActivity.this);
    }


    /**
     * Last image read in onActivityResult. showPreview needs it set, because it compresses it
     * straight away.
     */
    public Bitmap galleryBitmap;
    public int fileSizeKb;

    public final void showPreview(String imageUrl) {

        Picasso.get()
                .load(imageUrl)
                .into(binding.signatureIcon, null);

        // Size of the JPEG-compressed image in KB
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Compressing at JPEG quality 50 into an in-memory stream is done only to measure the
        // size; the bytes are not kept.
        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        byte[] imageInByte = stream.toByteArray();
        long lengthAtByte = imageInByte.length;

        // Integer division truncates, so 153,600 bytes gives 150 and anything under 1,024 bytes
        // gives 0.
        fileSizeKb = (int) (lengthAtByte / 1024);

    }

    public final void pickImage() {
        // From API 33 only the camera permission is asked for, while older versions also need
        // write access to external storage. In both cases a missing grant requests the permissions
        // with code 22 and returns, and the picker is opened later from
        // onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if ((checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},22);
                return;
            }
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                return;
            }
        }
        ImagePickerActivity.showImagePickerOptions(NseUploadMandateActivity.this, new ErrorCallback(NseUploadMandateActivity.this));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Delegates to the four-argument overload with the default device id, so both entry points
        // run the same handling.
        onRequestPermissionsResult(requestCode, permissions, grantResults, Context.DEVICE_ID_DEFAULT);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int deviceId) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first denied permission matters: it shows a dialog that offers the settings
        // screen, and then returns. The picker opens only when no result is a denial, and that
        // includes an empty result array.
        if (requestCode == 22) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    new AlertDialog.Builder(this)
                            .setTitle(getString(2131952292))
                            .setMessage(getString(2131952291))
                            .setPositiveButton(getString(2131952588), new PermissionSettingsListener(this))
                            .setNegativeButton(getString(android.R.string.cancel), new CancelDialogListener())
                            .show();
                    return;
                }
            }
            ImagePickerActivity.showImagePickerOptions(NseUploadMandateActivity.this, new ErrorCallback(NseUploadMandateActivity.this));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

            // The picker returns the image location as a Uri in the "path" extra, so data must be
            // non-null on RESULT_OK.
            Uri uri = data.getParcelableExtra("path");
            try {
                // If the bitmap can't be read, a message is shown: no preview, and the
                // previous galleryBitmap stays.
                galleryBitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                showPreview(String.valueOf(uri));
            } catch (IOException ignored) {
                if (!isFinishing()) {
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }


    public final void fetchMandateList(String mandateRegId) {
        // A restricted session (flag "1") makes the call a no-op before any dialog is shown.
        if (Intrinsics.areEqual(SessionUtils.getRestrictedFlag(session), "1")) {
            return;
        }

        androidx.appcompat.app.AlertDialog dialog = AppUtils.createProgressDialog(this);
        dialog.show();
        // The URL is held in a Ref so it can be handed to the request after the try block; it
        // stays "" if building it throws.
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        requestParams.element = "";

        try {
            new JSONObject()
                    .put("componentName", "mandateList");

            String ivString = session.getSubdomain() +
                    session.getApiPath() +
                    ApiUrls.MANDATE_LIST_URL;

            // The query is appended directly after ApiUrls.MANDATE_LIST_URL, with no separator
            // added here. With bseid "B1", uccMandateCode "U2" and mandateRegId "f1" it reads
            // ...bseid=B1&uccMandateCode=U2&fileName=f1&investorUid=…&selectedUser=…, and
            // optString gives "" for any key that intentJson lacks.
            String result = "https://" + ivString + "bseid=" + intentJson.optString("bseid") +
                    "&uccMandateCode=" + intentJson.optString("uccMandateCode") +
                    "&fileName=" + mandateRegId + "&investorUid=" + SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session);

            requestParams.element = result;
            // The raw URL is replaced by the version that AppUtils.prepareUrl derives from it and
            // the session.
            requestParams.element = AppUtils.prepareUrl(result, session);


        } catch (Exception ignored) {

        }



        NseDialogResponseListener nseDialogResponseListener = new NseDialogResponseListener(dialog, NseUploadMandateActivity.this);
        MandateActionListener nseUploadErrorCallback = new MandateActionListener(dialog, NseUploadMandateActivity.this);
        Request sr = new MandateVolleyRequest(requestParams, this, nseDialogResponseListener, nseUploadErrorCallback);

        sr.setRetryPolicy(new QuietRetryPolicy());
        RequestQueue queue = getVolleyQueue();
        // Caching is turned off so each call goes to the server rather than being answered from
        // Volley's cache.
        sr.setShouldCache(false);
        queue.add(sr);
    }

    public final void createMandate(String fileName) {

        // Unlike the other two requests, this restriction check goes through AppUtils.isRestricted
        // and passes the activity as well as the session.
        if (AppUtils.isRestricted(NseUploadMandateActivity.this, session)) {
            return;
        }
        androidx.appcompat.app.AlertDialog dialog = AppUtils.createProgressDialog(this);
        dialog.show();


        String ivString = session.getSubdomain();
        String s = session.getApiPath();
        String url = UrlBuilder.concat("https://", ivString, s, ApiUrls.CREATE_MANDATE_URL);

        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject componentapi = new JSONObject();
            componentapi.put("componentName", "createMandate");

            String userId;
            String levelNo;
            String customerId;


            JSONObject selectedUser = new JSONObject();

            // The customer id comes from "customerid" when intentJson has that key, and from
            // "iinNumber" otherwise; it is sent as iinNo.
            if (intentJson.has("customerid")) {
                customerId = intentJson.optString("customerid");
            } else {

                customerId = intentJson.optString("iinNumber");

            }

            // A broker acting for a selected client sends that client's uid and levelNo, and
            // anyone else sends their own. The chosen uid is also sent as investorUid.
            if (session.isClientSelected() && Intrinsics.areEqual(session.getUserType(), "broker")) {
                userId = AppUtils.getSelectedUser(session).optString("uid");
                levelNo = AppUtils.getSelectedUser(session).optString("levelNo");
            } else {
                userId = session.getUid();
                levelNo = session.getLevelNo();
            }
            selectedUser.put("uid", userId);
            selectedUser.put("levelNo", levelNo);


            jsonObject.put("iinNo", customerId);
            jsonObject.put("brokerDealerCode", intentJson.optString("brokerDealerCode"));
            jsonObject.put("fileName", fileName);
            jsonObject.put("fileHandle", "1");
            jsonObject.put("appid", appId);
            jsonObject.put("uniqueRefNo", intentJson.optString("uniqueRefNo"));
            jsonObject.put("selectedUser", selectedUser);
            jsonObject.put("investorUid", userId);


        } catch (Exception ignored) {
            ignored.getLocalizedMessage();
            // If building the body throws, the dialog is hidden, and the request below is still
            // queued with whatever fields were put before the failure.
            dialog.hide();
        }

        NseResponseListener nseResponseListener = new NseResponseListener(dialog, NseUploadMandateActivity.this);
        NseUploadErrorCallback nseUploadErrorCallback = new NseUploadErrorCallback(dialog, NseUploadMandateActivity.this);
        Request sr = new NseUploadJsonRequest(url, jsonObject, this, nseResponseListener, nseUploadErrorCallback);

        // A 50-second timeout with zero retries, so Volley does not resend the create request.
        sr.setRetryPolicy(new DefaultRetryPolicy(50000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        RequestQueue queue = getVolleyQueue();
        sr.setShouldCache(false);
        queue.add(sr);
    }

    public final void uploadDocument(Bitmap bitmap) {

        if (Intrinsics.areEqual(SessionUtils.getRestrictedFlag(session), "1")) {
            return;
        }

        if (session != null) {
            session.setUploadFlag(false);
        }

        String ivString = session.getSubdomain();
        String s = session.getApiPath();
        String url = UrlBuilder.concat("https://", ivString, s, ApiUrls.UPLOAD_DOCUMENT_URL);

        // Unlike the other requests, this one shows the shared loader rather than a new
        // AlertDialog, and its two listeners receive only the activity.
        loader.show(2131231098, this, "Uploading document...");
        NseUploadResponseListener nseUploadResponseListener = new NseUploadResponseListener(NseUploadMandateActivity.this);

        NseUploadErrorListener nseUploadErrorListener = new NseUploadErrorListener(NseUploadMandateActivity.this);
        BitmapUploadRequest2 bitmapRequest = new BitmapUploadRequest2(url, this, bitmap, nseUploadResponseListener, nseUploadErrorListener);
        bitmapRequest.setRetryPolicy(new LongRetryPolicy2());
        RequestQueue requestQueue = getVolleyQueue();
        requestQueue.add(bitmapRequest);

    }

    /**
     * Created on first use and shared by all three requests; once onDestroy nulls it, a later call
     * builds a new queue.
     */
    private RequestQueue getVolleyQueue() {
        if (volleyQueue == null) {
            volleyQueue = Volley.newRequestQueue(this);
        }
        return volleyQueue;
    }

    @Override
    public void onDestroy() {
        // Stopping ends the queue's dispatching before the activity goes away, and nulling it
        // keeps getVolleyQueue from handing out a stopped queue.
        if (volleyQueue != null) {
            volleyQueue.stop();
            volleyQueue = null;
        }
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked, so the original throwable leaves unchanged;
        // the RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
