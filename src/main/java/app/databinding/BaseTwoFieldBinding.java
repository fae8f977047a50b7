/*
 * Holds typed references to two text labels, an email input and a container layout, with inputEdit
 * as a second name for the email field.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseTwoFieldBinding extends ViewDataBinding {
    
    
    public static final int STATE_NONE = 0;
    
    
    
    
    public final EditText email;
    
    public final LinearLayout layoutSale;
    
    public final TextView tvContact;
    
    public final TextView tvPan;
    
    public final EditText inputEdit;
    
    /**
     * Arguments arrive in a different order from the field declarations (tvContact, tvPan, email,
     * layoutSale), and callers must pass them in this order.
     */
    public BaseTwoFieldBinding(DataBindingComponent _bindingComponent, View _root,
                                                  TextView tvContact
                                                  , TextView tvPan
                                                  , EditText email
                                                  , LinearLayout layoutSale
                                                ) {
        super(_bindingComponent, _root, 0);
        this.email = email;
        this.layoutSale = layoutSale;
        this.tvContact = tvContact;
        this.tvPan = tvPan;
        // inputEdit is the email EditText itself.
        this.inputEdit = this.email;
    }
    
}
