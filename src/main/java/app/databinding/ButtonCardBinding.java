/*
 * Holds the views of a card layout with two buttons, a title, a subtitle and the card container as
 * public final fields, so callers reach them without findViewById; no observable fields are
 * tracked.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

public abstract class ButtonCardBinding extends ViewDataBinding {
  public final Button buttonPrimary;

  public final Button buttonSecondary;

  public final TextView textTitle;

  public final TextView textSubtitle;

  public final CardView cardContainer;

  public ButtonCardBinding(DataBindingComponent bindingComponent, View root,
      Button buttonPrimary, Button buttonSecondary, TextView textTitle, TextView textSubtitle,
      CardView cardContainer) {
    // The 0 tells ViewDataBinding there are no local observable fields to watch; the root view
    // itself is kept by the superclass.
    super(bindingComponent, root, 0);
    this.buttonPrimary = buttonPrimary;
    this.buttonSecondary = buttonSecondary;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.cardContainer = cardContainer;
  }
}
