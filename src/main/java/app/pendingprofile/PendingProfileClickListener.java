/*
 * Click handler shared by two screens, with its behaviour chosen by the mode given at
 * construction. In mode 0 the owner is the share-bond adapter and the payload is a profile JSON
 * object, and a click opens a KYC flow through the adapter's fragment and session. In any other
 * mode the owner is a note fragment and the payload is a popup, and a click records the fragment's
 * picked file as an attachment. The owner and payload types must match the mode, or the click
 * throws ClassCastException.
 */
package app.pendingprofile;

import app.onboarding2.PendingStatusFragment;

import kotlin.jvm.internal.Intrinsics;

import app.forms.AddNoteFragment;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.AppUtils;
import app.util2.SessionUtils;

public final class PendingProfileClickListener implements View.OnClickListener {
    public final Object owner;
    // 0: open the pending profile item; otherwise: attach the picked file and close the popup
    public final int mode;
    public final Object payload;

    public PendingProfileClickListener(Object owner, int mode, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        try {
            int mode = this.mode;
            Object payload = this.payload;
            Object owner = this.owner;
            switch (mode) {
                case 0:
                    PendingStatusFragment pendingStatusFragment = ((ShareBondAdapter) owner).fragment;
                    // This throws NullPointerException if the adapter's fragment is null, before
                    // any JSON is read.
                    pendingStatusFragment.getClass();
                    JSONObject item = (JSONObject) payload;
                    Intrinsics.checkNotNullParameter(item, "pendingProfileItem");
                    String stepNo = item.optString("stepNo");
                    // Step "8" opens the update form for the session's selected exchange. Every
                    // other step, including the empty string that optString returns for a missing
                    // key, resumes onboarding at that step.
                    if (Intrinsics.areEqual(stepNo, "8")) {
                        Context context = pendingStatusFragment.requireContext();
                        UserSession userSession = pendingStatusFragment.session;
                        if (userSession != null) {
                            String exchange = SessionUtils.getSelectedExchange(userSession);
                            Intrinsics.checkNotNullExpressionValue(exchange, "getSelectedExchange(...)");
                            String profileId = item.optString("id");
                            Intrinsics.checkNotNullExpressionValue(profileId, "optString(...)");
                            AppUtils.openKycUpdateForm(context, userSession, exchange, profileId);
                            return;
                        }
                        // A null session means the fragment's session was never set. This call
                        // throws, so the throw null after it is never reached.
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    Context context = pendingStatusFragment.requireContext();
                    UserSession userSession = pendingStatusFragment.session;
                    if (userSession != null) {
                        Intrinsics.checkNotNull(stepNo);
                        String profileId = item.optString("id");
                        Intrinsics.checkNotNullExpressionValue(profileId, "optString(...)");
                        AppUtils.openKycOnboarding(context, userSession, stepNo, "pendingProfile", profileId);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    throw null;
                default:
                    JSONObject attachment = new JSONObject();
                    // folderType 3 and the fragment's current file URI and name are captured at
                    // click time, so reassigning those fields later does not change this
                    // attachment.
                    attachment.put("folderType", 3);
                    AddNoteFragment addNoteFragment = (AddNoteFragment) owner;
                    attachment.put("selectedFileUri", addNoteFragment.selectedFileUri);
                    attachment.put("fileName", addNoteFragment.fileName);
                    // The chip is shown before the attachment joins the new-attachments list, and
                    // the popup is dismissed only after both steps succeed.
                    addNoteFragment.addAttachmentChip(attachment);
                    addNoteFragment.newAttachments.add(attachment);
                    ((PopupWindow) payload).dismiss();
                    return;
            }
        } catch (Throwable thrown) {
            // JSONException from put is a checked exception. The helper rethrows it as-is, so
            // onClick needs no throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) unchanged, without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
