/*
 * Stores a detail card's container, three images, three linear layouts, the card and sixteen text
 * views once, exactly as the subclass constructor passes them. Nothing here looks up views, binds
 * data or observes fields, so each field holds its argument unchanged, null included. Screens read
 * the fields directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BaseDetailCardBinding extends ViewDataBinding {
    /**
     * cardView is typed ConstraintLayout and materialCardView is typed MaterialCardView, so they
     * can never be the same object.
     */
    public final ConstraintLayout cardView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final ImageView imageView3;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final MaterialCardView materialCardView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;

    /**
     * The parameters are positional, and sixteen in a row share the type TextView. A subclass that
     * swaps two of them still compiles but shows its text in the wrong views, so the argument
     * order is what ties each view to its field. The fields are final, so these are the only
     * assignments they get.
     */
    protected BaseDetailCardBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout cardView, ImageView imageView1, ImageView imageView2, ImageView imageView3, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, MaterialCardView materialCardView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16) {
        // A local field count of 0 means the base class watches no observable fields, so no field
        // change can schedule a rebind for this binding.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.materialCardView = materialCardView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
    }
}
