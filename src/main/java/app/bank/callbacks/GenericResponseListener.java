/*
 * One Volley listener class serves two unrelated screens, chosen by type. Type 0 treats the
 * response as a JSONObject and target as an AddBankActivity. On success that activity returns the
 * saved bank and closes; otherwise the server message is shown with a retry option. Any other type
 * treats the response as a String and target as an SwpFragment2. It fills the fragment's ARN list,
 * then shows or hides the ARN picker. Both paths hide the shared progress indicator first.
 */
package app.bank.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.appbar.AppBarLayout;

import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import app.progress.ProgressHelper;

import lorvabex.client.bank.AddBankActivity;

import app.network3.SwpFragment2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class GenericResponseListener implements Response.Listener {
    public final int type;
    public final Object target;

    public GenericResponseListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onResponse(Object response) {
        // A mismatched type and target pairing fails at the casts below, because no type check is
        // made.
        switch (type) {
            case 0: {
                JSONObject jsonResponse = (JSONObject) response;
                AddBankActivity addBankActivity = (AddBankActivity) target;
                UserSession session = addBankActivity.session;
                assert session != null;
                AppUtils.saveRefreshKey(session);
                ProgressHelper.hide();
                try {
                    int status = jsonResponse.optInt("status");
                    if (status == 0) {
                        Intent intent = new Intent();
                        // The bank object is sent as its string form under "data", so the caller
                        // must parse the JSON text back.
                        intent.putExtra("data", "" + addBankActivity.mainBankObject);
                        // The value -1 is Activity.RESULT_OK.
                        addBankActivity.setResult(-1, intent);
                        SessionUtils.hideKeyboard(addBankActivity);
                        addBankActivity.finish();
                        return;
                    }
                    AppBarLayout appBarLayout = addBankActivity.binding.appBarLayout;
                    String message = jsonResponse.optString("message");
                    AppUtils.showRetrySnackbar(appBarLayout, message, addBankActivity);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            }
            default: {
                String responseString = (String) response;
                ProgressHelper.hide();
                SwpFragment2 fragment = (SwpFragment2) target;
                // A new list is assigned before parsing, so a failed or empty response leaves the
                // fragment with no ARNs instead of stale ones.
                fragment.arnList = new ArrayList();
                ArrayList arnVector = new ArrayList();
                try {
                    JSONObject responseJsonObject = new JSONObject(responseString);
                    int resultCode = responseJsonObject.optInt("status");
                    if (resultCode == 0) {
                        JSONObject resultJSONObject = responseJsonObject.optJSONObject("result");
                        assert resultJSONObject != null;
                        JSONArray jsonArray = resultJSONObject.optJSONArray("data");
                        assert jsonArray != null;
                        int length = jsonArray.length();
                        // getJSONObject throws on a non-object entry. The ARNs read before it are
                        // kept, and the finally block still uses them.
                        for (int j = 0; j < length; j++) {
                            JSONObject arnObject = jsonArray.getJSONObject(j);
                            arnVector.add(arnObject.optString("arnNo"));
                            fragment.arnList.add(arnObject);
                        }
                    } else if (resultCode == -1) {
                        Toast.makeText(fragment.requireContext(), responseJsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ignored) {
                } finally {
                    // The ARN picker is only shown when there is more than one ARN to choose from.
                    if (fragment.arnList.size() > 1) {
                        fragment.binding.layoutArn.setVisibility(View.VISIBLE);
                        // arnVector holds only the ARN numbers, in the same order as the JSON
                        // objects in arnList. With three entries, for example, the picker is shown
                        // with three numbers.
                        fragment.setupArnSpinner(arnVector);
                    } else {
                        fragment.binding.layoutArn.setVisibility(View.GONE);
                    }
                }
            }
        }
    }
}
