package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import e1.DataBindingComponent;
import e1.ViewDataBinding;

/**
 * Holds two included bindings; local field count 2 is passed to ViewDataBinding.
 */
public abstract class DualIncludeBinding extends ViewDataBinding {
  @NonNull

  public final NseTransactionHeaderBinding topPanel;

  @NonNull

  public final IconTitleBinding bottomPanel;

  public DualIncludeBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull NseTransactionHeaderBinding topPanel,
      @NonNull IconTitleBinding bottomPanel) {
    super(2, root, bindingComponent);
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }
}
