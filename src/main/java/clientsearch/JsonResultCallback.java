/*
 * Callback that receives a single JSONObject result through onResult.
 */
package clientsearch;

import org.json.JSONObject;

public interface JsonResultCallback {
    void onResult(JSONObject jsonObject);
}
