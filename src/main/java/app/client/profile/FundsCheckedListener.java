/*
 * Compound-button listener that shows the dashboard's toggle section body when checked and hides
 * it when unchecked, then records the same checked state in the user session through
 * setSectionBodyVisible.
 */
package app.client.profile;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.DrawerLayoutBinding;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class FundsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final ChartFragment dashboard;

    public FundsCheckedListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChartFragment fragment = this.dashboard;
        if (isChecked) {
            // binding is only non-null once the fragment's view is bound; if it is still null the
            // Kotlin runtime throws UninitializedPropertyAccessException, so the throw null after
            // it is never reached.
            DrawerLayoutBinding drawerLayoutBinding = fragment.binding;
            if (drawerLayoutBinding != null) {
                drawerLayoutBinding.content.toggleSection.sectionBody.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            DrawerLayoutBinding drawerLayoutBinding2 = fragment.binding;
            if (drawerLayoutBinding2 != null) {
                // GONE rather than INVISIBLE, so the hidden body takes no layout space.
                drawerLayoutBinding2.content.toggleSection.sectionBody.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The session write runs for both states and only after the view change, so the stored
        // flag matches what was just shown; a null session throws NullPointerException after the
        // visibility has already changed.
        UserSession userSession = fragment.session;
        Intrinsics.checkNotNull(userSession);
        userSession.setSectionBodyVisible(isChecked);
    }
}
