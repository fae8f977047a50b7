package app.onboarding;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

	public static JSONObject putNested(String nestedComponentName, JSONObject parentObject, JSONObject nestedObject) throws JSONException {
		parentObject.put(nestedComponentName, nestedObject);
		// The return value is a new empty object, not parentObject.
		return new JSONObject();
	}

	/** The name the FATCA save uses for putNested: puts nestedObject under the name and returns a new empty object. */
	public static JSONObject putJson(String nestedComponentName, JSONObject parentObject, JSONObject nestedObject) throws JSONException {
		return putNested(nestedComponentName, parentObject, nestedObject);
	}

	/** Whether the array (of allowed investment types, e.g. ["G","D"]) holds value. */
	public static boolean hasJsonPermission(org.json.JSONArray array, String value) {
		if (array == null) {
			return false;
		}
		for (int i = 0; i < array.length(); i++) {
			if (value.equals(array.optString(i))) {
				return true;
			}
		}
		return false;
	}
}
