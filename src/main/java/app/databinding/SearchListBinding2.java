package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;
import binding.BindingComponent;

public abstract class SearchListBinding2 extends BaseBinding {

    public final TextView titleText;

    public final RecyclerView recyclerList;

    public final AutoCompleteTextView firstInput;

    public final AutoCompleteTextView secondInput;

    /**
     * firstInput and secondInput share a type. Passing them in reverse still compiles and swaps
     * the two fields.
     */
    public SearchListBinding2(final BindingComponent _bindingComponent, final View _root,
                                 final TextView titleText,
                                 final RecyclerView recyclerList,
                                 final AutoCompleteTextView firstInput,
                                 final AutoCompleteTextView secondInput) {
        // The 0 is because there is no nested binding.
        super(0, _root, _bindingComponent);
        this.titleText = titleText;
        this.recyclerList = recyclerList;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
