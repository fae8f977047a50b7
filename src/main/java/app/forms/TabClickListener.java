/*
 * Click handler for two fragments, chosen by kind. Kind 0 switches NoteListFragment to the
 * subject-notes tab (mode 1) and restarts its search timer so a ShowSearchTask runs after the
 * configured delay. Any other kind clears the validation error on the scrip field of a
 * FilterDialogFragment.
 */
package app.forms;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.databinding.ClientFilterLayoutBinding;
import app.databinding.LoginFormBinding;

import app.member.search.FilterDialogFragment;

import app.util2.AppUtils2;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Timer;

import kotlin.jvm.internal.Intrinsics;

/**
 * The target is cast to NoteListFragment for kind 0 and to FilterDialogFragment for any other
 * kind.
 */
public final class TabClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment target;

    public TabClickListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The result views are hidden at once; the delayed task scheduled below brings the
            // search back.
            case 0:
                NoteListFragment noteListFragment = (NoteListFragment) this.target;
                TextView textView = ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tvSubjectNotes;
                Intrinsics.checkNotNullExpressionValue(textView, "tvSubjectNotes");
                noteListFragment.updateTabColors(textView);
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsList.setVisibility(8);
                ((ClientFilterLayoutBinding) noteListFragment.getBinding()).resultsCount.setVisibility(8);
                // The query is kept when the tab is clicked again and cleared when coming from
                // another tab.
                if (noteListFragment.mode != 1) {
                    noteListFragment.searchQuery = "";
                    ((ClientFilterLayoutBinding) noteListFragment.getBinding()).searchView.setSearchText("");
                }
                noteListFragment.mode = 1;
                // Cancelling drops any pending search, so clicks quicker than searchDelayMillis
                // produce only one ShowSearchTask.
                noteListFragment.searchTimer.cancel();
                // A cancelled java.util.Timer cannot schedule new tasks and would throw
                // IllegalStateException, so a fresh one is needed.
                noteListFragment.searchTimer = new Timer();
                // ShowSearchTask runs on the timer's background thread after searchDelayMillis
                // milliseconds.
                noteListFragment.searchTimer.schedule(new ShowSearchTask(noteListFragment), noteListFragment.searchDelayMillis);
                return;
            default:
                LoginFormBinding loginFormBinding = ((FilterDialogFragment) this.target).binding;
                if (loginFormBinding != null) {
                    TextInputLayout textInputLayout = loginFormBinding.tilScrip;
                    Intrinsics.checkNotNullExpressionValue(textInputLayout, "tilScrip");
                    // Clears the error on tilScrip; a missing binding throws instead.
                    AppUtils2.clearError(textInputLayout);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
