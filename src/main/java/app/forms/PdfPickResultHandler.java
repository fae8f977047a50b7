/*
 * Receives results for two fragments. onActivityResult handles a document picked in
 * AddNoteFragment: it checks that the file is a PDF, works out its display name, reads it fully
 * and, if under the size limit, adds it as an attachment chip. onResponse receives a file path
 * string for PortfolioFragment and reloads it. The fragment field is cast to one of these two
 * types by each method.
 */
package app.forms;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.portfolio.PortfolioFragment;

import app.util2.AppUtils2;

import com.android.volley.Response;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.utils.BaseFragment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.text.StringsKt;

/**
 * A single BaseFragment field serves both interfaces, so each use must be paired with the fragment
 * type its method casts to.
 */
public final class PdfPickResultHandler implements ActivityResultCallback, Response.Listener {
    public final BaseFragment fragment;

    public PdfPickResultHandler(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        Intrinsics.checkNotNullParameter(activityResult, "result");
        // Cancelled picks do nothing, and a returned intent is required.
        if (activityResult.getResultCode() == Activity.RESULT_OK) {
            // A RESULT_OK with no returned intent fails here with a NullPointerException.
            Intent intent = activityResult.getData();
            Intrinsics.checkNotNull(intent);
            Uri data = intent.getData();
            AddNoteFragment addNoteFragment = (AddNoteFragment) this.fragment;
            // The URI is stored before validation, so a rejected non-PDF pick still replaces
            // selectedFileUri.
            addNoteFragment.selectedFileUri = data;
            Uri data2 = intent.getData();
            // A non-PDF MIME type shows a toast and stops. A null URI skips this check but also
            // fails the next test, so nothing happens.
            if (data2 != null && !Intrinsics.areEqual((Object) addNoteFragment.requireActivity().getContentResolver().getType(data2), (Object) "application/pdf")) {
                AppUtils2.showToastIfAttached(addNoteFragment, addNoteFragment.getString(2131953463));
            } else if (addNoteFragment.selectedFileUri != null) {
                String valueOf = String.valueOf(addNoteFragment.selectedFileUri);
                File file = new File(valueOf);
                // If the query gives no row, fileName keeps whatever value it had before.
                if (StringsKt.startsWith(valueOf, "content://", false)) {
                    Cursor cursor = null;
                    try {
                        cursor = addNoteFragment.requireActivity().getContentResolver().query(addNoteFragment.selectedFileUri, (String[]) null, (String) null, (String[]) null, (String) null);
                        if (cursor != null && cursor.moveToFirst()) {
                            // The _display_name column is the standard
                            // OpenableColumns.DISPLAY_NAME name for the user-visible file name.
                            String string = cursor.getString(cursor.getColumnIndex("_display_name"));
                            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                            addNoteFragment.fileName = string;
                        }
                    } finally {
                        // the provider may return no cursor
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                } else if (StringsKt.startsWith(valueOf, "file://", false)) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    addNoteFragment.fileName = name;
                }
                // try-with-resources closes the stream on every path, including the early return
                // once reading is done.
                try (InputStream openInputStream = addNoteFragment.requireActivity().getContentResolver().openInputStream(addNoteFragment.selectedFileUri)) {
                    Intrinsics.checkNotNull(openInputStream);
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The whole file is copied into memory in 1024-byte chunks, because its size
                    // is known only after reading.
                    byte[] bArr = new byte[1024];
                    while (true) {
                        int read = openInputStream.read(bArr);
                        if (read != -1) {
                            byteArrayOutputStream.write(bArr, 0, read);
                        } else {
                            byte[] byteArray = byteArrayOutputStream.toByteArray();
                            Intrinsics.checkNotNullExpressionValue(byteArray, "toByteArray(...)");
                            // This uses integer division, so 1,023,999 bytes gives 999 and is
                            // accepted, while 1,024,000 bytes gives 1000 and is rejected.
                            if (((long) byteArray.length) / 1024 < 1000) {
                                JSONObject jSONObject = new JSONObject();
                                // The attachment record holds the folder type, the URI and the
                                // name. It is shown as a chip and then kept in attachments for
                                // sending later.
                                jSONObject.put("folderType", 3);
                                jSONObject.put("selectedFileUri", addNoteFragment.selectedFileUri);
                                jSONObject.put("fileName", addNoteFragment.fileName);
                                addNoteFragment.addAttachmentChip(jSONObject);
                                addNoteFragment.attachments.add(jSONObject);
                            } else {
                                // Oversized files are not attached, and a dialog on the broker
                                // activity reports the limit.
                                AppApplication appApplication = addNoteFragment.appApplication;
                                Intrinsics.checkNotNull(appApplication);
                                BrokerActivity brokerActivity = addNoteFragment.brokerActivity;
                                Intrinsics.checkNotNull(brokerActivity);
                                appApplication.showMessage(brokerActivity, "Failed", "File size should be less than 1 MB", "message");
                            }
                            return;
                        }
                    }
                } catch (Exception unused) {
                    // Any failure in opening, reading or building the record, including a null
                    // stream, gives one generic toast.
                    AppUtils2.showToastIfAttached(addNoteFragment, "Unable to attach the selected file");
                }
            }
        }
    }

    @Override
    public void onResponse(Object obj) {
        String str = (String) obj;
        PortfolioFragment portfolioFragment = (PortfolioFragment) this.fragment;
        // The path is stored before reloadData runs, so the reload can read it.
        portfolioFragment.selectedFilePath = str;
        portfolioFragment.reloadData();
    }
}
