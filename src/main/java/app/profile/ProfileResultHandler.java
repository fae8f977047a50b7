/*
 * Serves two callbacks that share the constructor's activity field, which must match whichever
 * callback runs. As an activity-result callback the field is an MfuProfileActivity. There, a
 * RESULT_OK result on the investmentProfile screen saves the returned profile to the session if
 * none is stored, copies it into the extras, opens MfuTransactionActivity and launches
 * ProfileLoadLauncher; other results make the list visible again. As a Volley success listener the
 * field is a FatcaDetailsFragment. There, the response either reports an error in a snackbar or
 * moves through the joint holders before showing the matching onboarding dialog.
 */
package app.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FatcaHolderFormBinding;
import app.databinding.ShimmerRecyclerBinding5;
import lorvabex.ui.callbacks.ProgressDialogHolder;
import app.listeners.FatcaDetailsFragment;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;
import lorvabex.common.allprofiles.MfuProfileActivity;
import lorvabex.common.alltransactions.MfuTransactionActivity;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

import com.android.volley.Response;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class ProfileResultHandler implements ActivityResultCallback<ActivityResult>, Response.Listener {
    /**
     * Cast to MfuProfileActivity in onActivityResult and to FatcaDetailsFragment in onResponse; a
     * mismatch throws ClassCastException.
     */
    public final java.lang.Object activity;

    public ProfileResultHandler(java.lang.Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult obj) {
        // The whole body is wrapped so that the checked JSONException from the JSONObject
        // constructor can leave through sneakyThrow without a throws clause.
        try {
            ActivityResult result = obj;
            int sentinel = MfuProfileActivity.sentinelZero;
            // A null result throws here, and the catch below rethrows it unchanged.
            Intrinsics.checkNotNullParameter(result, "result");
            int resultCode = result.getResultCode();
            MfuProfileActivity hostActivity = (MfuProfileActivity) this.activity;
            // Only RESULT_OK goes on to the transaction screen; any other value just makes the
            // list visible again. skipNextResume is set before the screen type is checked, so it
            // holds even when the type is not "investmentProfile".
            if (resultCode == Activity.RESULT_OK) {
                hostActivity.skipNextResume = true;
                if (Intrinsics.areEqual(hostActivity.screenType, "investmentProfile")) {
                    Intent intent = result.getData();
                    String stringExtra;
                    // A missing intent or extra ends handling here without parsing.
                    if (intent == null || (stringExtra = intent.getStringExtra("profileData")) == null) {
                        return;
                    }
                    // Malformed profileData throws JSONException here, which leaves the callback
                    // through sneakyThrow.
                    JSONObject productDetail = new JSONObject(stringExtra);
                    if (Intrinsics.areEqual(hostActivity.screenType, "investmentProfile")) {

                        // saving profile if not saved as dashboard selected profile
                        try {
                            UserSession userSession = hostActivity.session;
                            Intrinsics.checkNotNull(userSession);
                            String clientObject = userSession.getClientObject();
                            Intrinsics.checkNotNullExpressionValue(clientObject, "getClientObject(...)");
                            // The profile is stored only when no client object is saved yet. It is
                            // first tagged with clientDataType "directBrokerDashboard", so the
                            // stored copy carries that key while stringExtra, used below, does
                            // not.
                            if (clientObject.length() == 0) {
                                productDetail.put("clientDataType", "directBrokerDashboard");
                                UserSession userSession2 = hostActivity.session;
                                Intrinsics.checkNotNull(userSession2);
                                userSession2.setClientObject(productDetail.toString());

                            }
                        } catch (Exception mfuTrxRequest) {
                            // A failure in the session step is discarded, and navigation still
                            // goes ahead.
                            System.out.getClass();
                        }

                        // getExtras must return a bundle, or each of these accesses throws
                        // UninitializedPropertyAccessException.
                        BaseBundle extras1 = hostActivity.getExtras();
                        if (extras1 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // The profile text and profileSelected=true are put into the bundle that
                        // is then handed to putExtras, so the new screen receives both.
                        extras1.putString("profileData", stringExtra);
                        BaseBundle extras2 = hostActivity.getExtras();
                        if (extras2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        extras2.putBoolean("profileSelected", true);
                        Intent intent2 = new Intent(hostActivity, MfuTransactionActivity.class);
                        Bundle bundle = hostActivity.getExtras();
                        if (bundle == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBundle");
                            throw null;
                        }
                        // putExtras copies the bundle's entries into the intent at this point, so
                        // later changes to the bundle do not reach it.
                        intent2.putExtras(bundle);
                        hostActivity.startActivity(intent2);
                        // The coroutine is started on GlobalScope after startActivity returns, so
                        // it is not cancelled when this activity is destroyed.
                        BuildersKt.launch(GlobalScope.INSTANCE, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ProfileLoadLauncher(hostActivity));
                    }
                }
            } else {
                ShimmerRecyclerBinding5 binding = hostActivity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RecyclerView recyclerView = binding.recycler;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "rvOnBoardMfuProfile");
                // A result other than RESULT_OK only makes the list visible again.
                recyclerView.setVisibility(View.VISIBLE);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws; the throw keyword only lets the method end without a
            // return.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onResponse(java.lang.Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        FatcaDetailsFragment fragment = (FatcaDetailsFragment) activity;
        UserSession userSession = fragment.userSession;
        Intrinsics.checkNotNull(userSession);
        // The refresh key is saved and the loading dialog dismissed before the status is read, so
        // both happen on success and on failure.
        AppUtils.saveRefreshKey(userSession);
        ProgressDialogHolder progressDialogHolder = fragment.loadingDialog;
        progressDialogHolder.getDialog().dismiss();
        try {
            // optInt gives 0 for a missing or non-numeric status, so such a response follows the
            // success path.
            if (jSONObject.optInt("status") != 0) {
                progressDialogHolder.getDialog().dismiss();
                // When both keys are present, the snackbar shows the upper-cased message, a blank
                // line, then the formatted error. For example, a message of "invalid" shows
                // "INVALID" above the error text. Otherwise only the raw message is shown.
                if (jSONObject.has("message") && jSONObject.has("error")) {
                    String optString = jSONObject.optString("message").toString();
                    // Upper-casing follows the device's default locale, so some letters, such as
                    // i, can map differently from one locale to another.
                    Locale locale = Locale.getDefault();
                    Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                    String upperCase = optString.toUpperCase(locale);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    String errorText = SessionUtils.formatErrorText(jSONObject.optString("error"));
                    StringBuilder builder = new StringBuilder();
                    builder.append(upperCase);
                    builder.append("\n");
                    builder.append("\n");
                    builder.append(errorText);
                    String message = builder.toString();
                    FatcaHolderFormBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    LinearLayout linearLayout = binding.sourceLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout, "llBottomView");
                    FragmentActivity activity2 = fragment.fragmentActivity;
                    Intrinsics.checkNotNull(activity2);
                    AppUtils.showRetrySnackbar(linearLayout, message, activity2);
                    return;
                }
                FatcaHolderFormBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                LinearLayout linearLayout2 = binding2.sourceLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "llBottomView");
                String optString2 = jSONObject.optString("message");
                Intrinsics.checkNotNullExpressionValue(optString2, "optString(...)");
                FragmentActivity activity3 = fragment.fragmentActivity;
                Intrinsics.checkNotNull(activity3);
                AppUtils.showRetrySnackbar(linearLayout2, optString2, activity3);
                return;
            }
            // In the broker flow the holders are saved one at a time: self, then jh1, then jh2.
            // Each successful save moves on to the next holder when the investor list has one.
            if (fragment.isBroker) {
                ArrayList arrayList = fragment.investorList;
                // Only lists of two or three investors move through the holders; any other size,
                // one included, goes straight to the confirm dialog.
                if (arrayList.size() == 2 || arrayList.size() == 3) {
                    // From self, the next form is jh1. Its section is shown, and the tax ID and
                    // the three address fields are cleared before the form is rebuilt.
                    if (fragment.selectedUserType.equals("self") && arrayList.size() > 1) {
                        fragment.selectedUserType = "jh1";
                        FatcaHolderFormBinding binding3 = fragment.binding;
                        if (binding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding3.holderTwo.layout.setVisibility(View.VISIBLE);
                        FatcaHolderFormBinding binding4 = fragment.binding;
                        if (binding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding4.taxIdInput.setText("");
                        FatcaHolderFormBinding binding5 = fragment.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding5.addressInput.setText("");
                        FatcaHolderFormBinding binding6 = fragment.binding;
                        if (binding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding6.address2Input.setText("");
                        FatcaHolderFormBinding binding7 = fragment.binding;
                        if (binding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding7.address3Input.setText("");
                        // These calls run after selectedUserType has changed, so each one works on
                        // the new holder.
                        fragment.prepareHolderForm();
                        fragment.loadHolderDetails();
                        fragment.updateHolderViews();
                    } else if (fragment.selectedUserType.equals("jh1") && arrayList.size() > 2) {
                        fragment.selectedUserType = "jh2";
                        FatcaHolderFormBinding binding8 = fragment.binding;
                        if (binding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding8.holderThree.layout.setVisibility(View.VISIBLE);
                        FatcaHolderFormBinding binding9 = fragment.binding;
                        if (binding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding9.taxIdInput.setText("");
                        FatcaHolderFormBinding binding10 = fragment.binding;
                        if (binding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding10.addressInput.setText("");
                        FatcaHolderFormBinding binding11 = fragment.binding;
                        if (binding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding11.address2Input.setText("");
                        FatcaHolderFormBinding binding12 = fragment.binding;
                        if (binding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        binding12.address3Input.setText("");
                        fragment.prepareHolderForm();
                        fragment.loadHolderDetails();
                        fragment.updateHolderViews();
                    } else {
                        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = fragment.onboardingActivity;
                        Intrinsics.checkNotNull(brokerNseOnBoardingActivity);
                        brokerNseOnBoardingActivity.showConfirmDialog();
                    }
                } else {
                    BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = fragment.onboardingActivity;
                    Intrinsics.checkNotNull(brokerNseOnBoardingActivity2);
                    brokerNseOnBoardingActivity2.showConfirmDialog();
                }
                return;
            }
            // In the non-broker flow, a profileIncomplete navigation shows the info dialog.
            // Otherwise mPreviousObject picks the dialog in this order: activationStatus yes, then
            // a deactivation reason, then an account-created message.
            if (Intrinsics.areEqual(fragment.fromNavigation, "profileIncomplete")) {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity3 = fragment.onboardingActivity;
                Intrinsics.checkNotNull(brokerNseOnBoardingActivity3);
                brokerNseOnBoardingActivity3.showInfoDialog();
                return;
            }
            JSONObject jSONObject2 = fragment.mPreviousObject;
            if (jSONObject2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousObject");
                throw null;
            }
            // Passing true ignores case, so "YES" and "Yes" also match.
            if (StringsKt.equals(jSONObject2.optString("activationStatus"), "yes", true)) {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity4 = fragment.onboardingActivity;
                Intrinsics.checkNotNull(brokerNseOnBoardingActivity4);
                brokerNseOnBoardingActivity4.showConfirmDialog();
                return;
            }
            JSONObject jSONObject3 = fragment.mPreviousObject;
            if (jSONObject3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousObject");
                throw null;
            }
            String iinDeactivationReason = jSONObject3.optString("iinDeactivationReason");
            Intrinsics.checkNotNull(iinDeactivationReason);
            // optString gives "" for a missing key and the text "null" for a JSON null, so both
            // count as having no reason.
            if (iinDeactivationReason.length() != 0 && !iinDeactivationReason.equals("null")) {
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity5 = fragment.onboardingActivity;
                Intrinsics.checkNotNull(brokerNseOnBoardingActivity5);
                JSONObject jSONObject4 = fragment.mPreviousObject;
                if (jSONObject4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mPreviousObject");
                    throw null;
                }
                brokerNseOnBoardingActivity5.showIinDialog(iinDeactivationReason, jSONObject4);
                return;
            }
            JSONObject jSONObject5 = fragment.mPreviousObject;
            if (jSONObject5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mPreviousObject");
                throw null;
            }
            // A missing email gives "", and the message then has an empty line between "Email sent
            // to" and "Please authenticate."
            String email = jSONObject5.optString("email");
            StringBuilder emailBuilder = new StringBuilder("Email sent to \n");
            emailBuilder.append(email);
            emailBuilder.append("\nPlease authenticate.");
            String emailMessage = emailBuilder.toString();
            BrokerNseOnBoardingActivity brokerNseOnBoardingActivity6 = fragment.onboardingActivity;
            Intrinsics.checkNotNull(brokerNseOnBoardingActivity6);
            brokerNseOnBoardingActivity6.showNseMessageDialog("Investment account created", emailMessage, fragment.getNseId(), new JSONObject());
        } catch (Exception ignored) {
            // Errors while handling the response are ignored.
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable leaves unchanged, checked
        // or not. The RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
