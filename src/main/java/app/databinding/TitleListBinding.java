/*
 * Holds a list layout's container, recycler and two text views as final fields, plus the root view
 * itself in a public field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TitleListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull

  public final LinearLayout container;

  @NonNull

  public final RecyclerView recycler;

  @NonNull

  public final TextView emptyText;

  @NonNull

  public final TextView countText;

  public final View root;

  static {
    DEFAULT_VALUE = 0;
  }

  public TitleListBinding(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull LinearLayout container, @NonNull RecyclerView recycler,
      @NonNull TextView emptyText, @NonNull TextView countText) {
    // Zero local fields; root is also kept in the root field below, the same object getRoot
    // returns.
    super(bindingComponent, root, 0);
    this.container = container;
    this.recycler = recycler;
    this.emptyText = emptyText;
    this.countText = countText;
      this.root = root;
  }
}
