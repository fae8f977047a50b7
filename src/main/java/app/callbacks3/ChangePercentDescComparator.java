/*
 * Sorts watch-list JSON rows by changePercent in the direction given by sortOrder, and as a side
 * effect stores the opposite direction in the activity for the next sort.
 */
package app.callbacks3;

import lorvabex.client.activity.WatchListActivity;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePercentDescComparator implements Comparator {
    /**
     * 0 means ascending and any other value descending; it is read once at construction, so
     * rewriting the activity's field during comparisons can't switch direction mid-sort.
     */
    public final int sortOrder;
    public final WatchListActivity activity;

    public ChangePercentDescComparator(int sortOrder, WatchListActivity watchlistActivity) {
        this.sortOrder = sortOrder;
        this.activity = watchlistActivity;
    }

    @Override  // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        JSONObject first = (JSONObject) o1;
        JSONObject second = (JSONObject) o2;
        double secondPercent = 0.0;
        double firstPercent = 0.0;
        // If a key is missing, that value stays at 0.0.
        try {
            firstPercent = Double.parseDouble(first.get("changePercent").toString());
        }
        catch (JSONException e) {
        }
        try {
            secondPercent = Double.parseDouble(second.get("changePercent").toString());
        }
        catch (JSONException e) {
        }
        int sort = this.sortOrder;
        WatchListActivity watchListActivity = this.activity;
        int compare;
        // each sort flips the stored order so the next tap reverses it
        if(sort == 0) {
            watchListActivity.sortOrder = 1;
            compare = Double.compare(firstPercent, secondPercent);
        }
        else {
            watchListActivity.sortOrder = 0;
            compare = Double.compare(secondPercent, firstPercent);
        }

        return compare;
    }
}
