/*
 * Lets the user choose a mandate image or PDF, crop images, preview them, show a size status and
 * send an upload request to the server. onCreate reads the mandate JSON and app id from the
 * launching intent and wires the buttons; unless the "onscreen" extra is "true", it asks for
 * permissions and opens the picker right away. onActivityResult routes three flows by request
 * code: 431 for a picked document, 203 for the crop result, and requestCodePick for the picker's
 * returned path. The image flows decode galleryBitmap before loadImagePreview reads it.
 * uploadMandate builds the URL from mandateJson and the session and queues it on a request queue
 * that is created lazily and stopped in onDestroy.
 */
package lorvabex.client.fragments.mandate;

import app.onboarding2.BackOrUploadClickListener;
import app.onboarding2.ProfileClickListener;

import kotlin.jvm.internal.Ref;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import app.callbacks3.MandateRequest2;
import app.callbacks3.UploadActions;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.Volley;
import com.squareup.picasso.Picasso;

import androidx.databinding.DataBindingUtil;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PaymentOptionsBindingBase;

import app.mandate.BseUploadResponseListener;
import app.mandate.BseOpenSettingsListener;
import app.mandate.BseUploadErrorListener;
import app.mandate.BseBackListener;
import app.mandate.LongRetryPolicy;
import app.mandate.UploadCancelListener;

import crop.CropHelper;
import crop.CropOptions;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import lorvabex.utils.crop.CropImageActivity;
import lorvabex.utils.customView.ImagePickerActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

import com.android.volley.RequestQueue;

public class BseUploadMandateActivity extends AppCompatActivity {

    public static final int NONE = 0;
    public PaymentOptionsBindingBase binding;
    public Bitmap galleryBitmap;
    public JSONObject mandateJson;
    /**
     * Size of the preview bitmap after JPEG compression, in whole kilobytes, set by
     * loadImagePreview.
     */
    public int fileSizeKb;
    public UserSession userSession;
    /**
     * Taken from the "appid" extra in onCreate; String.valueOf makes a missing extra the text
     * "null" rather than a null reference.
     */
    public String appId = "";
    public final ProgressDialogHolder helper = new ProgressDialogHolder();
    public Uri fileUri;
    /**
     * Request code matched in onActivityResult for results that carry the chosen image Uri in the
     * "path" extra.
     */
    public final int requestCodePick = 100;
    public String fileName = "";
    private RequestQueue requestQueue;

    /**
     * Reads the stream to its end in 1024-byte chunks. For example, 2,500 bytes arrive as reads of
     * 1024, 1024 and 452, then -1 ends the loop. The stream is not closed here, so the caller owns
     * it.
     */
    public final byte[] readBytes(InputStream inputStream) throws IOException {
        byte[] byteArrayData = null;
        try {
            ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
            int bufferSize = 1024;
            byte[] buffer = new byte[bufferSize];
            int len = 0;
            while ((len = inputStream.read(buffer)) != -1) {
                byteBuffer.write(buffer, 0, len);
            }
            byteArrayData = byteBuffer.toByteArray();
        } catch (Throwable th) {
            throw th;
        }
        return byteArrayData;
    }

