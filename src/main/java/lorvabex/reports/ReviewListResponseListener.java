/*
 * Handles ActivityFragment's list reply in two stages. First, with a broker host, it reads
 * counters and flags from the broker's preferences. Unless thumbs-up is set, it may advance the
 * app-open count and shown date when the first review was shown, then saves the open count.
 * Without a broker host, it clears the client activity's query. Then it parses result.data into a
 * list. A finally block hides the loader, shows the list container and fills the adapter, showing
 * the empty view when nothing was parsed.
 */
package lorvabex.reports;

import android.content.SharedPreferences;
import android.view.View;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import app.util2.SessionUtils;

import com.android.volley.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ReviewListResponseListener implements Response.Listener {
    public final ActivityFragment fragment;

    public ReviewListResponseListener(ActivityFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onResponse(Object response) {
        String str = (String) response;
        ActivityFragment fragment = this.fragment;
        BrokerActivity activity = fragment.brokerActivity;

        SharedPreferences prefs = null;
        if (activity != null) {
            prefs = activity.holder.prefs;
            int countOfScreen = prefs.getInt("countOfScreen", 0) + 1;

            prefs = activity.holder.prefs;
            int countOfAppOpen = prefs.getInt("countOfAppOpen", 0);

            prefs = activity.holder.prefs;
            int countOfActionCount = prefs.getInt("countOfActionCount", 0);

            prefs = activity.holder.prefs;
            boolean isThumpDown = prefs.getBoolean("IsThumbDown", false);

            prefs = activity.holder.prefs;
            boolean isThumpup = prefs.getBoolean("IsThumbUp", false);

            if(!isThumpup) {
                prefs = activity.holder.prefs;
                boolean hasReview = prefs.getBoolean("hasFirstTimeReviewShown", false);

                if (hasReview) {
                    prefs = activity.holder.prefs;
                    String shownDate = prefs.getString("shownDateOfReview", "");

                    // Convert String to Date
                    SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
                    Date date;
                    try {
                        date = sdf.parse(shownDate);
                    } catch (Exception e) {
                        date = null;
                    }
                    // Whole days since the stored date, by integer division of milliseconds; for
                    // example 9.5 days ago gives 9. An empty or unparsable date gives 0.
                    long differnce = date == null ? 0 : (new Date().getTime() - date.getTime()) / (24 * 60 * 60 * 1000);

                    // Needs at least 8 days and more than 10 opens; for example 9 days and 11
                    // opens raises the count to 12 and saves today's date.
                    if (differnce >= 8 && countOfAppOpen > 10) {
                        countOfAppOpen++;
                        activity.holder.setShownDate(SessionUtils.getTodayDate());
                    }

                    Date todayDate = new Date();
                    String todayStringDate;
                    try {
                        todayStringDate = new SimpleDateFormat("dd-MM-yyyy").format(todayDate);
                    } catch (Exception e) {
                        todayStringDate = "";
                    }

                    // A second check runs regardless. A missing date, or one that is not today,
                    // raises the count again and saves today, so 9 days and 11 opens end at 13.
                    if (date == null || !sdf.format(date).equalsIgnoreCase(todayStringDate)) {
                        countOfAppOpen++;
                        activity.holder.setShownDate(SessionUtils.getTodayDate());
                    }
                }
                // Runs even when no review was shown yet; the count read above is then written
                // back unchanged.
                activity.holder.setOpenCount(countOfAppOpen);
            }

        }else {
            ClientActivity activity1 = fragment.clientActivity;
            String arrLength = "";
            // With no broker host, the client activity's query is reset to empty.
            activity1.setQuery(arrLength);
        }

        List dataList = new ArrayList();
        try {
            JSONObject obj = new JSONObject(str);
            // Only status 0 yields rows. A missing result or data array makes a later call throw,
            // and the catch leaves the list empty.
            if (obj.optInt("status") == 0) {
                JSONObject result = obj.optJSONObject("result");
                JSONArray data = result.optJSONArray("data");

                for (int i = 0; i < data.length(); i++) {
                    dataList.add(data.getJSONObject(i));
                }
            }

        } catch (Exception e) {

        } finally {
            // In the finally block, so the loader is hidden after any reply, whether parsing
            // succeeded or failed.
            fragment.loader.hide();
            fragment.loader.setVisibility(View.GONE);
            fragment.listContainer.setVisibility(View.VISIBLE);
            // An empty list still replaces the adapter's items, clearing rows from an earlier
            // load.
            if (dataList.size() > 0) {
                fragment.adapter.setItems(dataList);
                fragment.emptyView.setVisibility(View.GONE);
            } else {
                fragment.adapter.setItems(new ArrayList());
                fragment.emptyView.setVisibility(View.VISIBLE);
            }
        }
    }
}
