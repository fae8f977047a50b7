/*
 * Turns the broker onboarding form into a step 1 request. Every field is validated first. When all
 * checks pass, the text fields and spinner choices are mapped into a JSONObject whose shape
 * depends on the fragment's isBroker and isMinor flags and on the gender set by
 * GenderCheckedChangeListener. The JSON is then sent through a one-off Volley queue that stops
 * itself when the request ends. The form's binding, arnList, dateFormat and onboardingActivity are
 * all read from the fragment at click time.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.fd.ShareBondFragment;
import app.onboarding4.JsonFieldUtil;
import app.broker.amount.ViewHelper;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.ApiUrls;
import app.util2.UserSession;
import app.onboarding.ResponseErrorHandler;
import kotlin.jvm.internal.Ref;
import text.StringUtils;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

import lorvabex.utils.BaseFragment;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handler for the broker onboarding screens.
 *
 * Mode 0 validates the onboarding form, builds the step 1 request and submits it.
 * Any other mode pops the fragment back stack.
 */
public final class OnboardingSubmitClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Must be a BrokerNseOnboardingFragment when mode is 0 and a ShareBondFragment otherwise, or
     * the casts in onClick throw ClassCastException.
     */
    public final BaseFragment fragment;

    public OnboardingSubmitClickListener(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (mode != 0) {
            ((ShareBondFragment) this.fragment).requireActivity().getSupportFragmentManager().popBackStack();
            return;
        }
        BrokerNseOnboardingFragment form = (BrokerNseOnboardingFragment) this.fragment;
        // -------------------- VALIDATIONS --------------------
        if (!form.isAdded()) return;

        // No check returns early, so a single click marks every invalid field at once.
        boolean isError = false;

        // ARN Dropdown
        if (form.binding.stateSpinner2.getSelectedItemPosition() == 0) {
            // Position 0 of stateSpinner2 is the unselected entry, so a real ARN must be picked;
            // the error is shown in titleText.
            form.binding.titleText.setVisibility(View.VISIBLE);
            form.binding.titleText.setText(form.getResources().getString(R.string.select_arn_error));
            isError = true;
        }

        // Investor name (minor)
        if (form.isMinor && TextUtils.isEmpty(String.valueOf(form.binding.panInput.getText()))) {
            // For a non-minor, panInput skips the empty check and goes straight to namePattern, so
            // whether an empty value passes depends on that pattern alone.
            form.binding.phoneLayout.setError(form.getResources().getString(R.string.mandatory_field_error));
            form.binding.phoneLayout.setErrorEnabled(true);
            isError = true;
        } else if (!form.namePattern.matches(String.valueOf(form.binding.panInput.getText()))) {
            form.binding.phoneLayout.setError("Special characters allowed (' & . () )");
            form.binding.phoneLayout.setErrorEnabled(true);
            isError = true;
        }

        // Date of birth (minor)
        if (form.isMinor && TextUtils.isEmpty(String.valueOf(form.binding.phoneInput.getText()))) {
            form.binding.panLayout.setError(form.getResources().getString(R.string.mob_no_error));
            form.binding.panLayout.setErrorEnabled(true);
            isError = true;
        }

        // Holder name
        if (TextUtils.isEmpty(String.valueOf(form.binding.pincodeInput.getText()))) {
            form.binding.addressLayout.setError(form.getResources().getString(R.string.mandatory_field_error));
            form.binding.addressLayout.setErrorEnabled(true);
            isError = true;
        } else if (!form.namePattern.matches(String.valueOf(form.binding.pincodeInput.getText()))) {
            form.binding.addressLayout.setError("Special characters allowed (' & . () )");
            form.binding.addressLayout.setErrorEnabled(true);
            isError = true;
        }

        // PAN
        if (TextUtils.isEmpty(String.valueOf(form.binding.dobInput.getText()))) {
            form.binding.pincodeLayout.setError(form.getResources().getString(R.string.pie_acc_num_error));
            form.binding.pincodeLayout.setErrorEnabled(true);
            isError = true;
        } else if (ViewHelper.getTextLength(form.binding.dobInput) < 10) {
            form.binding.pincodeLayout.setError(form.getResources().getString(R.string.address_proper_error));
            form.binding.pincodeLayout.setErrorEnabled(true);
            isError = true;
        }

        // Date of birth
        if (TextUtils.isEmpty(String.valueOf(form.binding.nameInput.getText()))) {
            form.binding.nameLayout.setError(form.getResources().getString(R.string.mob_no_error));
            form.binding.nameLayout.setErrorEnabled(true);
            isError = true;
        }

        // Email
        if (TextUtils.isEmpty(String.valueOf(form.binding.emailInput.getText()))) {
            form.binding.emailLayout.setError(form.getResources().getString(R.string.email_error));
            form.binding.emailLayout.setErrorEnabled(true);
            isError = true;
        } else if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(form.binding.emailInput.getText())).matches()) {
            form.binding.emailLayout.setError(form.getResources().getString(R.string.email_proper_error));
            form.binding.emailLayout.setErrorEnabled(true);
            isError = true;
        }

        // Mobile number
        if (TextUtils.isEmpty(String.valueOf(form.binding.addressInput.getText()))) {
            form.binding.dobLayout.setError(form.getResources().getString(R.string.dob_error));
            form.binding.dobLayout.setErrorEnabled(true);
            isError = true;
        } else if (ViewHelper.getTextLength(form.binding.addressInput) < 10) {
            form.binding.dobLayout.setError(form.getResources().getString(R.string.dob_proper_error));
            form.binding.dobLayout.setErrorEnabled(true);
            isError = true;
        }

        // Nothing is mapped or sent while any check has failed.
        if (!isError) {
            // -------------------- DATA MAPPING --------------------
            String dob = String.valueOf(form.binding.nameInput.getText());
            // Dates typed in the form's own dateFormat are rewritten as yyyy-MM-dd, for example 5
            // March 2010 becomes "2010-03-05".
            DateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            DateFormat formatter2 = form.dateFormat;

            try {
                // Text that dateFormat cannot parse throws ParseException, which leaves onClick
                // through the catch below, so nothing is sent.
                dob = formatter1.format(formatter2.parse(dob));

                String[] relationList = SessionUtils.relationCodes;
                // Spinner positions index relationCodes directly, so the occupationSpinner and
                // citySpinner2 entries must line up one to one with that array, or the lookup goes
                // out of bounds.
                String mobileRelation = relationList[form.binding.occupationSpinner.getSelectedItemPosition()];
                String emailRelation = relationList[form.binding.citySpinner2.getSelectedItemPosition()];

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("stepNo", 1);

                if (form.isBroker) {
                    String[] guardianRelationList = SessionUtils.guardianRelationCodes;
                    // Looked up on every broker submit but written only in the minor branch.
                    String guardianRelation = guardianRelationList[form.binding.countrySpinner.getSelectedItemPosition()];

                    String[] incomeArray = SessionUtils.processModes;
                    String income = incomeArray[form.binding.incomeSpinner.getSelectedItemPosition()];

                    String taxStatusCode, taxStatusDesc;
                    // Position 0 of bankSpinner2 maps to code "01"; every other position maps to
                    // "02".
                    if (form.binding.bankSpinner2.getSelectedItemPosition() == 0) {
                        taxStatusCode = "01";
                        taxStatusDesc = "Individual";
                    } else {
                        taxStatusCode = "02";
                        taxStatusDesc = "On Behalf of Minor";
                    }

                    String arnId = "";
                    int pos = form.binding.stateSpinner2.getSelectedItemPosition();
                    // Validation has already rejected position 0, so pos is at least 1 here;
                    // arnList has no placeholder entry, so position 3 reads arnList.get(2).
                    if (pos > 0) {
                        arnId = ((JSONObject) form.arnList.get(pos - 1)).optString("arnid");
                    }

                    jsonObject.put("taxStatusCode", taxStatusCode);
                    jsonObject.put("taxStatusDescription", taxStatusDesc);
                    jsonObject.put("arnid", arnId);
                    jsonObject.put("processMode", income);

                    if (form.isMinor) {
                        // For a minor, the fields shift roles: dobInput becomes guardianPAN,
                        // pincodeInput becomes guardianName, the nameInput date becomes
                        // guardianDOB, panInput becomes investorName and the phoneInput date
                        // becomes dob.
                        JsonFieldUtil.putText(form.binding.dobInput, jsonObject, "guardianPAN");
                        jsonObject.put("guardianName", String.valueOf(form.binding.pincodeInput.getText()));
                        jsonObject.put("guardianDOB", dob);
                        JsonFieldUtil.putText(form.binding.panInput, jsonObject, "investorName");
                        // A second parse that can also throw ParseException.
                        jsonObject.put("dob", formatter1.format(formatter2.parse(String.valueOf(form.binding.phoneInput.getText()))));
                        jsonObject.put("guardianRelation", guardianRelation);
                    } else {
                        JsonFieldUtil.putText(form.binding.dobInput, jsonObject, "firstHolderPAN");
                        jsonObject.put("investorName", String.valueOf(form.binding.pincodeInput.getText()));
                        jsonObject.put("dob", dob);
                    }
                } else {
                    // Outside broker mode the tax status is fixed as individual, and no ARN,
                    // processMode from the spinner or guardian fields are added.
                    jsonObject.put("taxStatusCode", "01");
                    jsonObject.put("taxStatusDescription", "Individual");
                    JsonFieldUtil.putText(form.binding.dobInput, jsonObject, "firstHolderPAN");
                    jsonObject.put("investorName", String.valueOf(form.binding.pincodeInput.getText()));
                    jsonObject.put("dob", dob);
                }

                // Every "+91" in the text is removed, so "+919876543210" is sent as "9876543210".
                jsonObject.put("mobileNo", StringUtils.replace(String.valueOf(form.binding.addressInput.getText()), "+91", ""));
                JsonFieldUtil.putText(form.binding.emailInput, jsonObject, "email");
                jsonObject.put("gender", form.gender);
                jsonObject.put("mobileRelation", mobileRelation);
                jsonObject.put("emailRelation", emailRelation);
                // Written after the broker branch, so "D" replaces any processMode put earlier
                // from incomeSpinner.
                jsonObject.put("processMode", "D");

                // -------------------- WEB REQUEST --------------------
                if (form.onboardingActivity != null) {
                    // form.arn is passed on to IinResponseHandler as its kycStatus argument.
                    String kycStatus = form.arn;
                    UserSession userSession = form.onboardingActivity.userSession;

                    // When checkReAuth returns true, no loader is shown and no request is built.
                    if (!AppUtils.checkReAuth(form.onboardingActivity, userSession)) {

                        // The loader is shown before the request is queued.
                        form.onboardingActivity.loader.show(R.drawable.bg_phase_top_left_white, form.onboardingActivity, "Saving your Details...");

                        // One Ref carries the URL string to both the response handler and the
                        // request.
                        Ref.ObjectRef holder = new Ref.ObjectRef();
                        holder.element = "";

                        if (form.onboardingActivity.brokerMode) {
                            holder.element = "https://" + form.onboardingActivity.domainName + form.onboardingActivity.userSession.getBasePath() + ApiUrls.BROKER_ONBOARDING_URL;
                        } else {
                            jsonObject.put("isManageProfileSection", form.onboardingActivity.manageProfileSection);
                            jsonObject.put("selectedUser", SessionUtils.getSelectedUser(form.onboardingActivity.userSession));
                            holder.element = "https://" + form.onboardingActivity.domainName + form.onboardingActivity.userSession.getBasePath() + ApiUrls.ONBOARDING_URL;
                        }

                        // The response handler gets the same URL holder, body and kycStatus as the
                        // request.
                        IinResponseHandler iinResponseHandler = new IinResponseHandler(form.onboardingActivity, holder, jsonObject, kycStatus);
                        ResponseErrorHandler responseErrorHandler = new ResponseErrorHandler(2, form.onboardingActivity);

                        Request<?> request = new ActivityVolleyRequest(holder, jsonObject, form.onboardingActivity,
                                iinResponseHandler, responseErrorHandler
                        );

                        // Caching is turned off on the next lines so each submit goes to the
                        // server.
                        request.setRetryPolicy(new SessionRetryPolicy2(form.onboardingActivity));
                        // A new queue is made for each submit and stopped by the
                        // finished-listener, so its dispatcher threads end once this one request
                        // completes, whether it succeeds or fails.
                        final RequestQueue queue = Volley.newRequestQueue(form.onboardingActivity, (BaseHttpStack) null);
                        request.setShouldCache(false);
                        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                            @Override
                            public void onRequestFinished(Request<Object> finished) {
                                queue.stop();
                            }
                        });
                        queue.add(request);
                    }
                }

            } catch (ParseException | JSONException e) {
                // Rethrow checked exceptions without wrapping
                throw sneakyThrow(e);
            }
        }
    }

    /**
     * Erasure makes the cast to T unchecked, so a checked exception is thrown without being
     * declared or wrapped; the RuntimeException return type only lets callers write "throw
     * sneakyThrow(e)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
