/*
 * Adds five toolbar views to the ActionBarBinding base. Each is found by id in the root's subtree
 * once the superclass constructor has run, and is stored in a public final field; an id missing
 * from the inflated layout leaves its field null.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.ImageView;
import androidx.appcompat.widget.SearchView;
import android.widget.TextView;

/**
 * Base of the binding for layout/content_nse_profile_tool_bar.
 */
public abstract class NseProfileToolBarBinding extends ActionBarBinding {
    public final Button addProfile;
    public final Button appSearch;
    public final ImageView appClose;
    public final SearchView searchView;
    public final TextView tvTitle;
    protected NseProfileToolBarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        // The assignment casts the found view to the field's type, so a mismatched widget throws
        // ClassCastException at construction.
        this.addProfile = root.findViewById(R.id.addProfile);
        this.appSearch = root.findViewById(R.id.appSearch);
        this.appClose = root.findViewById(R.id.appClose);
        this.searchView = root.findViewById(R.id.searchView);
        this.tvTitle = root.findViewById(R.id.tvTitle);
    }
}
