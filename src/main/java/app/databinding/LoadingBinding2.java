package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import lorvabex.utils.indicator.AVLoadingIndicatorView;

/**
 * Like other bases with no nested binding field, it passes 0 to super.
 */
public abstract class LoadingBinding2 extends ViewDataBinding {
  public final ConstraintLayout root;

  public final AVLoadingIndicatorView loader;

  public LoadingBinding2(DataBindingComponent _bindingComponent, View _root, ConstraintLayout root,
      AVLoadingIndicatorView loader) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.loader = loader;
  }
}
