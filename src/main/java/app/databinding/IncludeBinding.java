package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The mapping screens' binding (layout/frag_scheme_mapping) as their list and step callbacks read
 * it: the header include with its back button, the list, the submit button, the status text.
 * MappingBinding, the binding the scheme and transaction-type mapping fragments hold, extends it.
 */
public abstract class IncludeBinding extends SchemeMappingBinding {
    public final IconTitleBinding header;
    public final Button llSubmitButton;
    public final LinearLayout mainLayout;
    public final RecyclerView recyclerView;
    public final TextView tvStatus;

    protected IncludeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        View headerView = root.findViewById(R.id.header);
        this.header = headerView == null ? null : DataBindingUtil.bind(headerView);
        this.llSubmitButton = root.findViewById(R.id.llSubmitButton);
        this.mainLayout = root.findViewById(R.id.mainLayout);
        // The mapping list, the same RecyclerView the fragments fill as rvMapping.
        this.recyclerView = root.findViewById(R.id.recyclerView_a47);
        this.tvStatus = root.findViewById(R.id.tvStatus);
    }
}
