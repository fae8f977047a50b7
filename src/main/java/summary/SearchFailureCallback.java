package summary;

import org.json.JSONObject;

import java.util.Comparator;

/** Orders the summary's schemes largest first, by their current value (ApiResponseListener type 1). */
public final class SearchFailureCallback implements Comparator<Object> {
    @Override
    public int compare(Object first, Object second) {
        return Double.compare(((JSONObject) second).optDouble("currentValue", 0), ((JSONObject) first).optDouble("currentValue", 0));
    }
}
