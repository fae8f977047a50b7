/*
 * Submits a pause, cease or top-up request for one SIP when the dialog's submit button is pressed.
 * It checks that pause and top-up have input, then maps the fragment's tag to the server flag. It
 * builds a JSON body with the SIP id, the typed value from the shared amount holder and the
 * session's user fields, and posts it through ApiClient, with SipSubmitCallback among the
 * callbacks. The dialog is dismissed once the post is started, without waiting for the reply.
 */
package app.sip;

import android.app.Dialog;
import android.view.View;

import app.databinding.FormBinding7;

import app.bank.callbacks.BankCallbackAction;
import app.onboarding.DateUtils;
import app.goal.GoalResponseCallback;
import app.network2.ApiClient;
import app.requests.RequestCallback;
import app.invalidation.UrlBuilder;
import app.util2.ApiUrls;
import app.util2.SessionUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Ref;

public
class SipSubmitClickListener implements View.OnClickListener {
    public final ScheduleDetailsFragment fragment;
    public final FormBinding7 binding;
    public final Dialog dialog;
    public final SipItem sipItem;
    public final Ref.ObjectRef amountHolder;
    
    public SipSubmitClickListener(ScheduleDetailsFragment fragment, FormBinding7 binding, Dialog dialog, SipItem sipItem, Ref.ObjectRef amountHolder) {
        this.fragment = fragment;
        this.binding = binding;
        this.dialog = dialog;
        this.sipItem = sipItem;
        this.amountHolder = amountHolder;
    }
    
    @Override
    public void onClick(View view) {
        try {
            // Validation reads the field itself, not the holder; an empty field gets the prompt as
            // its error, and the method returns with the dialog still open and nothing sent.
            if (Objects.equals(fragment.tag, "T") && (binding.input.getText() == null || binding.input.getText().length() == 0)) {
                String string = fragment.getString(R.string.topUpAmount);
                binding.input.setError(string);
                return;
            }

            if (Objects.equals(fragment.tag, "P") && (binding.input.getText() == null || binding.input.getText().length() == 0)) {
                String string = fragment.getString(R.string.number_of_installments);
                binding.input.setError(string);
                return;
            }

            String modifyFlag;
            // Any other non-null tag is sent as Top Up.
            switch (fragment.tag) {
                case "P":
                    modifyFlag = "Pause";
                    break;
                case "S":
                    modifyFlag = "Cease";
                    break;
                default:
                    modifyFlag = "Top Up";
                    break;
            }
            JSONObject json = new JSONObject();
            json.put("sipid", sipItem.sip.sipId);
            json.put("modifySipFlag", modifyFlag);
            if (Objects.equals(fragment.tag, "T")) {
                // amountHolder.element holds the raw input text as last stored by
                // AmountDisplayCoroutine. It is sent as text, unparsed.
                json.put("topUpAmount", amountHolder.element);
            } else if (Objects.equals(fragment.tag, "P")) {
                // The pause count is also sent as raw text, not as a number.
                json.put("noOfInstallments", amountHolder.element);
            }
            json.put("investorUid", SessionUtils.getInvestorUid(fragment.getSession()));
            json.put("selectedUser", SessionUtils.getSelectedUser(fragment.getSession()));
            // When the session's access flag equals "1", no request is sent, yet the dialog is
            // still dismissed below.
            if (!Objects.equals(SessionUtils.getAccessFlag(fragment.getSession()), "1")) {
                ApiClient apiClient = new ApiClient(fragment.requireActivity(), fragment.getSession());
                // The URL is https plus the session's host name and base path plus the modify-SIP
                // path; SipSubmitCallback is the callback that receives a VolleyError.
                apiClient.postJson("https://" + fragment.getSession().getHostName() + fragment.getSession().getBasePath() + ApiUrls.MODIFY_SIP, json, new RequestCallback(2, fragment), new BankCallbackAction(1, fragment), new SipSubmitCallback(fragment), new GoalResponseCallback(fragment, (short) 1));
            }
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (JSONException e) {
            // A JSONException from put leaves onClick as an unchecked throw, before the dialog is
            // dismissed.
            throw rethrow(e);
        }
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
