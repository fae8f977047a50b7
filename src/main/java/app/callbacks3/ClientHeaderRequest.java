/*
 * POST request (method 1) with a JSON body. Its headers are a fixed set plus a requestReferenceId
 * built anew on each getHeaders call.
 */
package app.callbacks3;

import com.android.volley.toolbox.JsonObjectRequest;

import lorvabex.client.activity.ClientActivity;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONObject;

public final class ClientHeaderRequest extends JsonObjectRequest {


    public final ClientActivity activity;

    public ClientHeaderRequest(ClientActivity clientActivity, String url, JSONObject jsonBody, HeaderResponseListener headerResponseListener, ClientErrorListener headerErrorListener) {
        super(1, url, jsonBody, headerResponseListener, headerErrorListener);
        this.activity = clientActivity;
    }

    @Override // com.android.volley.Request
    public final Map<String, String> getHeaders() {
        HashMap map = new HashMap();
        map.put("X-AppPlatform", "SDK_FUNDAPP");
        map.put("accept", "application/json");
        map.put("Content-Type", "application/json");
        int stateFlag = ClientActivity.STATE_FLAG;
        this.activity.getClass();
        // The reference id is the current UTC epoch time in milliseconds multiplied by 1000,
        // written as decimal text; 1234 ms becomes "1234000".
        map.put("requestReferenceId", String.valueOf(Calendar.getInstance(TimeZone.getTimeZone("UTC")).getTimeInMillis() * 1000L).toString());
        return map;
    }
}
