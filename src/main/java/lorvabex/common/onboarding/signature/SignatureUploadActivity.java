/*
 * Lets the user give a signature, either drawn on a pad or picked as an image, and sends it to the
 * server. onCreate reads comeFrom, result, domain_name, appid and nseid from the Intent, then uses
 * the onscreen extra to show either the pad or the image view; in image mode it calls pickImage at
 * once. pickImage checks camera and storage permissions, and onRequestPermissionsResult opens the
 * picker once they are granted. onActivityResult loads and shrinks the picked bitmap into
 * galleryBitmap, and previewImage shows it and records its size. uploadSignature posts imageData
 * as JSON and uploadBitmap posts a bitmap as multipart, both through one lazily created Volley
 * queue that onDestroy stops.
 */
package lorvabex.common.onboarding.signature;

import app.callbacks2.FetchErrorHandler;
import app.callbacks2.SignatureErrorHandler;
import app.callbacks2.ErrorHandler;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.app.ActivityCompat;

import app.forms.ActionClickListener2;
import app.forms.ActionClickListener3;

import app.onboarding4.SignatureClickListener;
import app.onboarding4.SignatureModeClickListener;

import text.StringUtils;

import app.bank.callbacks.SignatureUploadHandler;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import onboarding.signature.SignaturePreviewClickListener;
import onboarding.signature.CancelDialogClickListener;
import onboarding.signature.ImagePickerOptionsListener;
import onboarding.signature.SignatureVolleyRequest;
import onboarding.signature.SignatureUploadResponseListener;
import onboarding.signature.SessionErrorHandler;
import onboarding.signature.SignatureMultipartRequest;
import onboarding.signature.SettingsOpenClickListener;

import app.ui.callbacks.ActivityHolder;

import app.databinding.SignatureFormBinding3;

import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.customView.ImagePickerActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.invalidation.UrlBuilder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

public final class SignatureUploadActivity extends ActivityHolder {

    public static final int DEFAULT_VALUE = 0;
    /** The same value under the name the upload handlers read. */
    public static final int defaultValue = DEFAULT_VALUE;

    // UI components and utilities
    public SignatureFormBinding3 binding;
    public ApiDataBase database;
    /**
     * Created along with the activity; it shows the progress dialog at the start of each upload.
     */
    public final ProgressDialogHolder progressHelper = new ProgressDialogHolder();

    // Image/Signature data
    public Bitmap galleryBitmap;
    /**
     * Set from the path extra of the picker result; saveSignature reuses it for the dialog
     * thumbnail.
     */
    public Uri imageUri;
    /**
     * Sent unchanged as the imageData field by uploadSignature.
     */
    public String imageData = "";
    /**
     * Compressed size in whole kilobytes, set by previewImage.
     */
    public int sizeKb;

    // Session/Data from Intent
    public UserSession session;
    /**
     * Starts empty in onCreate and is replaced by the launching Intent's extras when there are
     * any.
     */
    public Bundle bundle;
    /**
     * Holds the domain name chosen in onCreate; uploadBitmap uses it as the host part of its URL.
     */
    public String iinId = "";
    /**
     * appId and nseId go through String.valueOf, so a missing appid or nseid extra becomes the
     * text null.
     */
    public String nseId = "";
    public String appId = "";
    public String comeFrom = "";
    /**
     * Parsed from the result extra only when that extra is present; otherwise it stays null.
     */
    public JSONObject resultJson;
    /**
     * The only request code onActivityResult accepts for a picked image.
     */
    public final int imageRequestCode = 100;

    // The screen's one request queue, made on first use and stopped in onDestroy
    private RequestQueue requestQueue;

