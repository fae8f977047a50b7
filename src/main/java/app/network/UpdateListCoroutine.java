/*
 * Counterpart of UpdateItemsCoroutine for the category list, with the same placeholder teardown.
 * It hides the report list and shows the category list only when items are present. It then passes
 * the host's report type along with the items to the adapter. It finishes without suspending, and
 * each invoke runs a new instance made by create.
 */
package app.network;

import android.view.View;

import kotlinx.coroutines.CoroutineScope;

import app.clientlist.SchemeCategoryAdapter;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.ArrayList;

import app.databinding.ReportBinding;

/**
 * Shows the scheme list (or the empty view) and hands the items to the account adapter.
 */
public final class UpdateListCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ReportFragment host;
    /**
     * Passed by reference into every instance create makes, so all runs see the same list object.
     */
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
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateListCoroutine(host, items, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure; the Unit passed by invoke goes through.
        ResultKt.throwOnFailure(obj);

        ReportFragment fragment = host;
        ((ReportBinding) fragment.getBinding()).shimmerLayout.hideShimmer();
        ((ReportBinding) fragment.getBinding()).shimmerLayout.setVisibility(View.GONE);
        ((ReportBinding) fragment.getBinding()).rvReports.setVisibility(View.GONE);

        // With zero items the empty view is shown and the category list hidden, while the report
        // list stays hidden in both cases.
        if (items.size() > 0) {
            ((ReportBinding) fragment.getBinding()).rvCategories.setVisibility(View.VISIBLE);
            ((ReportBinding) fragment.getBinding()).emptyLayout.setVisibility(View.GONE);
        } else {
            ((ReportBinding) fragment.getBinding()).rvCategories.setVisibility(View.GONE);
            ((ReportBinding) fragment.getBinding()).emptyLayout.setVisibility(View.VISIBLE);
        }

        SchemeCategoryAdapter adapter = fragment.categoryAdapter;
        // A missing adapter leaves the views switched but the list unfilled, and the body returns
        // null instead of Unit.
        if (adapter != null) {
            adapter.updateListSingle(items, fragment.reportType);
            return Unit.INSTANCE;
        }

        return null;
    }
}
