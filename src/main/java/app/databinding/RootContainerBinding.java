package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class RootContainerBinding extends e1.i_2 {
  public final ConstraintLayout rootContainer;

  /**
   * Holds one final reference and passes 0, like the other plain-view bases.
   */
  public RootContainerBinding(e1.c_2 _bindingComponent, View _root,
      ConstraintLayout rootContainer) {
    super(0, _root, _bindingComponent);
    this.rootContainer = rootContainer;
  }
}
