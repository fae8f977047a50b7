package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

/**
 * Abstract holder for a toolbar and a logo image. Both fields are set only by this constructor.
 */
public abstract class ToolbarImageBinding extends e1.i_2 {
  public final Toolbar toolbar;

  public final ImageView logoImage;

  public ToolbarImageBinding(e1.c_2 _bindingComponent, View _root,
      Toolbar toolbar, ImageView logoImage) {
    super(0, _root, _bindingComponent);
    this.toolbar = toolbar;
    this.logoImage = logoImage;
  }
}
