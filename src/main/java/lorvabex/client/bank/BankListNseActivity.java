/*
 * Shows a screen listing bank accounts for one nseId, lets the user pick a cheque image and
 * uploads it. onCreate binds the layout, reads the "nseId" extra, attaches an empty
 * BankAccountAdapter and calls loadBankList. onActivityResult decodes the returned image; anything
 * over 2048 KB as a quality-100 JPEG goes through compressGalleryBitmap before uploadCheque.
 * postCheque sends the base64 image with the fields held in bankDetails. Both upload paths add
 * requests to one Volley queue that is created lazily and stopped in onDestroy.
 */
package lorvabex.client.bank;

import kotlin.jvm.internal.Intrinsics;

import app.progress.ProgressHelper;

import app.forms.DispatchCallback;
import app.forms.ToolbarClickListener;

import app.broker.amount.FragmentTextUtils;

import handlers.ErrorCallback;
import handlers.ExceptionCallback;

import vellero.SubmitRetryPolicy;

import app.bank.callbacks.BankCallbackAction;
import app.bank.callbacks.BankListAddBankClickListener;
import app.bank.callbacks.BankListPermissionCallback;
import app.bank.callbacks.BankListRequest;
import app.bank.callbacks.BankListResponseListener;
import app.bank.callbacks.BankListResponseListener2;
import app.bank.callbacks.BankLogoUploadRequest;
import app.bank.callbacks.BankNseMultiCallback;
import app.bank.callbacks.BankNseResultHandler;
import app.vellero.UploadRetryPolicy;
import app.bank.callbacks.SignatureUploadHandler;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.toolbox.Volley;

import androidx.databinding.DataBindingUtil;
import app.databinding.BindingBase;

import app.ui.callbacks.ActivityHolder;

import app.databinding.AppBarListBinding;

import lorvabex.activity.AppApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.network2.ApiClient;

import app.util2.UserSession;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;

import com.android.volley.RequestQueue;

import lorvabex.ui.callbacks.ProgressDialogHolder;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts;

import com.android.volley.toolbox.HurlStack;

import app.bank.BankAccountAdapter;

import text.StringUtils;

