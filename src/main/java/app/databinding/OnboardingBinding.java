package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_on_boarding under the names OnBoardingActivity and its listeners use: the app bar,
 * the content (its steps and the fragment frame) and the toolbar, as the impl (OnBoardingBinding) finds them.
 */
public abstract class OnboardingBinding extends ActivityOnboardingBinding {
    public final AppBarLayout appBar;
    public final LinearLayout headerView;
    public final LinearLayout stepContainer;
    public final View stepIndicator;
    public final NestedHolderBinding stepLayout;
    public final LoaderBinding toolbar;

    protected OnboardingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, AppBarLayout appBar, NestedHolderBinding stepLayout, LoaderBinding toolbar) {
        super(bindingComponent, root, localFieldCount, appBar);
        this.appBar = appBar;
        // the content's holder (the layout's first child) is the header the reveal starts from
        this.headerView = (LinearLayout) ((android.view.ViewGroup) root).getChildAt(0);
        this.stepContainer = this.headerView;
        this.stepIndicator = stepLayout.getRoot();
        this.stepLayout = stepLayout;
        this.toolbar = toolbar;
    }
}
