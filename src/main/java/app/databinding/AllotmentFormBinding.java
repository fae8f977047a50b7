package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The FD form's fields as its click handlers read them (layout/frag_add_txn_fd), found by id.
 * BaseFormBinding3, the binding the FD form fragment holds, extends this class.
 */
public abstract class AllotmentFormBinding extends ViewDataBinding {
    public final TextInputLayout fieldLayout1;
    public final AutoCompleteTextView stateDropdown;
    public final TextInputLayout tilSelectType;

    protected AllotmentFormBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
        this.fieldLayout1 = root.findViewById(R.id.fieldLayout1);
        this.stateDropdown = root.findViewById(R.id.stateDropdown);
        this.tilSelectType = root.findViewById(R.id.tilSelectType);
    }
}
