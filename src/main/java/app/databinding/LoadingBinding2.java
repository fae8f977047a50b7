package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Like other bases with no nested binding field, it passes 0 to super.
 */
public abstract class LoadingBinding2 extends e1.i_2 {
  public final ConstraintLayout root;

  public final AVLoadingIndicatorView loader;

  public LoadingBinding2(e1.c_2 _bindingComponent, View _root, ConstraintLayout root,
      AVLoadingIndicatorView loader) {
    super(0, _root, _bindingComponent);
    this.root = root;
    this.loader = loader;
  }
}
