/*
 * A coroutine body built on SuspendLambda that launches AppIntoMintWebPortalActivity from
 * BrokerNsePendingOnboardListActivity. invoke makes a fresh instance through create and runs
 * invokeSuspend once. The body has no suspension point, so it finishes in that one call and
 * returns Unit. It builds a host URL from the activity's userSession domain and port, a redirect
 * URL and an endpoint, puts them in the intent, and starts the activity for a result.
 */
package app.listeners;

import android.content.Intent;

import app.R;
import app.util2.ApiUrls;
import app.util2.CommonUtils;
import app.onboarding.DateUtils;

import lorvabex.activity.AppIntoMintWebPortalActivity;
import lorvabex.broker.nseOnborading.BrokerNsePendingOnboardListActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;

public class OpenPortalCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final BrokerNsePendingOnboardListActivity activity;

    public OpenPortalCoroutine(BrokerNsePendingOnboardListActivity activity, Continuation<Object> continuation) {
        // The arity of 2 matches Function2: the CoroutineScope receiver plus the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // The scope argument is not kept; a new instance from create runs the body, with Unit as
        // the value it resumes with.
        return ((OpenPortalCoroutine) (Continuation<?>) this.create((Object) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create ignores obj and carries over only activity, so every launch works against the
        // same activity.
        return (Continuation) new OpenPortalCoroutine(activity, (Continuation<Object>) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure; otherwise the body runs straight through to
        // the end.
        ResultKt.throwOnFailure(obj);

        // Compute base URL
        String baseUrl = "https://"
                + (this.activity.userSession != null ? this.activity.userSession.getDomain() : null)
                + (this.activity.userSession != null ? this.activity.userSession.getPort() : null);
        String url = StringsKt.replace(baseUrl, "webapi", "app", false);

        // Compose redirect URL
        String redirectUrl = CommonUtils.buildDefaultRedirectUrl(
                this.activity.userSession,
                "4",
                "broker",
                this.activity.userSession.getAppId()
        );

        String endPoint = DateUtils.join(url, ApiUrls.PORTAL_ENDPOINT);

        Intent intent = new Intent(activity, AppIntoMintWebPortalActivity.class);
        intent.putExtra("url", redirectUrl);
        intent.putExtra("title", this.activity.getString(R.string.virtualbanking));
        intent.putExtra("endPointUrl", endPoint);
        intent.putExtra("comeFrom", "onboard");
        int i = BrokerNsePendingOnboardListActivity.initialCode;
        // The result comes back to the activity's onActivityResult with request code 122.
        this.activity.startActivityForResult(intent, 122);

        return Unit.INSTANCE;
    }
}
