/*
 * Handles the successful string reply to the investment-type request made by
 * BseTransactionActivity. It first logs the request URL, the raw reply and a time-of-day string
 * through the activity's logAnalyticsEvent, and only then parses the JSON body. A status of 0
 * stores the allowed investment types on the activity and shows the matching option views. An
 * empty list shows the no-schemes message instead. A status of -1 hides the content and shows the
 * server message in a toast. Every path that enters the try block ends by hiding the progress
 * view.
 */
package app.transaction.callbacks;

import android.widget.Toast;

import app.databinding.FormBinding2;
import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.common.alltransactions.BseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

    /**
     * Keeps the activity and the URL it requested, so the reply can be logged against that URL;
     * both are fixed at construction.
     */
    public final class BseTransactionCallback2 implements Response.Listener {
        public final BseTransactionActivity activity;
        public final String requestUrl;

        public BseTransactionCallback2(BseTransactionActivity activity, String requestUrl) {
            this.activity = activity;
            this.requestUrl = requestUrl;
        }

        @Override
        public final void onResponse(Object obj) {
            // This cast and the null check below run outside the try block, so a non-string or
            // null reply throws before the progress view is hidden.
            String response = (String)obj;
            int defaultIndex = BseTransactionActivity.DEFAULT_INDEX;
            BseTransactionActivity activity = this.activity;
            String url = this.requestUrl;
            Intrinsics.checkNotNull(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            // The pattern gives a leading space, a 24-hour hour and an English AM/PM marker, so
            // 15:07 formats as " 15:07 PM".
            SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String time = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String GET_INVESTMENT_TYPE = ApiUrls.GET_INVESTMENT_TYPE;
            Intrinsics.checkNotNullExpressionValue(GET_INVESTMENT_TYPE, "GET_INVESTMENT_TYPE");
            // Logging runs before parsing, so malformed replies are recorded too.
            activity.logAnalyticsEvent(url, "GET REQUEST IN BODY OF URL", response, time, GET_INVESTMENT_TYPE);

            FormBinding2 remoteBinding;

            try {
                JSONObject jsonObject = new JSONObject(response);
                // optInt returns 0 when "status" is missing or not numeric, so a body without a
                // status takes this success branch.
                if (jsonObject.optInt("status") == 0) {
                    remoteBinding = activity.binding;
                    if (remoteBinding == null) {
                        // This throws UninitializedPropertyAccessException, a RuntimeException, so
                        // inside the try it lands in the Exception handler, which only hides the
                        // progress view.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    // The content is shown before the nested fields are checked. If "result",
                    // "data" or the array is missing, checkNotNull throws, and the catch leaves
                    // this layout visible.
                    remoteBinding.contentLayout.setVisibility(0);
                    JSONObject viewJsonObject = jsonObject.optJSONObject("result");
                    Intrinsics.checkNotNull(viewJsonObject);
                    JSONObject dataJsonObject = viewJsonObject.optJSONObject("data");
                    Intrinsics.checkNotNull(dataJsonObject);

                    JSONArray allowedInvestmentTypesJsonArray = dataJsonObject.optJSONArray("allowedInvestmentTypes");
                    Intrinsics.checkNotNull(allowedInvestmentTypesJsonArray);
                    // The array is assigned before updateSchemeTypeStyles is called, so that call
                    // runs with the new array in place.
                    activity.jsonArray = allowedInvestmentTypesJsonArray;
                    activity.updateSchemeTypeStyles();
                    if (activity.jsonArray.length() > 0) {
                        int count = activity.jsonArray.length();
                        String item;

                        // Entries are compared without regard to case. "G" shows gOption, "D"
                        // shows dOption and dOptionExtra, and any other value changes nothing.
                        // This method never hides these views, so anything already visible stays
                        // visible.
                        for(int i = 0; i < count; ++i) {
                            item = activity.jsonArray.getString(i);
                            if (StringsKt.equals(item, "G", true)) {
                                remoteBinding = activity.binding;
                                if (remoteBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                remoteBinding.gOption.setVisibility(0);
                            }

                            if (StringsKt.equals(item, "D", true)) {
                                remoteBinding = activity.binding;
                                if (remoteBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                remoteBinding.dOption.setVisibility(0);
                                remoteBinding = activity.binding;
                                if (remoteBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                }

                                remoteBinding.dOptionExtra.setVisibility(0);
                            }
                        }

                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        remoteBinding.emptyText.setVisibility(8);
                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        remoteBinding.contentLayout.setVisibility(0);
                        // The SIP option is shown only when purchaseType equals "sip" in any case,
                        // and only when at least one type was returned.
                        if (StringsKt.equals(activity.purchaseType, "sip", true)) {
                            remoteBinding = activity.binding;
                            if (remoteBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }

                            remoteBinding.sipOption.setVisibility(0);
                        }
                    } else {
                        // With an empty type list, the no-schemes message replaces the content,
                        // and the SIP option is hidden as well.
                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        remoteBinding.emptyText.setVisibility(0);
                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        String string = activity.getString(R.string.txn_err_nose_schemes);
                        remoteBinding.emptyText.setText(string);
                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        remoteBinding.contentLayout.setVisibility(8);
                        remoteBinding = activity.binding;
                        if (remoteBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        }

                        remoteBinding.sipOption.setVisibility(8);
                    }
                } else if (jsonObject.optInt("status") == -1) {
                    remoteBinding = activity.binding;
                    if (remoteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    remoteBinding.errorLayout.setVisibility(8);
                    remoteBinding = activity.binding;
                    if (remoteBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }

                    remoteBinding.contentLayout.setVisibility(8);
                    // optString returns "" when "message" is absent, so the toast can be empty.
                    String _apiError = jsonObject.optString("message");
                    Toast.makeText(activity, _apiError, Toast.LENGTH_SHORT).show();
                }
            } catch (Exception exception) {
                // The progress view is hidden here because the return skips the hide at the end of
                // the method.
                remoteBinding = activity.binding;
                if (remoteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                remoteBinding.progressView.setVisibility(8);
                return;
            } catch (Throwable throwable) {
                // Errors that are not Exceptions still hide the progress view and are then
                // rethrown to Volley.
                remoteBinding = activity.binding;
                if (remoteBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }

                remoteBinding.progressView.setVisibility(8);
                throw throwable;
            }

            // This is the normal-completion path for both status branches and for any other
            // status.
            remoteBinding = activity.binding;
            if (remoteBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            remoteBinding.progressView.setVisibility(8);
        }
    }
