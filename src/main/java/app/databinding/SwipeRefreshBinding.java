/*
 * Abstract binding holding an image view, a SwipeRefreshLayout and a text view, each set once by
 * the constructor for subclasses to supply.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class SwipeRefreshBinding extends ViewDataBinding  {

    // views
    public final android.widget.ImageView imgHeaderPlaneBack;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    public final android.widget.TextView sTextView;

    public SwipeRefreshBinding(DataBindingComponent _bindingComponent, View _root, android.widget.ImageView imageView,
        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
        android.widget.TextView textView) {
        // Zero local fields means this binding observes no data objects.
        super(_bindingComponent, _root, 0);
        this.imgHeaderPlaneBack = imageView;
        this.swipeRefresh = swipeRefresh;
        this.sTextView = textView;
    }

}
