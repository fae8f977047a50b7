/*
 * Function1 that receives a yes-or-no answer and, on yes, posts a request for the transaction
 * named by the payload's txnid. It reads the host, port and user details from the owning
 * TransactionListFragment's session. It picks one of two paths and request bodies depending on
 * whether that fragment has a brokerActivity. The reply goes to DeleteEntryResponseHandler with
 * the stored request type, and the remaining callbacks get NoOpErrorHandler and
 * NoOpIntegerConsumer.
 */
package app.member.search;

import android.content.Context;
import app.broker.form.NoOpIntegerConsumer;
import app.fd.DeleteEntryResponseHandler;
import app.fd.TransactionListFragment;
import app.network2.ApiClient;
import app.onboarding.UnitCallback;
import app.util2.ApiUrls;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.fd.NoOpErrorHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import app.invalidation.UrlBuilder;

public final class ShareBondSubmitter implements Function1 {
    /**
     * The adapter whose fragShareBonds fragment supplies the session and receives the response.
     */
    public final ShareBondAdapter context;
    /**
     * Passed through unchanged to DeleteEntryResponseHandler.
     */
    public final int shareBondRequestType;
    public final JSONObject payload;

    public ShareBondSubmitter(ShareBondAdapter shareBondAdapter, int requestType, JSONObject payload) {
        this.context = shareBondAdapter;
        this.shareBondRequestType = requestType;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // A false answer returns Unit without any request; a null or non-Boolean argument
            // throws.
            if (((Boolean) obj).booleanValue()) {
                TransactionListFragment transactionListFragment = this.context.fragShareBonds;
                // A missing txnid becomes an empty string and is still sent.
                String txnId = this.payload.optString("txnid");
                Intrinsics.checkNotNullExpressionValue(txnId, "optString(...)");
                JSONObject request = new JSONObject();
                // When the fragment is not added, nothing is sent and no error is raised.
                if (transactionListFragment.isAdded()) {
                    String str;
                    // With a brokerActivity, the body has txnid and an empty selectedUser object
                    // and goes to the broker path.
                    if (transactionListFragment.brokerActivity != null) {
                        UserSession userSession = transactionListFragment.mSession;
                        if (userSession == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        // Host and port come from mSession, which must be initialized, or
                        // UninitializedPropertyAccessException is thrown.
                        String host = userSession.getHost();
                        UserSession userSession2 = transactionListFragment.mSession;
                        if (userSession2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        str = UrlBuilder.build("https://", host, userSession2.getPort(), ApiUrls.BROKER_DELETE_PATH);
                        request.put("txnid", txnId);
                        request.put("selectedUser", new JSONObject());
                    } else {
                        UserSession userSession3 = transactionListFragment.mSession;
                        if (userSession3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        // Without a brokerActivity, a session flag of "1" stops here with no
                        // request; otherwise the body carries txnid, investorUid and the selected
                        // user and goes to the general path.
                        if (Intrinsics.areEqual(SessionUtils.getSessionFlag(userSession3), "1")) {
                            return Unit.INSTANCE;
                        }
                        UserSession userSession4 = transactionListFragment.mSession;
                        if (userSession4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        String host = userSession4.getHost();
                        UserSession userSession5 = transactionListFragment.mSession;
                        if (userSession5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        str = UrlBuilder.build("https://", host, userSession5.getPort(), ApiUrls.DELETE_PATH);
                        request.put("txnid", txnId);
                        UserSession userSession6 = transactionListFragment.mSession;
                        if (userSession6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        request.put("investorUid", SessionUtils.getInvestorUid(userSession6));
                        UserSession userSession7 = transactionListFragment.mSession;
                        if (userSession7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSession");
                            throw null;
                        }
                        request.put("selectedUser", SessionUtils.getSelectedUser(userSession7));
                    }
                    Context requireContext = transactionListFragment.requireContext();
                    UserSession userSession8 = transactionListFragment.mSession;
                    if (userSession8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSession");
                        throw null;
                    }
                    // isAdded was checked above, so requireContext has a host to return; a fresh
                    // ApiClient is created for each call.
                    new ApiClient(requireContext, userSession8).postJson(str, request, new UnitCallback(0), new DeleteEntryResponseHandler(transactionListFragment, this.shareBondRequestType), new NoOpErrorHandler(), new NoOpIntegerConsumer());
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any failure, including a JSONException from put, reaches the caller unchanged, such
            // as the dialog click listener that invoked this.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
