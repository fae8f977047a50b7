package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import databinding.DataBindingComponent;
import databinding.ViewDataBinding;

/**
 * Abstract base holding two text views, one edit text and a layout.
 */
public abstract class BaseTwoFieldBinding extends ViewDataBinding {
    
    
    public static final int STATE_NONE = 0;
    
    
    
    
    public final EditText email;
    
    public final LinearLayout layoutSale;
    
    public final TextView tvContact;
    
    public final TextView tvPan;
    
    /**
     * Parameter order differs from field order: the two TextViews come first, then email and
     * layoutSale. Callers must follow this list, not the field declarations.
     */
    public BaseTwoFieldBinding(DataBindingComponent _bindingComponent, View _root,
                                                  TextView tvContact
                                                  , TextView tvPan
                                                  , EditText email
                                                  , LinearLayout layoutSale
                                                ) {
        super(0, _root, _bindingComponent);
        this.email = email;
        this.layoutSale = layoutSale;
        this.tvContact = tvContact;
        this.tvPan = tvPan;
    }
    
}
