/*
 * Handles a click in one of two modes picked by the type given at construction. Mode 0 copies the
 * applicant name, app id and folio id from a JSON row into a Bundle. Any other mode checks the
 * documents fragment's chosen file, shows a progress dialog, reads the file into memory and queues
 * a FileUploadRequest whose response and error listeners both receive that dialog.
 */
package app.clientlist;

import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.broker.amount.ViewUtils;
import app.documents.DismissErrorListener;
import app.documents.DocumentsFragment;
import app.documents.FileUploadRequest;
import app.documents.SessionExpiryRetryPolicy;
import app.documents.UploadResponseListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;

import com.android.volley.Request;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

public final class ActionClickListener4 implements View.OnClickListener {
    public final int type;
    /**
     * Cast at click time to JSONObject for type 0 or to DocumentsFragment otherwise, so a
     * mismatched pair throws ClassCastException.
     */
    public final Object data;

    public ActionClickListener4(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        // type 0 carries a portfolio row, any other type a documents fragment whose file is uploaded
        switch (this.type) {
            case 0:
                JSONObject obj = (JSONObject) this.data;
                Bundle bundle = new Bundle();
                bundle.putString("applicant_name", obj.optString("applicantName"));
                bundle.putString("appid", obj.optString("appid"));
                bundle.putString("folioid", obj.optString("folioid"));
                return;
            default:
                DocumentsFragment documentsFragment = (DocumentsFragment) this.data;
                String str = documentsFragment.selectedFileName;
                // Rejects only when there is neither a name nor a URI. selectedFileName must be
                // non-null, since equals is called on it.
                if (str.equals("") && documentsFragment.selectedFileUri == null) {
                    Toast.makeText(documentsFragment.getAppContext(), "Please select file", 0).show();
                } else if (documentsFragment.fileSizeText.getText().toString().contains("File Size")) {
                    Toast.makeText(documentsFragment.getAppContext(), "Please select file less than 2 MB", 0).show();
                } else {
                    // Null title and message, indeterminate and not cancellable, so the user
                    // cannot close it during the upload. Its content is then replaced by the
                    // loader layout.
                    ProgressDialog dialog = ProgressDialog.show(documentsFragment.getAppContext(), (CharSequence) null, (CharSequence) null, true, false);
                    dialog.setContentView(R.layout.progress_loader_window);
                    ViewUtils.setWindowColor(0, dialog.getWindow());
                    Uri uri = documentsFragment.selectedFileUri;
                    if (uri != null) {
                        try {
                            byte[] buffer;
                            InputStream openInputStream = documentsFragment.getAppContext().getContentResolver().openInputStream(uri);
                            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                            // Copies in 1024-byte chunks. A 2500-byte file reads 1024, 1024 and
                            // 452 bytes, then -1 ends the loop.
                            byte[] bArr = new byte[1024];
                            while (true) {
                                int readLine = openInputStream.read(bArr);
                                if (readLine == -1) {
                                    break;
                                }
                                // Writes only the bytes actually read, so the last short chunk
                                // carries no stale buffer data.
                                byteArrayOutputStream.write(bArr, 0, readLine);
                            }
                            buffer = byteArrayOutputStream.toByteArray();
                            // No separators are inserted, so the host, base path and upload path
                            // must carry their own slashes.
                            String finalUrl = "https://" + documentsFragment.apiConfig.getBaseHost() + documentsFragment.apiConfig.getBasePath() + ApiUrls.documentUploadUrl;
                            Request request = new FileUploadRequest(documentsFragment, finalUrl, new UploadResponseListener(documentsFragment, dialog), new DismissErrorListener(dialog), str, buffer);
                            request.setRetryPolicy(new SessionExpiryRetryPolicy(documentsFragment));
                            // Every upload shares the app's one request queue.
                            AppUtils.appQueue(documentsFragment.getAppContext()).add(request);
                            return;
                        } catch (IOException e) {
                            // A failed read dismisses the dialog and shows the user no message.
                            dialog.dismiss();
                        }
                    }
                }
                return;
        }
    }
}
