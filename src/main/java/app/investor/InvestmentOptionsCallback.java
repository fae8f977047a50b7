/*
 * Serves two screens from one callback, with the mode chosen at construction. In mode 0 it drives
 * a blocking progress dialog for a FolioFragment. On status 0 it saves the load-balancer cookies
 * from "soaCookies" onto the fragment and passes the "result" object to processResult. In any
 * other mode it works on a SipFragment's progress bar and reads
 * result.data.allowedInvestmentTypes. From that list it shows the gold and debt options, enables
 * the form and hides the type chooser when gold is the only type. An empty list, status -1 or a
 * parse error hides the form and disables submit.
 */
package app.investor;

import android.view.View;
import android.widget.Toast;

import app.forms2.SipFragment;
import app.progress.ProgressHelper;

import lorvabex.activity.AppApplication;
import lorvabex.utils.BaseFragment;

import org.json.JSONArray;
import org.json.JSONObject;

import app.util2.ResultCallback;

// Mode 0 serves the folio statement request, any other mode the SIP form's investment types.
public final class InvestmentOptionsCallback implements ResultCallback {
    /**
     * The fragment is cast on every use, so mode 0 must come with a FolioFragment and any other
     * mode with a SipFragment, or a ClassCastException follows.
     */
    private final int mode;
    private final BaseFragment fragment;

    public InvestmentOptionsCallback(BaseFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        switch (mode) {
            case 0:
                if (visible) {
                    // Mode 0 uses the shared progress dialog; the other mode toggles the SIP
                    // form's own progress bar.
                    ProgressHelper.show(((FolioFragment) fragment).requireActivity());
                } else {
                    ProgressHelper.hide();
                }
                break;
            default:
                if (visible) {
                    ((SipFragment) fragment).progressBar.setVisibility(View.VISIBLE);
                } else {
                    ((SipFragment) fragment).progressBar.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onSubmit(String result) {
        switch (mode) {
            case 0:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    if (status == 0) {
                        // When "soaCookies" is absent, the fragment keeps whatever cookie values
                        // it held before.
                        JSONObject soaCookies = jsonObject.optJSONObject("soaCookies");
                        if (soaCookies != null) {
                            ((FolioFragment) fragment).awsAlbTg = soaCookies.optString("AWSALBTG");
                            ((FolioFragment) fragment).awsAlb = soaCookies.optString("AWSALB");
                            ((FolioFragment) fragment).awsAlbTgCors = soaCookies.optString("AWSALBTGCORS");
                            ((FolioFragment) fragment).awsAlbCors = soaCookies.optString("AWSALBCORS");
                        }
                        ((FolioFragment) fragment).processResult(jsonObject.optJSONObject("result"));
                    } else if (jsonObject.optInt("status") == -1) {
                        ((AppApplication) ((FolioFragment) fragment).getActivity().getApplication()).showAlert(((FolioFragment) fragment).getActivity(), "Failed", jsonObject.optString("message"), "message");
                    }
                } catch (Exception e) {
                    // Alerts need an attached activity; a detached fragment simply drops the
                    // error.
                    if (((FolioFragment) fragment).getActivity() != null) {
                        ((AppApplication) ((FolioFragment) fragment).getActivity().getApplication()).showAlert(((FolioFragment) fragment).getActivity(), "Failed", ((FolioFragment) fragment).getString(R.string.error_occurred_pls_contact_or_try_later), "message");
                    }
                }
                break;
            default:
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.optInt("status");
                    // Statuses other than 0 and -1 change nothing on the form.
                    if (status == 0) {
                        ((SipFragment) fragment).typeLayout.setVisibility(View.VISIBLE);
                        ((SipFragment) fragment).formLayout.setVisibility(View.VISIBLE);
                        JSONObject data = jsonObject.optJSONObject("result");
                        // Each step tolerates a missing key, so an absent "result" or "data" falls
                        // through to the no-account message below.
                        JSONObject dataObject = data != null ? data.optJSONObject("data") : null;
                        JSONArray investmentTypes = dataObject != null ? dataObject.optJSONArray("allowedInvestmentTypes") : null;
                        if (investmentTypes != null && investmentTypes.length() > 0) {
                            // For ["D","G"] both the debt and gold options become visible and
                            // firstInvestmentType is "D"; codes other than G and D are skipped.
                            for (int i = 0; i < investmentTypes.length(); i++) {
                                Object type = investmentTypes.getString(i);
                                ((SipFragment) fragment).firstInvestmentType = investmentTypes.getString(0);
                                // Option views are only made visible here, never hidden, so an
                                // option shown earlier stays shown.
                                if ("G".equalsIgnoreCase((String) type)) {
                                    ((SipFragment) fragment).goldOption.setVisibility(View.VISIBLE);
                                }
                                if ("D".equalsIgnoreCase((String) type)) {
                                    ((SipFragment) fragment).debtOption.setVisibility(View.VISIBLE);
                                    ((SipFragment) fragment).debtDetails.setVisibility(View.VISIBLE);
                                }
                            }

                            ((SipFragment) fragment).errorText.setVisibility(View.GONE);
                            ((SipFragment) fragment).formLayout.setVisibility(View.VISIBLE);
                            ((SipFragment) fragment).submitLayout.setVisibility(View.VISIBLE);
                            ((SipFragment) fragment).submitButton.setEnabled(true);
                            ((SipFragment) fragment).updateFormState();

                            // Only a list that is exactly ["G"] hides the type chooser, because
                            // the user has nothing to choose.
                            if (investmentTypes.length() == 1 && ((SipFragment) fragment).firstInvestmentType.equalsIgnoreCase("G")) {
                                ((SipFragment) fragment).typeLayout.setVisibility(View.GONE);
                            }
                        } else {
                            ((SipFragment) fragment).errorText.setVisibility(View.VISIBLE);
                            ((SipFragment) fragment).errorText.setText(((SipFragment) fragment).getString(R.string.you_have_no_new_mutual_fund_skill_account_please_try_again_later));
                            ((SipFragment) fragment).formLayout.setVisibility(View.GONE);
                            ((SipFragment) fragment).submitLayout.setVisibility(View.GONE);
                            ((SipFragment) fragment).submitButton.setEnabled(false);
                        }
                    } else if (jsonObject.optInt("status") == -1) {
                        ((SipFragment) fragment).formLayout.setVisibility(View.GONE);
                        ((SipFragment) fragment).submitLayout.setVisibility(View.GONE);
                        ((SipFragment) fragment).submitButton.setEnabled(false);
                        // Status -1 shows the server's message as a toast and leaves the error
                        // text as it was.
                        Toast.makeText(((SipFragment) fragment).context, jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    ((SipFragment) fragment).errorText.setVisibility(View.VISIBLE);
                    ((SipFragment) fragment).errorText.setText(((SipFragment) fragment).getString(R.string.something_wrong));
                    ((SipFragment) fragment).formLayout.setVisibility(View.GONE);
                    ((SipFragment) fragment).submitLayout.setVisibility(View.GONE);
                    ((SipFragment) fragment).submitButton.setEnabled(false);
                }
                // The catch block shows a generic error text and disables submitting, the same as
                // an empty list but with different wording.
                break;
        }
    }

}
