/*
 * Validates the KYC address form and, when it passes, builds the step-2 profile JSON and hands it
 * to the broker activity's saveProfileDetails. Address, pincode, city and state are always
 * checked. In the broker flow with a holding code other than "SI", the first joint holder's name,
 * PAN, date, mobile and email are checked too, plus validateFields when a second-holder PAN is
 * typed. Every check runs even after one fails, so all messages show at once, and nothing is sent
 * while any error stands. The payload takes one of three shapes: non-broker (holding always
 * "SI"/"Single"), broker single, and broker joint with JH1 fields and JH2 fields that are JSON
 * null without a valid second holder.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.broker.amount.ViewHelper;
import app.onboarding.JsonFieldUtils;
import app.onboarding.TextMatcher;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity;

import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class NseFormSubmitListener implements View.OnClickListener {

    public final KycDetailsFragment fragment;

    public NseFormSubmitListener(KycDetailsFragment kycDetailsFragment) {
        this.fragment = kycDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        // Set by the first check and afterwards only turned to true, so one failure anywhere
        // blocks the save; the holder block assigns false only when it was already false.
        boolean hasError;
        KycDetailsFragment kycDetailsFragment = this.fragment;
        // Only an exactly empty string counts as missing, so whitespace-only text passes this
        // check.
        if (String.valueOf(kycDetailsFragment.binding.address1Input.getText()).equals("")) {
            kycDetailsFragment.binding.inputLayout1.setErrorEnabled(true);
            kycDetailsFragment.binding.inputLayout1.setError(kycDetailsFragment.getString(R.string.err_address1_1));
            hasError = true;
        } else {
            hasError = false;
        }
        // Empty and short pincodes get different messages, and the length test runs only on
        // non-empty text. For example, a length of 4 from ViewHelper.getTextLength is under 6, so
        // err_pincode_4 shows; there is no upper bound here.
        if (String.valueOf(kycDetailsFragment.binding.pincodeInput.getText()).equals("")) {
            kycDetailsFragment.binding.pincodeLayout.setErrorEnabled(true);
            kycDetailsFragment.binding.pincodeLayout.setError(kycDetailsFragment.getString(R.string.err_pincode_1));
            hasError = true;
        } else if (ViewHelper.getTextLength(kycDetailsFragment.binding.pincodeInput) < 6) {
            kycDetailsFragment.binding.pincodeLayout.setErrorEnabled(true);
            kycDetailsFragment.binding.pincodeLayout.setError(kycDetailsFragment.getString(R.string.err_pincode_4));
            hasError = true;
        }
        if (String.valueOf(kycDetailsFragment.binding.cityInput.getText()).equals("")) {
            kycDetailsFragment.binding.cityLayout.setErrorEnabled(true);
            kycDetailsFragment.binding.cityLayout.setError(kycDetailsFragment.getString(R.string.err_address2_1));
            hasError = true;
        }
        // Spinner position 0 counts as no state chosen. This error goes on label3, made visible,
        // instead of on a text-input layout.
        if (kycDetailsFragment.binding.spinner6.getSelectedItemPosition() == 0) {
            kycDetailsFragment.binding.label3.setVisibility(View.VISIBLE);
            kycDetailsFragment.binding.label3.setText(kycDetailsFragment.getString(R.string.err_select_state));
            hasError = true;
        }
        // Holder checks run only in the broker flow, and only when dateText fails the Intrinsics.a
        // test against "SI".
        if (kycDetailsFragment.isBrokerFlow && !Intrinsics.areEqual(kycDetailsFragment.dateText, "SI")) {
            // Collects the holder checks apart from hasError and is folded into it after the
            // block.
            boolean holderValid = true;
            if (TextUtils.isEmpty(String.valueOf(kycDetailsFragment.binding.jh1NameInput.getText()))) {
                kycDetailsFragment.binding.jh1NameLayout.setErrorEnabled(true);
                kycDetailsFragment.binding.jh1NameLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_broker_jh1_name));
                holderValid = false;
            }
            if (TextUtils.isEmpty(String.valueOf(kycDetailsFragment.binding.panInput.getText()))) {
                kycDetailsFragment.binding.panLayout.setErrorEnabled(true);
                kycDetailsFragment.binding.panLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_broker_jh1_pan));
                // The error colour comes from R.color.error resolved against the hosting activity;
                // requireActivity throws IllegalStateException if the fragment is detached.
                kycDetailsFragment.binding.panLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(kycDetailsFragment.requireActivity(), R.color.error)));
                holderValid = false;
            } else if (ViewHelper.getTextLength(kycDetailsFragment.binding.panInput) < 10) {
                kycDetailsFragment.binding.panLayout.setErrorEnabled(true);
                kycDetailsFragment.binding.panLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_broker_pan_length));
                kycDetailsFragment.binding.panLayout.setErrorTextColor(ColorStateList.valueOf(ContextCompat.getColor(kycDetailsFragment.requireActivity(), R.color.error)));
                holderValid = false;
            }
            // An empty date and a text for which TextMatcher.matchesText returns true against
            // "DD-MM-YYYY" both show the same select_jh1dob prompt on label1.
            if (TextUtils.isEmpty(kycDetailsFragment.binding.dateInput.getText().toString())) {
                kycDetailsFragment.binding.label1.setText(kycDetailsFragment.getResources().getString(R.string.select_jh1dob));
                kycDetailsFragment.binding.label1.setVisibility(View.VISIBLE);
                holderValid = false;
            } else if (TextMatcher.matchesText(kycDetailsFragment.binding.dateInput, "DD-MM-YYYY", true)) {
                kycDetailsFragment.binding.label1.setText(kycDetailsFragment.getResources().getString(R.string.select_jh1dob));
                kycDetailsFragment.binding.label1.setVisibility(View.VISIBLE);
                holderValid = false;
            }
            // An empty mobile gives err_mobile1 and fewer than 10 by getTextLength gives
            // err_mobile; there is no upper bound.
            if (TextUtils.isEmpty(String.valueOf(kycDetailsFragment.binding.jh1MobileInput.getText()))) {
                kycDetailsFragment.binding.jh1MobileLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_mobile1));
                kycDetailsFragment.binding.jh1MobileLayout.setErrorEnabled(true);
                holderValid = false;
            } else if (ViewHelper.getTextLength(kycDetailsFragment.binding.jh1MobileInput) < 10) {
                kycDetailsFragment.binding.jh1MobileLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_mobile));
                kycDetailsFragment.binding.jh1MobileLayout.setErrorEnabled(true);
                holderValid = false;
            }
            if (TextUtils.isEmpty(String.valueOf(kycDetailsFragment.binding.jh1EmailInput.getText()))) {
                kycDetailsFragment.binding.jh1EmailLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_email1));
                kycDetailsFragment.binding.jh1EmailLayout.setErrorEnabled(true);
                holderValid = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(kycDetailsFragment.binding.jh1EmailInput.getText())).matches()) {
                kycDetailsFragment.binding.jh1EmailLayout.setError(kycDetailsFragment.getResources().getString(R.string.err_email));
                kycDetailsFragment.binding.jh1EmailLayout.setErrorEnabled(true);
                holderValid = false;
            }
            if (holderValid) {
                // An entered second-holder PAN must also pass validateFields()
                if ((ViewHelper.getTextLength(kycDetailsFragment.binding.jh2PanInput) == 0 || kycDetailsFragment.validateFields()) && !hasError) {
                    hasError = false;
                } else {
                    hasError = true;
                }
            } else {
                hasError = true;
            }
        }
        if (!hasError) {
            try {
                JSONObject payload = new JSONObject();
                payload.put("stepNo", 2);
                payload.put("iinid", kycDetailsFragment.kycInfo);
                JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.pincodeInput, payload, "pincode");
                JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.cityInput, payload, "city");
                payload.put("state", kycDetailsFragment.state);
                // An empty pendingValue falls back to "India"; pendingValue must not be null,
                // since length() is called on it.
                if (kycDetailsFragment.pendingValue.length() == 0) {
                    payload.put("country", "India");
                } else {
                    payload.put("country", kycDetailsFragment.pendingValue);
                }
                JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.address1Input, payload, "address1");
                JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.address2Input, payload, "address2");
                // holdingCode is sent from dateText and its description from spinner3's selected
                // item text, so spinner3 must have a selection.
                if (kycDetailsFragment.isBrokerFlow) {
                    payload.put("taxStatusCode", kycDetailsFragment.taxStatusCode);
                    payload.put("holdingCode", kycDetailsFragment.dateText);
                    payload.put("holdingNatureDescription", kycDetailsFragment.binding.spinner3.getSelectedItem().toString());
                    // A broker single holding stops here with no holder fields. If brokerActivity
                    // is null, nothing is saved and no message shows.
                    if (kycDetailsFragment.dateText.equals("SI")) {
                        BrokerNseOnBoardingActivity brokerNseOnBoardingActivity = kycDetailsFragment.brokerActivity;
                        if (brokerNseOnBoardingActivity != null) {
                            brokerNseOnBoardingActivity.saveProfileDetails(payload);
                            return;
                        }
                        return;
                    }
                    // Each relation spinner's selected position is used directly as an index into
                    // SessionUtils.relationOptions. Position -1 or one past the end throws
                    // ArrayIndexOutOfBoundsException.
                    String[] relations = SessionUtils.relationOptions;
                    String jh1MobileRelation = relations[kycDetailsFragment.binding.spinner4.getSelectedItemPosition()];
                    String jh2MobileRelation = relations[kycDetailsFragment.binding.spinner5.getSelectedItemPosition()];
                    String jh1EmailRelation = relations[kycDetailsFragment.binding.jh1EmailRelationSpinner.getSelectedItemPosition()];
                    String jh2EmailRelation = relations[kycDetailsFragment.binding.spinner2.getSelectedItemPosition()];
                    JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.jh1NameInput, payload, "JH1Name");
                    JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.panInput, payload, "JH1PANNo");
                    // The first holder's date is trimmed and passed through
                    // AppUtils2.formatDmyToYmd before it is sent.
                    payload.put("jh1Dob", AppUtils2.formatDmyToYmd(StringsKt.trim(kycDetailsFragment.binding.dateInput.getText().toString()).toString()));
                    JsonFieldUtils.putTrimmedText(kycDetailsFragment.binding.jh1MobileInput, payload, "jh1Mobile");
                    payload.put("jh1Email", StringsKt.trim(String.valueOf(kycDetailsFragment.binding.jh1EmailInput.getText())).toString());
                    payload.put("jh1MobileRelation", jh1MobileRelation);
                    payload.put("jh1EmailRelation", jh1EmailRelation);
                    // Uses the same rule as the validation: a second holder counts only when its
                    // PAN is non-empty and validateFields passes, so validateFields runs a second
                    // time here.
                    boolean hasSecondHolder = (ViewHelper.getTextLength(kycDetailsFragment.binding.jh2PanInput) > 0) && kycDetailsFragment.validateFields();
                    Object jh2Name = StringsKt.trim(String.valueOf(kycDetailsFragment.binding.jh2NameInput.getText())).toString();
                    if (!hasSecondHolder) {
                        jh2Name = null;
                    }
                    // org.json removes a key when put gets null. Each absent JH2 value is
                    // therefore swapped for JSONObject.NULL, which keeps every JH2 key in the
                    // payload, e.g. "JH2Name": null.
                    if (jh2Name == null) {
                        jh2Name = JSONObject.NULL;
                    }
                    payload.put("JH2Name", jh2Name);
                    Object jh2Pan = StringsKt.trim(String.valueOf(kycDetailsFragment.binding.jh2PanInput.getText())).toString();
                    if (!hasSecondHolder) {
                        jh2Pan = null;
                    }
                    if (jh2Pan == null) {
                        jh2Pan = JSONObject.NULL;
                    }
                    payload.put("JH2PANNo", jh2Pan);
                    Object jh2Dob = AppUtils2.formatDmyToYmd(StringsKt.trim(kycDetailsFragment.binding.secondDateInput.getText().toString()).toString());
                    if (!hasSecondHolder) {
                        jh2Dob = null;
                    }
                    if (jh2Dob == null) {
                        jh2Dob = JSONObject.NULL;
                    }
                    payload.put("jh2Dob", jh2Dob);
                    Object jh2Mobile = StringsKt.trim(String.valueOf(kycDetailsFragment.binding.jh2MobileInput.getText())).toString();
                    if (!hasSecondHolder) {
                        jh2Mobile = null;
                    }
                    if (jh2Mobile == null) {
                        jh2Mobile = JSONObject.NULL;
                    }
                    payload.put("jh2Mobile", jh2Mobile);
                    Object jh2Email = StringsKt.trim(String.valueOf(kycDetailsFragment.binding.jh2EmailInput.getText())).toString();
                    if (!hasSecondHolder) {
                        jh2Email = null;
                    }
                    if (jh2Email == null) {
                        jh2Email = JSONObject.NULL;
                    }
                    payload.put("jh2Email", jh2Email);
                    // The relation strings were looked up above, so spinner5 and spinner2 are
                    // indexed, and must be in range, even with no second holder.
                    Object jh2MobileRelationValue = hasSecondHolder ? jh2MobileRelation : null;
                    if (jh2MobileRelationValue == null) {
                        jh2MobileRelationValue = JSONObject.NULL;
                    }
                    payload.put("jh2MobileRelation", jh2MobileRelationValue);
                    Object jh2EmailRelationValue = hasSecondHolder ? jh2EmailRelation : null;
                    if (jh2EmailRelationValue == null) {
                        jh2EmailRelationValue = JSONObject.NULL;
                    }
                    payload.put("jh2EmailRelation", jh2EmailRelationValue);
                    // selectedUser is always an empty object in this shape.
                    payload.put("selectedUser", new JSONObject());
                    BrokerNseOnBoardingActivity brokerNseOnBoardingActivity2 = kycDetailsFragment.brokerActivity;
                    if (brokerNseOnBoardingActivity2 != null) {
                        brokerNseOnBoardingActivity2.saveProfileDetails(payload);
                        return;
                    }
                    return;
                }
                // Outside the broker flow the holding is always single, and no tax status is sent.
                payload.put("holdingCode", "SI");
                payload.put("holdingNatureDescription", "Single");
                BrokerNseOnBoardingActivity brokerNseOnBoardingActivity3 = kycDetailsFragment.brokerActivity;
                if (brokerNseOnBoardingActivity3 != null) {
                    brokerNseOnBoardingActivity3.saveProfileDetails(payload);
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
    }

    // Rethrows the JSON exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast is not checked at run time and the original throwable is
        // thrown as is. The RuntimeException return type lets the caller write throw rethrow(...),
        // which the compiler accepts as ending the path.
        throw (T) thrown;
    }
}
