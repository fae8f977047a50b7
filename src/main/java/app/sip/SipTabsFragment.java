/*
 * Hosts three history pages, for SIP, STP and SWP, in a ViewPager with three tab views above it,
 * and keeps the tab colors in step with the page. onViewCreated launches TabSetupCoroutine, which
 * builds the pages and adapter, paints the tabs for the current page and attaches
 * TabPageChangeListener. onViewCreated also sets the tabs' click listeners. The screen value is
 * passed to each page and kept across recreation through the saved state bundle.
 */
package app.sip;

import app.forms.AlignCenterClickListener;
import app.forms.AlignRightClickListener;

import app.clientlist.ReportPagerAdapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import app.databinding.ViewPagerBinding;

import app.util2.BaseFragment2;

import lorvabex.client.activity.ClientActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SipTabsFragment extends BaseFragment2 {
    /**
     * Set by TabSetupCoroutine; null until that coroutine has run.
     */
    public ReportPagerAdapter pagerAdapter;
    /**
     * Copied into every page's arguments under "screen"; null when the fragment was built with the
     * no-argument constructor and no saved state exists.
     */
    public String screen;

    /** The system's way to make this fragment again; onCreate takes back its screen value. */
    public SipTabsFragment() {
    }

    public SipTabsFragment(String string) {
        this.screen = string;
    }

    @Override
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has saved state, so a fresh instance keeps the value from its
        // constructor.
        if (savedInstanceState != null) {
            this.screen = savedInstanceState.getString("screen");
        }
    }

    @Override
    public final void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("screen", this.screen);
    }

    /**
     * Highlights one tab for the given page index, in the page order SIP, STP, SWP. The chosen tab
     * gets the transparent drawable and white text, and the other two get the tab-layout
     * background and primary-color text. Index 0 and any index outside 0 to 2 fall back to
     * resetTabColors, which highlights the SIP tab; for example, 1 highlights stpTab. It reads the
     * binding, so it needs the view to exist.
     */
    public static final void updateTabColors(SipTabsFragment sipTabsFragment, int position) {
        Drawable drawable;
        if (position != 0) {
            if (position != 1) {
                if (position != 2) {
                    sipTabsFragment.resetTabColors();
                    return;
                }
                // Index 2: the SWP tab is highlighted.
                drawable = ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.tab_transparent);
                ((ViewPagerBinding) sipTabsFragment.getBinding()).swpTab.setBackground(drawable);
                ((ViewPagerBinding) sipTabsFragment.getBinding()).swpTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireActivity(), R.color.white));
                ((ViewPagerBinding) sipTabsFragment.getBinding()).stpTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireContext(), R.color.colorPrimary));
                ((ViewPagerBinding) sipTabsFragment.getBinding()).stpTab.setBackground(ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.bg_tab_layout));
                ((ViewPagerBinding) sipTabsFragment.getBinding()).sipTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireContext(), R.color.colorPrimary));
                ((ViewPagerBinding) sipTabsFragment.getBinding()).sipTab.setBackground(ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.bg_tab_layout));
                return;
            }
            // Index 1: the STP tab is highlighted.
            drawable = ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.tab_transparent);
            ((ViewPagerBinding) sipTabsFragment.getBinding()).stpTab.setBackground(drawable);
            ((ViewPagerBinding) sipTabsFragment.getBinding()).stpTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireActivity(), R.color.white));
            ((ViewPagerBinding) sipTabsFragment.getBinding()).swpTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireContext(), R.color.colorPrimary));
            ((ViewPagerBinding) sipTabsFragment.getBinding()).swpTab.setBackground(ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.bg_tab_layout));
            ((ViewPagerBinding) sipTabsFragment.getBinding()).sipTab.setTextColor(ContextCompat.getColor(sipTabsFragment.requireContext(), R.color.colorPrimary));
            ((ViewPagerBinding) sipTabsFragment.getBinding()).sipTab.setBackground(ContextCompat.getDrawable(sipTabsFragment.requireActivity(), R.drawable.bg_tab_layout));
            return;
        }
        sipTabsFragment.resetTabColors();
    }

    @Override
    public final ViewBinding inflateBinding() {
        LayoutInflater inflater = getLayoutInflater();
        ViewPagerBinding binding = ViewPagerBinding.inflate(inflater);
        return binding;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Only a ClientActivity host is told about this fragment; other hosts are ignored.
        if (!(context instanceof ClientActivity)) {
            return;
        }
        ((ClientActivity) context).setActiveFragment(this);
    }


    /**
     * Highlights the SIP tab; used for page 0 and for out-of-range indexes.
     */
    public final void resetTabColors() {
        Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.tab_transparent);
        ((ViewPagerBinding) getBinding()).sipTab.setBackground(drawable);
        ((ViewPagerBinding) getBinding()).sipTab.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
        ((ViewPagerBinding) getBinding()).stpTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        ((ViewPagerBinding) getBinding()).stpTab.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_tab_layout));
        ((ViewPagerBinding) getBinding()).swpTab.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        ((ViewPagerBinding) getBinding()).swpTab.setBackground(ContextCompat.getDrawable(requireActivity(), R.drawable.bg_tab_layout));
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        // builds the pager on the main dispatcher within the view lifecycle
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT, new TabSetupCoroutine(this, null));
        ((ViewPagerBinding) getBinding()).sipTab.setOnClickListener(new AlignCenterClickListener(this, 1));
        ((ViewPagerBinding) getBinding()).stpTab.setOnClickListener(new AlignRightClickListener(this, 1));
        ((ViewPagerBinding) getBinding()).swpTab.setOnClickListener(new SwitchTabClickListener(this));
    }

}
