/*
 * Extends ClientHomeNavHeaderBinding with a static id table and the same flag-only binding cycle
 * as the other bindings here, but offers only a constructor that forwards already-resolved views.
 * No constructor here maps the root or calls invalidateAll, so dirtyFlags starts at the long
 * default 0. hasPendingBindings therefore reports false until invalidateAll raises the flag to 1
 * and requests a rebind. executeBindings clears the flag without touching any view, setVariable
 * accepts any id, and onFieldChange reports no change.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FabDashboardBinding extends ClientHomeNavHeaderBinding {
    /**
     * Associates 22 view ids with slots 1 to 22, leaving slot 0 for the root as the other id
     * tables do.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sIntArray = new SparseIntArray();
        sViewsWithIds = sIntArray;
        sIntArray.put(R.id.floatToolbar, 1);
        sIntArray.put(R.id.backDash, 2);
        sIntArray.put(R.id.emailTextInput, 3);
        sIntArray.put(R.id.clientEmail, 4);
        sIntArray.put(R.id.ivMobile, 5);
        sIntArray.put(R.id.clientMobile, 6);
        sIntArray.put(R.id.float_img, 7);
        sIntArray.put(R.id.logo_layout, 8);
        sIntArray.put(R.id.backIcon, 9);
        sIntArray.put(R.id.operator_contact_email, 10);
        sIntArray.put(R.id.changePwdIcon, 11);
        sIntArray.put(R.id.notificationImg, 12);
        sIntArray.put(R.id.hamburger, 13);
        sIntArray.put(R.id.userProfileContainer, 14);
        sIntArray.put(R.id.customBadge, 15);
        sIntArray.put(R.id.clientName, 16);
        sIntArray.put(R.id.floatCard, 17);
        sIntArray.put(R.id.headerButton, 18);
        sIntArray.put(R.id.headerText, 19);
        sIntArray.put(R.id.labelInvestor, 20);
        sIntArray.put(R.id.nameDash, 21);
        sIntArray.put(R.id.callNdEmailIcon, 22);
    }

    public FabDashboardBinding(DataBindingComponent bindingComponent, View root, TextView archived, TextView backIcon, FloatingActionButton backIconBack, ImageView backDash, ImageView changePwdIcon, TextView clientEmail, TextView clientMobile, TextView clientName, ConstraintLayout customBadge, LinearLayout emailTextInput, TextView hamburger, TextView headerButton, TextView headerText, TextView labelInvestor, TextView logoLayout, TextView operatorContactEmail, TextView notificationImg) {
        // Forwards all seventeen views unchanged and in the same order; the caller must supply
        // them already cast to the types the base expects.
        super(bindingComponent, root, archived, backIcon, backIconBack, backDash, changePwdIcon, clientEmail, clientMobile, clientName, customBadge, emailTextInput, hamburger, headerButton, headerText, labelInvestor, logoLayout, operatorContactEmail, notificationImg);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // The same test as in the other bindings, written inverted: zero means nothing is
            // pending, and any other value, including the 1 from invalidateAll, means pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set inside the lock, but requestRebind runs outside it, so the rebind
            // request does not hold this binding's monitor.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
