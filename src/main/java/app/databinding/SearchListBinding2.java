/*
 * Abstract binding for a search list screen. It stores a title, one list and two autocomplete
 * inputs passed in, and exposes each under a second field name. It also looks up a button and a
 * further list from the root by id.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import android.widget.Button;

public abstract class SearchListBinding2 extends BaseBinding {

    public final TextView titleText;

    public final RecyclerView favFundList;

    public final AutoCompleteTextView firstInput;

    public final AutoCompleteTextView secondInput;

    public final RecyclerView rvFavFund;

    public final AutoCompleteTextView actvFundName;

    public final AutoCompleteTextView actvSchemeName;

    public final Button btnApply;

    public final RecyclerView recyclerList;

    public SearchListBinding2(final DataBindingComponent _bindingComponent, final View _root,
                                 final TextView titleText,
                                 final RecyclerView recyclerList,
                                 final AutoCompleteTextView firstInput,
                                 final AutoCompleteTextView secondInput) {
        super(_bindingComponent, _root, 0);
        this.titleText = titleText;
        this.favFundList = recyclerList;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        // rvFavFund, actvFundName and actvSchemeName are the same objects as favFundList,
        // firstInput and secondInput, so they must be assigned after those fields.
        this.rvFavFund = this.favFundList;
        this.actvFundName = this.firstInput;
        this.actvSchemeName = this.secondInput;
        this.btnApply = _root.findViewById(R.id.btnApply);
        // The recyclerList field comes from findViewById, not from the recyclerList argument,
        // which is stored in favFundList. It is null when root has no view with that id.
        this.recyclerList = _root.findViewById(R.id.recyclerList);
    }
}
