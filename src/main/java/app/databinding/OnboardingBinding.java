package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.AppBarLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class OnboardingBinding extends ActivityOnboardingBinding {
    public final AppBarLayout appBar;
    public final AppBarLayout appbar;
    public final LinearLayout headerView;
    public final LinearLayout stepContainer;
    public final View stepIndicator;
    public final NestedHolderBinding stepLayout;
    public final LoaderBinding toolbar;

    protected OnboardingBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBar, AppBarLayout appbar, LinearLayout headerView, LinearLayout stepContainer, View stepIndicator, LinearLayout stepLayout, Toolbar toolbar) {
        super(bindingComponent, root, appbar);
        this.appBar = appBar;
        this.appbar = appbar;
        this.headerView = headerView;
        this.stepContainer = stepContainer;
        this.stepIndicator = stepIndicator;
        this.stepLayout = DataBindingUtil.bind((android.view.View) stepLayout);
        this.toolbar = DataBindingUtil.bind((android.view.View) toolbar);
    }
}
