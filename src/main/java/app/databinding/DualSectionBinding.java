/*
 * Abstract binding that holds two included section bindings and passes 2 as the number of local
 * fields the base class tracks.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class DualSectionBinding extends ViewDataBinding {
  public final IconTitleBinding primarySection;

  public final SearchListBinding2 secondarySection;

  public DualSectionBinding(DataBindingComponent _bindingComponent, View _root,
      IconTitleBinding primarySection, SearchListBinding2 secondarySection) {
    super(_bindingComponent, _root, 2);
    this.primarySection = primarySection;
    this.secondarySection = secondarySection;
  }
}
