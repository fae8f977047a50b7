/*
 * Responds to the toggle in ToggleTabsHolder: it shows or hides the holder's card container, saves
 * the new state in the session and writes it into a shared Ref.BooleanRef. Because the caller
 * passes in that mutable box, any code holding the same reference reads the latest state directly.
 */
package app.scheme.ui2;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Ref;

import app.util2.UserSession;

/**
 * Checked change listener for the toggle switch in ToggleTabsHolder.
 * Controls visibility of card container and updates session switch state.
 */
public final class ToggleCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final ToggleTabsHolder holder;
    public final UserSession session;
    public final Ref.BooleanRef toggleState;

    public ToggleCheckListener(@NonNull ToggleTabsHolder holder, @NonNull UserSession session,
                               @NonNull Ref.BooleanRef toggleState) {
        this.holder = holder;
        this.session = session;
        this.toggleState = toggleState;
    }

    @Override
    public final void onCheckedChanged(@NonNull CompoundButton buttonView, boolean isChecked) {
        // Unchecked uses GONE, so the card also gives up its layout space.
        holder.cardContainer.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        session.setSwitchEnabled(isChecked);
        toggleState.element = isChecked;
    }
}
