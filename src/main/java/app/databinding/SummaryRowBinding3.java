package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public abstract class SummaryRowBinding3 extends ViewDataBinding {
  @NonNull

  public final RelativeLayout emptyContainer;

  @NonNull

  public final TextView titleText;

  @NonNull

  public final TextView subtitleText;

  @NonNull

  public final TextView valueText;

  /**
   * The binding's root view arrives as view; the field root is a separate RelativeLayout. The
   * three text views share a type, so the compiler does not check their order.
   */
  public SummaryRowBinding3(DataBindingComponent bindingComponent, @NonNull View view,
      @NonNull RelativeLayout root, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull TextView valueText) {
    super(bindingComponent, view, 0);
    this.emptyContainer = root;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
  }
}
