/*
 * Abstract binding for a list item layout holding a retry button, an icon, a nested list and
 * several text views. Static helpers inflate the layout or bind an existing view to it. The
 * parentless inflate overload delegates to the full one with no parent and no attach.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ListHeaderBinding extends ViewDataBinding {
  /**
   * A blank final, so the static block must assign it exactly once.
   */
  public static final int DEFAULT_VALUE;

  public final Button retryButton;

  public final ImageView iconImage;

  public final RecyclerView listView;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  public final TextView tvTotal;

  static {
    DEFAULT_VALUE = 0;
  }

  public ListHeaderBinding(DataBindingComponent _bindingComponent, View _root,
      Button retryButton, ImageView iconImage, RecyclerView listView, TextView titleText,
      TextView subtitleText, TextView footerText) {
    // The 0 means the base class tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.retryButton = retryButton;
    this.iconImage = iconImage;
    this.listView = listView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
      // the allocation dialog's total: the adapter writes it, the save reads it as subtitleText
      this.tvTotal = subtitleText;
    }
    public static ListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.item_goal_bulk_update, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ListHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast succeeds only when the view came from the layout named here.
     */
    public static ListHeaderBinding bind(View view) {
        return (ListHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_goal_bulk_update);
    }
}
