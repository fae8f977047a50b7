/*
 * Builds the three history pages for SipTabsFragment and installs them in its pager; onViewCreated
 * launches it. Each page is a HistoryFragment whose arguments carry a type, SIP, STP or SWP, and
 * the fragment's screen value. The list order fixes the page indexes 0, 1 and 2 that
 * updateTabColors and SwitchTabClickListener rely on. After setting the adapter, it paints the
 * tabs for the current page and then adds TabPageChangeListener so later scrolls keep them in
 * step.
 */
package app.sip;

import app.clientlist.ReportPagerAdapter;
import app.help.ExtrasUtils;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.databinding.ViewPagerBinding;

import java.util.ArrayList;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TabSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SipTabsFragment fragment;

    public TabSetupCoroutine(SipTabsFragment sipTabsFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = sipTabsFragment;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        TabSetupCoroutine tabSetupCoroutine = (TabSetupCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        tabSetupCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // The scope is not kept, as the body never uses it.
        return new TabSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineState = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ArrayList arrayList = new ArrayList();
        Bundle extras = ExtrasUtils.withString("type", "SIP");
        SipTabsFragment tabsFragment = this.fragment;
        extras.putString("screen", tabsFragment.screen);
        Fragment confirmFragment = new HistoryFragment();
        confirmFragment.setArguments(extras);
        Bundle extras2 = ExtrasUtils.withString("type", "STP");
        extras2.putString("screen", tabsFragment.screen);
        Fragment confirmFragment2 = new HistoryFragment();
        confirmFragment2.setArguments(extras2);
        // The SWP page's bundle is filled directly with the same two keys.
        Bundle extras3 = new Bundle();
        extras3.putString("type", "SWP");
        extras3.putString("screen", tabsFragment.screen);
        Fragment confirmFragment3 = new HistoryFragment();
        confirmFragment3.setArguments(extras3);
        arrayList.add(confirmFragment);
        arrayList.add(confirmFragment2);
        arrayList.add(confirmFragment3);
        // The child fragment manager ties the pages to this fragment rather than to the activity.
        tabsFragment.pagerAdapter = new ReportPagerAdapter(tabsFragment.getChildFragmentManager(), arrayList);
        ViewPagerBinding viewPagerBinding2 = (ViewPagerBinding) tabsFragment.getBinding();
        ReportPagerAdapter reportPagerAdapter = tabsFragment.pagerAdapter;
        viewPagerBinding2.pager.setAdapter(reportPagerAdapter);
        // Paints the tabs once for the current item, since no scroll callback has fired yet.
        SipTabsFragment.updateTabColors(tabsFragment, ((ViewPagerBinding) tabsFragment.getBinding()).pager.getCurrentItem());
        ((ViewPagerBinding) tabsFragment.getBinding()).pager.addOnPageChangeListener(new TabPageChangeListener(tabsFragment));
        return Unit.INSTANCE;
    }
}
