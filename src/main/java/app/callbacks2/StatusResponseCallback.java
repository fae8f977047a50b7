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

/**
 * Applies a refreshed status to one row: text colour, label, llAuth visibility, and the cached
 * item at position, so a rebind shows the same values.
 */
public final class StatusResponseCallback implements D8.c_2 {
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
    public final Object j(Object obj) {
        try {
            int i;
            Object obj2;

            JSONObject response = (JSONObject) obj;
            E8.n_2.e(response, "response");

            ImageView ivRefreshIcon = binding.ivRefreshIcon;
            E8.n_2.d(ivRefreshIcon, "ivRefreshIcon");
            // Refreshing ends first, so the icon resets for every response, even one that changes
            // nothing else.
            adapter.setRefreshing(ivRefreshIcon, false);

            // A non-zero or missing status leaves the row text and the cache untouched.
            if (response.optInt("status") == 0) {
                JSONObject resultJson = response.optJSONObject("result");
                if (resultJson != null) {
                    String status = resultJson.optString("status");
                    View llAuth = binding.llAuth;
                    TextView tvStatus = binding.tvStatus;

                    // Only exact "failed" and "success" get their own colour and label. Any other
                    // value, empty included, takes the last branch.
                    if (E8.n_2.a(status, "failed")) {
                        tvStatus.setTextColor(J0.b_2.a(adapter.context, 2131100566));
                        llAuth.setVisibility(View.GONE);
                        adapter.items.get(position).put("status", status);
                        i = 2131954314;

                        obj2 = adapter.context.getString(i);
                        tvStatus.setText((CharSequence) obj2);
                    } else if (E8.n_2.a(status, "success")) {
                        tvStatus.setTextColor(J0.b_2.a(adapter.context, 2131100286));
                        llAuth.setVisibility(View.GONE);
                        adapter.items.get(position).put("status", status);
                        i = 2131954546;

                        obj2 = adapter.context.getString(i);
                        tvStatus.setText((CharSequence) obj2);
                    } else {
                        tvStatus.setTextColor(J0.b_2.a(adapter.context, 2131099820));
                        // Access level "4" hides llAuth and picks a different label. Every other
                        // level shows llAuth.
                        boolean isAutolaj = E8.n_2.a(SessionUtils.getAccessLevel(session), "4");
                        int resId = isAutolaj ? 2131954357 : 2131954538;

                        E8.n_2.d(llAuth, "llAuth");
                        llAuth.setVisibility(isAutolaj ? View.GONE : View.VISIBLE);
                        // Caches the raw server status, not the label text.
                        adapter.items.get(position).put("status", status);

                        obj2 = adapter.context.getString(resId);
                        E8.n_2.b((CharSequence) obj2);
                        tvStatus.setText((CharSequence) obj2);
                    }

                    // optString returns "" for a missing remark, which then clears both the shown
                    // and the cached remark.
                    String remark = resultJson.optString("remark");
                    if (remark != null) {
                        binding.tvRemarks.setText((CharSequence) remark);
                        adapter.items.get(position).put("remarks", (Object) remark);
                    }
                } else {
                    binding.tvStatus.setTextColor(J0.b_2.a(adapter.context, 2131099820));
                    boolean isAutolajFlag = E8.n_2.a(SessionUtils.getAccessLevel(session), "4");
                    int resId = isAutolajFlag ? 2131954357 : 2131954538;

                    E8.n_2.d(binding.llAuth, "llAuth");
                    binding.llAuth.setVisibility(isAutolajFlag ? View.GONE : View.VISIBLE);

                    obj2 = adapter.context.getString(resId);

                    E8.n_2.b((CharSequence) obj2);
                    JSONObject jsonObject = adapter.items.get(position);
                    String lowerCase = ((String) obj2).toLowerCase(Locale.ROOT);
                    E8.n_2.d(lowerCase, "toLowerCase(...)");
                    jsonObject.put("status", lowerCase);

                    binding.tvStatus.setText((CharSequence) obj2);
                }
            }

            return p8.G_2.a;
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
