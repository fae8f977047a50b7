/*
 * Mirrors a compound button's checked state onto the dashboard's toggle section body, VISIBLE when
 * checked and GONE when not, and then writes the same flag into the user session through
 * setSectionBodyVisible.
 */
package app.client.profile;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.DrawerLayoutBinding;
import app.util2.UserSession;

import kotlin.jvm.internal.Intrinsics;

public final class ToggleVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    public final ChartFragment dashboard;

    public ToggleVisibilityListener(ChartFragment chartFragment) {
        this.dashboard = chartFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ChartFragment fragment = this.dashboard;
        if (isChecked) {
            // binding is expected to be set once the view exists; if it is null the Kotlin runtime
            // throws UninitializedPropertyAccessException, so the throw null after it is never
            // reached.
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
                // GONE removes the body from layout entirely, so the sections below move up into
                // its space.
                drawerLayoutBinding2.content.toggleSection.sectionBody.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        // The session update runs for both states after the view change; a null session throws
        // NullPointerException, but only after the visibility has already changed.
        UserSession userSession = fragment.session;
        Intrinsics.checkNotNull(userSession);
        userSession.setSectionBodyVisible(isChecked);
    }
}
