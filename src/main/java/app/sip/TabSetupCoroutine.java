package app.sip;

import app.clientlist.ReportPagerAdapter;
import app.help.ExtrasUtils;

import android.os.Bundle;

import androidx.fragment.app.K_2;

import app.databinding.ViewPagerBinding;

import java.util.ArrayList;

/**
 * Builds the pages in fixed order SIP, STP, SWP. Indices 0, 1 and 2 must match updateTabColors and
 * the tab click listeners.
 */
public final class TabSetupCoroutine extends v8.j implements D8.e_2 {
    public final SipTabsFragment fragment;

    public TabSetupCoroutine(SipTabsFragment sipTabsFragment, t8.d_2 continuation) {
        super(2, continuation);
        this.fragment = sipTabsFragment;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        TabSetupCoroutine tabSetupCoroutine = (TabSetupCoroutine) m((P8.O_2) scope, (t8.d_2) continuation);
        p8.G_2 unit = p8.G_2.a;
        tabSetupCoroutine.q(unit);
        return unit;
    }

    @Override
    public final t8.d_2 m(Object scope, t8.d_2 continuation) {
        return new TabSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object q(Object result) {
        u8.a_2 coroutineState = u8.a_2.COROUTINE_SUSPENDED;
        p8.o_2.b(result);
        ArrayList arrayList = new ArrayList();
        // Each page gets its "type" and the parent's screen value under "screen".
        Bundle extras = ExtrasUtils.withString("type", "SIP");
        SipTabsFragment tabsFragment = this.fragment;
        extras.putString("screen", tabsFragment.screen);
        K_2 confirmFragment = new ConfirmFragment();
        confirmFragment.t0(extras);
        Bundle extras2 = ExtrasUtils.withString("type", "STP");
        extras2.putString("screen", tabsFragment.screen);
        K_2 confirmFragment2 = new ConfirmFragment();
        confirmFragment2.t0(extras2);
        Bundle extras3 = new Bundle();
        extras3.putString("type", "SWP");
        extras3.putString("screen", tabsFragment.screen);
        K_2 confirmFragment3 = new ConfirmFragment();
        confirmFragment3.t0(extras3);
        arrayList.add(confirmFragment);
        arrayList.add(confirmFragment2);
        arrayList.add(confirmFragment3);
        // The adapter is replaced whenever this runs.
        tabsFragment.pagerAdapter = new ReportPagerAdapter(tabsFragment.C(), arrayList);
        ViewPagerBinding viewPagerBinding2 = (ViewPagerBinding) tabsFragment.getBinding();
        ReportPagerAdapter reportPagerAdapter = tabsFragment.pagerAdapter;
        viewPagerBinding2.pager.setAdapter(reportPagerAdapter);
        // Colours the tabs for the current page before the listener is attached. The listener only
        // reacts to later page changes.
        SipTabsFragment.updateTabColors(tabsFragment, ((ViewPagerBinding) tabsFragment.getBinding()).pager.getCurrentItem());
        ((ViewPagerBinding) tabsFragment.getBinding()).pager.b(new TabPageChangeListener(tabsFragment));
        return p8.G_2.a;
    }
}
