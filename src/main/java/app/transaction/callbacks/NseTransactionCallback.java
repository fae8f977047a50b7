/*
 * Handles the successful reply to the investment-type request made by NseTransactionActivity. It
 * logs the request when its URL is set, re-enables the submit button and then parses the JSON
 * body. On status 0 it hides all investment options and re-shows only those listed. An empty list
 * shows the no-schemes message and hides and clears the payment-mode, SIP and mandate sections.
 * Status -1 shows the server message in a toast. Every path through the try block ends by hiding
 * the top panel's progress view.
 */
package app.transaction.callbacks;

import android.widget.Toast;

import app.databinding.DualIncludeBinding;
import app.util2.ApiUrls;

import com.android.volley.Response;

import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NseTransactionCallback implements Response.Listener {
    public final NseTransactionActivity activity;
    /**
     * The URL is read from this reference's element when the reply arrives, not when the callback
     * is built.
     */
    public final Ref.ObjectRef request;

    public NseTransactionCallback(Ref.ObjectRef request, NseTransactionActivity activity) {
        this.request = request;
        this.activity = activity;
    }

    @Override
    public final void onResponse(Object obj) {
        String response = (String) obj;
        int defaultIndex = NseTransactionActivity.DEFAULT_INDEX;
        NseTransactionActivity activity = this.activity;
        Ref.ObjectRef urlRef = this.request;
        String url = (String) urlRef.element;
        // the request is only logged when its URL is known
        if (url != null) {
            // The reply is null-checked only on this logged path.
            Intrinsics.checkNotNull(response);
            long currentTimeMillis = System.currentTimeMillis();
            Date date = new Date(currentTimeMillis);
            SimpleDateFormat formatter = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH);
            String time = formatter.format(date);
            Intrinsics.checkNotNullExpressionValue(time, "format(...)");
            String GET_INVESTMENT_TYPE = ApiUrls.GET_INVESTMENT_TYPE;
            Intrinsics.checkNotNullExpressionValue(GET_INVESTMENT_TYPE, "GET_INVESTMENT_TYPE");
            activity.sendPurchaseEvent(url, "GET REQUEST URL", response, time, GET_INVESTMENT_TYPE);
        }
        app.databinding.DualIncludeBinding binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        // The submit button is enabled again before parsing, so it stays enabled whatever the
        // reply contains.
        binding.topPanel.submitButton.setEnabled(true);

        try {
            JSONObject jsonObject = new JSONObject(response);
            // optInt returns 0 when "status" is missing or not numeric, so such a body is treated
            // as success.
            if (jsonObject.optInt("status") == 0) {
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // The content is shown before the nested fields are checked. If one is missing,
                // checkNotNull throws and the catch leaves this layout visible.
                binding.topPanel.contentLayout.setVisibility(0);
                JSONObject viewJsonObject = jsonObject.optJSONObject("result");
                Intrinsics.checkNotNull(viewJsonObject);
                JSONObject dataJsonObject = viewJsonObject.optJSONObject("data");
                Intrinsics.checkNotNull(dataJsonObject);
                JSONArray allowedInvestmentTypesJsonArray = dataJsonObject.optJSONArray("allowedInvestmentTypes");
                Intrinsics.checkNotNull(allowedInvestmentTypesJsonArray);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                // All three option views are hidden before the loop, so a type missing from this
                // reply does not stay visible from an earlier one.
                binding.topPanel.gOption.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.topPanel.dOption.setVisibility(8);
                binding = activity.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                }
                binding.topPanel.dOptionDetails.setVisibility(8);
                if (allowedInvestmentTypesJsonArray.length() > 0) {
                    int count = allowedInvestmentTypesJsonArray.length();

                    // Entries match without regard to case. "G" re-shows gOption, "D" re-shows
                    // dOption and dOptionDetails, and any other value is ignored.
                    for (int i = 0; i < count; ++i) {
                        String item = allowedInvestmentTypesJsonArray.getString(i);
                        if (StringsKt.equals(item, "G", true)) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            binding.topPanel.gOption.setVisibility(0);
                        }

                        if (StringsKt.equals(item, "D", true)) {
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            binding.topPanel.dOption.setVisibility(0);
                            binding = activity.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            }
                            binding.topPanel.dOptionDetails.setVisibility(0);
                        }
                    }

                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.topPanel.emptyText.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The payment-mode group is shown whenever the list has at least one entry,
                    // even if none of them matched "G" or "D".
                    binding.topPanel.paymentModeGroup.setVisibility(0);
                } else {
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.topPanel.emptyText.setVisibility(0);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // The SIP and mandate sections are hidden only in this empty-list branch.
                    String string = activity.getString(R.string.txn_err_nose_schemes);
                    binding.topPanel.emptyText.setText(string);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.topPanel.paymentModeGroup.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.topPanel.sipSection.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    binding.topPanel.mandateSection.setVisibility(8);
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                    }
                    // clearCheck makes the group report -1 to its checked-change listener if an
                    // item was selected, so any listener on the group sees the reset.
                    binding.topPanel.paymentModeGroup.clearCheck();
                }
            } else if (jsonObject.optInt("status") == -1) {
                // Status -1 only shows a toast, which is empty when "message" is absent. Any other
                // non-zero status changes nothing beyond hiding the progress view.
                String _apiError = jsonObject.optString("message");
                Toast.makeText(activity, _apiError, Toast.LENGTH_SHORT).show();
            }
        } catch (Exception exception) {
            // The return skips the hide at the end of the method, so the progress view is hidden
            // here; the submit button has already been re-enabled.
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.topPanel.progressView.setVisibility(8);
            return;
        } catch (Throwable throwable) {
            // Errors that are not Exceptions hide the progress view and are then rethrown to
            // Volley.
            binding = activity.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }
            binding.topPanel.progressView.setVisibility(8);
            throw throwable;
        }
        binding = activity.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        binding.topPanel.progressView.setVisibility(8);
    }
}
