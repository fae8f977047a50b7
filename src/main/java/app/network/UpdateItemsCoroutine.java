/*
 * Coroutine body that shows fetched report items on ReportFragment. It ends the shimmer
 * placeholder and hides the category list. It then shows either the report list or the empty view,
 * depending on whether items has entries, and hands the items to the report adapter. It runs to
 * completion without suspending, and invoke builds a fresh instance through create for each run.
 */
package app.network;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import app.clientlist.ReportAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import app.databinding.ReportBinding;

public final class UpdateItemsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportFragment host;
    public final ArrayList items;

    public UpdateItemsCoroutine(ReportFragment host, ArrayList items, Continuation completion) {
        // Arity 2 matches the scope and continuation parameters of invoke.
        super(2, completion);
        this.host = host;
        this.items = items;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UpdateItemsCoroutine) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateItemsCoroutine(host, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; when invoke starts the body with Unit,
        // it passes.
        ResultKt.throwOnFailure(obj);
        ((ReportBinding) host.getBinding()).shimmerLayout.hideShimmer();
        ((ReportBinding) host.getBinding()).shimmerLayout.setVisibility(View.GONE);
        ((ReportBinding) host.getBinding()).rvCategories.setVisibility(View.GONE);
        // An empty list shows the empty view in place of the report list; the category list stays
        // hidden either way.
        if (!items.isEmpty()) {
            ((ReportBinding) host.getBinding()).rvReports.setVisibility(View.VISIBLE);
            ((ReportBinding) host.getBinding()).emptyLayout.setVisibility(View.GONE);
        } else {
            ((ReportBinding) host.getBinding()).rvReports.setVisibility(View.GONE);
            ((ReportBinding) host.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
        }
        ReportAdapter reportAdapter = host.adapter;
        // Without an adapter the views are still switched but no data is passed, and the body
        // returns null instead of Unit.
        if (reportAdapter != null) {
            reportAdapter.updateList(items);
            return Unit.INSTANCE;
        }
        return null;
    }
}
