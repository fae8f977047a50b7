/*
 * Base for a search list binding. The subclass passes a title, a search field, a clear button, a
 * results list, a refresh layout and an empty-state text, and no fields are observed.
 * btGenerateKyc is a second name for the empty-state TextView.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SearchListBindingBase extends ViewDataBinding {
    public static final int DEFAULT_INDEX;
    public final ImageView clearButton;
    public final TextView emptyText;
    public final RecyclerView resultsList;
    public final SwipeRefreshLayout refreshLayout;
    public final EditText searchInput;
    public final TextView titleText;
    public final TextView btGenerateKyc;

    static {
        // Set to 0 in the static block.
        DEFAULT_INDEX = 0;
    }

    public SearchListBindingBase(DataBindingComponent bindingComponent, View rootComponent,
                                 TextView titleText, EditText searchInput, ImageView clearButton,
                                 RecyclerView resultsList, SwipeRefreshLayout refreshLayout,
                                 TextView emptyText) {
        super(bindingComponent, rootComponent, 0);

        this.titleText = titleText;
        this.searchInput = searchInput;
        this.clearButton = clearButton;
        this.resultsList = resultsList;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        // Same object as emptyText, so text or visibility set through either name changes one
        // view.
        this.btGenerateKyc = this.emptyText;
    }
}
