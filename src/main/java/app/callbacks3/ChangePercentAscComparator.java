/*
 * Orders JSON rows by their changePercent value, highest first, and treats a row without that key
 * as 0.0.
 */
package app.callbacks3;

import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChangePercentAscComparator implements Comparator {
    @Override  // java.util.Comparator
    public final int compare(Object o1, Object o2) {
        JSONObject jsonObject = (JSONObject) o1;
        JSONObject jsonObject1 = (JSONObject) o2;
        double secondPercent = 0.0;
        double firstPercent = 0.0;
        try {
            firstPercent = Double.parseDouble(jsonObject.get("changePercent").toString());
        }
        catch(JSONException e) {
        }
        try {
            secondPercent = Double.parseDouble(jsonObject1.get("changePercent").toString());
        }
        catch(JSONException e) {
        }

        // The arguments are reversed, so larger values sort first: rows at 5.0 and 2.0 give
        // Double.compare(2.0, 5.0) = -1, which places 5.0 ahead.
        return Double.compare(secondPercent, firstPercent);
    }
}
