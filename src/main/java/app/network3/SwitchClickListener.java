/*
 * Handles the confirm button of an SWP dialog and routes by payment type. "bse" submits the order
 * and "mfu" sends the SWP request through the fragment. "nse" builds a JSON transaction body from
 * the fragment's folio, form field and spinners, then posts it here. The NSE request uses one
 * process-wide Volley queue, created lazily from the application context. Clicks on other views
 * and unknown payment types do nothing.
 */
package app.network3;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.network.DownloadCallback;
import app.onboarding.CallbackResponseHandler;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.ui.callbacks.ViewSelectionCallback;
import app.progress.ProgressHelper;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.Volley;

public final class SwitchClickListener implements ViewSelectionCallback {
    public final String paymentType;
    public final SwpFragment owner;
    /**
     * Shared by all instances: created on the first NSE submission and kept for the life of the
     * process.
     */
    private static RequestQueue sharedQueue;

    /**
     * synchronized so two threads cannot each create a queue. The application context keeps the
     * queue from holding an activity, and a null stack lets Volley choose its default HTTP stack.
     */
    private static synchronized RequestQueue getQueue(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext(), (BaseHttpStack) null);
        }
        return sharedQueue;
    }

    public SwitchClickListener(String paymentType, SwpFragment owner) {
        this.paymentType = paymentType;
        this.owner = owner;
    }

    @Override
    public final void onViewSelected(View view) {
        if (view.getId() == R.id.yes_btn) {

            // Switching on a null paymentType throws NullPointerException.
            switch (this.paymentType) {
                case "bse":
                    owner.submitOrder("", "", false);
                    break;
                case "mfu":
                    owner.submitSwpRequest(true);
                    break;
                case "nse":
                    // This runs before the body is built, so it happens even if building fails
                    // below.
                    SessionUtils.saveFolio(owner.requireActivity());

                    // These not-null checks are outside the try, so a missing investor session
                    // throws out of the click handler instead of showing the toast.
                    UserSession host = owner.investor;
                    Intrinsics.checkNotNull(host);
                    String hostName = host.getHost();
                    UserSession pathSession = owner.investor;
                    Intrinsics.checkNotNull(pathSession);
                    final String string = "https://" + hostName + pathSession.getContextPath() + ApiUrls.NSE_SWP_TRANSACT;

                    final JSONObject jsonObject = new JSONObject();

                    // If filling the body throws, nothing is posted and the app's error is shown.
                    try {
                        // Becomes paymentDetails and holds only paymentMode=transfer; the top
                        // level repeats the same paymentMode.
                        final JSONObject jsonObject2 = new JSONObject();
                        jsonObject2.put("paymentMode","transfer");
                        jsonObject.put("selectedUser", SessionUtils.getSelectedUser(owner.investor));
                        jsonObject.put("investorUid", SessionUtils.getInvestorUid(owner.investor));
                        // uid and investorUid carry the same value.
                        jsonObject.put("uid", SessionUtils.getInvestorUid(owner.investor));
                        jsonObject.put("schemeType", "");
                        final JSONObject folioObject = owner.folioObject;
                        Intrinsics.checkNotNull(folioObject);
                        jsonObject.put("iinNo", folioObject.optString("iinNo"));
                        jsonObject.put("subType", "SWP");
                        jsonObject.put("type", "sell");
                        jsonObject.put("paymentMode", "transfer");
                        jsonObject.put("paymentAdded", "true");

                        // The amount field is trimmed by hand below. Any character at or below
                        // U+0020, including tab and newline, counts as whitespace, the same rule
                        // String.trim uses.
                        String eventLocationText = owner.binding.nameInput.getText().toString();
                        // trim whitespace from both ends
                        int end = eventLocationText.length() - 1;
                        int amountStart = 0;
                        int amountLeadingDone = 0;
                        // First amountStart advances past low characters. At the first other
                        // character amountLeadingDone flips, and the loop then moves end back
                        // until it meets a non-low character. Example: for " 5 ", end starts at 2;
                        // index 0 is a space, so start becomes 1; '5' flips the flag; index 2 is a
                        // space, so end drops to 1; then '5' stops the loop, leaving "5". An
                        // all-blank or empty input ends with start past end and yields "".
                        while (amountStart <= end) {
                            int whitespace;
                            if (Intrinsics.compare(eventLocationText.charAt((amountLeadingDone == 0) ? amountStart : end), 32) <= 0) {
                                whitespace = 1;
                            }
                            else {
                                whitespace = 0;
                            }
                            skipLeading: {
                                if (amountLeadingDone == 0) {
                                    if (whitespace != 0) {
                                        break skipLeading;
                                    }
                                    amountLeadingDone = 1;
                                }
                                else {
                                    if (whitespace != 0) {
                                        --end;
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            }
                            ++amountStart;
                        }
                        // subSequence's end is exclusive, hence end + 1.
                        eventLocationText = eventLocationText.subSequence(amountStart, end + 1).toString();
                        jsonObject.put("amount", eventLocationText);

                        final UserSession mInvestorProfile = owner.investor;
                        Intrinsics.checkNotNull(mInvestorProfile);
                        // Only broker sessions send arnid; other user types omit the key.
                        if (Intrinsics.areEqual(mInvestorProfile.getUserType(), "broker")) {

                            // With exactly one ARN it is used directly and the spinner is ignored.
                            if (owner.arnList.size() == 1) {
                                jsonObject.put("arnid", ((JSONObject)owner.arnList.get(0)).optString("arnid"));
                            } else {
                                // Otherwise position 0 means no ARN and sends "". Position p maps
                                // to arnList[p - 1], so position 2 sends the first... no: position
                                // 2 sends the second entry's arnid. An index past the list throws
                                // and is caught below.
                                int i = owner.binding.stateSpinner.getSelectedItemPosition();

                                if (i == 0) {
                                    jsonObject.put("arnid", "");
                                } else {
                                    jsonObject.put("arnid", ((JSONObject)owner.arnList.get(i - 1)).optString("arnid"));
                                }
                            }
                        }


                        // jsonObject3 is the single order item, nested under "item". Each
                        // folioObject check throws into the catch if the folio is null.
                        final JSONObject jsonObject3 = new JSONObject();
                        final JSONObject folioObject2 = owner.folioObject;
                        Intrinsics.checkNotNull(folioObject2);
                        jsonObject3.put("schemeName", folioObject2.optString("schemeName"));
                        final JSONObject folioObject3 = owner.folioObject;
                        Intrinsics.checkNotNull(folioObject3);
                        jsonObject3.put("folioNo", folioObject3.optString("folioNo"));
                        final JSONObject folioObject4 = owner.folioObject;
                        Intrinsics.checkNotNull(folioObject4);
                        jsonObject3.put("folioid", folioObject4.optString("folioid"));
                        final JSONObject folioObject5 = owner.folioObject;
                        Intrinsics.checkNotNull(folioObject5);
                        jsonObject3.put("IIN", folioObject5.optString("iinNo"));
                        // schid is taken from the whole folio object through SessionUtils, unlike
                        // the fields above it.
                        jsonObject3.put("schid", SessionUtils.getSchemeId(owner.folioObject));

                        // The same nameInput text is trimmed again for the item amount, and once
                        // more for installmentAmount below, so all three amounts are equal.
                        eventLocationText = owner.binding.nameInput.getText().toString();
                        // trim whitespace from both ends
                        end = eventLocationText.length() - 1;
                        int itemStart = 0;
                        int itemLeadingDone = 0;
                        while (itemStart <= end) {
                            int whitespace;
                            if (Intrinsics.compare(eventLocationText.charAt((itemLeadingDone == 0) ? itemStart : end), 32) <= 0) {
                                whitespace = 1;
                            }
                            else {
                                whitespace = 0;
                            }
                            skipLeading: {
                                if (itemLeadingDone == 0) {
                                    if (whitespace != 0) {
                                        break skipLeading;
                                    }
                                    itemLeadingDone = 1;
                                }
                                else {
                                    if (whitespace != 0) {
                                        --end;
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            }
                            ++itemStart;
                        }
                        eventLocationText = eventLocationText.subSequence(itemStart, end + 1).toString();
                        jsonObject3.put("amount", eventLocationText);

                        eventLocationText = owner.binding.nameInput.getText().toString();
                        // trim whitespace from both ends
                        end = eventLocationText.length() - 1;
                        int installmentStart = 0;
                        int installmentLeadingDone = 0;
                        while (installmentStart <= end) {
                            int whitespace;
                            if (Intrinsics.compare(eventLocationText.charAt((installmentLeadingDone == 0) ? installmentStart : end), 32) <= 0) {
                                whitespace = 1;
                            }
                            else {
                                whitespace = 0;
                            }
                            skipLeading: {
                                if (installmentLeadingDone == 0) {
                                    if (whitespace != 0) {
                                        break skipLeading;
                                    }
                                    installmentLeadingDone = 1;
                                }
                                else {
                                    if (whitespace != 0) {
                                        --end;
                                        continue;
                                    }
                                    break;
                                }
                                continue;
                            }
                            ++installmentStart;
                        }
                        eventLocationText = eventLocationText.subSequence(installmentStart, end + 1).toString();
                        jsonObject3.put("installmentAmount", eventLocationText);

                        // The spinner position indexes frequencyList directly, with no placeholder
                        // offset like the ARN spinner has, and the value is lowercased with the
                        // device locale.
                        int i = owner.binding.countrySpinner.getSelectedItemPosition();
                        eventLocationText = (String) owner.frequencyList.get(i);
                        Intrinsics.checkNotNullExpressionValue(eventLocationText, "get(...)");
                        eventLocationText = eventLocationText.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(eventLocationText, "toLowerCase(...)");
                        jsonObject3.put("frequency", eventLocationText);


                        // startDate is sent exactly as stored on the fragment.
                        jsonObject3.put("startDate", owner.startDate);

                        // Checked: the end date is "2099-" + endMonths[incomeSpinner position] +
                        // "-" + the citySpinner item, so "03" and 15 give "2099-03-15". Unchecked:
                        // it is the periodSpinner item, then monthNumbers[sourceSpinner position],
                        // then the occupationSpinner item, joined by dashes.
                        if (owner.binding.termsCheckBox.isChecked()) {
                            String endDate = (String) owner.endMonths.get(owner.binding.incomeSpinner.getSelectedItemPosition());
                            Intrinsics.checkNotNullExpressionValue(endDate, "get(...)");
                            jsonObject3.put("endDate", "2099-" + endDate + "-" + owner.binding.citySpinner.getSelectedItem());
                        } else {
                            String endDate = (String) owner.monthNumbers.get(owner.binding.sourceSpinner.getSelectedItemPosition());
                            Intrinsics.checkNotNullExpressionValue(endDate, "get(...)");
                            endDate = owner.binding.periodSpinner.getSelectedItem() + "-" + endDate + "-" + owner.binding.occupationSpinner.getSelectedItem();
                            // Only this branch stores the end date on the fragment; the 2099 date
                            // is sent but not stored.
                            owner.endDate = endDate;
                            jsonObject3.put("endDate", endDate);
                        }

                        // untilCancelled is N in both branches, including the 2099 one.
                        jsonObject3.put("untilCancelled", "N");
                        jsonObject3.put("investmentType", owner.investmentType);
                        jsonObject.put("item", jsonObject3);



                        jsonObject.put("paymentDetails", jsonObject2);
                        jsonObject.put("ignoreDuplicate", "N");
                    } catch (Exception e) {
                        // A JSONException, a failed folio check or a bad spinner index also lands
                        // here. saveFolio above has already run by then.
                        Toast.makeText(owner.clientActivity, R.string.something_wrong, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Progress appears only once the body is complete, so the failure path above
                    // never leaves it showing.
                    ProgressHelper.show(owner.requireActivity());

                    // The same URL and body object are also handed to NseOrderRetryCallback.
                    // CallbackResponseHandler and the request both receive the owner fragment.
                    ApiJsonRequestTwo mSchemeApiJsonRequest = new ApiJsonRequestTwo(string, jsonObject, owner, new NseOrderRetryCallback(owner, string, jsonObject), new CallbackResponseHandler(1, owner));
                    // Timeouts and retry counts for this POST come from DownloadCallback as its
                    // retry policy.
                    mSchemeApiJsonRequest.setRetryPolicy(new DownloadCallback(owner));
                    // clientActivity must be non-null here; only its application context is kept
                    // by the queue.
                    RequestQueue queue = getQueue(owner.clientActivity);
                    // Caching is disabled so no stored response is served for this transaction.
                    mSchemeApiJsonRequest.setShouldCache(false);
                    queue.add(mSchemeApiJsonRequest);
                    break;
                default:
                    break;
            }
        }



    }
}
