/*
 * Holds an icon, a progress bar and a message view for the progress_image layout. It also offers
 * static inflate and bind entry points that go through the default DataBindingComponent.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ProgressImageBinding extends ViewDataBinding {
    public static final int ZERO;
    public final ImageView iconView;
    public final ProgressBar progressBar;
    public final TextView messageView;
    public final View root;

    static {
        ZERO = 0;
    }

    public ProgressImageBinding(DataBindingComponent bindingComponent, View root,
                                ImageView iconView, ProgressBar progressBar, TextView messageView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.messageView = messageView;
        // A public field holding the same view that getRoot returns.
        this.root = root;
    }
    public static ProgressImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.progress_image, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressImageBinding inflate(LayoutInflater inflater) {
        // Passing a null parent with attachToParent false inflates the view detached, for the
        // caller to add.
        return inflate(inflater, null, false);
    }

    public static ProgressImageBinding bind(View view) {
        // Binds an existing view tree inflated from progress_image, using the default component.
        return (ProgressImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.progress_image);
    }
}
