package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import e1.BindingComponent;
import e1.ViewDataBinding;

/**
 * Base for the card row binding. Its six view references are fixed once at construction.
 */
public abstract class ItemCardBaseBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final CardView cardView;

  public final ImageView imageView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView valueView;

  /**
   * Three TextView parameters sit in a row, so swapping title, subtitle and value still compiles.
   */
  public ItemCardBaseBinding(BindingComponent _bindingComponent, View _root,
      ConstraintLayout rootLayout, CardView cardView, ImageView imageView, TextView titleView,
      TextView subtitleView, TextView valueView) {
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.valueView = valueView;
  }
}
