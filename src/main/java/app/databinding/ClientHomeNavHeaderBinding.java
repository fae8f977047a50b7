package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ClientHomeNavHeaderBinding extends ViewDataBinding {
    public final TextView labelSelect;
    public final TextView tvStepUp;
    public final FloatingActionButton floatingActionButton;
    public final ImageView ivBack;
    public final ImageView imageView1;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final ConstraintLayout sessionSection;
    public final LinearLayout linearLayout;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;

    protected ClientHomeNavHeaderBinding(DataBindingComponent bindingComponent, View root, TextView labelSelect, TextView tvStepUp, FloatingActionButton floatingActionButton, ImageView ivBack, ImageView imageView1, TextView textView1, TextView textView2, TextView textView3, ConstraintLayout sessionSection, LinearLayout linearLayout, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        super(bindingComponent, root, 0);
        this.labelSelect = labelSelect;
        this.tvStepUp = tvStepUp;
        this.floatingActionButton = floatingActionButton;
        this.ivBack = ivBack;
        this.imageView1 = imageView1;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.sessionSection = sessionSection;
        this.linearLayout = linearLayout;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
    }
}