    /**
     * Loads pathName into signImage with Picasso and sets sizeKb from a quality 50 JPEG of
     * galleryBitmap. galleryBitmap must already be set, as onActivityResult does first; otherwise
     * the check below throws. sizeKb is truncated, so 153,600 bytes give 150 and anything under
     * 1,024 bytes gives 0.
     */
    public final void previewImage(String pathName) {
        Picasso picasso = Picasso.get();
        RequestCreator load = picasso.load(pathName);

        {
            SignatureFormBinding3 formBinding = this.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Picasso loads asynchronously, so the size computed below does not wait for the
            // preview to appear.
            load.into(formBinding.signImage, null);
            // Estimate the compressed image size in KB
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            Bitmap bitmap = this.galleryBitmap;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                throw null;
            }
            // This JPEG is only measured, so sizeKb reflects quality 50 and not the quality 70 or
            // 90 copy made in onActivityResult.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, bytes);
            byte[] byteArray = bytes.toByteArray();
            sizeKb = (int) ((long) byteArray.length / 1024);
        }
    }

    /**
     * Requests missing permissions with request code 22 and returns; after they are granted,
     * onRequestPermissionsResult opens the picker instead. API level 33 and above needs only
     * CAMERA, while older levels also need WRITE_EXTERNAL_STORAGE. A non-zero checkSelfPermission
     * result means not granted, and when everything is already granted the picker options open
     * directly.
     */
    public final void pickImage() {
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission("android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 22);
                return;
            }
        } else if (checkSelfPermission("android.permission.CAMERA") != 0 || checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != 0) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 22);
            return;
        }

        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerOptionsListener(this));
    }

    /**
     * Decodes data from Base64 with default flags and writes the bytes to a new file in a
     * subfolder of the public Downloads directory. The file is named sig plus the current time in
     * milliseconds plus .png. It then shows a full-screen dialog comparing imageUri with the saved
     * file. A Base64 or file error is rethrown unchecked through rethrow, and no dialog appears
     * then.
     */
    public final void saveSignature(Context context, String data) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            byte[] bytes = Base64.decode(data, 0);

            File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/Acme_Wealth/");
            // The folder and any missing parents are created only when the path is not already a
            // directory.
            if (myDir.isDirectory()) {

            } else {
                myDir.mkdirs();
            }
            String fileName = "sig" + Calendar.getInstance().getTime().getTime() + ".png";
            File signatureFile = new File(myDir, fileName);
            signatureFile.createNewFile();
            // try-with-resources closes the stream even when the write throws.
            try (FileOutputStream fos = new FileOutputStream(signatureFile)) {
                fos.write(bytes);
            }

            Dialog dialog = new Dialog(this, android.R.style.ThemeOverlay_Material_Light);
            dialog.setContentView(R.layout.success_dialog_sign);
            ImageView thumb = dialog.findViewById(R.id.iv_thumb);
            ImageView preview = dialog.findViewById(R.id.iv_preview);
            ImageView cancel = dialog.findViewById(R.id.iv_cancel);
            Button save = dialog.findViewById(R.id.btn_save);
            Button cancelBtn = dialog.findViewById(R.id.btn_cancel);
            Picasso picasso = Picasso.get();
            // The thumbnail shows the picked image through imageUri, and the preview shows the
            // file just written.
            picasso.load(imageUri).into(thumb, null);
            Picasso picasso1 = Picasso.get();
            picasso1.load(Uri.fromFile(signatureFile)).into(preview, null);
            // Save hands control to SignatureModeClickListener, the cancel button's listener
            // receives the saved file, and the close icon only dismisses the dialog.
            save.setOnClickListener(new SignatureModeClickListener(1, this));
            cancelBtn.setOnClickListener(new SignaturePreviewClickListener(signatureFile, this));
            cancel.setOnClickListener(v -> dialog.dismiss());
            dialog.show();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Posts imageData with the chosen user's uid and levelNo to UPLOAD_SIGNATURE_DATA on the
     * session's domain and API path; when checkReAuth returns true, nothing is sent. The JSON body
     * holds selectedUser with uid and levelNo, plus investorUid and imageData. Responses go to
     * SignatureUploadResponseListener along with the URL, errors go to FetchErrorHandler, and
     * ErrorHandler serves as the retry policy.
     */
    public final void uploadSignature() {
        UserSession userSession = session;

        Intrinsics.checkNotNull(userSession);
        if (AppUtils.checkReAuth(this, userSession)) {
        } else {
            UserSession userSession2 = session;

            Intrinsics.checkNotNull(userSession2);
            String domainName = userSession2.getDomainName();

            UserSession userSession3 = session;

            Intrinsics.checkNotNull(userSession3);
            String apiPath = userSession3.getApiPath();

            String scheme = "https://";
            String endpoint = ApiUrls.UPLOAD_SIGNATURE_DATA;

            // UrlBuilder.concat joins scheme, domain, API path and endpoint in that order.
            String urlBuilder = UrlBuilder.concat(scheme, domainName, apiPath, endpoint);

            JSONObject signJson = new JSONObject();


            // A JSONException while filling signJson is swallowed, and the request is still sent
            // with whatever fields were added before it.
            try {
                String uid;
                String levelNo;
                JSONObject brokerobj = new JSONObject();

                UserSession userSession4 = session;

                Intrinsics.checkNotNull(userSession4);
                // A logged-out session or a logged-in non-broker uses the session's own uid and
                // levelNo; a logged-in broker uses those of the client object from
                // AppUtils.getClientObject2.
                if (!userSession4.isLoggedIn()) {
                    UserSession userSession5 = session;

                    Intrinsics.checkNotNull(userSession5);
                    uid = userSession5.getUid();
                    UserSession userSession6 = session;

                    Intrinsics.checkNotNull(userSession6);
                    levelNo = userSession6.getLevelNo();
                } else {
                    UserSession userSession7 = session;

                    Intrinsics.checkNotNull(userSession7);
                    if (!Intrinsics.areEqual(userSession7.getUserType(), "broker")) {
                        UserSession userSession8 = session;

                        Intrinsics.checkNotNull(userSession8);
                        uid = userSession8.getUid();
                        UserSession userSession9 = session;

                        Intrinsics.checkNotNull(userSession9);
                        levelNo = userSession9.getLevelNo();
                    } else {
                        UserSession userSession10 = session;

                        Intrinsics.checkNotNull(userSession10);
                        uid = AppUtils.getClientObject2(userSession10).optString("uid");
                        UserSession userSession11 = session;

                        Intrinsics.checkNotNull(userSession11);
                        levelNo = AppUtils.getClientObject2(userSession11).optString("levelNo");
                    }
                }

                brokerobj.put("uid", uid);
                brokerobj.put("levelNo", levelNo);


                signJson.put("selectedUser", brokerobj);

                signJson.put("investorUid", uid);
                signJson.put("imageData", imageData);
            } catch (Exception e) {

            }


            // The progress dialog appears before the request is queued.
            progressHelper.show(R.drawable.ic_info_24dp, this, "Uploading Signature...");
            SignatureUploadResponseListener signResponse = new SignatureUploadResponseListener(this, urlBuilder);
            FetchErrorHandler errorListener = new FetchErrorHandler(1, this);
            Request signReq = new SignatureVolleyRequest(urlBuilder, signJson, this, signResponse, errorListener);

            ErrorHandler retryPolicy = new ErrorHandler(1, this);
            signReq.setRetryPolicy(retryPolicy);

            // Instantiates the queue
            RequestQueue queue = getRequestQueue();
            // Caching is off, so a repeated upload always reaches the server.
            signReq.setShouldCache(false);
            queue.add(signReq);

        }

    }

    /**
     * Sends bitmap as a SignatureMultipartRequest to UPLOAD_SIGNATURE_IMAGE; when checkReAuth
     * returns true, nothing is sent. It first clears the session flag, then builds the URL with
     * iinId, the domain chosen in onCreate, as its host. Responses go to SignatureUploadHandler
     * along with the URL, errors go to SignatureErrorHandler, and SessionErrorHandler serves as
     * the retry policy.
     */
    public final void uploadBitmap(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");


        {
            UserSession userSession = session;

            Intrinsics.checkNotNull(userSession);
            if (AppUtils.checkReAuth(this, userSession)) {
            } else {
                UserSession userSession2 = session;
                if (userSession2 != null) {
                    userSession2.setSessionFlag(false);
                }

                String domain = iinId;

                UserSession userSession3 = session;

                Intrinsics.checkNotNull(userSession3);
                String apiPath = userSession3.getApiPath();

                String scheme = "https://";
                String endpoint = ApiUrls.UPLOAD_SIGNATURE_IMAGE;

                String urlUploadBitmap = UrlBuilder.concat(scheme, domain, apiPath, endpoint);

                progressHelper.show(R.drawable.ic_info_24dp, this, "Uploading Signature...");
                SignatureUploadHandler res = new SignatureUploadHandler(this, urlUploadBitmap);
                SignatureErrorHandler errorResponse = new SignatureErrorHandler(1, this);
                Request request = new SignatureMultipartRequest(urlUploadBitmap, this, bitmap,
                        res, errorResponse);

                SessionErrorHandler retryPolicy = new SessionErrorHandler(this);

                request.setRetryPolicy(retryPolicy);

                // Uses the same queue as uploadSignature.
                getRequestQueue().add(request);
            }
        }
    }

    /**
     * Acts only on request code 100 with result -1, which is RESULT_OK; other results pass to
     * super and are otherwise ignored. It loads the picked image into galleryBitmap, shrinks large
     * images by a factor chosen from their height and width, and calls previewImage. Any exception
     * while loading or scaling is caught and ignored, and the earlier preview then stays.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Handle image selection result
        if (requestCode == imageRequestCode && resultCode == -1) {
            if (data != null) {
                // When data is null, imageUri keeps its earlier value, so a previously picked
                // image may be loaded again.
                imageUri = (Uri) data.getParcelableExtra("path");
            }
            try {
                if (imageUri != null) {
                    ContentResolver contentResolver = getContentResolver();
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, imageUri);
                    Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                    this.galleryBitmap = bitmap;

                    // Image optimization logic
                    {
                        int bitHeight = galleryBitmap.getHeight();
                        int bitWeight = galleryBitmap.getWidth();
                        // Branches are tried from largest to smallest, and the first match wins.
                        // Each side is divided by 100 before multiplying, which drops the
                        // remainder. A 4150 by 3000 height-by-width image hits the 25 percent
                        // branch and becomes 41*25 = 1025 by 30*25 = 750. A 2200 by 1800 image
                        // first matches at width over 1500, so it is scaled to 55 percent and
                        // becomes 1210 by 990. Height up to 2000 with width up to 1500 keeps its
                        // size.
                        if (bitHeight > 5000 || bitWeight > 5000) {
                            // Scale to 20%
                            bitHeight = bitHeight / 100 * 20;
                            bitWeight = bitWeight / 100 * 20;
                        } else if (bitHeight > 4000 || bitWeight > 4000) {
                            // Scale to 25%
                            bitHeight = bitHeight / 100 * 25;
                            bitWeight = bitWeight / 100 * 25;
                        } else if (bitHeight > 4000 || bitWeight > 3500) {
                            // Scale to 30%
                            bitHeight = bitHeight / 100 * 30;
                            bitWeight = bitWeight / 100 * 30;
                        } else if (bitHeight > 3500 || bitWeight > 3000) {
                            // Scale to 40%
                            bitHeight = bitHeight / 100 * 40;
                            bitWeight = bitWeight / 100 * 40;
                        } else if (bitHeight > 3000 || bitWeight > 2500) {
                            // Scale to 45%
                            bitHeight = bitHeight / 100 * 45;
                            bitWeight = bitWeight / 100 * 45;
                        } else if (bitHeight > 2500 || bitWeight > 2000) {
                            // Scale to 50%
                            bitHeight = bitHeight / 100 * 50;
                            bitWeight = bitWeight / 100 * 50;
                        } else if (bitHeight > 2500 || bitWeight > 1500) {
                            // Scale to 55%
                            bitHeight = bitHeight / 100 * 55;
                            bitWeight = bitWeight / 100 * 55;
                        } else if (bitHeight > 2000 || bitWeight > 1500) {
                            // Scale to 60%
                            bitHeight = bitHeight / 100 * 60;
                            bitWeight = bitWeight / 100 * 60;
                        }

                        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                        // In a scaled branch, a side under 100 pixels drops to 0; width 80 with
                        // height 6000 gives 0 by 1200. Then no scaled copy is made and the
                        // original is compressed at quality 90. Otherwise a filtered copy replaces
                        // galleryBitmap, even at unchanged size, and is compressed at 70.
                        if (bitHeight > 0 && bitWeight > 0) {
                            // 2nd last parameter is filter
                            Bitmap scaledBitmap = Bitmap.createScaledBitmap(galleryBitmap, bitWeight, bitHeight, true);
                            Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
                            galleryBitmap = scaledBitmap;
                            galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 70, bytes);
                        } else {
                            galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
                        }

                        // previewImage measures the scaled galleryBitmap for sizeKb, while the
                        // image view reloads from imageUri.
                        previewImage(String.valueOf(imageUri));
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Builds the screen from the launching Intent and selects the signature mode. Every exception,
     * including JSONException from a malformed result extra, is rethrown unchecked through
     * rethrow.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);

            // Force portrait orientation unless the device check allows rotation
            if (!SessionUtils.isTablet(this)) {
                // 1 is the portrait orientation constant.
                setRequestedOrientation(1);
            }

            // Inflate layout and initialize binding
            ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
            Intrinsics.checkNotNullExpressionValue(viewDataBinding, "setContentView(...)");
            this.binding = (SignatureFormBinding3) viewDataBinding;

            // Initialize dependencies
            this.database = ApiDataBase.getDatabase(getApplicationContext());
            this.bundle = new Bundle();
            this.session = UserSession.getInstance(this);

            // Extract data from Intent extras
            String comeFromKey = "comeFrom";
            String domainValue = "";
            String domainKey = "domain_name";
            String trueValue = "true";

            if (getIntent() != null && getIntent().hasExtra(comeFromKey)) {
                String stringExtra = getIntent().getStringExtra(comeFromKey);
                Intrinsics.checkNotNull(stringExtra);
                comeFrom = stringExtra;
            }

            String resultKey = "result";
            if (getIntent() != null && getIntent().hasExtra(resultKey)) {
                // A result extra that is present but not valid JSON throws JSONException here and
                // ends onCreate.
                resultJson = new JSONObject(getIntent().getStringExtra(resultKey));
            }

            Intent intent = getIntent();
            if (intent != null && intent.hasExtra(domainKey)) {
                // A domain_name extra holding null fails this check instead of falling back to the
                // session.
                domainValue = intent.getStringExtra(domainKey);
                Intrinsics.checkNotNull(domainValue);
            } else {
                UserSession userSession = session;
                Intrinsics.checkNotNull(userSession);
                domainValue = userSession.getDomainName();
                Intrinsics.checkNotNull(domainValue);
            }
            iinId = domainValue;

            // When the Intent has extras, bundle is replaced by them, and appid and nseid are read
            // from it.
            if (intent.getExtras() != null) {
                Bundle extras = intent.getExtras();
                Intrinsics.checkNotNull(extras);
                bundle = extras;
                String stringExtra2 = bundle.getString("appid");
                appId = String.valueOf(stringExtra2);
                String stringExtra3 = String.valueOf(bundle.getString("nseid"));
                nseId = stringExtra3;
            }

            // Set up initial signature mode (drawn vs. imported)
            if (StringUtils.equals(getIntent().getStringExtra("onscreen"), trueValue, false)) {
                binding.saveButton.setText("Clear");
                binding.signaturePad.setVisibility(View.VISIBLE);
                binding.signImage.setVisibility(View.GONE);
            } else {
                binding.signaturePad.setVisibility(View.GONE);
                binding.signImage.setVisibility(View.VISIBLE);
                binding.saveButton.setText("Re-upload");
                pickImage();
            }

            // Set up click listeners
            binding.saveButton.setOnClickListener(new SignatureClickListener(1, this));
            binding.clearButton.setOnClickListener(new ActionClickListener2(1, this));
            binding.backImage.setOnClickListener(new ActionClickListener3(2, this));

            // Initialize ImagePicker control
            ImagePickerActivity.initialize(this);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int deviceId) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != 22) {
            return;
        }
        int length = permissions.length;
        for (int index = 0; index < length; index++) {

            if (grantResults[index] != 0) {

                AlertDialog.Builder permissionDialog = new AlertDialog.Builder(this);
                permissionDialog.setTitle(getString(R.string.need_permission));
                permissionDialog.setMessage(getString(R.string.permission_dialog_message));
                permissionDialog.setPositiveButton(getString(R.string.permission_settings), new SettingsOpenClickListener(this));
                permissionDialog.setNegativeButton(getString(android.R.string.cancel), new CancelDialogClickListener());

                permissionDialog.show();
                return;
            }
        }
        ImagePickerActivity.showImagePickerOptions(this, new ImagePickerOptionsListener(this));
    }

    /**
     * Created on first use from the application context and reused afterwards, so both upload
     * methods share one queue.
     */
    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext(), null);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Null when no upload was started; stop halts the queue's dispatchers, and nulling lets
        // getRequestQueue build a new queue if it is called again.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so the original Throwable, checked
        // or not, is thrown unchanged without a throws clause; the method never returns.
        throw (T) thrown;
    }
}
