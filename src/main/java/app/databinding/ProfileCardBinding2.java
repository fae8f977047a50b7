/*
 * Builds a binding for a card layout whose root is a MaterialCardView. It maps views into 24 slots
 * and passes 21 of them to CardDataBinding: mostly TextViews, plus one ImageView, one LinearLayout
 * and one RelativeLayout. It keeps a single dirty flag that invalidateAll sets and executeBindings
 * clears, and it never changes views itself.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;

public final class ProfileCardBinding2 extends CardDataBinding 
		 {
    
    
    /**
     * Starts at -1, so a pending rebind is reported from the moment the field is initialised.
     */
    public long dirtyFlags = -1;
    
    
    
    
    
    
    
    
    // View ids and their slots in the bindings array.
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    
    
    
    static {
        viewIdMap.put( 2131364367, 1);
        viewIdMap.put( 2131364368, 2);
        viewIdMap.put( 2131365311, 3);
        viewIdMap.put( 2131363535, 4);
        viewIdMap.put( 2131365211, 5);
        viewIdMap.put( 2131362821, 6);
        viewIdMap.put( 2131365542, 7);
        viewIdMap.put( 2131364510, 8);
        viewIdMap.put( 2131365604, 9);
        viewIdMap.put( 2131364821, 10);
        viewIdMap.put( 2131365221, 11);
        viewIdMap.put( 2131362847, 12);
        viewIdMap.put( 2131363712, 13);
        viewIdMap.put( 2131363029, 14);
        viewIdMap.put( 2131363143, 15);
        viewIdMap.put( 2131365210, 16);
        viewIdMap.put( 2131362820, 17);
        viewIdMap.put( 2131365541, 18);
        viewIdMap.put( 2131364509, 19);
        viewIdMap.put( 2131365603, 20);
        viewIdMap.put( 2131364820, 21);
        viewIdMap.put( 2131365220, 22);
        viewIdMap.put( 2131362846, 23);
    }
    
    
    public ProfileCardBinding2(DataBindingComponent bindingComponent, View root) {
        // 24 slots: the root at 0 and 23 id-mapped views at 1 to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }
    
    private ProfileCardBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to CardDataBinding in its parameter order, not slot order. The first argument
        // is slot 17, then 6, 23, 12 and 14. Slot 15 is the ImageView, 13 the LinearLayout and 1
        // the RelativeLayout.
        super(bindingComponent, root, (TextView) bindings[ 17 ], (TextView) bindings[ 6 ], (TextView) bindings[ 23 ], (TextView) bindings[ 12 ], (TextView) bindings[ 14 ], (ImageView) bindings[ 15 ], (LinearLayout) bindings[ 13 ], (RelativeLayout) bindings[ 1 ], (TextView) bindings[ 19 ], (TextView) bindings[ 8 ], (TextView) bindings[ 21 ], (TextView) bindings[ 10 ], (TextView) bindings[ 16 ], (TextView) bindings[ 5 ], (TextView) bindings[ 22 ], (TextView) bindings[ 11 ], (TextView) bindings[ 3 ], (TextView) bindings[ 18 ], (TextView) bindings[ 7 ], (TextView) bindings[ 20 ], (TextView) bindings[ 9 ]);
        ((MaterialCardView) bindings[0]).setTag((String)null);
        // setRootTag links root to this binding after its tag is cleared, and invalidateAll then
        // schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized(this) {
                    // Clearing under the lock pairs with invalidateAll, which sets the flag under
                    // the same lock.
                    dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                    if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                    dirtyFlags = 1;
        }
        requestRebind();
    }
     

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable is reported as accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
