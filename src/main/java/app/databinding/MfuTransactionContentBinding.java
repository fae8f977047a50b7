/*
 * Holds nine views of a transaction form, each found by id under root when the binding is built.
 * Every field comes from findViewById, so a field is null whenever the inflated layout has no view
 * with its id, and callers should check before use. The 0 passed to ViewDataBinding means the
 * binding observes no local fields.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class MfuTransactionContentBinding extends ViewDataBinding {
    public final EditText fundField;
    public final EditText schemeField;
    public final LinearLayout folioContainer;
    public final LinearLayout investmentContainer;
    public final LinearLayout paymentContainer;
    public final LinearLayout schemeContainer;
    public final LinearLayout schemeDetailsContainer;
    public final LinearLayout sipDetailsContainer;
    public final RadioGroup optionGroup;

    protected MfuTransactionContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The field's type fixes the generic return type of findViewById. A view of another type
        // under this id fails with ClassCastException.
        this.fundField = root.findViewById(R.id.fundField);
        this.schemeField = root.findViewById(R.id.schemeField);
        this.folioContainer = root.findViewById(R.id.folioContainer);
        this.investmentContainer = root.findViewById(R.id.investmentContainer);
        this.paymentContainer = root.findViewById(R.id.paymentContainer);
        this.schemeContainer = root.findViewById(R.id.schemeContainer);
        this.schemeDetailsContainer = root.findViewById(R.id.schemeDetailsContainer);
        this.sipDetailsContainer = root.findViewById(R.id.sipDetailsContainer);
        this.optionGroup = root.findViewById(R.id.optionGroup);
    }
}
