/*
 * Abstract binding for a screen with an app bar, a list and an included loader section. Both
 * constructors fill the same fields. One finds the button and the second list by id on the root.
 * The other receives the button and reuses the given list and loader for the alias fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import android.widget.Button;

public abstract class AppBarListBinding extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final RecyclerView recyclerList;

  public final LoaderBinding toolbarSection;

  public final Button materialButton;

  public final RecyclerView recyclerView;

  public final LoaderBinding contentView;

  public AppBarListBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, RecyclerView recyclerList, LoaderBinding toolbarSection) {
    // The 1 tells the base class to track one observable local field.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.recyclerList = recyclerList;
    this.toolbarSection = toolbarSection;
      // Both lookups run on the root. When the layout has no view with the id, the field stays
      // null.
      this.materialButton = _root.findViewById(R.id.materialButton);
        this.recyclerView = _root.findViewById(R.id.recyclerView);
        this.contentView = this.toolbarSection;
  }

  /**
   * For a list screen whose list and button are handed in (the NSE bank list, AppBarListBinding2).
   */
  public AppBarListBinding(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, RecyclerView recyclerList, LoaderBinding toolbarSection, Button materialButton) {
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.recyclerList = recyclerList;
    this.toolbarSection = toolbarSection;
    this.materialButton = materialButton;
    // Here recyclerView is the same object as recyclerList, not the result of a separate lookup.
    this.recyclerView = recyclerList;
    this.contentView = toolbarSection;
  }
}
