/*
 * Switches the broker into the client whose JSON this listener holds, when that client's row is
 * clicked. It ignores clicks that come too soon after the last accepted one. It then sets levelNo
 * on the client JSON and builds a GET URL whose last part is a JSON object holding uid and
 * levelNo. The URL goes to ApiClient.requestString with ResponseAction, ClientLoginHandler,
 * ErrorHandler and ViewStateCallbacks, each in kind 0 for the same BrokerContext. After sending,
 * it hides the soft keyboard.
 */
package app.broker.client;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.network2.ApiClient;
import app.util2.ApiUrls;

import org.json.JSONObject;

public final class LevelNoClickListener implements android.view.View.OnClickListener {
    public final JSONObject clientJson;
    public final String userType;
    public final String mobile;
    public final BrokerContext brokerContext;

    public LevelNoClickListener(BrokerContext brokerContext, String userType, String mobile, JSONObject clientJson) {
        this.brokerContext = brokerContext;
        this.userType = userType;
        this.mobile = mobile;
        this.clientJson = clientJson;
    }

    @Override
    public final void onClick(View view) {
        String url;
        JSONObject jsonobject;
        BrokerContext owner;
        boolean flag;
        ApiClient apiclient;
        long now;

        jsonobject = clientJson;
        owner = brokerContext;
        now = System.currentTimeMillis();
        // Ignore clicks that arrive within the throttle interval
        if (now - owner.lastClickTime >= owner.clickIntervalMs)
        {
            // Only accepted clicks move lastClickTime. With a 1000 ms interval, clicks at 0, 600
            // and 1100 ms go like this: the one at 600 is dropped, and the one at 1100 is accepted
            // because 1100 - 0 >= 1000.
            owner.lastClickTime = now;
            flag = false;
        } else
        {
            flag = true;
        }
        if (flag)
            return;
        url = "";
        try
        {
            String uid;
            String familyHead;
            String levelNo;
            JSONObject levelQuery;

            uid = jsonobject.optString("uid");
            familyHead = jsonobject.optString("familyHead");
            if (familyHead.equals("self")) {
                // The JSON is changed in place, and the same object goes to ClientLoginHandler,
                // which applies the same 98/100 rule again.
                jsonobject.put("levelNo", 98);
            } else if (familyHead.equals("null")) {
                jsonobject.put("levelNo", 100);
            } else {
                jsonobject.put("levelNo", 100);
            }

            // optString turns the number into the text "98" or "100", so the query carries levelNo
            // as a string.
            levelNo = jsonobject.optString("levelNo");
            levelQuery = new JSONObject();
            levelQuery.put("uid", uid);
            levelQuery.put("levelNo", levelNo);
            // The query object is appended as its JSON text, for example
            // {"uid":"u1","levelNo":"100"}, straight after the client-level path.
            url = (new StringBuilder()).append("https://").append(brokerContext.session.getDomain()).append(brokerContext.session.getBasePath()).append(ApiUrls.clientLevelPath).append(levelQuery).toString();

        } catch (Exception e) {
        }

        // If anything above threw, url is still the empty string set before the try, and the
        // request is made anyway.
        apiclient = new ApiClient(brokerContext.context, brokerContext.session);
        apiclient.requestString(url, new ResponseAction(0, brokerContext), new ClientLoginHandler(brokerContext, userType, mobile, jsonobject), new ErrorHandler(0, brokerContext), new ViewStateCallbacks(0, brokerContext));
        // The keyboard is hidden from the window of the clicked view, after the request is queued.
        InputMethodManager inputMethodManager = (InputMethodManager) brokerContext.context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
