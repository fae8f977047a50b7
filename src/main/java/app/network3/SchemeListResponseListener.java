/*
 * Volley success callback for an order fragment's scheme list. It logs the URL and response
 * through the fragment's static logger and dismisses the dialog if one was passed. On status 0 it
 * appends each element of result.data to the order list, then refreshes it. Other statuses and
 * parse failures are ignored without any message.
 */
package app.network3;

import android.app.ProgressDialog;

import app.util2.ApiUrls;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import com.android.volley.Response;

public final class SchemeListResponseListener implements Response.Listener {
    public final OrderFragment owner;
    public final String url;
    public final ProgressDialog dialog;

    public SchemeListResponseListener(OrderFragment owner, String url, ProgressDialog dialog) {
        this.owner = owner;
        this.url = url;
        this.dialog = dialog;
    }

    @Override
    public final void onResponse(Object response) {
        String responseStr = (String) response;
        long current = System.currentTimeMillis();
        Date date = new Date(current);
        String dateText = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(date);
        String eventName = ApiUrls.GET_SCHEMES;
        OrderFragment.logRequestEvent(owner, url, "GET REQ CONTAINS REQ IN URL", responseStr, dateText, eventName);
        // Unlike SchemeErrorListener, this dismissal tolerates a null dialog.
        if (dialog != null) {
            dialog.dismiss();
        }
        try {
            JSONObject mainJson = new JSONObject(responseStr);
            if (mainJson.optInt("status") == 0) {
                JSONObject resultObj = mainJson.optJSONObject("result");
                // A missing "result" leaves resultObj null, so this throws. The empty catch
                // swallows it and the list is not refreshed.
                JSONArray array = resultObj.getJSONArray("data");
                for (int i = 0; i < array.length(); i++) {
                    // Entries are appended to whatever orderList already holds.
                    owner.orderList.add(array.optJSONObject(i));
                }
                owner.refreshList();
            }
        } catch (Exception ignored) {
        }
    }
}
