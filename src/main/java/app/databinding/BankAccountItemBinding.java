/*
 * Holds the views of one bank-account row: six text views and an activate button passed in by the
 * subclass, plus one more view found by id on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/bank_list_item: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BankAccountItemBinding extends ViewDataBinding {
    public final TextView accountNumber;
    public final TextView accountType;
    public final Button activateButton;
    public final TextView bankName;
    public final TextView branchName;
    public final TextView ifscCode;
    public final TextView statusText;
    /**
     * Found by id, not passed in; null if the row layout has no view with that id.
     */
    public final View c;
    public static final int initMarker = 0;

    protected BankAccountItemBinding(DataBindingComponent bindingComponent, View root, TextView accountNumber, TextView accountType, Button activateButton, TextView bankName, TextView branchName, TextView ifscCode, TextView statusText) {
        // With 0 observable local fields, data-binding field-change callbacks never fire for this
        // row.
        super(bindingComponent, root, 0);
        this.accountNumber = accountNumber;
        this.accountType = accountType;
        this.activateButton = activateButton;
        this.bankName = bankName;
        this.branchName = branchName;
        this.ifscCode = ifscCode;
        this.statusText = statusText;
        this.c = root.findViewById(R.id.c);
    }
}
