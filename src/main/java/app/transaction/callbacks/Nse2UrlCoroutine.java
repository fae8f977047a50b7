/*
 * Coroutine body that builds an HTTPS exchange URL from the Nse2TransactionActivity's session and
 * exchange. The URL carries investorUid and selectedUser values, gets a refresh key appended, and
 * is returned URL-decoded as the coroutine's result. invoke creates a fresh instance bound to the
 * same activity with the given continuation and runs it at once. invokeSuspend never returns
 * COROUTINE_SUSPENDED, so it completes in that one call.
 */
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class Nse2UrlCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Nse2TransactionActivity activity;

    public Nse2UrlCoroutine(Nse2TransactionActivity nse2TransactionActivity, Continuation continuation) {
        // Arity 2 matches the Function2 shape of scope plus continuation.
        super(2, continuation);
        activity = nse2TransactionActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a CoroutineScope and obj2 a Continuation, otherwise this throws
        // ClassCastException.
        return ((Nse2UrlCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new Nse2UrlCoroutine(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        String url = "";
        String decode;
        try {
            new JSONObject().put("componentName", "investOnline");
            UserSession userSession = activity.session;
            // The session is re-read and checked before each use. A null session throws
            // UninitializedPropertyAccessException naming "mSession", which the catch below does
            // not handle.
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String domain = userSession.getDomain();
            UserSession userSession2 = activity.session;
            if (userSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String contextPath = userSession2.getContextPath();
            String exchangePath = ApiUrls.EXCHANGE_PATH;
            String exchange = activity.exchange;
            UserSession userSession3 = activity.session;
            if (userSession3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String investorUid = SessionUtils.getInvestorUid(userSession3);
            UserSession userSession4 = activity.session;
            if (userSession4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String selectedUser = String.valueOf(SessionUtils.getSelectedUser(userSession4));
            // Pieces are concatenated with no separators added, so any slash or '?' before
            // "exchange=" has to come from the session values or EXCHANGE_PATH.
            url = "https://" + domain + contextPath + exchangePath +
                    "exchange=" + exchange + "&investorUid=" + investorUid +
                    "&selectedUser=" + selectedUser;
            UserSession userSession5 = activity.session;
            if (userSession5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            url = AppUtils.appendRefreshKey(url, userSession5);
            // Decoding turns percent-escapes back into characters and '+' into spaces.
            decode = URLDecoder.decode(url, "UTF-8");
            Intrinsics.checkNotNullExpressionValue(decode, "decode(...)");
        } catch (UnsupportedEncodingException | JSONException unused) {
            // On either caught exception the result is url as it stood: with the refresh key if
            // decoding failed, or its initial value if the put failed.
            decode = url;
        }
        return decode;
    }
}
