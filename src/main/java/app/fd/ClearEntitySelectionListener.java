/*
 * A click listener on the FD form that clears the error shown on the entity field and resets the
 * type dropdown to its first entry.
 */
package app.fd;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.databinding.BaseFormBinding3;
import app.util2.AppUtils2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEntitySelectionListener implements View.OnClickListener {
    public final FdFormFragment fragment;

    public ClearEntitySelectionListener(FdFormFragment fdFormFragment) {
        this.fragment = fdFormFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FdFormFragment fdFormFragment = this.fragment;
        TextInputLayout tilEntity = ((BaseFormBinding3) fdFormFragment.getBinding()).fieldLayout5;
        Intrinsics.checkNotNullExpressionValue(tilEntity, "tilEntity");
        // Clears the error first so that a "Required" style message set by validation disappears
        // as soon as the user acts on the field.
        AppUtils2.clearError(tilEntity);
        ((BaseFormBinding3) fdFormFragment.getBinding()).typeDropdown.setSelection(0);
    }
}
