/*
 * Click handler with three behaviours selected by the action code, each casting target to a
 * different type. Code 0 treats target as a ManageProfilesHomeActivity and opens the onboarding
 * activity for its onboardingType, after briefly disabling the header button. Code 1 treats it as
 * a HomeFragment and opens the profile screen for the session's default platform. Any other value
 * treats it as a BseUploadMandateActivity and uploads the chosen mandate. That upload reads the
 * activity's fileName, fileUri, galleryBitmap, fileSizeKb and size label, and is sent through the
 * app queue unless the demo flag is "1".
 */
package app.onboarding2;

import app.R;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.databinding.PaymentOptionsBindingBase;
import app.databinding.TabPagerBinding2;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.client.fragments.mandate.BseUploadMandateActivity;
import lorvabex.client.manageProfiles.ManageProfilesHomeActivity;
import lorvabex.common.allprofiles.BseProfileActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.allprofiles.NseProfileActivity;
import lorvabex.common.onboarding.OnBoardingActivity;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import java.io.IOException;
import java.io.InputStream;

import app.client.profile.HomeFragment;
import app.client.profile.ResponseHandler;
import app.client.profile.UploadMandateCallback;

import app.mandate.BitmapUploadRequest;
import app.mandate.BseFileUploadRequest;
import app.mandate.BseUploadErrorCallback;
import app.mandate.BseUploadResponseCallback;
import app.mandate.BseUploadRetryPolicy;
import app.mandate.ExtendedRetryPolicy;

