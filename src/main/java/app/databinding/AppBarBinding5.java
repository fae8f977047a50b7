/*
 * Declares the views of a layout that has an app bar, a button, a list, a shimmer placeholder, a
 * label and an included toolbar binding, so that a concrete subclass can hand them over once they
 * are found. The constructor only stores what it is given.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarBinding5 extends ViewDataBinding {
  public final AppBarLayout appBar;

  public final Button button;

  public final RecyclerView list;

  public final RelativeLayout container;

  public final ShimmerFrameLayout shimmer;

  /**
   * An included layout's own binding, not a plain view, so a subclass has to link it as a
   * contained binding and pass rebinding on to it.
   */
  public final LoaderBinding toolbar;

  public final TextView label;

  public AppBarBinding5(DataBindingComponent _bindingComponent, View _root,
      AppBarLayout appBar, Button button, RecyclerView list, RelativeLayout container,
      ShimmerFrameLayout shimmer, LoaderBinding toolbar, TextView label) {
    // The 1 tells the data binding base class to reserve one observable local field slot for this
    // binding.
    super(_bindingComponent, _root, 1);
    this.appBar = appBar;
    this.button = button;
    this.list = list;
    this.container = container;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
    this.label = label;
  }
}
