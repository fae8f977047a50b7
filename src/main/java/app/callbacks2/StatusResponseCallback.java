/*
 * Success callback for the row status request. It first clears the refreshing state of the row's
 * refresh icon. When the response status is 0, it updates tvStatus text and colour, llAuth
 * visibility and tvRemarks. It also writes the new status and remarks back into adapter.items at
 * position, so the stored item matches what is shown. A result status of failed or success gets
 * its own label and hides llAuth. Any other status, and a missing result object, show a pending
 * label whose wording and llAuth visibility depend on whether the session's access level is "4".
 */
package app.callbacks2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.databinding.DetailsBindingBase;
import app.util2.SessionUtils;
import app.util2.UserSession;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatusResponseCallback implements Function1 {
    public final OrderRepository adapter;
    public final DetailsBindingBase binding;
    public final int position;
    public final UserSession session;

    public StatusResponseCallback(OrderRepository adapter, DetailsBindingBase binding, int position, UserSession session) {
        this.adapter = adapter;
        this.binding = binding;
        this.position = position;
        this.session = session;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            int i;
            Object obj2;

            JSONObject response = (JSONObject) obj;
            Intrinsics.checkNotNullParameter(response, "response");

            ImageView ivRefreshIcon = binding.ivRefreshIcon;
            Intrinsics.checkNotNullExpressionValue(ivRefreshIcon, "ivRefreshIcon");
            // Cleared first, so the icon stops even when the status is non-zero and nothing else
            // on the row changes.
            adapter.setRefreshing(ivRefreshIcon, false);

            // optInt reads a missing status as 0. Any non-zero value leaves the row's text,
            // colours and stored item as they were.
            if (response.optInt("status") == 0) {
                JSONObject resultJson = response.optJSONObject("result");
                if (resultJson != null) {
                    // optString gives an empty string when result has no status, which matches
                    // neither comparison and so lands in the pending branch.
                    String status = resultJson.optString("status");
                    View llAuth = binding.llAuth;
                    TextView tvStatus = binding.tvStatus;

                    if (Intrinsics.areEqual(status, "failed")) {
                        tvStatus.setTextColor(ContextCompat.getColor(adapter.context, R.color.p7_status_failed));
                        llAuth.setVisibility(View.GONE);
                        // position indexes adapter.items and must still refer to this row's item
                        // when the response arrives, since put replaces the stored status there.
                        adapter.items.get(position).put("status", status);
                        i = R.string.order_label_failed;

                        obj2 = adapter.context.getString(i);
                        tvStatus.setText((CharSequence) obj2);
                    } else if (Intrinsics.areEqual(status, "success")) {
                        tvStatus.setTextColor(ContextCompat.getColor(adapter.context, R.color.p7_status_other));
                        llAuth.setVisibility(View.GONE);
                        adapter.items.get(position).put("status", status);
                        i = R.string.order_label_success;

                        obj2 = adapter.context.getString(i);
                        tvStatus.setText((CharSequence) obj2);
                    } else {
                        tvStatus.setTextColor(ContextCompat.getColor(adapter.context, R.color.p7_status_pending));
                        // Access level "4" shows the plain pending label and hides llAuth; any
                        // other level shows the pending-auth label and makes llAuth visible.
                        boolean isAutolaj = Intrinsics.areEqual(SessionUtils.getAccessLevel(session), "4");
                        int resId = isAutolaj ? R.string.order_label_pending : R.string.order_label_pending_auth;

                        Intrinsics.checkNotNullExpressionValue(llAuth, "llAuth");
                        llAuth.setVisibility(isAutolaj ? View.GONE : View.VISIBLE);
                        // This branch stores the raw status string from the server, not the label
                        // text, unlike the missing-result branch below.
                        adapter.items.get(position).put("status", status);

                        obj2 = adapter.context.getString(resId);
                        Intrinsics.checkNotNull((CharSequence) obj2);
                        tvStatus.setText((CharSequence) obj2);
                    }

                    // optString yields an empty string for an absent remark, so in that case
                    // tvRemarks is cleared and remarks is stored as empty.
                    String remark = resultJson.optString("remark");
                    if (remark != null) {
                        binding.tvRemarks.setText((CharSequence) remark);
                        adapter.items.get(position).put("remarks", (Object) remark);
                    }
                } else {
                    binding.tvStatus.setTextColor(ContextCompat.getColor(adapter.context, R.color.p7_status_pending));
                    boolean isAutolajFlag = Intrinsics.areEqual(SessionUtils.getAccessLevel(session), "4");
                    int resId = isAutolajFlag ? R.string.order_label_pending : R.string.order_label_pending_auth;

                    Intrinsics.checkNotNullExpressionValue(binding.llAuth, "llAuth");
                    binding.llAuth.setVisibility(isAutolajFlag ? View.GONE : View.VISIBLE);

                    obj2 = adapter.context.getString(resId);

                    Intrinsics.checkNotNull((CharSequence) obj2);
                    JSONObject jsonObject = adapter.items.get(position);
                    // Here the stored status is derived from the label itself. Locale.ROOT keeps
                    // the lowercasing independent of the device locale, so a label text of Pending
                    // is stored as pending.
                    String lowerCase = ((String) obj2).toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    jsonObject.put("status", lowerCase);

                    binding.tvStatus.setText((CharSequence) obj2);
                }
            }

            return Unit.INSTANCE;
        } catch (JSONException e) {
            // A JSONException from put is rethrown unchanged through sneakyThrow, so invoke needs
            // no throws clause.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
