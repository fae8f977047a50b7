/*
 * Click listener whose action depends on kind. With kind 0 the target is cast to ChartFragment and
 * its drawer opens from the start edge. Any other kind casts the target to AlertDialog and
 * dismisses it. A fragment and a dialog share the declared type, and a kind that doesn't match the
 * real target throws ClassCastException.
 */
package app.client.profile;

import android.app.AlertDialog;
import android.view.View;

import app.databinding.DrawerLayoutBinding;

import lorvabex.client.fragments.mandate.BseMandateFormActivity;

import kotlin.jvm.internal.Intrinsics;

// Lambda class that implements View.OnClickListener
public final class DialogClickHandler implements View.OnClickListener {
    public final int kind;
    public final View.OnCreateContextMenuListener target;

    public DialogClickHandler(View.OnCreateContextMenuListener target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View.OnCreateContextMenuListener target = this.target;
        switch (this.kind) {
            case 0: {
                DrawerLayoutBinding binding = ((ChartFragment) target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // START resolves to the left edge in left-to-right layouts and the right edge in
                // RTL.
                binding.contentLayout.openDrawer(androidx.core.view.GravityCompat.START);
                return;
            }
            default: {
                ((AlertDialog) target).dismiss();
                return;
            }
        }
    }
}
