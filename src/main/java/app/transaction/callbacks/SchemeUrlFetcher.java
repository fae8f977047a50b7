/*
 * Builds the URL for the scheme-list request as a coroutine body that returns without suspending.
 * invokeSuspend reads the host, suffix, investor uid and selected user from the activity's
 * session. It combines them with ApiUrls.schemeListPath and the activity's schemeGroupId,
 * schemeType and transactionType, appends the refresh key and URL-decodes the whole string as
 * UTF-8. Any exception, including an unset session, makes it return null. invoke creates a fresh
 * instance through create for each run, bound to the same activity.
 */
package app.transaction.callbacks;

import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

import java.net.URLDecoder;

public final class SchemeUrlFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Nse2TransactionActivity activity;

    public SchemeUrlFetcher(Nse2TransactionActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SchemeUrlFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SchemeUrlFetcher(activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any URL work starts.
        ResultKt.throwOnFailure(obj);
        try {
            UserSession userSession = activity.session;
            if (userSession == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String host = userSession.getHost();
            UserSession userSession2 = activity.session;
            if (userSession2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String hostSuffix = userSession2.getHostSuffix();
            String str = ApiUrls.schemeListPath;
            String str2 = activity.schemeGroupId;
            String str3 = activity.schemeType;
            String str4 = activity.transactionType;
            UserSession userSession3 = activity.session;
            if (userSession3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            String investorUid = SessionUtils.getInvestorUid(userSession3);
            UserSession userSession4 = activity.session;
            if (userSession4 != null) {
                String selectedUser = String.valueOf(SessionUtils.getSelectedUser(userSession4));
                // Example: group 12, type G and subType sip give
                // ...schemeGroupId=12&investmentType=G&subType=sip&hasNseInvestCode=true&investorUid=...
                // The flag hasNseInvestCode is always sent as true. No separator is added after
                // the path, and a null field is written as the text null.
                String str5 = "https://" + host + hostSuffix + str + "schemeGroupId=" + str2 + "&investmentType=" + str3 + "&subType=" + str4 + "&hasNseInvestCode=true&investorUid=" + investorUid + "&selectedUser=" + selectedUser;
                UserSession userSession5 = activity.session;
                if (userSession5 != null) {
                    // Decoding runs over the finished URL, refresh key included, so escapes from
                    // any part are turned back into characters; for example, %20 and + both become
                    // spaces. A malformed escape throws IllegalArgumentException, and the method
                    // returns null.
                    return URLDecoder.decode(AppUtils.appendRefreshKey(str5, userSession5), "UTF-8");
                }
                Intrinsics.throwUninitializedPropertyAccessException("mSession");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } catch (Exception e) {
            // Returns null to the caller in place of a thrown error.
            return null;
        }
    }
}
