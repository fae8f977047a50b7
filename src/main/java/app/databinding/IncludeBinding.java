package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class IncludeBinding extends ViewDataBinding {
    public final View header;
    public final Button llSubmitButton;
    public final LinearLayout mainLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    public final TextView tvStatus;

    protected IncludeBinding(DataBindingComponent bindingComponent, View root, View header, Button llSubmitButton, LinearLayout mainLayout, RecyclerView recyclerView, LinearLayout rootLayout, TextView tvStatus) {
        super(bindingComponent, root, 0);
        this.header = header;
        this.llSubmitButton = llSubmitButton;
        this.mainLayout = mainLayout;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.tvStatus = tvStatus;
    }
}
