package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds an app bar, a list and one nested LoaderBinding. The super call passes 1, where view-only
 * bindings pass 0.
 */
public abstract class AppBarListBinding extends e1.i_2 {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerList;

  public final LoaderBinding toolbarSection;

  public AppBarListBinding(e1.c_2 _bindingComponent, View _root,
      AppBarLayout appBar, RecyclerView recyclerList, LoaderBinding toolbarSection) {
    super(1, _root, _bindingComponent);
    this.appBar = appBar;
    this.recyclerList = recyclerList;
    this.toolbarSection = toolbarSection;
  }
}
