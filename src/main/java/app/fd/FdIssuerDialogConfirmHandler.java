/*
 * Runs when the user confirms the new-issuer dialog. It reads the issuer name from cityDropdown
 * and builds the issuer endpoint from the session's domain and app path. It then posts an FD
 * issuer JSON body through ApiClient and dismisses the dialog. The progress, response, error and
 * status-code callbacks are all bound to the same FdFormFragment, so its secondProgress bar is
 * shown for the request and hidden on each outcome. Client-hosted sessions with role flag "1" only
 * close the dialog and send nothing.
 */
package app.fd;

import android.app.AlertDialog;
import android.content.Context;

import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FdIssuerDialogConfirmHandler implements Function1 {
    public final FdFormFragment fragment;

    public FdIssuerDialogConfirmHandler(FdFormFragment folioFormFragment) {
        this.fragment = folioFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            AlertDialog alertDialog = (AlertDialog) obj;
            Intrinsics.checkNotNullParameter(alertDialog, "it");
            FdFormFragment fragment = this.fragment;
            String schemeName = fragment.getBinding().cityDropdown.getText().toString();
            String str = null;
            // A non-null brokerActivity selects the broker issuer path; otherwise the fragment is
            // treated as client-hosted.
            if (this.fragment.brokerActivity != null) {
                UserSession session = this.fragment.session;
                // session is late-initialised; every read here throws if it was never set instead
                // of going on with null.
                if (session == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    session = null;
                }
                String domain = session.getDomain();
                UserSession session2 = this.fragment.session;
                if (session2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    session2 = null;
                }
                str = "https://" + domain + session2.getAppPath() + ApiUrls.brokerIssuerPath;
            } else {
                UserSession session3 = this.fragment.session;
                if (session3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    session3 = null;
                }
                // Role flag "1" ends the action here: the dialog closes and no request is made.
                if (Intrinsics.areEqual(SessionUtils.getRoleFlag(session3), "1")) {
                    alertDialog.dismiss();
                    return Unit.INSTANCE;
                } else {
                    UserSession session4 = this.fragment.session;
                    if (session4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        session4 = null;
                    }
                    String domain2 = session4.getDomain();
                    UserSession session5 = this.fragment.session;
                    if (session5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        session5 = null;
                    }
                    str = "https://" + domain2 + session5.getAppPath() + ApiUrls.clientIssuerPath;
                }
            }
            JSONObject jSONObject = new JSONObject();
            jSONObject.put("fixedAssetType", "FD");
            jSONObject.put("fixedSubAsset", schemeName);
            // investorUid and selectedUser are added only when clientActivity is set; otherwise
            // the body carries just the asset type and name.
            if (this.fragment.clientActivity != null) {
                UserSession session6 = this.fragment.session;
                if (session6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    session6 = null;
                }
                jSONObject.put("investorUid", SessionUtils.getInvestorUid(session6));
                UserSession session7 = this.fragment.session;
                if (session7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                    session7 = null;
                }
                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(session7));
            }
            FdFormFragment fragment2 = this.fragment;
            Context context = fragment2.requireContext();
            UserSession session8 = this.fragment.session;
            if (session8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                session8 = null;
            }
            // The handlers take, in order, a Boolean for progress, the JSONObject reply, a
            // VolleyError and an Integer code. Each is bound to this fragment.
            new ApiClient(context, session8).postJson(str, jSONObject, new ShowProgressHandler(this.fragment), new FdIssuerCreateResponseHandler(this.fragment), new HideProgressErrorHandler(this.fragment), new HideProgressCodeHandler(this.fragment));
            // The dialog is dismissed as soon as postJson returns, before any reply arrives.
            alertDialog.dismiss();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
