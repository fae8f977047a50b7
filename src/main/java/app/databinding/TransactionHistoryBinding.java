/*
 * Abstract holder for the transaction history screen's views, each found by id on the root when
 * the subclass constructs it, plus static helpers that inflate or bind the transaction_history
 * layout through the default binding component. The concrete class these helpers return is the one
 * the data-binding mapper registers for that layout id.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.Button;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.widget.TextView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class TransactionHistoryBinding extends ViewDataBinding {
    public final Button btGenerateKyc;
    public final Button btnFilter;
    public final EditText editSearchClients;
    public final RecyclerView rvClients;
    public final SwipeRefreshLayout swipeRefresh;
    public final TextView tvNoDate;
    public final android.widget.ImageView clearButton;

    protected TransactionHistoryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.btGenerateKyc = root.findViewById(R.id.btGenerateKyc);
        // btnFilter is read from the calender_img id, so a layout that renames that view leaves
        // btnFilter null.
        this.btnFilter = root.findViewById(R.id.calender_img);
        this.editSearchClients = root.findViewById(R.id.editSearchClients);
        this.rvClients = root.findViewById(R.id.rvClients);
        this.swipeRefresh = root.findViewById(R.id.swipeRefresh);
        this.tvNoDate = root.findViewById(R.id.tvNoDate);
        this.clearButton = root.findViewById(R.id.clearButton);
    }
    /**
     * Inflates via inflateInternal with the default component; attachToParent true adds the new
     * view to parent.
     */
    public static TransactionHistoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.transaction_history, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static TransactionHistoryBinding inflate(LayoutInflater inflater) {
        // With no parent, LayoutInflater does not apply the root's layout_ params from a parent.
        return inflate(inflater, null, false);
    }

    public static TransactionHistoryBinding bind(View view) {
        // Returns the binding already attached to the view if there is one, else creates one for
        // transaction_history.
        return (TransactionHistoryBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.transaction_history);
    }
}
