package app.broker.client;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.network2.ApiClient;
import app.util2.ApiUrls;

import org.json.JSONObject;

/**
 * Click handler that opens a client on the broker's behalf. It sets the client's level, calls the
 * level endpoint and passes the reply to ClientLoginHandler.
 */
public final class LevelNoClickListener implements android.view.View.OnClickListener {
    public final JSONObject clientJson;
    public final String userType;
    public final String mobile;
    public final BrokerContext brokerContext;

    public LevelNoClickListener(BrokerContext brokerContext, String s, String s1, JSONObject jsonobject) {
        this.brokerContext = brokerContext;
        userType = s;
        mobile = s1;
        clientJson = jsonobject;
    }

    @Override
    public final void onClick(View view) {
        String s;
        JSONObject jsonobject;
        BrokerContext owner;
        boolean flag;
        ApiClient apiclient;
        ResponseAction obj;
        ClientLoginHandler obj1;
        ErrorHandler obj2;
        long now;

        jsonobject = clientJson;
        owner = brokerContext;
        now = System.currentTimeMillis();
        // Ignore clicks that arrive within the throttle interval
        if (now - owner.lastClickTime >= owner.clickIntervalMs)
        {
            // Only accepted clicks move lastClickTime. With a 1000 ms interval and clicks at 0,
            // 600 and 1100 ms, the 600 click is dropped and the 1100 click passes, because the gap
            // is measured from 0.
            owner.lastClickTime = now;
            flag = false;
        } else
        {
            flag = true;
        }
        if (flag)
            return;
        s = "";
        try
        {
            String s1;
            String s2;
            String levelNo;
            JSONObject jsonobject1;

            s1 = jsonobject.optString("uid");
            s2 = jsonobject.optString("familyHead");
            // Only familyHead "self" gives 98; any other value, including the text "null", gives
            // 100. This writes into the same clientJson that ClientLoginHandler receives.
            if (s2.equals("self")) {
                jsonobject.put("levelNo", 98);
            } else if (s2.equals("null")) {
                jsonobject.put("levelNo", 100);
            } else {
                jsonobject.put("levelNo", 100);
            }

            // optString returns the level as text, so the query carries e.g.
            // {"uid":"u1","levelNo":"98"}, appended unescaped after clientLevelPath.
            levelNo = jsonobject.optString("levelNo");
            jsonobject1 = new JSONObject();
            jsonobject1.put("uid", s1);
            jsonobject1.put("levelNo", levelNo);
            s = (new StringBuilder()).append("https://").append(brokerContext.session.getDomain()).append(brokerContext.session.getBasePath()).append(ApiUrls.clientLevelPath).append(jsonobject1).toString();

        } catch (Exception e) {
        }

        apiclient = new ApiClient(brokerContext.context, brokerContext.session);
        obj = new ResponseAction(0, brokerContext);
        obj1 = new ClientLoginHandler(brokerContext, userType, mobile, jsonobject);
        obj2 = new ErrorHandler(0, brokerContext);
        apiclient.requestString(s, obj, obj1, obj2, new ViewStateCallbacks(0, brokerContext));
        // The keyboard is hidden only after the request has been queued.
        InputMethodManager inputMethodManager = (InputMethodManager) brokerContext.context.getSystemService("input_method");
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
