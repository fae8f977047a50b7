package app.databinding;

import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding4 extends e1.i_2 {
  public final AppBarLayout appBarLayout;

  public final StepperBinding searchBar;

  public final LoaderBinding toolbar;

  public AppBarBinding4(e1.c_2 _bindingComponent, View _root,
      AppBarLayout appBarLayout, StepperBinding searchBar,
      LoaderBinding toolbar) {
    // Passes 2 where the other bases here pass 0. It is also the only one holding two nested
    // binding fields.
    super(2, _root, _bindingComponent);
    this.appBarLayout = appBarLayout;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
  }
}
