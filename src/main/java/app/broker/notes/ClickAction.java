/*
 * Handles a click in one of two ways chosen by an integer kind, with owner and data typed per kind
 * and cast only when the click arrives. For kind 0 the owner is a FileAdapter and the data is one
 * attachment's JSON. The click records that attachment's ftpFileName on the adapter's host
 * fragment, then either requests missing storage permissions or asks the fragment to download the
 * attachment. For any other kind the owner holds an Intent that gets calculator extras before the
 * CalculatorsActivity in data starts it.
 */
package app.broker.notes;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Ref;

import app.forms.NoteDetailFragment;

import lorvabex.common.calculator.CalculatorsActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import app.util2.AppUtils;

/**
 * Shared listener. Kind 0 opens a note attachment for FileAdapter; any other kind starts the
 * calculator screen from an Intent held in a Ref.ObjectRef.
 */
public final class ClickAction implements View.OnClickListener {
    // Selects which of the two click actions runs.
    public final int kind;
    /**
     * Kind 0 expects a FileAdapter; other kinds expect a Ref.ObjectRef whose element is an Intent.
     * A mismatched type fails with ClassCastException at click time.
     */
    public final Object owner;
    /**
     * Kind 0 expects the attachment JSONObject; other kinds expect the CalculatorsActivity that
     * launches the Intent.
     */
    public final Object data;

    public ClickAction(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object owner = this.owner;
        switch (this.kind) {
            case 0:
                {
                    // Without a host fragment the click is ignored.
                    NoteDetailFragment noteDetailFragment = ((FileAdapter) owner).host;
                    if (noteDetailFragment != null) {
                        JSONObject json = (JSONObject) data;
                        Intrinsics.checkNotNullExpressionValue(json.optString("fileName"), "optString(...)");
                        String optString = json.optString("ftpFileName");
                        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
                        // Stored on the fragment first, so the chosen attachment is recorded even
                        // when this click only ends in a permission request.
                        noteDetailFragment.attachmentName = optString;
                        // The permission path runs only on API 29 (Android 10) and below, and only
                        // when READ_EXTERNAL_STORAGE is not granted (0 is PERMISSION_GRANTED);
                        // otherwise the download starts at once.
                        if (Build.VERSION.SDK_INT <= 29
                                && ContextCompat.checkSelfPermission(noteDetailFragment.requireContext(), "android.permission.READ_EXTERNAL_STORAGE") != 0) {
                            String[] permissions = AppUtils.getStoragePermissions();
                            int length = permissions.length;
                            int i = 0;
                            // Scans for the first permission not yet granted, skipping granted
                            // ones.
                            while (i < length) {
                                String permission = permissions[i];
                                if (ContextCompat.checkSelfPermission(noteDetailFragment.requireContext(), permission) == 0) {
                                    i++;
                                    continue;
                                }
                                // On the first missing permission, collects every ungranted one
                                // from the whole array so a single launch asks for all of them.
                                // For example, with three permissions where the second and third
                                // are denied, the launcher receives both.
                                ArrayList<String> missing = new ArrayList<>();
                                for (String candidate : permissions) {
                                    if (ContextCompat.checkSelfPermission(noteDetailFragment.requireContext(), candidate) != 0) {
                                        missing.add(candidate);
                                    }
                                }
                                if (!missing.isEmpty()) {
                                    String[] result = missing.toArray(new String[0]);
                                    noteDetailFragment.getResultLauncher().launch(result);
                                }
                                // After a launch the click ends here without starting the
                                // download.
                                return;
                            }
                            // Reached when every permission in the array is already granted; the
                            // method returns without calling downloadAttachment.
                            return;
                        }
                        noteDetailFragment.downloadAttachment();
                    }
                    return;
                }
            default:
                {
                    int defaultCode = CalculatorsActivity.DEFAULT_CODE;
                    // Sets calculator to 3 and cameFrom to calculator on the held Intent, then
                    // starts it from the activity in data.
                    Ref.ObjectRef intentRef = (Ref.ObjectRef) owner;
                    ((Intent) intentRef.element).putExtra("calculator", 3);
                    ((Intent) intentRef.element).putExtra("cameFrom", "calculator");
                    Intent intent = (Intent) intentRef.element;
                    ((CalculatorsActivity) data).startActivity(intent);
                    return;
                }
        }
    }
}
