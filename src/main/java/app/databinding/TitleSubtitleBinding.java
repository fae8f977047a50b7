package app.databinding;

import android.view.View;
import android.widget.TextView;

public abstract class TitleSubtitleBinding extends e1.i_2 {
  public final TextView subtitle;

  public final TextView title;

  public TitleSubtitleBinding(e1.c_2 _bindingComponent, View _root,
      TextView subtitle, TextView title) {
    // Passes 0, like the other bases that hold only plain views.
    super(0, _root, _bindingComponent);
    this.subtitle = subtitle;
    this.title = title;
  }
}
