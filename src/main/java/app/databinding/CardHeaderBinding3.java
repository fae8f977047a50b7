/*
 * Holds a constraint-layout root and two text views for a two-line header; container is a second
 * name for the same root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class CardHeaderBinding3 extends ViewDataBinding {
  public static final int DEFAULT_ID;

  public final ConstraintLayout root;

  public final TextView firstText;

  public final TextView secondText;

  public final ConstraintLayout container;

  static {
    DEFAULT_ID = 0;
  }

  public CardHeaderBinding3(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout root, TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.firstText = firstText;
    this.secondText = secondText;
      // Assigned after root, so container always holds the root passed in.
      this.container = this.root;
  }
}
