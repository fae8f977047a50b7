package app.callbacks2;

import android.view.View;

import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshStatusClickListener implements View.OnClickListener {
    public final RemarkViewHolder holder;
    public final OrderRepository adapter;
    public final JSONObject item;
    public final int position;

    public RefreshStatusClickListener(RemarkViewHolder holder, OrderRepository adapter, JSONObject item, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        try {
            String host;
            String apiPrefix;
            String path;

            // A GONE or INVISIBLE icon makes the click a no-op, with no body built and no request
            // sent.
            boolean isVisible = holder.binding.ivRefreshIcon.getVisibility() == View.VISIBLE;
            if (isVisible) {
                UserSession session = adapter.session;
                // optString returns an empty string rather than null for a missing key, so the
                // body always carries both keys.
                String arnId = item.optString("arnid");
                Intrinsics.checkNotNullExpressionValue(arnId, "optString(...)");
                String paymentRefNo = item.optString("paymentRefNo");
                Intrinsics.checkNotNullExpressionValue(paymentRefNo, "optString(...)");

                JSONObject json = new JSONObject();
                json.put("arnid", arnId);
                json.put("paymentRefNo", paymentRefNo);

                // Only a broker session with a non-empty client object adds selectedUser to the
                // body.
                boolean isBroker = Intrinsics.areEqual(session.getRole(), "broker");
                boolean hasReference = false;
                if (isBroker) {
                    String data = session.getClientObject();
                    Intrinsics.checkNotNullExpressionValue(data, "getClientObject(...)");
                    if (data.length() > 0) {
                        hasReference = true;
                    }
                }

                if (hasReference) {
                    json.put("selectedUser", SessionUtils.getSelectedUser(session));
                }

                // The complement for brokers: only an empty client object routes to
                // brokerStatusPath. A broker with a client object, like every non-broker, goes on
                // to the session flag check and then the client path.
                boolean isBroker2 = Intrinsics.areEqual(session.getRole(), "broker");
                boolean hasReference2 = false;
                if (isBroker2) {
                    String data2 = session.getClientObject();
                    Intrinsics.checkNotNullExpressionValue(data2, "getClientObject(...)");
                    if (data2.length() == 0) {
                        hasReference2 = true;
                    }
                }

                if (hasReference2) {
                    host = session.getHost();
                    apiPrefix = session.getApiPrefix();
                    path = ApiUrls.brokerStatusPath;
                } else if (Intrinsics.areEqual(SessionUtils.getSessionFlag(session), "1")) {
                    return;
                } else {
                    host = session.getHost();
                    apiPrefix = session.getApiPrefix();
                    path = ApiUrls.clientStatusPath;
                }

                // The parts are joined with no separator, so any slash must already be part of
                // apiPrefix or the path.
                String url = "https://" + host + apiPrefix + path;

                OrderRepository adapter2 = adapter;

                ApiClient apiClient = new ApiClient(adapter2.context, session);
                apiClient.postJson(
                        url,
                        json,
                        new HideRefreshCallback(adapter2, holder.binding),
                        new StatusResponseCallback(adapter2, holder.binding, position, session),
                        new VolleyErrorHandler(adapter2, 0, holder.binding),
                        new SessionExpiredHandler(adapter2, 0, holder.binding)
                );
            }
        } catch (JSONException e) {
            // The JSONException from put is rethrown unchanged through sneakyThrow, so onClick
            // needs no throws clause and the exception is not wrapped.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
