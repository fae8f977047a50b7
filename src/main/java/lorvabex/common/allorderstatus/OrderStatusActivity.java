/*
 * Shows the outcome of a submitted order and offers follow-up actions. onCreate inflates the
 * layout and works out the route code in userType from the session. It then calls
 * readIntentExtras, which copies the launch extras into the public fields, parses the resultObject
 * extra and fills the success or failure views to match that route. Last, onCreate attaches four
 * click listeners, each built with this activity, and starts a looping background colour
 * animation. sharedQueue lazily creates the single request queue that onDestroy stops.
 */
package lorvabex.common.allorderstatus;

import app.callbacks.DismissOrHomeClickListener;

import app.order.OrderStatusClickListener;
import app.order.OrderPayClickListener;
import app.order.PaymentClickListener;

import kotlin.text.StringsKt;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import app.databinding.BaseSummaryBinding;

import lorvabex.R;
import lorvabex.activity.AppApplication;
import lorvabex.activity.PaymentActivity;

import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.SessionUtils;

public final class OrderStatusActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    /**
     * Assigned in onCreate before readIntentExtras runs; every view change in readIntentExtras
     * goes through it, so it must not be used before onCreate has set it.
     */
    public BaseSummaryBinding binding;
    public UserSession sessionManager;
    /**
     * On route "2" success, true shows the first-payment layout and the pay-now button; false
     * shows the regular payment layout and hides that button.
     */
    public boolean firstPaymentNowBse;
    /**
     * On success, true hides the validation layout and false shows it; the failure path always
     * hides it.
     */
    public boolean isValidated;
    /**
     * Set to false when the result status equals "failed" ignoring case; any other status,
     * including a missing one, sets it to true.
     */
    public boolean isSuccess;
    /**
     * Never null once readIntentExtras returns: it is either the parsed extra or an empty object.
     */
    public JSONObject resultObject;
    /**
     * Taken from resultObject and compared case-insensitively against "NRP" and "SIP" to pick the
     * action button's state on route "2".
     */
    public String txnType = "";
    /**
     * Compared in lower case, so "UPI" and "upi" both pick the UPI instruction and hide the action
     * button.
     */
    public String payNowOptionType = "";
    public String rawData = "";
    public String paymentType = "";
    public String type = "";
    public String bseId = "";
    // Exchange route: "1" NSE, "2" BSE, "3" MFU
    public String userType = "";
    /**
     * Taken from resultObject and passed as the "raw_data" extra when a payNow type opens
     * PaymentActivity.
     */
    public String paymentLink = "";
    public String transactionRoute = "";
    private RequestQueue requestQueue;

    /** The screen's one request queue, made on first use and stopped in onDestroy. */
    public final RequestQueue sharedQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this, null);
        }
        return requestQueue;
    }

    @Override
    protected void onDestroy() {
        // Nulling the field after stop means a later sharedQueue call builds a fresh queue instead
        // of handing back the stopped one.
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public final void readIntentExtras() {
        // Extras is null when the activity starts with no extras, so every read below checks for
        // null first.
        final Bundle extras = getIntent().getExtras();

        if (extras != null && extras.containsKey("payNowOptionType")) {
            // String.valueOf turns a key stored with a null value into the text "null" rather than
            // a null field.
            payNowOptionType = String.valueOf(extras.getString("payNowOptionType"));
        }

        if (extras != null && extras.containsKey("isValidated")) {
            isValidated = extras.getBoolean("isValidated");
        }

        if (extras != null && extras.containsKey("raw_data")) {
            rawData = String.valueOf(extras.getString("raw_data"));
        }

        if (extras != null && extras.containsKey("firstPaymentNowBse")) {
            firstPaymentNowBse = extras.getBoolean("firstPaymentNowBse");
        }

        if (extras != null && extras.containsKey("PaymentType")) {
            paymentType = String.valueOf(extras.getString("PaymentType"));
        }

        if (extras != null && extras.containsKey("type")) {
            type = String.valueOf(extras.getString("type"));
        }

        if (extras != null && extras.containsKey("transactionRoute")) {
            transactionRoute = String.valueOf(extras.getString("transactionRoute"));
        }

        if (extras != null && extras.containsKey("resultObject")) {
            try {
                resultObject = new JSONObject(extras.getString("resultObject"));
                {
                    paymentLink = resultObject.optString("paymentLink");
                    txnType = resultObject.optString("txnType");
                    // Only a "failed" status, in any case, takes the failure branch. Every other
                    // status, and an absent one that optString returns as "", shows the success
                    // layout.
                    if (StringsKt.equals(resultObject.optString("status"), "failed", true)) {
                        isSuccess = false;
                        binding.validationLayout.setVisibility(View.GONE);
                        binding.statusImage.setImageResource(R.drawable.ic_failed);

                        binding.actionButton.setText(getResources().getString(R.string.retry));
                        binding.failureLayout.setVisibility(View.VISIBLE);
                        binding.messageText.setVisibility(View.VISIBLE);
                        binding.messageText.setText(resultObject.optString("message"));

                        // Only codes "1", "2" and "3" change the title, so code "4" or any other
                        // value keeps the layout's default title.
                        if (userType != null) {
                            switch (userType) {
                                case "3":
                                    binding.statusTitleText.setText((getResources().getString(R.string.order_status_Failed)) + getResources().getString(R.string.with_mfused));
                                    break;
                                case "2":
                                    binding.statusTitleText.setText((getResources().getString(R.string.order_status_Failed)) + getResources().getString(R.string.with_bsestar));
                                    break;
                                case "1":
                                    binding.statusTitleText.setText((getResources().getString(R.string.order_status_Failed)) + getResources().getString(R.string.with_rta));
                                    break;
                            }
                        }
                    } else {

                        isSuccess = true;
                        if (isValidated)
                            binding.validationLayout.setVisibility(View.GONE);
                        else {
                            binding.validationLayout.setVisibility(View.VISIBLE);
                        }
                        binding.statusImage.setImageResource(R.drawable.ic_success);
                        binding.failureLayout.setVisibility(View.GONE);

                        if (Objects.equals(userType, "1")) {
                            // trimIndent drops the blank first and last lines and the shared
                            // indentation, so the title becomes two lines. For example, "\n    A\n
                            // B\n    " turns into "A\nB".
                            binding.statusTitleText.setText(StringsKt.trimIndent(
                                    "\n                    " + getResources().getString(R.string.transaction_submited) + "\n" +
                                            "                    " + getResources().getString(R.string.follow_the_link) +
                                            "\n                    "));
                            // The email is lower-cased with the default locale and placed inside a
                            // coloured font tag, which Html.fromHtml renders as styled text.
                            final String caps = resultObject.optString("email")
                                    .toLowerCase(Locale.getDefault());
                            binding.instructionText.setText(Html.fromHtml("Follow the link sent by NSE on your registered email id " +
                                    "<font color=#166DD8>" + caps + "</font>" + " and confirm the " +
                                    "transactions."));

                        } else if (Objects.equals(userType, "2")) {
                            if (firstPaymentNowBse) {
                                binding.regularPaymentLayout.setVisibility(View.GONE);
                                binding.payNowButton.setVisibility(View.VISIBLE);
                                binding.firstPaymentLayout.setVisibility(View.VISIBLE);
                            } else {
                                binding.regularPaymentLayout.setVisibility(View.VISIBLE);
                                binding.payNowButton.setVisibility(View.GONE);
                                binding.firstPaymentLayout.setVisibility(View.GONE);
                            }

                            binding.statusTitleText.setText(StringsKt.trimIndent(
                                    "\n                    " + getResources().getString(R.string.transaction_submited) + "\n" +
                                            "                    " + getResources().getString(R.string.follow_the_link_sent) +
                                            "\n                    "));

                            // A paymentMessage extra, when present, replaces the instruction text
                            // built from the payment option and email.
                            if (extras.containsKey("paymentMessage")) {
                                binding.instructionText.setText(extras.getString("paymentMessage"));

                            } else {
                                if (payNowOptionType.toLowerCase(Locale.getDefault()).equals("upi"))
                                    binding.instructionText.setText(Html.fromHtml(" Complete payment using the UPI payment request sent on your UPI app or SMS received.")
                                    );
                                else {
                                    final String caps = resultObject.optString("email")
                                            .toLowerCase(Locale.getDefault());
                                    binding.instructionText.setText(Html.fromHtml("Follow the link sent by BSE on your registered email id " +
                                            "<font color=#166DD8>" + caps + "</font>" + " and confirm the " +
                                            "transactions.")
                                    );
                                }
                            }

                        } else if (Objects.equals(userType, "3")) {
                            binding.statusTitleText.setText(StringsKt.trimIndent(
                                    "\n                    " + getResources().getString(R.string.transaction_submited) + "\n" +
                                            "                    " + getResources().getString(R.string.follow_the_link_sent_you) +
                                            "\n                    "));
                            if (extras.containsKey("paymentMessage")) {
                                binding.instructionText.setText(extras.getString("paymentMessage"));
                            } else {
                                final String caps = resultObject.optString("email")
                                        .toLowerCase(Locale.getDefault());
                                binding.instructionText.setText(Html.fromHtml("Follow the link sent by MFU on your registered email id " +
                                        "<font color=#166DD8>" + caps + "</font>" + " and confirm the " +
                                        "transactions.")
                                );
                            }
                        }
                        // Success hides the message text, which the failure branch uses for the
                        // server message.
                        binding.messageText.setVisibility(View.GONE);
                        if (Objects.equals(userType, "1")) {
                            binding.actionButton.setText(getResources().getString(R.string.title_activity_transactions_details));
                        } else if (Objects.equals(userType, "2")) {
                            if (isSuccess) {
                                // For an NRP or SIP order on route "2", the payment option picks
                                // the button. "upi" or "neft/rtgs" hides it. Any other option
                                // shows it, labelled by whether paymentType is "email".
                                if (StringsKt.equals(txnType, "NRP", true) || StringsKt.equals(txnType, "SIP", true)) {
                                    switch (payNowOptionType.toLowerCase(Locale.getDefault())) {
                                        case ("upi"):
                                        case ("neft/rtgs"):
                                            binding.actionButton.setVisibility(View.GONE);
                                            break;
                                        default:
                                            if (StringsKt.equals(paymentType, "email", true)) {
                                                binding.actionButton.setVisibility(View.VISIBLE);
                                                binding.actionButton.setText(getString(R.string.trxn_details));
                                            } else {
                                                binding.actionButton.setVisibility(View.VISIBLE);
                                                binding.actionButton.setText(getString(R.string.title_activity_transactions_details));
                                            }
                                    }
                                    // SIP then overrides the label chosen above. For example, a
                                    // SIP order with paymentType "email" and option "card" ends up
                                    // showing the transactions-details label, not the trxn_details
                                    // label.
                                    if (StringsKt.equals(txnType, "SIP", true)) {
                                        binding.actionButton.setText(getResources().getString(R.string.title_activity_transactions_details));
                                    }

                                } else {
                                    binding.actionButton.setText(getResources().getString(R.string.title_activity_transactions_details));
                                }
                            }


                        } else if (Objects.equals(userType, "3")) {
                            binding.actionButton.setText(getResources().getString(R.string.title_activity_transactions_details));
                        }

                        // A "payNow" type opens PaymentActivity straight away, while this screen
                        // is still in onCreate. This happens only on the success path and only
                        // when the extra was given.
                        if (type != null && type.length() != 0) {
                            if (Objects.equals(type, "payNow")) {
                                Intent intent = new Intent(OrderStatusActivity.this, PaymentActivity.class);
                                intent.putExtra("raw_data", paymentLink);
                                intent.putExtra("type", "payNow");
                                startActivity(intent);
                            }

                        }
                    }
                    String orderNo = resultObject.optString("orderNo");
                    // The order number row hides both when optString returns "" for a missing key
                    // and when the value is the literal text "null" in any case.
                    if (orderNo.length() > 0 && !StringsKt.equals(orderNo, "null", true)) {
                        binding.orderNoText.setText(getString(R.string.order_no) + orderNo);
                        binding.orderNoText.setVisibility(View.VISIBLE);
                    } else {
                        binding.orderNoText.setVisibility(View.GONE);
                    }

                    // optString yields "" for a missing date, so SessionUtils.formatDate receives
                    // an empty string rather than null.
                    binding.dateText.setText(SessionUtils.formatDate(resultObject.optString("date")));
                    // An absent schemeName shows as empty text, and the rest of the screen is
                    // still filled.
                    binding.schemeNameText.setText(resultObject.optString("schemeName"));
                    binding.txnTypeText.setText(SessionUtils.getTxnTypeName(txnType));
                    // The bseid extra is read after the result is parsed, and the catch block
                    // below reads it too, so bseId is filled whether or not parsing succeeds.
                    if (extras.containsKey("bseid")) {
                        bseId = extras.getString("bseid");
                    }
                    
                    binding.closeButton.setVisibility(View.VISIBLE);
                }
            } catch (final JSONException exception) {
                // If parsing fails, the field is reset to an empty object. The status views keep
                // their layout defaults, and only the close button is made visible.
                resultObject = new JSONObject();
                if (extras.containsKey("bseid")) {
                    bseId = extras.getString("bseid");
                }
                binding.closeButton.setVisibility(View.VISIBLE);
            }
        } else {
            // The field becomes an empty object when the resultObject extra is absent, and also
            // when that extra fails to parse.
            resultObject = new JSONObject();
        }
    }


    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets keep the system's orientation handling.
        if (!SessionUtils.isTablet(this))
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_status);
        sessionManager = UserSession.getInstance(this);
        // The first matching session flag decides the route code. For example, a session that is
        // both an NSE and a BSE user gets "1", because isNseUser is checked first.
        if (sessionManager.useAppUserType())
            userType = AppApplication.exchange;
        else if (sessionManager.isNseUser())
            userType = "1";
        else if (sessionManager.isBseUser())
            userType = "2";
        else if (sessionManager.isMfuUser())
            userType = "3";
        else if (sessionManager.isOtherPlatformUser())
            userType = "4";
        else
            userType = sessionManager.getUserType();

        // An empty code, whether from AppApplication.exchange or any earlier branch, falls back to
        // the session's stored user type.
        if ("".equals(userType)) {
            userType = sessionManager.getUserType();
        }

        // This must come after the binding is inflated and userType is resolved, because
        // readIntentExtras writes to binding views and branches on userType.
        readIntentExtras();
        binding.closeButton.setOnClickListener(new DismissOrHomeClickListener(1, this));
        binding.orderStatusButton.setOnClickListener(new OrderStatusClickListener(this));
        binding.actionButton.setOnClickListener(new OrderPayClickListener(this));
        binding.payNowButton.setOnClickListener(new PaymentClickListener(this));

        // The animation runs from white to red and back to white over 3000 ms. It repeats in
        // reverse with no end, so the colour keeps pulsing while the view exists. ArgbEvaluator
        // blends the colour channels instead of the raw integer values.
        ObjectAnimator backgroundColorAnimator = ObjectAnimator.ofInt(findViewById(R.id.flaotingLayout),
                "backgroundColor", Color.WHITE, Color.RED, Color.WHITE);
        backgroundColorAnimator.setDuration(3000);
        backgroundColorAnimator.setEvaluator(new ArgbEvaluator());
        backgroundColorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        backgroundColorAnimator.setRepeatCount(Animation.INFINITE);
        backgroundColorAnimator.start();
    }
}
