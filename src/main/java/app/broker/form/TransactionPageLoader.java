/*
 * Suspend lambda that requests one page of a client's list records for a SchemeSearchFragment. It
 * builds a JSON filter array from a fixed rta value and the client name, then URL-encodes it into
 * a paged query. It hands the URL to ApiClient.requestString with four listener objects bound to
 * the fragment, and returns Unit right after that call.
 */
package app.broker.form;

import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.invalidation.UrlBuilder;
import app.text.BuilderUtils;

import lorvabex.broker.activity.BrokerActivity;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.nominee.NomineeDialogFragment;
import app.nominee.BannerClickListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.URLEncoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class TransactionPageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SchemeSearchFragment fragment;
    public final int pageNumber;
    public final String clientName;

    public TransactionPageLoader(SchemeSearchFragment fragment, int pageNumber, String clientName, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.pageNumber = pageNumber;
        this.clientName = clientName;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((TransactionPageLoader) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new TransactionPageLoader(fragment, pageNumber, clientName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
            ResultKt.throwOnFailure(result);

            SchemeSearchFragment f = fragment;
            BrokerActivity activity = f.brokerActivity;
            // The broker activity serves as the client's context when present, and the fragment's
            // context otherwise. requireContext throws IllegalStateException on a detached
            // fragment.
            ApiClient loadData = activity != null ? new ApiClient(activity, f.getSession()) : new ApiClient(f.requireContext(), f.getSession());

            JSONObject filters0 = new JSONObject();
            filters0.put("rta", 0);

            JSONObject filters = new JSONObject();
            // With org.json a null clientName removes the key, so the second filter becomes an
            // empty object.
            filters.put("clientName", clientName);

            JSONArray jsonArray = new JSONArray();
            jsonArray.put(filters0);
            jsonArray.put(filters);

            // For client name abc the array is [{"rta":0},{"clientName":"abc"}]. URLEncoder turns
            // it into %5B%7B%22rta%22%3A0%7D%2C%7B%22clientName%22%3A%22abc%22%7D%5D, which
            // follows filters=.
            String innerArray = String.valueOf(jsonArray);

            // For page 3 the query ends
            // "&currentPage=3&pageSize=20&orderBy=createdAt&orderByDesc=true": 20 rows per page,
            // newest first.
            String finalUrl = BuilderUtils.appendAndGet(
                    UrlBuilder.begin("https://", f.getSession().getDomain(), f.getSession().getApiPath(), ApiUrls.LIST_PATH, "filters=")
                            .append(URLEncoder.encode(innerArray, "UTF-8"))
                            .append("&currentPage="),
                    pageNumber, "&pageSize=20&orderBy=createdAt&orderByDesc=true"
            );

            // The last listener, SessionExpiredHandler4, opens the session-expired dialog when it
            // receives 401.
            loadData.requestString(
                    finalUrl,
                    new BseCreationRequestListener(f, 0),
                    new NomineeDialogFragment(f, 1),
                    new BannerClickListener(1, f),
                    new SessionExpiredHandler4(f)
            );
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
