/*
 * Sends a bitmap as a multipart upload for BankListNseActivity. getFileParams encodes it as a PNG
 * under the "file" part, getParams adds the form fields, and getHeaders takes auth headers from
 * the activity's session. The activity and bitmap are held until the request builds its body, so
 * the bitmap must not be recycled before then.
 */
package app.bank.callbacks;

import android.graphics.Bitmap;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.client.bank.BankListNseActivity;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import multipart.FileDataPart;
import multipart.MultipartRequest;

public final class BankLogoUploadRequest extends MultipartRequest {
    public final BankListNseActivity activity;
    public final Bitmap bitmap;

    public BankLogoUploadRequest(String url, BankListNseActivity activity, Bitmap bitmap, BankListResponseListener2 bankLogoUploadResponseListener, BankNseResultHandler bankLogoUploadErrorListener) {
        super(url, bankLogoUploadResponseListener, bankLogoUploadErrorListener);
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public final HashMap getFileParams() {
        HashMap hashMap = new HashMap();
        // The name is the current epoch time in milliseconds plus ".png", so two uploads made in
        // the same millisecond get the same name.
        String fileName = System.currentTimeMillis() + ".png";
        int i = BankListNseActivity.defaultValue;
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 80 has no effect on the output.
        this.bitmap.compress(Bitmap.CompressFormat.PNG, 80, byteArrayOutputStream);
        hashMap.put("file", new FileDataPart(fileName, byteArrayOutputStream.toByteArray()));
        return hashMap;
    }

    @Override
    public final Map getHeaders() {
        BankListNseActivity bankListNseActivity = this.activity;
        UserSession session = bankListNseActivity.session;
        Intrinsics.checkNotNull(session);
        bankListNseActivity.getApplicationContext();
        return AppUtils.getHeaders(session);
    }

    @Override
    public final Map getParams() {
        Map hashMap = new HashMap();
        hashMap.put("fileHandle", "1");
        BankListNseActivity bankListNseActivity = this.activity;
        hashMap.put("appid", bankListNseActivity.pendingText);
        // Concatenating with "" turns the selected user id into its string form.
        hashMap.put("selectedUser", "" + SessionUtils.getSelectedUserId(bankListNseActivity.session));
        return hashMap;
    }
}
