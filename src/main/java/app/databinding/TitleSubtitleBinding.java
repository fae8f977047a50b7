/*
 * Holds two text views passed in by a subclass and exposes each under a second name: tvTitle is
 * the same TextView as title, and tvSetGoal the same as subtitle.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBinding extends ViewDataBinding {
  public final TextView subtitle;

  public final TextView title;

  public final TextView tvTitle;

  public final TextView tvSetGoal;

  public TitleSubtitleBinding(DataBindingComponent _bindingComponent, View _root,
      TextView subtitle, TextView title) {
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
    this.title = title;
      this.tvTitle = this.title;
        this.tvSetGoal = this.subtitle;
  }
}
