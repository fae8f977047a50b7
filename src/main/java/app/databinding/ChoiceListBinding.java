/*
 * Holds typed references to the views of the frag_step3_nominee_client_broker_mfu layout, with
 * static inflate and bind helpers that go through DataBindingUtil's default component. The
 * constructor stores each view passed in and looks one more view, detailsLayout, up on the root by
 * id. It also points two extra names at views it already holds. Nothing here binds data, and super
 * is told there are 0 observable fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lorvabex.utils.customView.CustomButton;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class ChoiceListBinding extends ViewDataBinding {

    public final RecyclerView choiceList;
    public final CustomButton addButton;
    public ChoiceListBinding(DataBindingComponent bindingComponent, View view, TextView messageText, CustomButton confirmButton, CustomButton cancelButton, LinearLayout optionsLayout, RadioButton choiceOne, RadioButton choiceTwo, RadioButton choiceThree, RadioGroup choiceGroup, RecyclerView itemList) {
        super(bindingComponent, view, 0);
        this.messageText = messageText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.optionsLayout = optionsLayout;
        this.choiceOne = choiceOne;
        this.choiceTwo = choiceTwo;
        this.choiceThree = choiceThree;
        this.choiceGroup = choiceGroup;
        this.itemList = itemList;
        // Unlike the other fields, this one is found on the root rather than passed in.
        // findViewById returns null when no descendant has this id.
        this.detailsLayout = view.findViewById(R.id.detailsLayout);
        // These are aliases, not copies. choiceList and itemList name one RecyclerView, and
        // addButton and confirmButton name one CustomButton, so changes made through either name
        // show through the other.
        this.choiceList = this.itemList;
        this.addButton = this.confirmButton;
    }

    public static final int initialValue = 0;

    public final TextView messageText;

    public final CustomButton confirmButton;

    public final CustomButton cancelButton;

    public final LinearLayout optionsLayout;

    public final RadioButton choiceOne;

    public final RadioButton choiceTwo;

    public final RadioButton choiceThree;

    public final RadioGroup choiceGroup;

    public final RecyclerView itemList;

    public final LinearLayout detailsLayout;

    public static ChoiceListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates the layout through the base class. The result is the binding registered for
        // this layout id, which must be a ChoiceListBinding for callers to use it.
        return inflateInternal(inflater, R.layout.frag_step3_nominee_client_broker_mfu, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ChoiceListBinding inflate(LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and the caller must add
        // binding.getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    public static ChoiceListBinding bind(View view) {
        // Binds a view that was already inflated instead of inflating a new one. The cast assumes
        // the view's layout maps to this binding class.
        return (ChoiceListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_step3_nominee_client_broker_mfu);
    }
}
