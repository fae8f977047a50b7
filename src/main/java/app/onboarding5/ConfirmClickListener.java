/*
 * Click handler that unlocks a KYC entry form for editing. It enables four edit fields in the
 * owner fragment's binding, hides an icon and records an edit state in the user session. It must
 * only run after the fragment has set its binding.
 */
package app.onboarding5;

import android.view.View;

import app.databinding.EntryFormBinding;
import app.util2.UserSession;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmClickListener implements View.OnClickListener {
    /**
     * Fragment whose binding and session are read on each click; the listener holds it for its
     * whole lifetime.
     */
    public final KycDetailsFragment owner;

    public ConfirmClickListener(KycDetailsFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Each step rereads the binding and throws Kotlin's uninitialized-property exception if it
        // is still null, so a click before the view is bound fails at the first field and enables
        // nothing.
        KycDetailsFragment kycDetailsFragment = this.owner;
        EntryFormBinding entryFormBinding = kycDetailsFragment.binding;
        if (entryFormBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        entryFormBinding.editAmount.setEnabled(true);
        EntryFormBinding entryFormBinding2 = kycDetailsFragment.binding;
        if (entryFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        entryFormBinding2.editFifth.setEnabled(true);
        EntryFormBinding entryFormBinding3 = kycDetailsFragment.binding;
        if (entryFormBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        entryFormBinding3.editFourth.setEnabled(true);
        EntryFormBinding entryFormBinding4 = kycDetailsFragment.binding;
        if (entryFormBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        entryFormBinding4.editSixth.setEnabled(true);
        EntryFormBinding entryFormBinding5 = kycDetailsFragment.binding;
        if (entryFormBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 8 is View.GONE, so the icon is hidden and also gives up its layout space.
        entryFormBinding5.imageIcon.setVisibility(8);
        UserSession userSession = kycDetailsFragment.userSession;
        // A missing session is skipped silently, unlike a missing binding, and the fields stay
        // enabled either way.
        if (userSession != null) {
            userSession.setEditState(1);
        }
    }
}
