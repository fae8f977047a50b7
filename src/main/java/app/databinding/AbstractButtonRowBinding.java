/*
 * Holds a layout's root plus one CustomButton and one LinearLayout. Each is reachable under two
 * field names that point to the same object. It passes 0 as localFieldCount, so no observed local
 * fields are registered.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;

import lorvabex.utils.customView.CustomButton;

public abstract class AbstractButtonRowBinding extends ViewDataBinding {
    public final CustomButton actionButton;
    public final LinearLayout contentRow;
    public final CustomButton promptAction;
    public final LinearLayout promptView;

    public AbstractButtonRowBinding(DataBindingComponent bindingComponent, View view,
                                    CustomButton payButton,
                                    LinearLayout buttonContainer) {
        super(bindingComponent, view, 0);
        this.actionButton = payButton;
        this.contentRow = buttonContainer;
        // promptAction and promptView are aliases, not separate views: whatever is done through
        // one name is done to the same view reached by the other.
        this.promptAction = this.actionButton;
        this.promptView = this.contentRow;
    }
}