public final class BankListNseActivity extends ActivityHolder {
    public static final int $stable=0;
    /** The constant the bank callbacks read before their work (0, as $stable). */
    public static final int defaultValue = 0;
    public AppBarListBinding binding;
    /**
     * Set to 100 in the constructor; onActivityResult accepts this request code, plus 203.
     */
    public final int requestCode;
    public UserSession session;
    /**
     * Filled in onCreate with String.valueOf, so a missing extra becomes the text "null" rather
     * than a null reference.
     */
    public String nseId;
    public BankAccountAdapter bankAdapter;
    public JSONObject jsonData;
    public String pendingText;
    /**
     * Replaced only when a result intent is present, so a null intent reuses the previously picked
     * image.
     */
    public Uri imageUri;
    public final ActivityResultLauncher galleryLauncher;
    public AppApplication app;
    /**
     * Holds the current image; compressGalleryBitmap replaces it first with a scaled copy and then
     * with a JPEG-recompressed copy.
     */
    public Bitmap galleryBitmap;
    public final ActivityResultLauncher cameraLauncher;
    /**
     * postCheque reads bankCode, accountNo and defaultBankFlag from here with optString, so
     * missing keys are sent as empty strings.
     */
    public JSONObject bankDetails;
    /**
     * Created on first use by sharedQueue; onDestroy stops it and sets it back to null.
     */
    private RequestQueue requestQueue;
    public BankListNseActivity() {
        this.requestCode = 100;
        this.pendingText = "";
        this.jsonData = new JSONObject();
        this.bankDetails = new JSONObject();
        // registerForActivityResult is called during construction, which satisfies the rule that
        // launchers must be registered before the activity reaches STARTED.
        this.galleryLauncher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new BankNseMultiCallback(this));
        this.cameraLauncher = this.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new BankListPermissionCallback(this));
    }

    /**
     * Builds a body of the form {nseid, cheques:[{image, bankCode, accountNo, defaultBankFlag}],
     * selectedUser} and posts it. A JSONException while building it ends the method without
     * sending anything, and any exception while queuing is swallowed. The caller's progress holder
     * is passed to both the response listener and the error handler.
     */
    public final void postCheque(String jsonBase64Image, ProgressDialogHolder progress) {
        String strUrl;
        JSONObject parentObj;
        try {
            // When the session flag is "1", nothing is sent; loadBankList makes the same check on
            // its non-broker path.
            if (Intrinsics.areEqual(SessionUtils.getSessionFlag(this.session), "1")) {
                return;
            }
            strUrl="https://"+this.session.getHost()+this.session.getContextPath()+ApiUrls.chequeSubmitUrl;
            parentObj=new JSONObject();
            String string=this.nseId;
            // nseId is set in onCreate, so a null here means the method ran before onCreate; the
            // call throws instead of sending "nseid": null.
            if (string==null) {
                Intrinsics.throwUninitializedPropertyAccessException("bundleDataNseid");
                string=null;
            }
            parentObj.put("nseid", string);
            JSONArray jsonArray=new JSONArray();
            JSONObject jsonObject=new JSONObject();
            jsonObject.put("image", jsonBase64Image);
            jsonObject.put("bankCode", this.bankDetails.optString("bankCode"));
            jsonObject.put("accountNo", this.bankDetails.optString("accountNo"));
            jsonObject.put("defaultBankFlag", this.bankDetails.optString("defaultBankFlag"));
            jsonArray.put(jsonObject);
            parentObj.put("cheques", jsonArray);
            parentObj.put("selectedUser", SessionUtils.getSelectedUser(this.session));
        }
        catch (JSONException unused) {
            return;
        }
        try {
            BankListResponseListener bankListResponseListener=new BankListResponseListener(this, progress);
            SignatureUploadHandler uploadErrorHandler=new SignatureUploadHandler(progress, this);
            BankListRequest bankListRequest=new BankListRequest(strUrl, parentObj, this, bankListResponseListener, uploadErrorHandler);
            // Submits share one request queue. Responses are not cached, so a repeated
            // submit always reaches the server.
            bankListRequest.setRetryPolicy(new SubmitRetryPolicy(1, this));
            bankListRequest.setShouldCache(false);
            this.sharedQueue().add(bankListRequest);
        }
        catch (Exception unused) {
        }
    }

    /**
     * Scales the bitmap by a factor chosen from its larger side, then recompresses it if the JPEG
     * is still big. Example: a 4200x3000 image fails the >5000 test and passes >4000, giving 0.25
     * and a 1050x750 bitmap. Images no larger than 2000 on both sides keep a factor of 1.0.
     */
    public final void compressGalleryBitmap() {
        float compressionRatio;
        if (galleryBitmap.getHeight()>5000||galleryBitmap.getWidth()>5000) {
            compressionRatio=0.2f;
        }
        else if (galleryBitmap.getHeight()>4000||galleryBitmap.getWidth()>4000) {
            compressionRatio=0.25f;
        }
        else if (galleryBitmap.getHeight()>3500||galleryBitmap.getWidth()>3500) {
            compressionRatio=0.3f;
        }
        else if (galleryBitmap.getHeight()>3000||galleryBitmap.getWidth()>3000) {
            compressionRatio=0.4f;
        }
        else if (galleryBitmap.getHeight()>2500||galleryBitmap.getWidth()>2500) {
            compressionRatio=0.5f;
        }
        else if (galleryBitmap.getHeight()>2000||galleryBitmap.getWidth()>2000) {
            compressionRatio=0.6f;
        }
        else {
            compressionRatio=1.0f;
        }
        int newWidth=(int) ((galleryBitmap.getWidth()*compressionRatio));
        int newHeight=(int) ((galleryBitmap.getHeight()*compressionRatio));
        Bitmap bitmap=Bitmap.createScaledBitmap(galleryBitmap, newWidth, newHeight, true);
        Intrinsics.checkNotNullExpressionValue(bitmap, "createScaledBitmap(...)");
        galleryBitmap=bitmap;
        ByteArrayOutputStream bytes=new ByteArrayOutputStream();
        galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // The value is in kilobytes (bytes/1024), so the test below means larger than 2 MB.
        int fileSizeInMB=(int) ((bytes.toByteArray().length/1024));
        if (fileSizeInMB>2048) {
            // Multiplying back by 1024 gives the size in bytes, rounded down to a whole KB, for
            // comparison with the byte ranges below.
            fileSizeInMB=(int) ((fileSizeInMB*1024));
            int quality;
            int im=1048576;
            int immb=5242880;
            int cu=6291456;
            int cumb=10485760;
            int ce=11534336;
            int cemb=20971520;
            // The starting quality depends on the size: 1–5 MB starts at 99, 6–10 MB at 90 and
            // 11–20 MB at 80. Anything else, including the gaps between the ranges and sizes over
            // 20 MB, starts at 60. For example, a 3 MB image starts at 99 with a step of 1.
            if (im<=fileSizeInMB&&fileSizeInMB<=immb) {
                quality=100-1;
            }
            else if (cu<=fileSizeInMB&&fileSizeInMB<=cumb) {
                quality=100-10;
            }
            else if (ce<=fileSizeInMB&&fileSizeInMB<=cemb) {
                quality=100-20;
            }
            else {
                quality=100-40;
            }
            int step=100-quality;
            // Lower the JPEG quality step by step until the image is at most 1 MB
            for (; ; ) {
                bytes.reset();
                galleryBitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
                int compressedSize=bytes.toByteArray().length;
                if (compressedSize>2097152) {
                    step+=5;
                }
                else if (compressedSize>1048576*1.5) {
                    step+=2;
                }
                else if (compressedSize<=1048576) {
                    step/=2;
                }
                if (step<1) {
                    step=1;
                }
                quality-=step;
                // The size tested is from the compression just done, before quality was lowered.
                // The loop also stops once the next quality would be 0 or below, so compress never
                // receives a non-positive quality.
                if (bytes.toByteArray().length>1048576&&quality>0) {
                }
                else {
                    break;
                }
            }
            // Decoding the kept JPEG bytes makes galleryBitmap carry the reduced quality into
            // uploadCheque.
            Bitmap bitmap2=BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
            int compressedLength=bytes.toByteArray().length;
            galleryBitmap=bitmap2;
        }
        // Hides the spinner that onActivityResult shows before calling this method; uploadCheque
        // then shows its own dialog.
        ProgressHelper.hide();
        uploadCheque(galleryBitmap);
    }

    /**
     * A logged-in broker with an empty client object gets the broker list URL, which carries no
     * selectedUser. Every other session goes through the session-flag check and then the user list
     * URL with selectedUser. The result goes to the callbacks passed to ApiClient.
     */
    public final void loadBankList() {
        String strUrl;
        if (this.session.isLoggedIn()&&FragmentTextUtils.matchesUserField("broker", this.session)&&this.session.getClientObject().length()==0) {
            strUrl="https://"+this.session.getHost()+this.session.getContextPath()+ApiUrls.brokerBankListUrl+"?nseid="+this.nseId;
        }
        else {
            if (Intrinsics.areEqual(SessionUtils.getSessionFlag(this.session), "1")) {
                return;
            }
            strUrl="https://"+this.session.getHost()+this.session.getContextPath()+ApiUrls.bankListUrl+"?nseid="+this.nseId+"&selectedUser="+SessionUtils.getSelectedUser(this.session);
        }
        new ApiClient(this, this.session).requestString(strUrl, new DispatchCallback(1, this), new ErrorCallback(1, this), new ExceptionCallback(1, this), new BankCallbackAction(0, this));
    }

    public final void uploadCheque(Bitmap bitmap) {
        // When checkReAuth returns true, nothing is uploaded and no dialog is shown.
        if (AppUtils.checkReAuth(this, this.session)) {
            return;
        }
        ProgressDialogHolder progressHolder=new ProgressDialogHolder();
        String url="https://"+this.session.getHost()+this.session.getContextPath()+ApiUrls.velleRoUrl;
        // This dialog stays up until the response listener or error handler, which both receive
        // the holder, dismisses it.
        progressHolder.show(2131231098, this, "Uploading Cheque...");
        BankListResponseListener2 responseListener=new BankListResponseListener2(this, progressHolder);
        BankNseResultHandler bviErrorHandler=new BankNseResultHandler(this, progressHolder);
        BankLogoUploadRequest request=new BankLogoUploadRequest(url, this, bitmap, responseListener, bviErrorHandler);
        request.setRetryPolicy(new UploadRetryPolicy());
        // Uploads share the screen's one queue with postCheque.
        this.sharedQueue().add(request);
    }

    /**
     * The queue is created on first use with a HurlStack (HttpURLConnection) and reused by every
     * later call until onDestroy clears it.
     */
    private RequestQueue sharedQueue() {
        if (this.requestQueue==null) {
            this.requestQueue=Volley.newRequestQueue(this, new HurlStack());
        }
        return this.requestQueue;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Results with any other request code, or that were not RESULT_OK, are ignored.
        if ((requestCode!=100&&requestCode!=203)||resultCode!= Activity.RESULT_OK) {
            return;
        }
        if (intent!=null) {
            this.imageUri=(Uri) intent.getParcelableExtra("path");
        }
        try {
            Uri uri=this.imageUri;
            if (uri!=null) {
                String uriString=String.valueOf(uri);
                File myFile=new File(uriString);
                boolean isStartsWith=StringUtils.startsWith(uriString, "content://", false);
                String displayName=null;
                int nameIndex;
                if (isStartsWith) {
                    Cursor cursor=null;
                    try {
                        ContentResolver contentResolver=this.getContentResolver();
                        Uri contentUri=this.imageUri;
                        Intrinsics.checkNotNull(contentUri);
                        cursor=contentResolver.query(contentUri, (String[]) null, (String) null, (String[]) null, (String) null);
                        // An empty cursor leaves displayName null. The finally block closes the
                        // cursor even if reading it throws.
                        if (cursor!=null && cursor.moveToFirst()) {
                            nameIndex=cursor.getColumnIndex("_display_name");
                            displayName=cursor.getString(nameIndex);
                            Intrinsics.checkNotNullExpressionValue(displayName, "getString(...)");
                        }
                    }
                    finally {
                        if (cursor!=null) {
                            cursor.close();
                        }
                    }
                }
                else if (StringUtils.startsWith(uriString, "file://", false)) {
                    displayName=myFile.getName();
                    Intrinsics.checkNotNullExpressionValue(displayName, "getName(...)");
                }
                // Any failure from here on, such as an unreadable URI, falls to the catch. There
                // the spinner is hidden and a toast is shown unless the activity is finishing.
                Bitmap bitmap=MediaStore.Images.Media.getBitmap(this.getContentResolver(), this.imageUri);
                Intrinsics.checkNotNullExpressionValue(bitmap, "getBitmap(...)");
                this.galleryBitmap=bitmap;
                ByteArrayOutputStream byteArrayOutputStream=new ByteArrayOutputStream();
                this.galleryBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                int imageSize=byteArrayOutputStream.toByteArray().length;
                int imageSizeKb=(int) ((imageSize/1024));
                // Uses the same 2048 KB threshold as compressGalleryBitmap. Example: a 3 MB JPEG
                // shows the spinner and is compressed, while a 1 MB one is uploaded directly.
                if (imageSizeKb>2048) {
                    ProgressHelper.show(this);
                    this.compressGalleryBitmap();
                }
                else {
                    this.uploadCheque(this.galleryBitmap);
                }
            }
        }
        catch (Exception e) {
            ProgressHelper.hide();
            if (!this.isFinishing()) {
                Toast.makeText(this, this.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Object bundle;
        super.onCreate(savedInstanceState);

        if(!SessionUtils.isTablet(this)){
            // Orientation 1 is portrait, so phones are locked to portrait while tablets can
            // rotate.
            this.setRequestedOrientation(1);
        }

        androidx.databinding.ViewDataBinding appBarListBinding=DataBindingUtil.setContentView(this, 2131558431);
        Intrinsics.checkNotNullExpressionValue(appBarListBinding, "setContentView(...)");
        this.binding=(AppBarListBinding) appBarListBinding;
        this.session=UserSession.getInstance(this);
        Application app=this.getApplication();
        this.app=app instanceof AppApplication? (AppApplication) app:null;
        this.binding.contentView.titleText.setText(this.getString(2131952042));
        this.binding.contentView.backButton.setOnClickListener(new ToolbarClickListener(this, 1));
        bundle=this.getIntent().getExtras();
        // The activity must be started with extras; without them this throws before nseId is set.
        Intrinsics.checkNotNull(bundle);
        this.nseId=String.valueOf(((BaseBundle) bundle).getString("nseId"));
        // The adapter gets an empty list and a reference to this activity before it is attached to
        // the RecyclerView.
        BankAccountAdapter adapter=new BankAccountAdapter();
        adapter.accounts=new ArrayList<>();
        adapter.activity=this;
        this.bankAdapter=adapter;
        RecyclerView recyclerView=this.binding.recyclerView;
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(this, 1, false);
        recyclerView.setLayoutManager( linearLayoutManager);
        RecyclerView recyclerView2=this.binding.recyclerView;
        BankAccountAdapter bankAdapter=this.bankAdapter;
        if (bankAdapter==null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBankAdapter");
            bankAdapter=null;
        }
        recyclerView2.setAdapter(bankAdapter);
        // loadBankList runs after the adapter is attached to the list.
        this.loadBankList();
        this.binding.materialButton.setOnClickListener(new BankListAddBankClickListener(this));
    }

    @Override
    public void onDestroy() {
        // Stopping the queue halts its dispatchers when the screen is destroyed. Nulling it means
        // a later sharedQueue call would build a new queue.
        if (this.requestQueue!=null) {
            this.requestQueue.stop();
            this.requestQueue=null;
        }
        super.onDestroy();
    }
}
