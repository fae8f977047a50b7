/*
 * Builds and sends one request for the first page of import records matching a fixed rta filter
 * and an app id. The response and errors go to callbacks bound to the ClientOnboardingFragment.
 * invoke creates a fresh instance through create and runs invokeSuspend at once with Unit.
 * invokeSuspend has no suspension point, so the request is issued synchronously.
 */
package app.broker.form;

import app.broker.client.ErrorHandler;

import app.network2.ApiClient;

import app.onboarding.UnitCallback;

import app.invalidation.UrlBuilder;

import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/** Requests the list of imports filtered by app id. */
public final /* synthetic */ class FetchImportsCoroutine extends SuspendLambda
        implements Function2<Object, Object, Object> {
    public final /* synthetic */ ClientOnboardingFragment fragment;
    /**
     * Chooses where the app id comes from. It is also passed to ImportStatusCallback as its
     * showDefault flag, so a mobile lookup always gets the general in-progress text.
     */
    public final /* synthetic */ boolean isMobile;
    public final /* synthetic */ String appId;

    public /* synthetic */ FetchImportsCoroutine(ClientOnboardingFragment fragment, boolean isMobile, String appId, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.isMobile = isMobile;
        this.appId = appId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FetchImportsCoroutine coroutine = (FetchImportsCoroutine) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FetchImportsCoroutine(this.fragment, this.isMobile, this.appId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultKt.throwOnFailure(obj);
            ClientOnboardingFragment clientOnboardingFragment = this.fragment;
            BrokerActivity brokerActivity = clientOnboardingFragment.brokerActivity;
            ApiClient apiClient;
            // The ApiClient is bound to the broker activity when the fragment has one, and
            // otherwise to the client activity.
            if (brokerActivity != null) {
                UserSession session = clientOnboardingFragment.getSession();
                apiClient = new ApiClient(brokerActivity, session);
            } else {
                ClientActivity clientActivity = clientOnboardingFragment.clientActivity;
                UserSession session = clientOnboardingFragment.getSession();
                apiClient = new ApiClient(clientActivity, session);
            }
            JSONObject jsonObject_a = new JSONObject();
            jsonObject_a.put("rta", 0);

            JSONObject jsonObject_b = new JSONObject();
            boolean isMobile = this.isMobile;
            // For a mobile lookup the app id comes from the session; otherwise the value captured
            // at construction is used.
            if (isMobile) {
                jsonObject_b.put("appid", clientOnboardingFragment.getSession().getAppId());
            } else {
                jsonObject_b.put("appid", this.appId);
            }
            // Each filter is its own single-key object inside one array, so the query carries a
            // JSON array rather than a single object.
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject_a);
            jsonArray.put(jsonObject_b);
            // Example query:
            // filters=[{"rta":0},{"appid":"X"}]&currentPage=1&pageSize=20&orderBy=createdAt&orderByDesc=true.
            // This is the first page of 20, newest first, which ImportStatusCallback relies on.
            String query = "filters=" + jsonArray + "&currentPage=1&pageSize=20&orderBy=createdAt&orderByDesc=true";
            // The session domain and API path complete the https URL. ImportStatusCallback is the
            // callback that parses the returned string; the other three callbacks are passed as
            // given.
            apiClient.requestString(UrlBuilder.buildUrl("https://", clientOnboardingFragment.getSession().getDomain(), clientOnboardingFragment.getSession().getApiPath(), ApiUrls.casImportList, query).toString(), new UnitCallback(0), new ImportStatusCallback(clientOnboardingFragment, isMobile), new ResultHandler(0, clientOnboardingFragment), new ErrorHandler(1, clientOnboardingFragment));
            return Unit.INSTANCE;
        } catch (Throwable undeclared) {
            // Any failure, including a JSONException from put, leaves through rethrow unchanged.
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable propagates as itself. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
