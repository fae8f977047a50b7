/*
 * Abstract binding for the schedule and SIP layout, holding one pager and three tab labels, each
 * also exposed under a second name. The static inflate methods build it through
 * ViewDataBinding.inflateInternal with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import lorvabex.utils.CustomViewPager;
import androidx.viewpager.widget.ViewPager;

/**
 * Binding for layout/frag_schedule_and_sip_layout: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ViewPagerBinding extends ViewDataBinding {
    public final CustomViewPager pager;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ViewPager viewPager;
    public final TextView sipTab;
    public final TextView stpTab;
    public final TextView swpTab;

    protected ViewPagerBinding(DataBindingComponent bindingComponent, View root, CustomViewPager pager, TextView textView1, TextView textView2, TextView textView3) {
        super(bindingComponent, root, 0);
        this.pager = pager;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.viewPager = pager; // the one pager: the SIP and STP tabs move it as the SWP tab does
        // sipTab, stpTab and swpTab are the same TextViews as textView1, textView2 and textView3,
        // in that order.
        this.sipTab = this.textView1;
        this.stpTab = this.textView2;
        this.swpTab = this.textView3;
    }

    /**
     * With attachToParent true the inflated root is added to parent at once; with false, parent
     * only supplies layout params.
     */
    public static ViewPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_schedule_and_sip_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent and without attaching, so the caller adds the returned root to a
     * view hierarchy itself.
     */
    public static ViewPagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
