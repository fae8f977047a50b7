/*
 * Keeps the note list's action button in step with its view pager: on the first page the button
 * gets a colour resource and is disabled, on any other page it gets a fixed text colour and is
 * enabled. Both page selection and scroll-state changes apply this rule using the pager's current
 * item rather than the index passed in. Selecting the first page while in mode 3 also resets the
 * paging flags, fetches notes and switches the fragment to mode 0.
 */
package app.forms;

import android.widget.TextView;

import app.databinding.ClientFilterLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final NoteListFragment fragment;

    public TabPageChangeListener(NoteListFragment noteListFragment) {
        this.fragment = noteListFragment;
    }

    @Override
    public final void onPageScrolled(int i, float f, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        NoteListFragment noteListFragment = this.fragment;
        // Reads the pager's current item instead of the state argument, so a drag that settles
        // back on page 0 leaves the button disabled.
        if (((ClientFilterLayoutBinding) noteListFragment.getBinding()).viewPager.getCurrentItem() == 0) {
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setTextColor(ContextCompat.getColor(noteListFragment.requireContext(), 2131099721));
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setEnabled(false);
            return;
        }
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setTextColor(-16777216);
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setEnabled(true);
    }

    @Override
    public final void onPageSelected(int i) {
        NoteListFragment noteListFragment = this.fragment;
        if (((ClientFilterLayoutBinding) noteListFragment.getBinding()).viewPager.getCurrentItem() == 0) {
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setTextColor(ContextCompat.getColor(noteListFragment.requireContext(), 2131099721));
            ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setEnabled(false);
            // Only mode 3 triggers the switch back; page 0 in any other mode just updates the
            // button.
            if (noteListFragment.mode == 3) {
                TextView textView = ((ClientFilterLayoutBinding) noteListFragment.getBinding()).tvClient;
                Intrinsics.checkNotNullExpressionValue(textView, "tvClient");
                noteListFragment.updateTabColors(textView);
                // Both flags are cleared before fetchNotes runs, and mode is still 3 during that
                // call, becoming 0 only after it returns.
                noteListFragment.isRefreshing = false;
                noteListFragment.pagingDone = false;
                noteListFragment.fetchNotes();
                noteListFragment.mode = 0;
                return;
            }
            return;
        }
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setTextColor(-16777216);
        ((ClientFilterLayoutBinding) noteListFragment.getBinding()).btnAction.setEnabled(true);
    }
}
