/*
 * Adds the floating action button to the onboarding binding and passes the app bar, content
 * include and toolbar include up. OnboardingBinding therefore exposes those same objects again as
 * appBar, stepLayout and toolbar. Two local-field observer slots are reserved in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for layout/activity_on_boarding: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class OnBoardingBindingBase extends OnboardingBinding {
    public final AppBarLayout appBarLayout;
    public final NestedHolderBinding contentOnBoarding;
    public final FloatingActionButton floatingActionButton;
    public final LoaderBinding toolbarOnBoarding;

    protected OnBoardingBindingBase(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, NestedHolderBinding contentOnBoarding, FloatingActionButton floatingActionButton, LoaderBinding toolbarOnBoarding) {
        // contentOnBoarding must be non-null because the superclass reads its root view. The root
        // must also be a ViewGroup whose first child is a LinearLayout.
        super(bindingComponent, root, 2, appBarLayout, contentOnBoarding, toolbarOnBoarding);
        this.appBarLayout = appBarLayout;
        this.contentOnBoarding = contentOnBoarding;
        this.floatingActionButton = floatingActionButton;
        this.toolbarOnBoarding = toolbarOnBoarding;
    }
}
