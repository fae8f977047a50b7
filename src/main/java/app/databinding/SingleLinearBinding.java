/*
 * Abstract holder that gives subclasses one LinearLayout reference, stored as passed; the 0 given
 * to ViewDataBinding declares no observed local fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class SingleLinearBinding extends ViewDataBinding {

    public final LinearLayout cardView;

    public SingleLinearBinding(DataBindingComponent bindingComponent, View root, LinearLayout cardView) {
        super(bindingComponent, root, 0);
        this.cardView = cardView;
    }
}
