/*
 * Base binding for a row holding an icon, five text views and a menu icon, alongside its root
 * view. Most views arrive as constructor arguments. The menu icon alone is looked up from the root
 * by id after the other fields are set.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class AbstractSixTextBinding extends ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than inline, so it is not a compile-time constant and
     * readers load it at run time.
     */
    public static final int defaultPosition;
    public final ImageView iconImage;
    public final TextView nameText;
    public final TextView valueText;
    public final TextView dateText;
    public final TextView detailText;
    public final TextView statusText;
    public final View root;
    public final ImageView menuIcon;

    static {
        defaultPosition = 0;
    }

    public AbstractSixTextBinding(DataBindingComponent bindingComponent, View view,
                                  ImageView receiptImage,
                                  TextView titleText,
                                  TextView balanceText,
                                  TextView transactionDate,
                                  TextView detailsText,
                                  TextView amountText) {
        super(bindingComponent, view, 0);
        this.iconImage = receiptImage;
        this.nameText = titleText;
        this.valueText = balanceText;
        this.dateText = transactionDate;
        this.detailText = detailsText;
        this.statusText = amountText;
        // root is the very view passed to the constructor, kept so subclasses and callers can
        // reach it under this name.
        this.root = view;
        // findViewById searches the root and its descendants and returns null if none has that id,
        // so menuIcon can be null for layouts without it.
        this.menuIcon = view.findViewById(R.id.menuIcon);
    }
}
