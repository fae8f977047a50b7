/*
 * Validates the text typed into the onboarding fragment's dobInput and shows the result on
 * pincodeLayout. It switches the keyboard type as the length grows and picks a message from the
 * length or a pattern match. On a match it posts the entered value to the PAN check endpoint
 * through a new Volley queue. The request's callbacks are KycResponseListener and ResponseHandler,
 * both built on the same fragment. Errors thrown while handling, checked ones included, are
 * rethrown unchanged through sneakyThrow.
 */
package app.listeners;

import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import app.order.MyOrdersCallback;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import java.util.Collection;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import androidx.core.content.ContextCompat;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PanTextWatcher2 implements TextWatcher {
    public final BrokerNseOnboardingFragment fragment;

    public PanTextWatcher2(BrokerNseOnboardingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
       public final void afterTextChanged(Editable editable) {
        try {
            Intrinsics.checkNotNullParameter(editable, "editable");
            // Empty text only turns the error off on pincodeLayout and changes nothing else.
            if (editable.length() != 0) {
                        String nomineeString = editable.toString();
                        // 2 is InputType.TYPE_CLASS_NUMBER, 1 is TYPE_CLASS_TEXT, 4096 is TYPE_TEXT_FLAG_CAP_CHARACTERS.
                        // The keyboard is numeric only while 5 to 8 characters are entered.
                        int inputType = nomineeString.length() >= 5 && nomineeString.length() < 9 ? 2 : (1 | 4096);
                        // The input type is set on every change, so deleting back below 5
                        // characters brings the letter keyboard back.
                        fragment.binding.dobInput.setInputType(inputType);
                        boolean isMatch = false;
                        String invalidPanError = null;

                        // Lengths below 5, 5 to 8 and exactly 9 each get a fixed message without a
                        // pattern check. For example, "ABCDE1234" (9 characters) gets the
                        // remaining-character message. Only text of 10 or more characters that
                        // matches AppUtils2.getPanPattern() sets isMatch and an empty message.
                        if (nomineeString.length() < 5) {
                            isMatch = false;
                            invalidPanError = fragment.getString(R.string.invalid_pan_number);


                        } else if (nomineeString.length() < 9) {
                            isMatch = false;
                            invalidPanError = fragment.getString(R.string.pan_incomplete_message);


                        } else if (nomineeString.length() == 9) {
                            isMatch = false;
                            invalidPanError = fragment.getString(R.string.pan_enter_remaining_char);

                        } else if (AppUtils2.getPanPattern().matcher(nomineeString).matches()) {
                            isMatch = true;
                            invalidPanError = "";

                        } else {
                            invalidPanError = fragment.getString(R.string.pan_invalid_string);

                            isMatch = false;
                        }
                        Intrinsics.checkNotNull(invalidPanError);
                        // Errors are first switched off and then given the new text. On a match
                        // the text is "", so no error message is shown.
                        fragment.binding.pincodeLayout.setErrorEnabled(false);
                        fragment.binding.pincodeLayout.setError(invalidPanError);

                        // Both the box stroke and the error text use the same blue color resource,
                        // so these messages appear in that color and not in the default error
                        // color.
                        ColorStateList colorStateList =
                                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(),
                                        R.color.blue_border_color));
                        fragment.binding.pincodeLayout.setBoxStrokeColorStateList(
                                colorStateList);
                        colorStateList =
                                ColorStateList.valueOf(ContextCompat.getColor(fragment.requireActivity(),
                                        R.color.blue_border_color));
                        fragment.binding.pincodeLayout.setErrorTextColor(
                                colorStateList);
                        if (isMatch) {
                            // The field text is trimmed before its length is checked, so a match
                            // only sends a request when more than 9 non-space characters remain.
                            if (StringsKt.trim(String.valueOf(fragment.binding.dobInput.getText())).toString().length() > 9) {

                            String enteredpan = editable.toString();
                            UserSession userSession = fragment.listener;
                            Intrinsics.checkNotNull(userSession);
                            // The request is sent only when AppUtils.checkReAuth returns false for
                            // this session.
                            boolean isAuth = AppUtils.checkReAuth(fragment.requireActivity(), userSession);
                            if (!isAuth) {

                                fragment.binding.progress.setVisibility(View.VISIBLE);
                                boolean isEnable;
                                // The progress view was just made visible, so isShown is normally
                                // true and the field is disabled while the check runs. isShown is
                                // also false when any parent is hidden, and in that case the field
                                // stays enabled.
                                isEnable = !fragment.binding.progress.isShown();
                                fragment.binding.dobInput.setEnabled(isEnable);
                                fragment.binding.submitButton.setVisibility(View.GONE);
                                String sessionKey = userSession != null ? userSession.getSubdomain() : null;
                                UserSession userSession1 = fragment.listener;
                                Intrinsics.checkNotNull(userSession1);
                                // The URL is the session subdomain followed by the session API
                                // path and PAN_CHECK_API, all under https.
                                String url = "https://" + sessionKey + userSession1.getApiPath() + ApiUrls.PAN_CHECK_API;

                                String[] arr = new String[]{enteredpan};
                                // The single value goes through a HashSet into a JSONArray, which
                                // gives a body such as {"panNo":["<value>"],"selectedUser":...}.
                                Collection<String> listAsString = new HashSet<String>(CollectionsKt.mutableListOf(arr));
                                String[] array = listAsString.toArray(new String[0]);
                                Intrinsics.checkNotNullExpressionValue(array, "convert(...)");
                                JSONArray pan = new JSONArray();
                                for (String value : array) pan.put(value);
                                JSONObject jSONObject = new JSONObject();
                                jSONObject.putOpt("panNo", pan);
                                jSONObject.put("selectedUser", SessionUtils.getSelectedUser(fragment.listener));

                                OnboardingJsonRequest request = new OnboardingJsonRequest(
                                        url, jSONObject, fragment,
                                        new KycResponseListener(fragment),
                                        new ResponseHandler(0, fragment));
                                request.setRetryPolicy(
                                        new MyOrdersCallback(fragment));
                                // Each check gets its own queue. The finished listener stops that
                                // queue once its one request completes, so its worker threads do
                                // not keep running.
                                RequestQueue requestQueue =
                                        Volley.newRequestQueue(fragment.onboardingActivity,
                                                null);
                                // Caching is turned off, so each check reaches the server and
                                // never returns a stored reply.
                                request.setShouldCache(false);
                                requestQueue.addRequestFinishedListener(finished -> requestQueue.stop());
                                requestQueue.add(request);

                            }

                        }
                    }
            } else {
                fragment.binding.pincodeLayout.setErrorEnabled(false);

            }
        } catch (Throwable throwable) {
            // JSONException from put is rethrown as is, without being wrapped or declared.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only checks that the argument is non-null; nothing else happens before a change.
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Intrinsics.checkNotNullParameter(charSequence, "charSequence");
    }

    // Rethrows the original throwable unchanged, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable leaves here whether it is
        // checked or not. The RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T) throwable;
    }
}
