/*
 * Holds three nested binding objects for one profile screen as public final fields, each set once
 * by the constructor from its arguments.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_choose_nfo_mfu_profile: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class InvestorProfileBindingBase extends ViewDataBinding {
    public final LoadingBinding2 noProfileLayout;
    public final ProfileToolBarBinding profileToolBar;
    public final SummaryRowBinding3 paginationLoader;

    protected InvestorProfileBindingBase(DataBindingComponent bindingComponent, View root, LoadingBinding2 noProfileLayout, ProfileToolBarBinding profileToolBar, SummaryRowBinding3 paginationLoader) {
        // 3 matches the three binding-typed fields below; it is the count of observed local fields
        // given to the data binding base class.
        super(bindingComponent, root, 3);
        this.noProfileLayout = noProfileLayout;
        this.profileToolBar = profileToolBar;
        this.paginationLoader = paginationLoader;
    }
}
