/*
 * Coroutine body that swaps a new list of reports into ReportFragment's adapter and updates the
 * views. It hides the shimmer placeholder and the category list, then shows either the report list
 * or the empty layout depending on whether items is empty. There are no suspension points, so
 * invokeSuspend runs straight through and returns Unit.
 */
package app.network;

import app.clientlist.ReportAdapter;
import app.databinding.ReportBinding;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ReportListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ReportFragment fragment;
    public final ArrayList items;

    public ReportListUpdater(ReportFragment reportFragment, ArrayList items, Continuation continuation) {
        super(2, continuation);
        this.fragment = reportFragment;
        this.items = items;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // invoke builds a fresh instance bound to the given continuation and runs it with Unit as
        // the starting result.
        ReportListUpdater reportListUpdater = (ReportListUpdater) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        reportListUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets its own instance that shares the same fragment and items.
        return new ReportListUpdater(this.fragment, this.items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        ((ReportBinding) this.fragment.getBinding()).shimmerLayout.stopShimmer();
        ((ReportBinding) this.fragment.getBinding()).shimmerLayout.setVisibility(8);
        ((ReportBinding) this.fragment.getBinding()).rvCategories.setVisibility(8);
        ArrayList newItems = this.items;
        // 8 is View.GONE and 0 is View.VISIBLE; for example, 3 items shows rvReports and hides
        // emptyLayout, while 0 items does the reverse.
        if (newItems.size() > 0) {
            ((ReportBinding) this.fragment.getBinding()).rvReports.setVisibility(0);
            ((ReportBinding) this.fragment.getBinding()).emptyLayout.setVisibility(8);
        } else {
            ((ReportBinding) this.fragment.getBinding()).rvReports.setVisibility(8);
            ((ReportBinding) this.fragment.getBinding()).emptyLayout.setVisibility(0);
        }
        ReportAdapter reportAdapter = this.fragment.adapter;
        // adapter is assigned in onViewCreated, so running this before then fails this null check.
        Intrinsics.checkNotNull(reportAdapter);
        ArrayList reports = reportAdapter.reports;
        // The list is refilled in place because the adapter holds that same reference, and
        // notifyDataSetChanged then redraws every row.
        reports.clear();
        reports.addAll(newItems);
        reportAdapter.notifyDataSetChanged();
        return Unit.INSTANCE;
    }
}
