/*
 * Abstract holder of typed references to the views of a card-style item layout. A subclass
 * supplies the two card views, the image, the layouts, the buttons and the text views to the
 * protected constructor, which only stores them. Nothing is looked up or bound here, so each field
 * is exactly what the subclass passed, null included.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/content_login_type_item: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CardsBaseBinding extends ViewDataBinding {
    /**
     * rootLayout and cardView1 are both CardView fields, and which view each one refers to is
     * decided solely by the subclass's arguments.
     */
    public final CardView rootLayout;
    public final CardView cardView1;
    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final RelativeLayout relativeLayout;
    public final Button button1;
    public final Button button2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;

    protected CardsBaseBinding(DataBindingComponent bindingComponent, View root, CardView rootLayout, CardView cardView1, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, RelativeLayout relativeLayout, Button button1, Button button2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        // Local field count 0 means no observable data objects are tracked, so this binding has no
        // change listeners.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.cardView1 = cardView1;
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout = relativeLayout;
        this.button1 = button1;
        this.button2 = button2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }
}
