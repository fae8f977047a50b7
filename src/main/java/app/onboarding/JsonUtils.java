package app.onboarding;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonUtils {

	public static JSONObject putNested(String nestedComponentName, JSONObject parentObject, JSONObject nestedObject) throws JSONException {
		parentObject.put(nestedComponentName, nestedObject);
		// The return value is a new empty object, not parentObject.
		return new JSONObject();
	}
}
