/*
 * Stores nine TextViews passed in by a subclass, looks up c by id from root, and gives each of
 * textView1 through textView8 a second, descriptive name. The descriptive fields are aliases, not
 * lookups. For example, actionView and textView1 are one view, and a change through either shows
 * in both.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/frag_pt_summary_fd_adapter: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FilterBindingBase extends ViewDataBinding {
    public final TextView gainView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final View c;
    public final TextView actionView;
    public final TextView allotmentView;
    public final TextView currentValueView;
    public final TextView fdTypeView;
    public final TextView maturityView;
    public final TextView purchaseView;
    public final TextView rateView;
    public final TextView schemeView;

    /**
     * The nine TextViews are positional, so swapping two arguments swaps the views behind both
     * their numbered and descriptive names.
     */
    protected FilterBindingBase(DataBindingComponent bindingComponent, View root, TextView gainView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, root, 0);
        this.gainView = gainView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        // The only field found here by id rather than passed in. It is null if root holds no view
        // with that id.
        this.c = root.findViewById(R.id.c);
        // These assignments read the numbered fields, so they must stay after them. gainView has
        // no alias.
        this.actionView = this.textView1;
        this.allotmentView = this.textView2;
        this.currentValueView = this.textView3;
        this.fdTypeView = this.textView4;
        this.maturityView = this.textView5;
        this.purchaseView = this.textView6;
        this.rateView = this.textView7;
        this.schemeView = this.textView8;
    }
}
