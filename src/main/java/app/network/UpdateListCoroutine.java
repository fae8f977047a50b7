package app.network;

import android.view.View;

import P8.CoroutineScope;

import app.clientlist.SchemeCategoryAdapter;

import D8.Function2;

import p8.ResultKt;
import p8.Unit;

import t8.Continuation;

import app.coroutine.CoroutineSingletons;

import v8.SuspendLambda;

import java.util.ArrayList;

/**
 * Shows the scheme list (or the empty view) and hands the items to the account adapter.
 */
public final class UpdateListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportFragment host;
    public final ArrayList items;

    public UpdateListCoroutine(ReportFragment host, ArrayList items, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.items = items;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateListCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each create call builds a fresh instance bound to the same host and items.
        return new UpdateListCoroutine(host, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        ReportFragment fragment = host;
        fragment.initComponentContext().loadingView.hide();
        fragment.initComponentContext().loadingView.setVisibility(View.GONE);
        // The report list is always hidden here, because this coroutine only fills the scheme
        // list.
        fragment.initComponentContext().reportListView.setVisibility(View.GONE);

        // The scheme list and the empty view are kept mutually exclusive: a non-empty list shows
        // the former, an empty one the latter.
        if (items.size() > 0) {
            fragment.initComponentContext().schemeListView.setVisibility(View.VISIBLE);
            fragment.initComponentContext().emptyView.setVisibility(View.GONE);
        } else {
            fragment.initComponentContext().schemeListView.setVisibility(View.GONE);
            fragment.initComponentContext().emptyView.setVisibility(View.VISIBLE);
        }

        // The adapter receives the items even when the list is empty, so it also sees an empty
        // result. Without an adapter the views are still switched and null is returned instead of
        // Unit.
        SchemeCategoryAdapter adapter = fragment.accountAdapter;
        if (adapter != null) {
            adapter.updateListSingle(items, fragment.reportType);
            return Unit.INSTANCE;
        }

        return null;
    }
}
