package app.bank.callbacks;

import java.util.ArrayList;

import org.json.JSONObject;

public abstract class JsonListUtils {

    /**
     * Appends the optString value of jsonKey to list, or "" when the key is missing. Returns the
     * sum of the two ints, e.g. 3 and 4 give 7.
     */
    public static int addOptStringToList(JSONObject responseObject, String jsonKey, ArrayList list, int responseObject2, int i) {
        list.add(responseObject.optString(jsonKey));
        return responseObject2 + i;
    }
}
