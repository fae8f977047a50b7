/*
 * Handles the string response of the client-level request that LevelNoClickListener sends, and
 * switches the app into the chosen client. On status 0 it keeps the result, stamps levelNo on the
 * client JSON, and saves the JSON, user type and mobile into the broker's session. It then empties
 * the cached client strings in AppApplication and starts ClientActivity with coming_from set to
 * "broker". On any other status it shows the server's message, except "invalid request". It always
 * returns null.
 */
package app.broker.client;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import kotlin.jvm.functions.Function1;
import lorvabex.activity.AppApplication;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import android.content.SharedPreferences;

public final class ClientLoginHandler implements Function1 {

    public final JSONObject clientJson;
    public final String userType;
    public final String mobile;
    public final BrokerContext brokerContext;

    public ClientLoginHandler(BrokerContext brokerContext, String s, String s1, JSONObject jsonobject) {
        this.brokerContext = brokerContext;
        clientJson = jsonobject;
        userType = s;
        mobile = s1;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jsonobject = clientJson;
        String s = userType;
        String s1 = mobile;

        String s2 = (String) obj;
        BrokerContext owner = brokerContext;
        JSONObject response;
        JSONObject result;
        int status;
        try {
            // optInt gives 0 when "status" is missing, so a JSON body without a status takes the
            // success path.
            response = new JSONObject(s2);
            result = response.optJSONObject("result");
            status = response.optInt("status");
        } catch (Exception exception) {
            // A body that is not JSON gets a fixed short toast and nothing else happens.
            Toast.makeText(owner.context, "Unable to read the server response", 0).show();
            return null;
        }

        Context context = owner.context;
        if (status == 0) {
            // Without a "result" object the previous clientLoginResult is left in place.
            if (result != null)
                AppApplication.clientLoginResult = result.toString();
            try {
                String s4 = jsonobject.optString("familyHead");
                // "self" gets 98. The text "null", any other value, and a missing key (optString
                // returns "") all get 100.
                if (s4.equals("self")) {
                    jsonobject.put("levelNo", 98);
                } else if (s4.equals("null")) {
                    jsonobject.put("levelNo", 100);
                } else {
                    jsonobject.put("levelNo", 100);
                }

                owner.session.saveClientJson(jsonobject.toString());
                AppApplication.cachedClientProfile = "";
                AppApplication.cachedClientData = "";
                AppApplication.cachedClientDetails = "";
                AppApplication.cachedClientSummary = "";
                AppApplication.cachedResponse = "";
                owner.session.saveUserType(s);
                // The mobile is stored under "mob"; apply writes asynchronously, and the activity
                // starts without waiting for it.
                SharedPreferences.Editor prefsEditor = (SharedPreferences.Editor) owner.session.prefs.edit();
                prefsEditor.putString("mob", s1);
                prefsEditor.apply();
                Intent intent = new Intent(context, ClientActivity.class);
                intent.putExtra("coming_from", "broker");
                // Any exception earlier in this block is swallowed, which skips the remaining
                // steps, including the activity start, without a message.
                context.startActivity(intent);
            } catch (Exception exception) {
            }
            return null;
        }
        try {
            String message = response.optString("message");
            // The match is case-insensitive. An absent message is "", which still shows an empty
            // toast.
            if (!message.equalsIgnoreCase("invalid request"))
                Toast.makeText(context, message, 0).show();
        } catch (Exception exception) {
        }
        return null;
    }
}
