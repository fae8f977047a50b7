/*
 * Holds a search screen's views: an edit text, an icon, a list, a shimmer and an included binding,
 * plus a second list found by id under the root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class SearchBinding2 extends ViewDataBinding {
  public final EditText editText;

  public final ImageView icon;

  public final RecyclerView list;

  public final ShimmerFrameLayout shimmer;

  public final BaseCardItemBinding toolbarInclude;

  public final RecyclerView rvScheme;

  public SearchBinding2(DataBindingComponent _bindingComponent, View _root,
      EditText editText, ImageView icon, RecyclerView list, ShimmerFrameLayout shimmer,
      BaseCardItemBinding toolbarInclude) {
    super(_bindingComponent, _root, 1);
    this.editText = editText;
    this.icon = icon;
    this.list = list;
    this.shimmer = shimmer;
    this.toolbarInclude = toolbarInclude;
      // This list is looked up rather than passed in, so it is null when the layout has no such
      // id, and it is separate from list.
      this.rvScheme = _root.findViewById(R.id.rvScheme);
  }
}
