package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.SearchView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ActionBarBinding extends ViewDataBinding {
    public final Button actionButton;
    public final View backButton;
    public final View content;
    public final TextView titleText;
    public final Button searchButton;
    public final SearchView searchView;

    protected ActionBarBinding(DataBindingComponent bindingComponent, View root, Button actionButton, View backButton, View content, TextView titleText) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        this.backButton = backButton;
        this.content = content;
        this.titleText = titleText;
        this.searchButton = root.findViewById(R.id.searchButton);
        this.searchView = root.findViewById(R.id.searchView);
    }
}
