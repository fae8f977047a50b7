package app.bank.callbacks;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class JsonListUtils {

    /**
     * Appends the optString value of jsonKey to list, or "" when the key is missing. Returns the
     * sum of index and step, e.g. 3 and 4 give 7.
     */
    public static int addOptStringToList(JSONObject json, String jsonKey, ArrayList list, int index, int step) {
        list.add(json.optString(jsonKey));
        return index + step;
    }
}