    /**
     * On API 33 and above only CAMERA is requested; below that WRITE_EXTERNAL_STORAGE is needed
     * too. Code 22 is the one onRequestPermissionsResult checks before it opens the picker.
     */
    public final void requestCameraAndPick() {
        //check if the camera runtime permission is already granted
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 22);
            } else {
                ImagePickerActivity.showPickerOptions(this, new UploadActions(2, this));
            }
        } else {
            if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                    || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
            } else {
                ImagePickerActivity.showPickerOptions(this, new UploadActions(2, this));
            }
        }
    }

    public final void uploadMandate(String fileName) {
        // When the session's disabled flag is "1", the method returns before any dialog is shown
        // or request is built.
        if ("1".equals(SessionUtils.getDisabledFlag(userSession))) {
            return;
        }
        final androidx.appcompat.app.AlertDialog dialog = AppUtils.createLoadingDialog(this);
        dialog.show();

        // The URL is held in a Ref so the request can take it as one object; it starts as "" so
        // the request still gets a string if building the URL throws.
        Ref.ObjectRef requestParams = new Ref.ObjectRef();
        requestParams.element = "";
        try {
            JSONObject jsonRequest = new JSONObject();
            jsonRequest.put("componentName", "createMandate");

            // optString returns "" for a missing key, so an absent bseid or uccMandateCode gives
            // an empty query value rather than an exception.
            String bseId = mandateJson.optString("bseid");
            String uccMandateCode = mandateJson.optString("uccMandateCode");

            String url = "https://" + userSession.getHost() + userSession.getBasePath()
                    + ApiUrls.UPLOAD_MANDATE
                    + "bseid=" + bseId + "&uccMandateCode=" + uccMandateCode
                    + "&fileName=" + fileName
                    + "&investorUid=" + SessionUtils.getInvestorUid(userSession) + "&selectedUser=" + SessionUtils.getSelectedUser(userSession);
            requestParams.element = url;
            // Replaces the plain URL with the one that carries the session refresh key; the first
            // assignment is only kept if this call throws.
            requestParams.element = AppUtils.appendRefreshKey(url, userSession);

        } catch (Exception e) {
        }

        // Both listeners get the loading dialog shown above, along with this activity.
        BseUploadResponseListener listener = new BseUploadResponseListener(dialog, this);
        BseUploadErrorListener errorListener = new BseUploadErrorListener(dialog, this);

        MandateRequest2 mandateRequest = new MandateRequest2(requestParams, this, listener, errorListener);
        mandateRequest.setRetryPolicy(new LongRetryPolicy());
        // One request queue is reused for all uploads. Caching is off so each upload reaches
        // the server.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, null);
        }
        RequestQueue queue = requestQueue;
        mandateRequest.setShouldCache(false);
        queue.add(mandateRequest);
    }

    /**
     * Precondition: galleryBitmap must already be decoded, as both callers do. The size is the
     * length of a quality-50 JPEG divided by 1024 with integer division, so 153,600 bytes gives
     * 150 and 1,023 bytes gives 0.
     */
    public final void loadImagePreview(String path) {
        Picasso.get().load(path).into(binding.previewImage, null);
        String encodedImage;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 50, byteArrayOutputStream);
        encodedImage = String.valueOf(byteArrayOutputStream.toByteArray().length / 1024);
        fileSizeKb = Integer.parseInt(encodedImage);

    }


    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // Code 431 result: resolve a display name, crop non-PDF images, then show a size status
        // for the raw file.
        if (requestCode == 431) {
            if (resultCode == Activity.RESULT_OK) {
                fileUri = data.getData();
                String path = fileUri.toString();
                File file = new File(path);
                // For content Uris the name comes from the provider's DISPLAY_NAME column; the
                // cursor is closed in finally even if the query or read throws.
                if (StringsKt.startsWith(path, "content://", false)) {
                    Cursor returnCursor = null;
                    try {
                        returnCursor = getContentResolver().query(fileUri, null, null, null, null);
                        if (returnCursor != null && returnCursor.moveToFirst()) {
                            int nameIndex = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                            fileName = returnCursor.getString(nameIndex);
                        }
                    } finally {
                        if (returnCursor != null) {
                            returnCursor.close();
                        }
                    }
                } else if (StringsKt.startsWith(path, "file://", false)) {
                    fileName = file.getName();
                }

                // The check is case-sensitive and matches ".pdf" anywhere in the name, so
                // "scan.PDF" is treated as an image and sent to cropping.
                if (StringsKt.contains(fileName, ".pdf", false)) {
                    binding.fileInfoLayout.setVisibility(View.VISIBLE);
                    binding.previewImage.setVisibility(View.GONE);
                } else {
                    binding.fileInfoLayout.setVisibility(View.GONE);
                    binding.previewImage.setVisibility(View.VISIBLE);
                    Uri sourceUri = fileUri;
                    // start cropping activity for pre-acquired image saved on the device
                    Intent intent = new Intent(this, CropImageActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", sourceUri);

                    CropOptions options = new CropOptions();
                    options.validate();
                    bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);

                    intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
                    // The crop result comes back under request code 203 and is handled in the
                    // branch below.
                    startActivityForResult(intent, 203);
                }

                // The size check runs for PDFs and images alike, using the bytes of the picked
                // file rather than the crop. For example, 300,000 bytes is 292 KB, which is not
                // under 150, so the limit status is shown; 100,000 bytes is 97 KB and shows the
                // file name.
                try (InputStream inputStream = getContentResolver().openInputStream(fileUri)) {
                    assert inputStream != null;
                    byte[] inputData = readBytes(inputStream);
                    assert inputData != null;
                    int fileSizeInKB = (int) ((long) inputData.length / 1024);
                    if (fileSizeInKB < 150) {
                        binding.statusIcon.setImageResource(2131231062);
                        binding.fileInfoLayout.setVisibility(View.VISIBLE);
                        binding.fileNameText.setText(fileName);
                        binding.fileNameText.setTextColor(ContextCompat.getColor(this, 2131099681));
                    } else {
                        binding.statusIcon.setImageResource(2131231324);
                        binding.fileInfoLayout.setVisibility(View.VISIBLE);
                        binding.fileNameText.setText("File Size Limit: 2MB");
                        binding.fileNameText.setTextColor(ContextCompat.getColor(this, 2131100566));
                    }
                } catch (Exception e) {
                    binding.statusIcon.setImageResource(2131231324);
                    binding.fileInfoLayout.setVisibility(View.VISIBLE);
                    binding.fileNameText.setText(fileName);
                    binding.fileNameText.setTextColor(ContextCompat.getColor(this, 2131100566));
                }


            }
        } else if (requestCode == 203) {
            if (resultCode == Activity.RESULT_OK) {
                // A successful crop with no data closes this screen as cancelled, the same as when
                // the crop itself is cancelled.
                if (data == null) {
                    setResult(Activity.RESULT_CANCELED, new Intent());
                    finish();
                } else {
                    // The cropped image's Uri is decoded into galleryBitmap before
                    // loadImagePreview is called, because that method compresses this bitmap.
                    Uri sourceUri = CropHelper.getActivityResult(data).uri;
                    try {
                        galleryBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), sourceUri);
                        String path = sourceUri.toString();
                        loadImagePreview(path);
                    } catch (IOException ignore) {
                        if (!isFinishing()) {
                            Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }
                }

            } else {
                // Leaving the crop screen without a result closes this activity and reports
                // RESULT_CANCELED to whoever started it.
                setResult(Activity.RESULT_CANCELED, new Intent());
                finish();
            }
        }
        else if (requestCode == requestCodePick && resultCode == Activity.RESULT_OK) {
            // The picker returns its chosen image Uri in the "path" extra, not in getData.
            Uri mImageUri = data.getParcelableExtra("path");
            try {
                galleryBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), mImageUri);
                loadImagePreview(String.valueOf(mImageUri));

            } catch (IOException ignore) {
                if (!isFinishing()) {
                    Toast.makeText(this, getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait; tablets keep their normal orientation.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = (PaymentOptionsBindingBase) DataBindingUtil.setContentView(this, 2131559149);
        userSession = UserSession.getInstance(this);
        if (getIntent().getExtras() != null) {
            try {
                // A malformed "result" string is rethrown as a RuntimeException, which stops the
                // activity. With no extras at all, mandateJson stays null.
                mandateJson = new JSONObject(getIntent().getStringExtra("result"));
                appId = String.valueOf(getIntent().getStringExtra("appid"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
        }
        // The comparison is case-sensitive, so only the exact text "true" takes the clear-screen
        // path without opening the picker.
        if (StringsKt.equals(getIntent().getStringExtra("onscreen"), "true", false)) {
            binding.reuploadButton.setText("Clear");
            binding.previewImage.setVisibility(View.GONE);

        } else {
            binding.previewImage.setVisibility(View.VISIBLE);
            binding.reuploadButton.setText("Re-upload");
            requestCameraAndPick();
        }

        binding.reuploadButton.setOnClickListener(new BackOrUploadClickListener(this, 1));

        binding.actionButton.setOnClickListener(new ProfileClickListener(2, this));
        binding.backButton.setOnClickListener(new BseBackListener(this));
        // Called on every create, including the "onscreen" path that does not open the picker.
        ImagePickerActivity.prepare(this);

    }

    @Override
    protected void onDestroy() {
        // Stops the queue only if an upload created it, so requests still waiting are not run
        // after the activity is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The three-argument callback forwards to the four-argument version with the default
        // device id, so both end up in the same handling.
        onRequestPermissionsResult(requestCode, permissions, grantResults, Context.DEVICE_ID_DEFAULT);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults, int deviceId) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 22) {
            // Each result is checked in order; the first denial shows the settings dialog and
            // returns, so the picker opens only when none was denied, including when the arrays
            // are empty.
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    // Permission denied
                    // Handle the case where permission is denied
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle(getString(2131952292));
                    builder.setMessage(getString(2131952291));
                    builder.setPositiveButton(getString(2131952588), new BseOpenSettingsListener(this));
                    builder.setNegativeButton(getString(android.R.string.cancel), new UploadCancelListener());
                    builder.show();
                    return;
                }
            }
            // All permissions are granted
            ImagePickerActivity.showPickerOptions(this, new UploadActions(2, this));
        }
    }
}
