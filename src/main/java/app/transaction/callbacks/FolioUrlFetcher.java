/*
 * Builds the HTTPS URL for the folio-list request as a coroutine body. invokeSuspend reads the
 * host, host suffix, investor uid and selected user from the activity's session. It joins them
 * with ApiUrls.folioListPath and the activity's nseInvestId into a query string and returns it
 * after AppUtils.appendRefreshKey. It returns the value directly without suspending, and any
 * exception, including an unset session, makes it return null. invoke and create follow the
 * SuspendLambda pattern, making a fresh instance bound to the same activity for each start.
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

public final class FolioUrlFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Nse2TransactionActivity activity;

    public FolioUrlFetcher(Nse2TransactionActivity activity, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call builds a new instance through create and runs it with Unit, so no per-run
        // state carries over between launches.
        return ((FolioUrlFetcher) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FolioUrlFetcher(activity, continuation);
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
            String str = ApiUrls.folioListPath;
            String str2 = activity.nseInvestId;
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
            String str3 = "https://" + host + hostSuffix + str + "nseInvestid=" + str2 + "&investorUid=" + investorUid + "&selectedUser=" + SessionUtils.getSelectedUser(userSession4);
            UserSession userSession5 = activity.session;
            if (userSession5 != null) {
                return AppUtils.appendRefreshKey(str3, userSession5);
            }
            Intrinsics.throwUninitializedPropertyAccessException("mSession");
            throw null;
        } catch (Exception e) {
            // Callers get null for any failure in place of a thrown error and must handle it.
            return null;
        }
    }
}
