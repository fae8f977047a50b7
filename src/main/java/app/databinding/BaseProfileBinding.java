/*
 * Adds three bindings of included layouts (loading, no-profile and toolbar content) to the
 * inherited binding. They are stored exactly as the subclass constructor passes them, and nothing
 * else is looked up or bound here.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/activity_choose_onboard_nse_profile: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseProfileBinding extends ActivityInvestmentAdvisoryBinding {
    /**
     * These are whole child bindings, so their views are reached through each binding's own
     * fields.
     */
    public final LoadingBinding2 contentLoading;
    public final SummaryRowBinding3 contentNoInvProfile;
    public final NseProfileToolBarBinding contentNseProfileToolBar;

    protected BaseProfileBinding(DataBindingComponent bindingComponent, View root, LoadingBinding2 contentLoading, SummaryRowBinding3 contentNoInvProfile, NseProfileToolBarBinding contentNseProfileToolBar) {
        super(bindingComponent, root, 3);
        this.contentLoading = contentLoading;
        this.contentNoInvProfile = contentNoInvProfile;
        this.contentNseProfileToolBar = contentNseProfileToolBar;
    }
}
