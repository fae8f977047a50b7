/*
 * Holds an AppBarLayout and two nested bindings, StepperBinding and LoaderBinding. The constructor
 * tells ViewDataBinding of two local field slots, and appbar is a second name for the same
 * AppBarLayout as appBarLayout.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding4 extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final StepperBinding searchBar;

  public final LoaderBinding toolbar;

  public final AppBarLayout appbar;

  public AppBarBinding4(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBarLayout, StepperBinding searchBar,
      LoaderBinding toolbar) {
    super(_bindingComponent, _root, 2);
    this.appBarLayout = appBarLayout;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
      this.appbar = this.appBarLayout;
  }
}
