/*
 * Coroutine body that builds the two tabs of a TransactionTabsFragment. It clears the fragment's
 * tab list and adds a "schedule" page and then a "transaction" page. It attaches a
 * ReportPagerAdapter to the pager, links the TabLayout to the pager, and relabels both tabs. It
 * has no suspension points, so one invokeSuspend call finishes it.
 */
package app.sip;

import app.clientlist.ReportPagerAdapter;
import app.databinding.TabPagerBinding;

import com.google.android.material.tabs.TabLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TabsSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The fragment whose tabs list, pagerAdapter and binding this coroutine writes to.
     */
    public final TransactionTabsFragment fragment;

    public TabsSetupCoroutine(TransactionTabsFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance through create and runs it to completion, always returning Unit.
        TabsSetupCoroutine tabsSetupCoroutine = (TabsSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tabsSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        // Each launch gets a new instance bound to the same fragment and the given continuation.
        return new TabsSetupCoroutine(this.fragment, continuation);
    }


    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);

        // Clearing stops duplicate pages when the view, and with it this coroutine, is created
        // again.
        if (this.fragment.tabs != null) {
            this.fragment.tabs.clear();
        }
        SipTabsFragment schedule = new SipTabsFragment("schedule");
        SipTabsFragment transaction = new SipTabsFragment("transaction");

        // Order sets the pager indexes: 0 is schedule and 1 is transaction, matching the getTabAt
        // calls below.
        this.fragment.tabs.add(schedule);
        this.fragment.tabs.add(transaction);

        // The child fragment manager makes the pages children of this fragment.
        fragment.pagerAdapter = new ReportPagerAdapter(this.fragment.getChildFragmentManager(), this.fragment.tabs);

        ((TabPagerBinding) this.fragment.getBinding())
                .pager.setAdapter(fragment.pagerAdapter);
        ((TabPagerBinding) this.fragment.getBinding()).tabs.setupWithViewPager(
                ((TabPagerBinding) this.fragment.getBinding()).pager
        );

        TabLayout.Tab scheduleTab = ((TabPagerBinding) this.fragment.getBinding()).tabs.getTabAt(0);
        // getTabAt returns null when the index has no tab, so labelling is skipped.
        if (scheduleTab != null) {
            String title = "Schedule";
            scheduleTab.setText(title);
        }

        TabLayout.Tab transactionTab = ((TabPagerBinding) this.fragment.getBinding()).tabs.getTabAt(1);
        if (transactionTab != null) {
            String title = "Transaction History";
            transactionTab.setText(title);
        }
        return Unit.INSTANCE;
    }
}
