package app.callbacks2;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;

import app.databinding.DetailsBindingBase;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import kotlin.Unit;
import lorvabex.activity.AppApplication;
import lorvabex.activity.WebActivity;
import lorvabex.common.allorderstatus.BseOrderStatusActivity;

/**
 * Rows of the orders list (layout frag_bse_order_adapter): investor, scheme, type, order number,
 * date, amount or units, a coloured status and the remarks behind a toggle. A pending order that
 * has a payment reference gets a refresh icon that re-queries its status
 * (RefreshStatusClickListener), and, unless the access level is "4", an authorize link that opens
 * the order's status screen.
 */
public final class OrderRepository extends RecyclerView.Adapter<RemarkViewHolder> {
    public final Context context;
    public final FragmentActivity activity;
    public final UserSession session;
    /** The rows shown; orders is the same list under the name the page callbacks use. */
    public final ArrayList<JSONObject> items = new ArrayList<>();
    public final ArrayList<JSONObject> orders = items;
    public String orderType = "";
    /** The payment options dialog of a row, while one is open. */
    public Dialog dialog;
    private final NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));

    public OrderRepository(Context context, FragmentActivity activity) {
        this.context = context;
        this.activity = activity;
        this.session = UserSession.getInstance(context);
        currencyFormat.setMaximumFractionDigits(0);
    }

    /** Replaces the rows with list, which holds orders of the given type. */
    public final void setOrders(String type, ArrayList<JSONObject> list) {
        items.clear();
        items.addAll(list);
        orderType = type;
        notifyDataSetChanged();
    }

    public final void saveOrders(String type, ArrayList<JSONObject> list) {
        setOrders(type, list);
    }

    public final void fetch(String type, ArrayList<JSONObject> list) {
        setOrders(type, list);
    }

    /** While refreshing, the icon spins and takes no clicks. */
    public final void setRefreshing(ImageView icon, boolean refreshing) {
        if (refreshing) {
            RotateAnimation spin = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            spin.setDuration(800);
            spin.setRepeatCount(Animation.INFINITE);
            spin.setInterpolator(new LinearInterpolator());
            icon.setEnabled(false);
            icon.startAnimation(spin);
        } else {
            icon.clearAnimation();
            icon.setEnabled(true);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RemarkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        DetailsBindingBase binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.frag_bse_order_adapter, parent, false);
        return new RemarkViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RemarkViewHolder holder, int position) {
        DetailsBindingBase binding = holder.binding;
        JSONObject item = items.get(position);
        boolean allOrders = "all_orders".equalsIgnoreCase(orderType);
        String iinNo = item.optString("iinNo");
        String name = item.optString("investorName");
        binding.tvInvestorName.setText(iinNo.isEmpty() || iinNo.equals("null") ? name : name + " (" + iinNo + ")");
        binding.tvSchemeName.setText(item.optString("schemeName"));
        binding.tvTransactionType.setText(item.optString(allOrders ? "trxnType" : "subType"));
        String orderNo = item.optString(allOrders ? "userTrxnno" : "uniqueNo");
        binding.tvOrderNo.setText(orderNo.isEmpty() || orderNo.equals("null") ? "-" : orderNo);
        binding.tvDate.setText(SessionUtils.formatDisplayDate(item.optString(allOrders ? "entryDate" : "createdAt")));

        String amount = item.optString("amount");
        double amountValue = 0;
        try {
            amountValue = Double.parseDouble(amount);
        } catch (NumberFormatException ignored) {
        }
        if (amountValue > 0) {
            binding.tvAmountLabel.setText(context.getString(R.string.order_amount_label));
            binding.tvAmount.setText(currencyFormat.format(amountValue));
        } else {
            binding.tvAmountLabel.setText(context.getString(R.string.order_units_label));
            String units = item.optString(allOrders ? "units" : "unit");
            binding.tvAmount.setText(units.isEmpty() || units.equals("null") ? "0" : units);
        }

        String remarks = item.optString(allOrders ? "remarks" : "remark");
        binding.tvRemarks.setText(remarks.isEmpty() || remarks.equals("null") ? context.getString(R.string.order_no_remarks) : remarks);
        binding.tvRemarks.setVisibility(View.GONE);
        binding.remarksToggle.setOnClickListener(new RemarkToggleListener(0, holder));

        String status = item.optString(allOrders ? "trxnStatus" : "status");
        showStatus(binding, status);
        boolean pending = isPending(status);
        String paymentRef = item.optString("paymentRefNo");
        binding.ivRefreshIcon.setVisibility(pending && !paymentRef.isEmpty() && !paymentRef.equals("null") ? View.VISIBLE : View.GONE);
        binding.ivRefreshIcon.setOnClickListener(new RefreshStatusClickListener(holder, this, item, position));
        binding.llAuth.setVisibility(pending && !"4".equals(SessionUtils.getAccessLevel(session)) ? View.VISIBLE : View.GONE);
        binding.llAuth.setOnClickListener(v -> openOrderStatus(item));
    }

    private static boolean isPending(String status) {
        return status.equalsIgnoreCase("pending") || status.equalsIgnoreCase("started")
                || status.equalsIgnoreCase("submitted to rta");
    }

    /** Green for done, orange for pending, red for failed, the default colour otherwise. */
    private void showStatus(DetailsBindingBase binding, String status) {
        int color;
        String upper = status.toUpperCase(Locale.ROOT);
        if (upper.contains("SUCCESS") || upper.equals("AUTHORIZED") || upper.equals("PROCESSED")) {
            color = R.color.order_status_success;
        } else if (isPending(status)) {
            color = R.color.order_status_pending;
        } else if (upper.equals("FAILED") || upper.equals("REJECTED") || upper.equals("REVERSED")) {
            color = R.color.order_status_failed;
        } else {
            color = R.color.order_status_other;
        }
        binding.tvStatus.setTextColor(ContextCompat.getColor(context, color));
        binding.tvStatus.setText(status);
    }

    /**
     * The authorize link: the order's own status screen, where it is authorized and paid, opened as from the order
     * history (its type read from subType: a switch shows the scheme switched into).
     */
    private void openOrderStatus(JSONObject item) {
        Intent intent = new Intent(activity, BseOrderStatusActivity.class);
        intent.putExtra("comingFrom", "orderHistory");
        intent.putExtra("type", orderType);
        if (item.has("bseid")) {
            intent.putExtra("bseid", item.optString("bseid"));
        } else if (item.has("nseInvestid")) {
            intent.putExtra("nseInvestid", item.optString("nseInvestid"));
        }
        // an order in units (no positive amount: its row shows its units) goes with no amount, the screen's sign of one in units
        if (!(item.optDouble("amount", 0) > 0)) item.remove("amount");
        intent.putExtra("amount", item.optString("amount"));
        intent.putExtra("resultObject", item.toString());
        activity.startActivity(intent);
    }

    /**
     * Pays for an order: the payment request is posted, and the gateway page it returns opens in a
     * web view whose return address is loopbackUrl. onError, when given, is told of a failure.
     */
    public final void processPayment(String orderId, String mode, JSONObject paymentDetails, String loopbackUrl,
                                     AppCompatActivity host, kotlin.jvm.functions.Function1 onError) {
        try {
            JSONObject body = new JSONObject();
            body.put("orderid", orderId);
            body.put("mode", mode);
            body.put("paymentDetails", paymentDetails);
            body.put("loopbackUrl", loopbackUrl);
            boolean broker = "broker".equals(session.getUserType()) && session.getClientObject().length() == 0;
            if (!broker) {
                body.put("selectedUser", SessionUtils.getSelectedUser(session));
            }
            String url = "https://" + session.getHost() + session.getApiPrefix() + ApiUrls.PAYMENT_PATH;
            new ApiClient(context, session).postJson(url, body,
                    new CallbackDispatcher(0, this),
                    response -> {
                        JSONObject result = ((JSONObject) response).optJSONObject("result");
                        String payUrl = result != null ? result.optString("url") : "";
                        if (!payUrl.isEmpty()) {
                            Intent intent = new Intent(host, WebActivity.class);
                            intent.putExtra("url", payUrl);
                            intent.putExtra("title", host.getString(R.string.order_payment_title));
                            host.startActivity(intent);
                        }
                        return Unit.INSTANCE;
                    },
                    onError != null ? onError : new ErrorResponseHandler(0, this),
                    code -> {
                        if ((Integer) code == 401) {
                            ((AppApplication) host.getApplication()).showSessionExpiredDialog(host, host.getString(R.string.logout),
                                    host.getString(R.string.you_have_been_away_session_expired_login_to_continue), "sessionExpired");
                        }
                        return Unit.INSTANCE;
                    });
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }
}