import com.android.volley.Request;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ProfileClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it must agree with the runtime type of target.
     */
    public final int action;
    /**
     * Held as Object and cast per branch, so a mismatched pairing throws ClassCastException on
     * click.
     */
    public final Object target;

    public ProfileClickListener(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                {
                    ManageProfilesHomeActivity activity = (ManageProfilesHomeActivity) this.target;
                    TabPagerBinding2 binding = activity.binding;
                    Intent intent = null;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The button is disabled before the type switch, so every branch, including an
                    // unknown type, goes through the two-second lockout.
                    binding.headerLayout.actionButton.setEnabled(false);
                    // re-enable the button after two seconds to prevent double taps
                    new Handler(Looper.getMainLooper()).postDelayed(new ButtonReenableTask(activity), 2000L);
                    // A switch on a String calls hashCode first, so a null onboardingType throws
                    // NullPointerException here.
                    switch (activity.onboardingType) {
                        case "1":
                            {
                                intent = new Intent(activity, BrokerNseOnBoardingActivity.class);
                                UserSession session = activity.mSession;
                                if (session == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mSession");
                                    throw null;
                                }
                                // Only the NSE broker flow passes the domain name; all three flows
                                // pass route "mp".
                                intent.putExtra("domain_name", session.getDomainName());
                                intent.putExtra("route", "mp");
                                break;
                            }
                        case "2":
                            {
                                intent = new Intent(activity, OnBoardingActivity.class);
                                intent.putExtra("route", "mp");
                                break;
                            }
                        case "3":
                            {
                                intent = new Intent(activity, MfuOnboardingActivity.class);
                                intent.putExtra("route", "mp");
                                break;
                            }
                        default:
                            break;
                    }
                    // An unknown type leaves intent null, and no activity starts.
                    if (intent != null) {
                        activity.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    HomeFragment fragment = (HomeFragment) this.target;
                    UserSession session = fragment.session;
                    // Session must be non-null. It is read again and re-checked before each later
                    // comparison.
                    Intrinsics.checkNotNull(session);
                    // Platform codes are compared ignoring case. "1", "2" and "3" open
                    // NseProfileActivity, BseProfileActivity and MfuProfileActivity, each with the
                    // same type and transactionRoute extras; any other value opens nothing.
                    if (StringsKt.equals(session.getDefaultPlatform(), "1", true)) {
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(fragment.getActivity(), NseProfileActivity.class);
                        bundle.putString("type", "investmentProfile");
                        bundle.putString("transactionRoute", "clientHome");
                        intent.putExtras(bundle);
                        fragment.startActivity(intent);
                    } else {
                        UserSession session2 = fragment.session;
                        Intrinsics.checkNotNull(session2);
                        if (StringsKt.equals(session2.getDefaultPlatform(), "2", true)) {
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(fragment.getActivity(), BseProfileActivity.class);
                            bundle.putString("type", "investmentProfile");
                            bundle.putString("transactionRoute", "clientHome");
                            intent.putExtras(bundle);
                            fragment.startActivity(intent);
                        } else {
                            UserSession session3 = fragment.session;
                            Intrinsics.checkNotNull(session3);
                            if (StringsKt.equals(session3.getDefaultPlatform(), "3", true)) {
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(fragment.getActivity(), MfuProfileActivity.class);
                                bundle.putString("type", "investmentProfile");
                                bundle.putString("transactionRoute", "clientHome");
                                intent.putExtras(bundle);
                                fragment.startActivity(intent);
                            }
                        }
                    }
                    return;
                }
            default:
                {
                    BseUploadMandateActivity activity = (BseUploadMandateActivity) this.target;
                    // fileName decides the branch. Only a non-empty name containing ".pdf" takes
                    // the PDF path, and the test is case-sensitive, so "mandate.PDF" falls through
                    // to the image size check.
                    int length = activity.fileName.length();
                    // The same progress holder is shown before either upload and dismissed by the
                    // PDF branch on an IOException.
                    ProgressDialogHolder progressHolder = activity.helper;
                    if (length > 0 && StringsKt.contains(activity.fileName, ".pdf", false)) {
                        if (Intrinsics.areEqual(activity.fileName, "") && activity.fileUri == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mUri");
                            throw null;
                        }
                        PaymentOptionsBindingBase binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The upload is refused while the size label still contains "File Size";
                        // the user is asked to pick a file under 150 KB instead.
                        if (StringsKt.contains(binding.tvFileSize.getText().toString(), "File Size", false)) {
                            Toast.makeText(activity, "Please select file less than 150 KB", Toast.LENGTH_SHORT).show();
                        } else {
                            String fileName = activity.fileName;
                            Uri uri = activity.fileUri;
                            // The PDF path needs the picked Uri; an unassigned one makes the
                            // helper throw before anything is shown.
                            if (uri == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mUri");
                                throw null;
                            }
                            // With demo flag "1", nothing is sent and no dialog appears, so the
                            // click ends silently.
                            if (!Intrinsics.areEqual(SessionUtils.getDemoFlag(activity.userSession), "1")) {
                                // The dialog is shown before the file is read, so the IOException
                                // handler below has a dialog to dismiss.
                                progressHolder.showProgress(R.drawable.p9_ic_add_bank_378, activity, "Uploading document...");
                                try {
                                    // The whole file is read into memory and sent as bytes. An
                                    // IOException dismisses the progress dialog and shows a toast.
                                    InputStream stream = activity.getContentResolver().openInputStream(uri);
                                    Intrinsics.checkNotNull(stream);
                                    // readBytes drains the stream from the content resolver into
                                    // one array, which becomes the request body together with
                                    // fileName.
                                    byte[] bytes = activity.readBytes(stream);
                                    UserSession session = activity.userSession;
                                    Intrinsics.checkNotNull(session);
                                    String domainName = session.getDomainName();
                                    UserSession session2 = activity.userSession;
                                    Intrinsics.checkNotNull(session2);
                                    String url = "https://" + domainName + session2.getBasePath() + ApiUrls.UPLOAD_MANDATE;
                                    // Success goes to ResponseHandler and failures to
                                    // UploadMandateCallback, both bound to the activity.
                                    ResponseHandler responseHandler = new ResponseHandler(activity);
                                    UploadMandateCallback errorCallback = new UploadMandateCallback(activity);
                                    Request request = new BseFileUploadRequest(url, fileName, activity, bytes, responseHandler, errorCallback);
                                    // PDFs use BseUploadRetryPolicy bound to the activity.
                                    // Uploads share one request queue.
                                    request.setRetryPolicy(new BseUploadRetryPolicy(activity));
                                    AppUtils.appQueue(activity).add(request);
                                } catch (IOException e) {
                                    // A read failure ends the attempt here: the dialog closes, a
                                    // generic toast appears, and no request is queued.
                                    progressHolder.getDialog().dismiss();
                                    Toast.makeText(activity, activity.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    } else if (activity.fileSizeKb <= 150) {
                        Bitmap galleryBit = activity.galleryBitmap;
                        // A size within the limit still needs a decoded bitmap; without one the
                        // helper throws.
                        if (galleryBit == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("galleryBit");
                            throw null;
                        }
                        if (!Intrinsics.areEqual(SessionUtils.getDemoFlag(activity.userSession), "1")) {
                            UserSession session = activity.userSession;
                            if (session != null) {
                                // The upload-pending flag is cleared before sending when a session
                                // exists, although the checkNotNull that follows requires one
                                // anyway.
                                session.setUploadPending(false);
                            }
                            UserSession session2 = activity.userSession;
                            Intrinsics.checkNotNull(session2);
                            String domainName = session2.getDomainName();
                            UserSession session3 = activity.userSession;
                            Intrinsics.checkNotNull(session3);
                            String url = "https://" + domainName + session3.getBasePath() + ApiUrls.UPLOAD_MANDATE;
                            // Unlike the PDF path, the dialog is shown after the URL is built, and
                            // no stream is read because the bitmap is handed straight to
                            // BitmapUploadRequest.
                            progressHolder.showProgress(R.drawable.p9_ic_add_bank_378, activity, "Uploading document...");
                            BseUploadResponseCallback responseCallback = new BseUploadResponseCallback(activity);
                            BseUploadErrorCallback errorCallback = new BseUploadErrorCallback(activity);
                            Request request = new BitmapUploadRequest(url, activity, galleryBit, responseCallback, errorCallback);
                            // Images use ExtendedRetryPolicy with the BseUpload callbacks, while
                            // PDFs use BseUploadRetryPolicy with ResponseHandler and
                            // UploadMandateCallback; both go to the same queue.
                            request.setRetryPolicy(new ExtendedRetryPolicy());
                            AppUtils.appQueue(activity).add(request);
                        }
                    } else {
                        PaymentOptionsBindingBase binding = activity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ImageView ivSignBack = binding.ivSignBack;
                        Intrinsics.checkNotNullExpressionValue(ivSignBack, "ivSignBack");
                        // An image over the limit gets a message anchored on ivSignBack rather
                        // than a toast, and nothing is uploaded.
                        AppUtils.showMessage(ivSignBack, "Please select image less than 150kb", activity);
                    }
                    return;
                }
        }
    }
}
