/*
 * Validates the onboarding details form when its submit button is clicked and, once every check
 * passes, sends the details to the server. Checks run in a fixed order and stop at the first
 * failure, which clears earlier messages, writes one message into one label and shows it. The
 * isFlagOne flag on the fragment decides whether the form is read as guardian data or as
 * first-holder data, which changes both the extra checks and the payload keys. A successful pass
 * builds a JSON payload, reformats dates to yyyy-MM-dd and queues a BseOnboardingRequest on the
 * fragment's shared queue unless the session needs re-authentication.
 */
package app.onboarding;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.databinding.BaseDetailFormBinding;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.util2.AppUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Holds only the fragment; every value is read from the fragment and its binding on each click, so
 * nothing carries over between clicks.
 */
public final class OnboardingSubmitClickListener implements View.OnClickListener {
    public final BrokerBseOnboardingDetailsFragment onboardingFragment;

    public OnboardingSubmitClickListener(BrokerBseOnboardingDetailsFragment fragment) {
        this.onboardingFragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // One try covers the whole click so date parsing and JSON building can throw checked
        // exceptions without a throws clause on onClick.
        try {
            BrokerBseOnboardingDetailsFragment fragment = onboardingFragment;
            // binding is read fresh before each use; throwUninitializedPropertyAccessException
            // always throws, so the null assignments that follow it never take effect.
            BaseDetailFormBinding binding = fragment.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            // Row 0 of stateSpinner counts as no selection. Each failed check calls
            // clearErrorFields first so only one message is visible, then sets and shows a label
            // and returns without sending anything.
            if (binding.stateSpinner.getSelectedItemPosition() == 0) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding2 = null;
                }
                binding2.fieldLabel1.setText(fragment.getResources().getString(R.string.enter_address));
                BaseDetailFormBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding3 = null;
                }
                binding3.fieldLabel1.setVisibility(View.VISIBLE);
                return;
            }
            // With isFlagOne set, phoneEdit must be non-empty before any other field is checked;
            // it later supplies investorName.
            if (fragment.isFlagOne) {
                BaseDetailFormBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding4 = null;
                }
                if (TextUtils.isEmpty(String.valueOf(binding4.phoneEdit.getText()))) {
                    fragment.clearErrorFields();
                    BaseDetailFormBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    binding5.fieldLabel10.setText(fragment.getResources().getString(R.string.enter_guardian_pan));
                    BaseDetailFormBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding6 = null;
                    }
                    binding6.fieldLabel10.setVisibility(View.VISIBLE);
                    return;
                }
            }
            // The isFlagOne block checks noteEdit, which later supplies dob, amountEdit, which
            // later supplies guardianDob, and isFlagTwo; all three failures use fieldLabel9.
            if (fragment.isFlagOne) {
                BaseDetailFormBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding7 = null;
                }
                if (TextUtils.isEmpty(binding7.noteEdit.getText().toString())) {
                    fragment.clearErrorFields();
                    BaseDetailFormBinding binding8 = fragment.binding;
                    if (binding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding8 = null;
                    }
                    binding8.fieldLabel9.setText(fragment.getResources().getString(R.string.error_field_required));
                    BaseDetailFormBinding binding9 = fragment.binding;
                    if (binding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding9 = null;
                    }
                    binding9.fieldLabel9.setVisibility(View.VISIBLE);
                    return;
                }

                BaseDetailFormBinding binding10 = fragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding10 = null;
                }
                // amountEdit is rejected when TextMatcher.matchesText matches it against the
                // literal DD-MM-YYYY, so that text never reaches the date parser below.
                if (TextMatcher.matchesText(binding10.amountEdit, "DD-MM-YYYY", true)) {
                    fragment.clearErrorFields();
                    BaseDetailFormBinding binding11 = fragment.binding;
                    if (binding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding11 = null;
                    }
                    binding11.fieldLabel9.setText(fragment.getResources().getString(R.string.error_field_required));
                    BaseDetailFormBinding binding12 = fragment.binding;
                    if (binding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding12 = null;
                    }
                    binding12.fieldLabel9.setVisibility(View.VISIBLE);
                    return;
                }

                // In the isFlagOne path isFlagTwo must be true to go on; false stops here with the
                // required-field message.
                if (!fragment.isFlagTwo) {
                    fragment.clearErrorFields();
                    BaseDetailFormBinding binding13 = fragment.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding13 = null;
                    }
                    binding13.fieldLabel9.setText(fragment.getResources().getString(R.string.error_field_required));
                    BaseDetailFormBinding binding14 = fragment.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        binding14 = null;
                    }
                    binding14.fieldLabel9.setVisibility(View.VISIBLE);
                    return;
                }
            }
            BaseDetailFormBinding binding15 = fragment.binding;
            if (binding15 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding15 = null;
            }
            // addressEdit is required for both flag values; it is sent as guardianPAN or
            // firstHolderPAN.
            if (TextUtils.isEmpty(String.valueOf(binding15.addressEdit.getText()))) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding16 = fragment.binding;
                if (binding16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding16 = null;
                }
                binding16.fieldLabel6.setText(fragment.getResources().getString(R.string.enter_second_holder_pan));
                BaseDetailFormBinding binding17 = fragment.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding17 = null;
                }
                binding17.fieldLabel6.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding18 = fragment.binding;
            if (binding18 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding18 = null;
            }
            // Only length is checked here, not format: the 9 characters "ABCDE1234" fail, while
            // any text of 10 or more characters passes.
            if (String.valueOf(binding18.addressEdit.getText()).length() < 10) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding19 = fragment.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding19 = null;
                }
                binding19.fieldLabel6.setText(fragment.getResources().getString(R.string.enter_second_holder_pan_minCharaLength));
                BaseDetailFormBinding binding20 = fragment.binding;
                if (binding20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding20 = null;
                }
                binding20.fieldLabel6.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding21 = fragment.binding;
            if (binding21 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding21 = null;
            }
            // panEdit is sent as guardianName or as investorName depending on isFlagOne.
            if (TextUtils.isEmpty(String.valueOf(binding21.panEdit.getText()))) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding22 = fragment.binding;
                if (binding22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding22 = null;
                }
                binding22.fieldLabel5.setText(fragment.getResources().getString(R.string.enter_guardian_pan));
                BaseDetailFormBinding binding23 = fragment.binding;
                if (binding23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding23 = null;
                }
                binding23.fieldLabel5.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding24 = fragment.binding;
            if (binding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding24 = null;
            }
            // nameEdit holds the e-mail address: it must be non-empty and match
            // Patterns.EMAIL_ADDRESS in full, and it is sent under the email key.
            if (TextUtils.isEmpty(String.valueOf(binding24.nameEdit.getText()))) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding25 = fragment.binding;
                if (binding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding25 = null;
                }
                binding25.fieldLabel3.setText(fragment.getResources().getString(R.string.enter_email));
                BaseDetailFormBinding binding26 = fragment.binding;
                if (binding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding26 = null;
                }
                binding26.fieldLabel3.setVisibility(View.VISIBLE);
                return;
            }

            Pattern pattern = Patterns.EMAIL_ADDRESS;
            BaseDetailFormBinding binding27 = fragment.binding;
            if (binding27 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding27 = null;
            }
            if (!pattern.matcher(String.valueOf(binding27.nameEdit.getText())).matches()) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding28 = fragment.binding;
                if (binding28 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding28 = null;
                }
                binding28.fieldLabel3.setText(fragment.getResources().getString(R.string.enter_validEmail));
                BaseDetailFormBinding binding29 = fragment.binding;
                if (binding29 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding29 = null;
                }
                binding29.fieldLabel3.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding30 = fragment.binding;
            if (binding30 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding30 = null;
            }
            // emailEdit holds the mobile number: it must be non-empty and InflaterUtils.textLength
            // must report at least 10 for it.
            if (TextUtils.isEmpty(String.valueOf(binding30.emailEdit.getText()))) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding31 = fragment.binding;
                if (binding31 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding31 = null;
                }
                binding31.fieldLabel4.setText(fragment.getResources().getString(R.string.enter_mobile_no));
                BaseDetailFormBinding binding32 = fragment.binding;
                if (binding32 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding32 = null;
                }
                binding32.fieldLabel4.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding33 = fragment.binding;
            if (binding33 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding33 = null;
            }
            if (InflaterUtils.textLength(binding33.emailEdit) < 10) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding34 = fragment.binding;
                if (binding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding34 = null;
                }
                binding34.fieldLabel4.setText(fragment.getResources().getString(R.string.enter_validMobileNo));
                BaseDetailFormBinding binding35 = fragment.binding;
                if (binding35 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding35 = null;
                }
                binding35.fieldLabel4.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding36 = fragment.binding;
            if (binding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding36 = null;
            }
            // amountEdit is checked here for both flag values because its date is always sent, as
            // dob or as guardianDob.
            if (TextUtils.isEmpty(binding36.amountEdit.getText().toString())) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding37 = fragment.binding;
                if (binding37 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding37 = null;
                }
                binding37.fieldLabel2.setText(fragment.getResources().getString(R.string.error_field_required));
                BaseDetailFormBinding binding38 = fragment.binding;
                if (binding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding38 = null;
                }
                binding38.fieldLabel2.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding39 = fragment.binding;
            if (binding39 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding39 = null;
            }
            if (TextMatcher.matchesText(binding39.amountEdit, "DD-MM-YYYY", true)) {
                fragment.clearErrorFields();
                BaseDetailFormBinding binding40 = fragment.binding;
                if (binding40 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding40 = null;
                }
                binding40.fieldLabel2.setText(fragment.getResources().getString(R.string.error_field_required));
                BaseDetailFormBinding binding41 = fragment.binding;
                if (binding41 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding41 = null;
                }
                binding41.fieldLabel2.setVisibility(View.VISIBLE);
                return;
            }

            BaseDetailFormBinding binding42 = fragment.binding;
            if (binding42 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding42 = null;
            }
            // Reaching this point means every check passed; from here on no label is changed.
            String obj = binding42.amountEdit.getText().toString();
            DateFormat inputFormat = new SimpleDateFormat("dd-MM-yyyy", new Locale("en", "in"));
            DateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            // Reformats dd-MM-yyyy as yyyy-MM-dd, so "07-08-1990" becomes "1990-08-07".
            // SimpleDateFormat is lenient by default, so "31-02-2000" rolls over to "2000-03-02";
            // text it cannot parse throws ParseException, which the catch at the end rethrows.
            String formattedDate = outputFormat.format(inputFormat.parse(obj));

            BaseDetailFormBinding binding43 = fragment.binding;
            if (binding43 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding43 = null;
            }
            // Only modeSpinner row 0 gives "01"; every other row gives "02".
            String taxCode = binding43.modeSpinner.getSelectedItemPosition() == 0 ? "01" : "02";

            BaseDetailFormBinding binding44 = fragment.binding;
            if (binding44 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding44 = null;
            }
            // Spinner row p maps to arnDataList[p - 1], so row 3 reads index 2. Row 0 cannot reach this
            // point because of the first check; it would give an empty arnid. optString returns ""
            // when the key is missing.
            int selectedPos = binding44.stateSpinner.getSelectedItemPosition();
            String arnId;
            // arnDataList must hold at least as many entries as stateSpinner has rows after row 0,
            // or get throws IndexOutOfBoundsException.
            if (selectedPos > 0) {
                int index = selectedPos - 1;
                Object obj2 = fragment.arnDataList.get(index);
                Intrinsics.checkNotNullExpressionValue(obj2, "get(...)");
                JSONObject item = (JSONObject) obj2;
                arnId = item.optString("arnid");
                Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
            } else {
                arnId = "";
            }

            // A new payload is built on each click. The keys depend on isFlagOne, while mobile,
            // email, stepNo, gender, both declaration flags and arnid are sent in every case.
            JSONObject payload = new JSONObject();
            payload.put("taxStatusCode", taxCode);

            // With isFlagOne the fields are read as guardian data: addressEdit is the guardian
            // PAN, panEdit the guardian name, amountEdit the guardian's date of birth, and
            // phoneEdit and noteEdit the investor's name and date of birth.
            if (fragment.isFlagOne) {
                BaseDetailFormBinding binding45 = fragment.binding;
                if (binding45 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding45 = null;
                }
                payload.put("guardianPAN", String.valueOf(binding45.addressEdit.getText()));

                BaseDetailFormBinding binding46 = fragment.binding;
                if (binding46 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding46 = null;
                }
                payload.put("guardianName", String.valueOf(binding46.panEdit.getText()));

                payload.put("guardianDob", formattedDate);

                String[] relationValues = SessionUtils.relationTypes;
                BaseDetailFormBinding binding49 = fragment.binding;
                if (binding49 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding49 = null;
                }
                // bankSpinner's position indexes relationTypes directly, row 0 included, so the
                // array needs one entry per row or the lookup throws
                // ArrayIndexOutOfBoundsException; the same value is sent under both relation keys.
                String relation = relationValues[binding49.bankSpinner.getSelectedItemPosition()];
                payload.put("guardianRelation", relation);
                payload.put("guardianRelationship", relation);

                BaseDetailFormBinding binding50 = fragment.binding;
                if (binding50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding50 = null;
                }
                JsonTextUtils.putText(binding50.phoneEdit, payload, "investorName");

                BaseDetailFormBinding binding51 = fragment.binding;
                if (binding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding51 = null;
                }
                // noteEdit goes through the same dd-MM-yyyy to yyyy-MM-dd conversion as
                // amountEdit, with the same leniency and ParseException behaviour.
                String dobFormatted = outputFormat.format(inputFormat.parse(binding51.noteEdit.getText().toString()));
                payload.put("dob", dobFormatted);

            } else {
                BaseDetailFormBinding binding47 = fragment.binding;
                if (binding47 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding47 = null;
                }
                // Without isFlagOne the same two fields are sent as the first holder's own PAN and
                // name, and amountEdit's date becomes dob.
                payload.put("firstHolderPAN", String.valueOf(binding47.addressEdit.getText()));

                BaseDetailFormBinding binding48 = fragment.binding;
                if (binding48 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    binding48 = null;
                }
                payload.put("investorName", String.valueOf(binding48.panEdit.getText()));

                payload.put("dob", formattedDate);
            }

            BaseDetailFormBinding binding52 = fragment.binding;
            if (binding52 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding52 = null;
            }
            // Removes every "+91" from the text, matching case, so "+919876543210" is sent as
            // "9876543210".
            payload.put("mobile", StringsKt.replace(String.valueOf(binding52.emailEdit.getText()), "+91", "", false));

            BaseDetailFormBinding binding53 = fragment.binding;
            if (binding53 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding53 = null;
            }
            // The email key takes nameEdit, the field checked against the e-mail pattern above.
            payload.put("email", String.valueOf(binding53.nameEdit.getText()));

            payload.put("stepNo", 1);
            payload.put("gender", fragment.gender);

            String[] declarations = SessionUtils.declarationFlags;
            BaseDetailFormBinding binding54 = fragment.binding;
            if (binding54 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding54 = null;
            }
            // citySpinner's position indexes declarationFlags directly, so the array needs one
            // entry per row; the mobile and e-mail declaration flags always get this same value.
            String emailDeclaration = declarations[binding54.citySpinner.getSelectedItemPosition()];

            BaseDetailFormBinding binding55 = fragment.binding;
            if (binding55 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding55 = null;
            }
            payload.put("mobileDeclarationFlag", declarations[binding55.citySpinner.getSelectedItemPosition()]);
            payload.put("emailDeclarationFlag", emailDeclaration);

            payload.put("arnid", arnId);

            // With no onboarding activity attached, the click ends here: nothing is sent and no
            // message is shown.
            BrokerBseOnBoardingActivity activity = fragment.onboardingActivity;
            if (activity != null) {
                // The KYC status is read once and passed to the response callback; a null value
                // stops the submit at the next check, before the loader shows.
                String selectedArn = fragment.getKycStatus();

                // The PAN's KYC status (KycStatusResponseListener). Throws NullPointerException naming "mKycStatus" when it is null, before
                // any request is built.
                Intrinsics.checkNotNullParameter(selectedArn, "mKycStatus");
                UserSession userSession = activity.user;
                Intrinsics.checkNotNull(userSession);
                // When AppUtils.checkReAuth returns true, no loader is shown and no request is
                // built.
                if (!AppUtils.checkReAuth(activity, userSession)) {
                    activity.loader.show(R.drawable.loader, activity, "Saving your Details...");

                    // The URL is kept in a Ref.ObjectRef so the callback and the request hold the
                    // same reference to it.
                    Ref.ObjectRef params = new Ref.ObjectRef();
                    UserSession userSession2 = activity.user;
                    String domainName = userSession2 != null ? userSession2.getDomainName() : null;
                    UserSession userSession3 = activity.user;
                    Intrinsics.checkNotNull(userSession3);
                    params.element = UrlBuilder.build("https://", domainName, userSession3.getPathPrefix(), ApiUrls.SAVE_ONBOARDING_DETAILS);

                    // The callback and the request receive the same params and payload objects, so
                    // both see the URL and body built above.
                    UccCreateResponseCallback callback = new UccCreateResponseCallback(activity, params, payload, selectedArn);
                    CallbackResponseHandler handler = new CallbackResponseHandler(0, activity);

                    Request request = new BseOnboardingRequest(params, payload, activity, callback, handler);
                    request.setRetryPolicy(new BrokerSessionExpiredListener(activity));

                    // All submits share the screen's one queue. With caching off, the response is
                    // not stored in the Volley cache.
                    RequestQueue queue = onboardingFragment.sharedQueue();
                    request.setShouldCache(false);
                    queue.add(request);
                }
            }
        } catch (Throwable thrown) {
            // Any Throwable from the steps above, such as a ParseException from date conversion or
            // a JSONException from put, leaves onClick unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows date parsing and JSON errors unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }
}
