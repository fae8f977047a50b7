/*
 * Abstract base holding a profile card's views as final fields: a button, an image, a Lottie
 * animation and four text views, plus an included layout's binding.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ProfileCardBinding extends ViewDataBinding
{
    /**
     * Constant set to 0 in the static block below.
     */
    public static final int NO_FLAGS;
    public final Button button;
    public final ImageView image;
    /**
     * Holds an included layout's binding rather than a view.
     */
    public final LoadingBinding contentHolder;
    public final LottieAnimationView animationView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView footerText;
    
    public ProfileCardBinding(final DataBindingComponent bindingComponent, final View view, final Button button, final ImageView image, final LoadingBinding contentHolder, final LottieAnimationView animationView, final TextView titleText, final TextView subtitleText, final TextView valueText, final TextView footerText) {
        // One is the number of local fields the base class observes for this binding.
        super(bindingComponent, view, 1);
        this.button = button;
        this.image = image;
        this.contentHolder = contentHolder;
        this.animationView = animationView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.footerText = footerText;
    }
    
    static {
        NO_FLAGS = 0;
    }
}
