/*
 * Holds the views of an item card and gives several of them more than one field name. The
 * constructor stores five views, points further fields at those same objects and looks the rest up
 * by id from the root. Any field looked up by id is null when the layout lacks that id.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.EditText;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  public final ConstraintLayout layoutRoot;

  public final CardView cardImage;

  public final ImageView imageIcon;

  public final TextView nameText;

  public final TextView panText;

  public final TextView deleteButton;

  public final EditText primaryInput;

  public final EditText secondaryInput;

  public final ConstraintLayout cvFatcaHolder3;

  public final TextView valueText;

  public final View content;

  public final TextView nameView;

  public final ImageView imageView433;

  public final ConstraintLayout holderLayout;

  public final CardView layout;

  public final TextView detailView;

  public final View holderDetails;

  public final ConstraintLayout container;

  public ItemCardBinding2(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layoutRoot, CardView cardImage, ImageView imageIcon, TextView textTitle,
      TextView textValue) {
    super(bindingComponent, root, 0);
    this.layoutRoot = layoutRoot;
    this.cardImage = cardImage;
    this.imageIcon = imageIcon;
    this.nameText = textTitle;
    this.panText = textValue;
      // deleteButton, nameView and nameText are all the textTitle view passed in, and detailView
      // is textValue.
      this.deleteButton = this.nameText;
        // The generic findViewById result is cast to EditText here, so a view of another type
        // under these ids would throw ClassCastException.
        this.primaryInput = root.findViewById(R.id.primaryInput);
        this.secondaryInput = root.findViewById(R.id.secondaryInput);
        // cvFatcaHolder3, holderLayout and container all alias layoutRoot, and layout aliases
        // cardImage, so a visibility or listener change through one name affects the others.
        this.cvFatcaHolder3 = this.layoutRoot;
        this.valueText = root.findViewById(R.id.valueText);
        this.content = root.findViewById(R.id.content);
        this.nameView = this.nameText;
        this.imageView433 = root.findViewById(R.id.imageView433);
        this.holderLayout = this.layoutRoot;
        this.layout = this.cardImage;
        this.detailView = this.panText;
        this.holderDetails = root.findViewById(R.id.holderDetails);
        this.container = this.layoutRoot;
  }
}
