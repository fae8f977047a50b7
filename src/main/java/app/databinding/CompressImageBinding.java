/*
 * Abstract holder for an image compression layout's button, image, progress bar and status text,
 * which a subclass finds and passes to the protected constructor to be stored.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class CompressImageBinding extends ViewDataBinding {
    public final Button compressButton;
    public final ImageView imageView;
    public final ProgressBar progressView;
    public final TextView statusText;

    protected CompressImageBinding(DataBindingComponent bindingComponent, View root, Button compressButton, ImageView imageView, ProgressBar progressView, TextView statusText) {
        // Local field count 0 means the binding observes no data objects.
        super(bindingComponent, root, 0);
        this.compressButton = compressButton;
        this.imageView = imageView;
        this.progressView = progressView;
        this.statusText = statusText;
    }
}
