/*
 * A shared click handler with two roles picked by mode. In mode 0 it checks the screen's chosen
 * image and uploads it. Any other mode only dismisses a dialog. For an upload, a missing image
 * gets a "required" snackbar worded by user type. An image over 150 KB gets a retry snackbar.
 * Otherwise the request is sent only when no re-authentication is pending and the session is not
 * restricted. The request goes on the screen's shared queue, and its outcome is handled by
 * UploadResponseListener and UploadErrorListener.
 */
package app.vellero;

import app.R;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import app.databinding.ActionPanelBinding2;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;

import lorvabex.common.onboarding.cheque.VelleRoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UploadClickListener implements android.view.View.OnClickListener {

    // 0: target is a VelleRoActivity whose image gets uploaded; otherwise target is a Dialog to dismiss
    public final int mode;
    /**
     * The target's runtime type must match the mode; the casts in onClick throw ClassCastException
     * otherwise.
     */
    public final Object target;

    public UploadClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Any non-zero mode takes the dialog path.
        if (mode != 0) {
            ((Dialog) target).dismiss();
            return;
        }
        VelleRoActivity activity = (VelleRoActivity) target;
        ActionPanelBinding2 b = activity.binding;
        if (b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // An empty image view means nothing was picked. The message depends on the session: user
        // type "2" on a "birthCertificate" screen asks for a birth certificate, type "3" asks for
        // a document, and all others ask for a cheque.
        if (b.chequeImage.getDrawable() == null) {
            if (SessionUtils.getUserType(activity.sessionManager).equals("2") && Intrinsics.areEqual(activity.type, "birthCertificate")) {
                ActionPanelBinding2 b2 = activity.binding;
                if (b2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showInfoSnackbar(b2.chequeImage, "Birth Certificate image required", activity);
            } else if (SessionUtils.getUserType(activity.sessionManager).equals("3")) {
                ActionPanelBinding2 b3 = activity.binding;
                if (b3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showInfoSnackbar(b3.chequeImage, "Document image required", activity);
            } else {
                ActionPanelBinding2 b4 = activity.binding;
                if (b4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                AppUtils.showInfoSnackbar(b4.chequeImage, "Cheque image required", activity);
            }
        } else if (activity.imageSizeKb <= 150) {
            // What gets uploaded is the stored bitmap, not the drawable in the image view.
            Bitmap bitmap = activity.galleryBit;
            if (bitmap == null) {
                Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                throw null;
            }
            activity.sessionManager.getClass();
            // The upload goes out only when no re-authentication is pending and the session is not
            // restricted (its restriction flag "1"); otherwise nothing further happens in this method.
            if (!AppUtils.checkReAuth(activity, activity.sessionManager) && !Intrinsics.areEqual(SessionUtils.getRestrictionFlag(activity.sessionManager), "1")) {
                UserSession userSession = activity.sessionManager;
                Intrinsics.checkNotNull(userSession);
                String domainName = userSession.getDomainName();
                UserSession userSession2 = activity.sessionManager;
                Intrinsics.checkNotNull(userSession2);
                // The endpoint is built over https from the session's domain and API path, so both
                // must be set in the session.
                String url = UrlBuilder.build("https://", domainName, userSession2.getApiPath(), ApiUrls.UPLOAD_PROFILE_PHOTO);
                // The wording follows the same user-type rules as the missing-image messages. Type
                // "3" is tested first here, but that gives the same result.
                String message = SessionUtils.getUserType(activity.sessionManager).equals("3") ? "Uploading Document..." : SessionUtils.getUserType(activity.sessionManager).equals("2") && Intrinsics.areEqual(activity.type, "birthCertificate") ? "Uploading Birth Certificate..." : "Uploading Cheque...";
                // This loading dialog stays open until the response or error listener dismisses
                // it.
                activity.helper.show(2131231098, activity, message);
                UploadResponseListener responseListener = new UploadResponseListener(activity, url);
                UploadErrorListener uploadErrorListener = new UploadErrorListener(activity);
                Request multipartRequest = new ChequeImageUploadRequest(url, activity, bitmap, responseListener, uploadErrorListener);
                // The custom policy gives a long timeout and does not resend a failed upload.
                multipartRequest.setRetryPolicy(new UploadRetryPolicy());
                // The screen's one request queue, shared across clicks.
                activity.sharedQueue().add(multipartRequest);
            }
        } else {
            // The image is over the size limit, so a retry snackbar is anchored on the back-image
            // view.
            ActionPanelBinding2 b5 = activity.binding;
            if (b5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ImageView ivChequeBack = b5.ivChequeBack;
            Intrinsics.checkNotNullExpressionValue(ivChequeBack, "ivChequeBack");
            String string = activity.getString(R.string.cheque_back_image_required);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            AppUtils.showRetrySnackbar(ivChequeBack, string, activity);
        }
    }
}
