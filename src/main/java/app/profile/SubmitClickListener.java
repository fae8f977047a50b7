/*
 * Handles a submit click in one of two ways chosen by kind. Kind 0 closes the nominee screen; any
 * other kind validates the onboarding details form and posts its first step to the server.
 * Validation checks either the adult or the minor field set, plus the ARN choice for broker users,
 * and marks every failing field at once instead of stopping at the first. Only when nothing blocks
 * does it build a JSON body from the fields and spinner codes and queue a request with its own
 * success, error and retry handlers. Any throwable raised on the way leaves onClick unchecked.
 */
package app.profile;

import android.util.Patterns;
import android.view.View;

import app.broker.amount.ViewHelper;
import app.databinding.DetailsFormBinding;
import app.invalidation.UrlBuilder;
import app.onboarding4.MfuOnboardingHeadersRequest;
import app.onboarding4.OnboardingFormFragment;
import app.onboarding4.OnboardingResponseCallback;
import app.onboarding4.SessionExpiredHandler;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util.FormUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.Request;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.allprofiles.UpdateNomineeBseActivity;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class SubmitClickListener implements View.OnClickListener {
    /**
     * 0 closes UpdateNomineeBseActivity; any other value treats target as an
     * OnboardingFormFragment.
     */
    public final int kind;
    /**
     * Cast to whatever type kind calls for, so kind and target must be chosen together.
     */
    public final Object target;

    public SubmitClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // The whole click runs inside one try so that a checked JSONException from body.put can be
        // rethrown below, since onClick cannot declare it.
        try {
            Object target = this.target;
            switch (this.kind) {
                // Closes the nominee screen without saving anything.
                case 0: {
                    ((UpdateNomineeBseActivity) target).finish();
                    break;
                }
                default: {
                    OnboardingFormFragment onboardingFormFragment = (OnboardingFormFragment) target;
                    DetailsFormBinding binding = onboardingFormFragment.getBinding();
                    // The flags are ints used as booleans: 0 means the check passed, 1 means it
                    // blocks submission.
                    int arnError = 0;
                    // Position 0 of the ARN spinner counts as no selection. For broker users this
                    // blocks submission in both the adult and the minor flow.
                    if (onboardingFormFragment.isBrokerUser && binding.spArn.getSelectedItemPosition() == 0) {
                        // 0 is View.VISIBLE, so the footer shows the ARN message.
                        onboardingFormFragment.getBinding().footerText.setVisibility(0);
                        DetailsFormBinding footerBinding = onboardingFormFragment.getBinding();
                        String arnMessage = onboardingFormFragment.getString(R.string.select_arn_error);
                        footerBinding.footerText.setText(arnMessage);
                        arnError = 1;
                    }
                    int blocked;
                    if (!onboardingFormFragment.isMinorFlow) {
                        // In every check below validateRequired is called before the flag is
                        // tested, so each empty field gets its error even after an earlier one
                        // failed; a true result counts as a failure.
                        boolean panError = onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etPrimaryHolderPan, onboardingFormFragment.getBinding().tilPrimaryHolderPan, R.string.enter_your_pan_no);
                        int fieldError;
                        // fieldError becomes 1 if this field or any earlier one failed, and once
                        // it is 1 it stays 1 through the remaining checks.
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etPrimaryHolderName, onboardingFormFragment.getBinding().tilPrimaryHolderName, R.string.please_enter_your_name) && !panError) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etPrimaryHolderDob, onboardingFormFragment.getBinding().tilPrimaryHolderDob, R.string.select_your_dob) && fieldError == 0) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etPrimaryHolderEmail, onboardingFormFragment.getBinding().tilPrimaryHolderEmail, R.string.please_enter_your_email) && fieldError == 0) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etPrimaryHolderMobileNo, onboardingFormFragment.getBinding().tilPrimaryHolderMobileNo, R.string.please_enter_phone) && fieldError == 0) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        // Beyond being non-empty, the PAN needs at least 10 characters, so a
                        // 9-character entry fails here.
                        if (ViewHelper.getTextLength(onboardingFormFragment.getBinding().etPrimaryHolderPan) < 10) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilPrimaryHolderPan, onboardingFormFragment.getString(R.string.pan_no_length_error));
                            fieldError = 1;
                        }
                        // The whole name must be accepted by allowedNameFilter; rejected text sets
                        // the error on the layout directly.
                        if (!onboardingFormFragment.allowedNameFilter.matches(String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderName.getText()))) {
                            DetailsFormBinding nameBinding = onboardingFormFragment.getBinding();
                            String nameMessage = onboardingFormFragment.getString(R.string.error_allowed_special_chars);
                            nameBinding.tilPrimaryHolderName.setError(nameMessage);
                            onboardingFormFragment.getBinding().tilPrimaryHolderName.setErrorEnabled(true);
                            fieldError = 1;
                        }
                        // Patterns.EMAIL_ADDRESS must match the entire text, so an address with a
                        // trailing space fails.
                        if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderEmail.getText())).matches()) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilPrimaryHolderEmail, onboardingFormFragment.getString(R.string.please_enter_valid_email));
                            fieldError = 1;
                        }
                        // A mobile number shorter than 10 characters, as measured by
                        // ViewHelper.getTextLength, fails.
                        if (ViewHelper.getTextLength(onboardingFormFragment.getBinding().etPrimaryHolderMobileNo) < 10) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilPrimaryHolderMobileNo, onboardingFormFragment.getString(R.string.phone_no_length_error));
                            fieldError = 1;
                        }
                        // the PAN must have passed its format check (ToggleCallback2 keeps that as primaryChecked)
                        if (!onboardingFormFragment.primaryChecked) {
                            fieldError = 1;
                        }
                        // arnError from above is folded in, so a broker with no ARN is blocked
                        // even when every field passes.
                        if (fieldError == 0 && arnError == 0) {
                            blocked = 0;
                        } else {
                            blocked = 1;
                        }
                    } else {
                        // The minor's own name, DOB, email and mobile are checked the same way as
                        // an adult's, but no PAN is asked for the minor; the PAN checks apply to
                        // the guardian below.
                        boolean minorNameError = onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etMinorName, onboardingFormFragment.getBinding().tilMinorName, R.string.please_enter_your_name);
                        int fieldError;
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etMinorDob, onboardingFormFragment.getBinding().tilMinorDob, R.string.select_your_dob) && !minorNameError) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etMinorEmail, onboardingFormFragment.getBinding().tilMinorEmail, R.string.please_enter_your_email) && fieldError == 0) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etMinorMobileNo, onboardingFormFragment.getBinding().tilMinorMobileNo, R.string.please_enter_phone) && fieldError == 0) {
                            fieldError = 0;
                        } else {
                            fieldError = 1;
                        }
                        if (!onboardingFormFragment.allowedNameFilter.matches(String.valueOf(onboardingFormFragment.getBinding().etMinorName.getText()))) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilMinorName, onboardingFormFragment.getString(R.string.error_allowed_special_chars));
                            fieldError = 1;
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(onboardingFormFragment.getBinding().etMinorEmail.getText())).matches()) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilMinorEmail, onboardingFormFragment.getString(R.string.please_enter_valid_email));
                            fieldError = 1;
                        }
                        if (ViewHelper.getTextLength(onboardingFormFragment.getBinding().etMinorMobileNo) < 10) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilMinorMobileNo, onboardingFormFragment.getString(R.string.phone_no_length_error));
                            fieldError = 1;
                        }
                        // The guardian's details are always required for a minor investor
                        boolean guardianPanError = onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etGuardianPan, onboardingFormFragment.getBinding().tilGuardianPan, R.string.enter_your_pan_no);
                        int guardianError;
                        // Written the other way round from the other checks, with the same effect:
                        // a failure in either the name or the PAN sets guardianError to 1.
                        if (onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etGuardianName, onboardingFormFragment.getBinding().tilGuardianName, R.string.please_enter_your_name) || guardianPanError) {
                            guardianError = 1;
                        } else {
                            guardianError = 0;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etGuardianDob, onboardingFormFragment.getBinding().tilGuardianDob, R.string.select_your_dob) && guardianError == 0) {
                            guardianError = 0;
                        } else {
                            guardianError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etGuardianEmail, onboardingFormFragment.getBinding().tilGuardianEmail, R.string.please_enter_your_email) && guardianError == 0) {
                            guardianError = 0;
                        } else {
                            guardianError = 1;
                        }
                        if (!onboardingFormFragment.validateRequired(onboardingFormFragment.getBinding().etGuardianMobileNo, onboardingFormFragment.getBinding().tilGuardianMobileNo, R.string.please_enter_phone) && guardianError == 0) {
                            guardianError = 0;
                        } else {
                            guardianError = 1;
                        }
                        // The guardian's PAN gets the same 10-character minimum as the adult
                        // holder's.
                        if (ViewHelper.getTextLength(onboardingFormFragment.getBinding().etGuardianPan) < 10) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilGuardianPan, onboardingFormFragment.getString(R.string.pan_no_length_error));
                            guardianError = 1;
                        }
                        if (!onboardingFormFragment.allowedNameFilter.matches(String.valueOf(onboardingFormFragment.getBinding().etGuardianName.getText()))) {
                            onboardingFormFragment.getBinding().tilGuardianName.setError("Special characters allowed (' & . () )");
                            onboardingFormFragment.getBinding().tilGuardianName.setErrorEnabled(true);
                            guardianError = 1;
                        }
                        if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(onboardingFormFragment.getBinding().etGuardianEmail.getText())).matches()) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilGuardianEmail, onboardingFormFragment.getString(R.string.please_enter_valid_email));
                            guardianError = 1;
                        }
                        if (ViewHelper.getTextLength(onboardingFormFragment.getBinding().etGuardianMobileNo) < 10) {
                            FormUtils.showError(onboardingFormFragment.getBinding().tilGuardianMobileNo, onboardingFormFragment.getString(R.string.phone_no_length_error));
                            guardianError = 1;
                        }
                        // the guardian's PAN likewise (ToggleTextCallback: secondaryChecked)
                        if (!onboardingFormFragment.secondaryChecked) {
                            guardianError = 1;
                        }
                        // All three flags must be 0, so a valid minor with an incomplete guardian
                        // is still blocked.
                        if (fieldError == 0 && guardianError == 0 && arnError == 0) {
                            blocked = 0;
                        } else {
                            blocked = 1;
                        }
                    }
                    // Nothing is sent when blocked; the errors set above are the only feedback.
                    if (blocked == 0) {
                        // Every relation spinner is read in both flows, unused ones included. Each
                        // selected position indexes its code array directly, so spinner entries
                        // and array entries must stay in the same order.
                        String[] relationCodes = SessionUtils.relationCodes;
                        String emailRelation = relationCodes[onboardingFormFragment.getBinding().spPrimaryEmailRelation.getSelectedItemPosition()];
                        String mobileRelation = relationCodes[onboardingFormFragment.getBinding().spPrimaryMobileRelation.getSelectedItemPosition()];
                        // The minor and guardian spinners share minorRelationCodes, while the
                        // adult ones use relationCodes.
                        String[] minorRelationCodes = SessionUtils.minorRelationCodes;
                        String minorEmailRelation = minorRelationCodes[onboardingFormFragment.getBinding().spMinorEmailRelation.getSelectedItemPosition()];
                        String minorMobileRelation = minorRelationCodes[onboardingFormFragment.getBinding().spMinorMobileRelation.getSelectedItemPosition()];
                        String guardianEmailRelation = minorRelationCodes[onboardingFormFragment.getBinding().spGuardianEmailRelation.getSelectedItemPosition()];
                        String guardianMobileRelation = minorRelationCodes[onboardingFormFragment.getBinding().spGuardianMobileRelation.getSelectedItemPosition()];
                        JSONObject body = new JSONObject();
                        // stepNo is always 1 for this form.
                        body.put("stepNo", 1);
                        // Non-broker users always send RI; a broker user sends RM for any tax
                        // status other than the first spinner entry.
                        String taxStatusCode = "RI";
                        if (onboardingFormFragment.isBrokerUser && onboardingFormFragment.getBinding().spTaxStatus.getSelectedItemPosition() != 0) {
                            taxStatusCode = "RM";
                        }
                        body.put("taxStatusCode", taxStatusCode);

                        if (onboardingFormFragment.isBrokerUser) {
                            // Position 0 is the placeholder, so position p maps to arnList index p
                            // - 1: position 3 sends the arnid from arnList.get(2), and position 0
                            // sends an empty string.
                            int selectedItemPosition = onboardingFormFragment.getBinding().spArn.getSelectedItemPosition();
                            body.put("arnid", selectedItemPosition > 0 ? onboardingFormFragment.arnList.get(selectedItemPosition - 1).optString("arnid") : "");
                        }

                        // Only the chosen flow's fields go into the body. The minor flow sends the
                        // minor as investor along with the guardian's details; the adult flow
                        // sends the first holder's PAN and contacts.
                        if (onboardingFormFragment.isMinorFlow) {
                            // These two codes come from their own arrays, again indexed by spinner
                            // position.
                            String guardianRelationship = SessionUtils.guardianRelationshipCodes[onboardingFormFragment.getBinding().spGuardianRelationship.getSelectedItemPosition()];
                            String relationshipProof = SessionUtils.relationshipProofCodes[onboardingFormFragment.getBinding().spRelationshipProof.getSelectedItemPosition()];

                            body.put("investorName", String.valueOf(onboardingFormFragment.getBinding().etMinorName.getText()));
                            // Dates are converted from the field's text by FormUtils.toApiDate
                            // before sending.
                            body.put("dob", FormUtils.toApiDate(String.valueOf(onboardingFormFragment.getBinding().etMinorDob.getText())));
                            // Every occurrence of +91 is removed, so +91 followed by ten digits is
                            // sent as just the ten digits.
                            body.put("mobileNo", StringsKt.replace(String.valueOf(onboardingFormFragment.getBinding().etMinorMobileNo.getText()), "+91", "", false));
                            body.put("email", String.valueOf(onboardingFormFragment.getBinding().etMinorEmail.getText()));
                            body.put("mobileRelation", minorMobileRelation);
                            body.put("emailRelation", minorEmailRelation);
                            body.put("guardianPAN", String.valueOf(onboardingFormFragment.getBinding().etGuardianPan.getText()));
                            body.put("guardianEmail", String.valueOf(onboardingFormFragment.getBinding().etGuardianEmail.getText()));
                            body.put("guardianEmailRelation", guardianEmailRelation);
                            body.put("guardianMobileNo", String.valueOf(onboardingFormFragment.getBinding().etGuardianMobileNo.getText()));
                            body.put("guardianMobileRelation", guardianMobileRelation);
                            body.put("guardianDob", FormUtils.toApiDate(String.valueOf(onboardingFormFragment.getBinding().etGuardianDob.getText())));
                            body.put("guardianName", String.valueOf(onboardingFormFragment.getBinding().etGuardianName.getText()));
                            body.put("guardianRelationship", guardianRelationship);
                            body.put("guardianRelationshipProof", relationshipProof);
                        } else {
                            body.put("firstHolderPAN", String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderPan.getText()));
                            body.put("investorName", String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderName.getText()));
                            body.put("dob", FormUtils.toApiDate(String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderDob.getText())));
                            body.put("mobileNo", StringsKt.replace(String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderMobileNo.getText()), "+91", "", false));
                            body.put("email", String.valueOf(onboardingFormFragment.getBinding().etPrimaryHolderEmail.getText()));
                            body.put("mobileRelation", mobileRelation);
                            body.put("emailRelation", emailRelation);
                        }

                        // Investor identity is attached only for non-broker users and is taken
                        // from the fragment's user.
                        if (!onboardingFormFragment.isBrokerUser) {
                            body.put("investorUid", SessionUtils.getInvestorUid(onboardingFormFragment.user));
                            body.put("selectedUser", SessionUtils.getSelectedUser(onboardingFormFragment.user));
                        }

                        MfuOnboardingActivity activity = onboardingFormFragment.activity;
                        // Without an attached activity the body is built but no request is made.
                        if (activity != null) {
                            String kycStatus = onboardingFormFragment.kycStatus;
                            UserSession userSession = activity.session;
                            Intrinsics.checkNotNull(userSession);
                            // An expired session stops the submit before the progress dialog
                            // appears.
                            if (!AppUtils.isSessionExpired(activity, userSession)) {
                                activity.progressDialog.show(R.drawable.pp3, activity, "Saving your Details...");
                                String host = activity.host;
                                UserSession currentSession = activity.session;
                                Intrinsics.checkNotNull(currentSession);
                                String url = UrlBuilder.build("https://", host, currentSession.getApiPath(), activity.useAltApi ? ApiUrls.mfuSaveDetailsAlt : ApiUrls.mfuSaveDetails);
                                try {
                                    // Success goes to OnboardingResponseCallback, which receives
                                    // kycStatus and the body that was sent; failures go to
                                    // ProfileResponseHandler.
                                    OnboardingResponseCallback responseCallback = new OnboardingResponseCallback(activity, kycStatus, body);
                                    ProfileResponseHandler errorHandler = new ProfileResponseHandler(activity, 1);
                                    Request request = new MfuOnboardingHeadersRequest(url, body, activity, responseCallback, errorHandler);
                                    request.setRetryPolicy(new SessionExpiredHandler(0, activity));
                                    // The form's one queue is built on the first submit and
                                    // reused afterwards.
                                    onboardingFormFragment.sharedQueue().add(request);
                                } catch (Exception unused) {
                                    // a request that cannot be set up is silently skipped
                                }
                            }
                        }
                    }
                    break;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows whatever escaped, checked exceptions included, without changing its type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
