package app.databinding;

import android.view.View;

/**
 * Holds two nested bindings instead of views. The super call passes 2 here, where the view-only
 * bindings in this package pass 0.
 */
public abstract class DualSectionBinding extends e1.i_2 {
  public final IconTitleBinding primarySection;

  public final SearchListBinding2 secondarySection;

  public DualSectionBinding(e1.c_2 _bindingComponent, View _root,
      IconTitleBinding primarySection, SearchListBinding2 secondarySection) {
    super(2, _root, _bindingComponent);
    this.primarySection = primarySection;
    this.secondarySection = secondarySection;
  }
}
