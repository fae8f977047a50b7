/*
 * Holds the bindings of two included layouts, a NseTransactionHeaderBinding and an
 * IconTitleBinding, as final references set once by this constructor; the subclass that calls it
 * supplies both with the root view.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.annotation.NonNull;

public abstract class DualIncludeBinding extends NseTransactionBinding {
  @NonNull

  public final NseTransactionHeaderBinding topPanel;

  @NonNull

  public final IconTitleBinding bottomPanel;

  public DualIncludeBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull NseTransactionHeaderBinding topPanel,
      @NonNull IconTitleBinding bottomPanel) {
    super(bindingComponent, root, 2);
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }
}
