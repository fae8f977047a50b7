package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class BankAccountItemBinding extends ViewDataBinding {
    public final View accountNumber;
    public final View accountType;
    public final Button activateButton;
    public final TextView bankName;
    public final TextView branchName;
    public final View ifscCode;
    public final TextView statusText;
    public final View c;
    public static final int initMarker = 0;

    protected BankAccountItemBinding(DataBindingComponent bindingComponent, View root, View accountNumber, View accountType, Button activateButton, TextView bankName, TextView branchName, View ifscCode, TextView statusText) {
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
