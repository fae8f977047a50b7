/*
 * A text watcher on the IFSC field. When the text reaches 11 characters, it looks up the bank
 * through an ApiClient string request. For any other length it clears the bank name and branch
 * fields. Only onTextChanged does any work; the other two callbacks are empty.
 */
package app.bank.callbacks;

import android.text.Editable;
import android.text.TextWatcher;

import lorvabex.client.bank.AddBankActivity;

import org.json.JSONObject;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import app.network2.ApiClient;

import app.callbacks2.BankLookupCallback;
import app.callbacks2.SessionOrBankCallback;

public final class IfscTextWatcher implements TextWatcher {
    public final AddBankActivity activity;

    public IfscTextWatcher(AddBankActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        CharSequence text = charSequence;
        // An IFSC code is 11 characters long; look up the bank only once it is complete.
        if (String.valueOf(text).length() == 11) {
            String ifscCode = String.valueOf(text);
            UserSession sesssion = this.activity.session;
            String domainName = sesssion != null ? sesssion.getDomainName() : null;
            assert this.activity.session != null;
            String path = this.activity.session.getApiPath();
            String fetchIfsc = ApiUrls.FETCH_IFSC;
            JSONObject jsonObject = SessionUtils.getSelectedUser(this.activity.session);
            // The URL is the session's domain and API path, the FETCH_IFSC path, and query
            // parameters for the IFSC code and the selected user's JSON text. buildRequestUrl then
            // adjusts it with the session.
            String url = "https://" + domainName + path + fetchIfsc + "?ifsc=" + ifscCode + "&selectedUser=" + jsonObject;
            UserSession urlSession = this.activity.session;
            assert urlSession != null;
            String modUrl = AppUtils.buildRequestUrl(url, urlSession);
            AddBankActivity activity = this.activity;
            UserSession session = this.activity.session;
            assert session != null;
            ApiClient apiClient = new ApiClient(activity, session);
            SessionOrBankCallback sessionOrBankCallback = new SessionOrBankCallback(1, this.activity);
            BankLookupCallback bankLookupCallback = new BankLookupCallback(1, this.activity);
            // Every change that leaves exactly 11 characters sends a new request. Replacing one
            // character of a complete code looks it up again.
            apiClient.requestString(modUrl, sessionOrBankCallback, bankLookupCallback, new AddBankErrorHandler(this.activity), new SessionExpiredHandler(this.activity));
        } else {
            // Any length other than 11 clears both fields, including a 12th character typed after
            // a successful lookup.
            this.activity.binding.tvBankName.setText(null);
            this.activity.binding.etBranchName.setText(null);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }
}
