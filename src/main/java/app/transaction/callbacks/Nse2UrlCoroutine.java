package app.transaction.callbacks;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import lorvabex.common.alltransactions.Nse2TransactionActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the exchange URL from the activity's session and returns it decoded.
 */
public final class Nse2UrlCoroutine extends v8.j implements D8.e_2 {
    public final Nse2TransactionActivity activity;

    public Nse2UrlCoroutine(Nse2TransactionActivity nse2TransactionActivity, t8.d_2 continuation) {
        super(2, continuation);
        activity = nse2TransactionActivity;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Every call builds a fresh instance through m and runs q on it.
        return ((Nse2UrlCoroutine) m((P8.O_2) obj, (t8.d_2) obj2)).q(p8.G_2.a);
    }

    @Override
    public final t8.d_2 m(Object obj, t8.d_2 continuation) {
        return new Nse2UrlCoroutine(activity, continuation);
    }

    @Override
    public final Object q(Object obj) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(obj);
        String url = "";
        String decode;
        try {
            new JSONObject().put("componentName", "investOnline");
            UserSession userSession = activity.session;
            // A missing session throws NullPointerException. The catch below covers only encoding
            // and JSON errors, so this propagates.
            if (userSession == null) {
                E8.n_2.i("mSession");
                throw null;
            }
            String domain = userSession.getDomain();
            UserSession userSession2 = activity.session;
            if (userSession2 == null) {
                E8.n_2.i("mSession");
                throw null;
            }
            String contextPath = userSession2.getContextPath();
            String exchangePath = ApiUrls.EXCHANGE_PATH;
            String exchange = activity.exchange;
            UserSession userSession3 = activity.session;
            if (userSession3 == null) {
                E8.n_2.i("mSession");
                throw null;
            }
            String investorUid = SessionUtils.getInvestorUid(userSession3);
            UserSession userSession4 = activity.session;
            if (userSession4 == null) {
                E8.n_2.i("mSession");
                throw null;
            }
            String selectedUser = SessionUtils.getSelectedUser(userSession4);
            // EXCHANGE_PATH is joined straight to "exchange=", so it has to supply the separator
            // before the query. Values are inserted without encoding.
            url = "https://" + domain + contextPath + exchangePath +
                    "exchange=" + exchange + "&investorUid=" + investorUid +
                    "&selectedUser=" + selectedUser;
            UserSession userSession5 = activity.session;
            if (userSession5 == null) {
                E8.n_2.i("mSession");
                throw null;
            }
            url = AppUtils.appendRefreshKey(url, userSession5);
            // The whole URL is decoded after the refresh key is appended, so "%20" and "+" both
            // become spaces. On a caught error, url is returned undecoded, or "" if the error came
            // before it was built.
            decode = URLDecoder.decode(url, "UTF-8");
            E8.n_2.d(decode, "decode(...)");
        } catch (UnsupportedEncodingException | JSONException unused) {
            decode = url;
        }
        return decode;
    }
}
