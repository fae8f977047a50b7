package app.network;

import android.view.View;

import P8.CoroutineScope;

import app.clientlist.ReportAdapter;

import D8.Function2;

import p8.ResultKt;
import p8.Unit;

import t8.Continuation;

import app.coroutine.CoroutineSingletons;

import v8.SuspendLambda;

import java.util.ArrayList;

/**
 * Counterpart of UpdateListCoroutine for the report list. It shows reportListView or the empty
 * view and passes the items to adapter.
 */
public final class UpdateItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportFragment host;
    public final ArrayList items;

    public UpdateItemsCoroutine(ReportFragment host, ArrayList items, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.items = items;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateItemsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return new UpdateItemsCoroutine(host, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        host.initComponentContext().loadingView.hide();
        host.initComponentContext().loadingView.setVisibility(View.GONE);
        // The scheme list is always hidden here, so after a response only one of the two lists can
        // be visible.
        host.initComponentContext().schemeListView.setVisibility(View.GONE);
        if (!items.isEmpty()) {
            host.initComponentContext().reportListView.setVisibility(View.VISIBLE);
            host.initComponentContext().emptyView.setVisibility(View.GONE);
        } else {
            host.initComponentContext().reportListView.setVisibility(View.GONE);
            host.initComponentContext().emptyView.setVisibility(View.VISIBLE);
        }
        // An empty list still reaches updateList. With no adapter attached, the method returns
        // null after the visibility changes.
        ReportAdapter reportAdapter = host.adapter;
        if (reportAdapter != null) {
            reportAdapter.updateList(items);
            return Unit.INSTANCE;
        }
        return null;
    }
}
