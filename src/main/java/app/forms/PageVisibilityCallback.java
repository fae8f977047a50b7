/*
 * Receives a pair of a flag and a page index, and shows or hides the bottom layout of the note
 * list screen.
 */
package app.forms;

import app.databinding.ClientFilterLayoutBinding;
import app.util2.BaseFragment2;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PageVisibilityCallback implements Function1 {

    public final NoteListFragment owner;

    public PageVisibilityCallback(NoteListFragment noteListFragment) {
        this.owner = noteListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Pair pair = (Pair) obj;
        boolean flag = ((Boolean) pair.getFirst()).booleanValue();
        int page = ((Number) pair.getSecond()).intValue();
        BaseFragment2 fragment = this.owner;
        int currentItem = ((ClientFilterLayoutBinding) fragment.getBinding()).viewPager.getCurrentItem();
        // The layout is hidden only when the flag is true and the index matches the ViewPager's
        // current page. For example, (true, 2) with page 2 showing hides it, while (true, 1) or
        // (false, 2) shows it.
        if (flag && page == currentItem) {
            ((ClientFilterLayoutBinding) fragment.getBinding()).bottomLayout.setVisibility(8);
        } else {
            ((ClientFilterLayoutBinding) fragment.getBinding()).bottomLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }
}
