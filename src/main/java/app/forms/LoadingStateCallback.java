/*
 * Switches the meeting notes list into its loading look: the shimmer placeholder is shown and
 * started while the content and empty views are hidden. The Boolean it receives is unboxed but
 * does not change the result. Only the page number given at construction chooses between a
 * page-level progress indicator and the full loader.
 */
package app.forms;

import app.databinding.ShimmerListBindingBase;
import app.util2.BaseFragment2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LoadingStateCallback implements Function1 {

    public final int step;
    public final MeetingNotesFragment screen;


    public LoadingStateCallback(MeetingNotesFragment fragment, int page) {
        this.step = page;
        this.screen = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        BaseFragment2 fragment = this.screen;
        ((ShimmerListBindingBase) fragment.getBinding()).shimmerLayout.setVisibility(0);
        ((ShimmerListBindingBase) fragment.getBinding()).shimmerLayout.startShimmer();
        ((ShimmerListBindingBase) fragment.getBinding()).contentLayout.setVisibility(8);
        ((ShimmerListBindingBase) fragment.getBinding()).emptyLayout.setVisibility(8);
        // Visibility 0 is VISIBLE and 8 is GONE. For example, page 2 shows pageProgress, while
        // page 1 or lower hides the footer and shows the loader.
        if (step > 1) {
            ((ShimmerListBindingBase) fragment.getBinding()).pageProgress.setVisibility(0);
            ((ShimmerListBindingBase) fragment.getBinding()).loaderLayout.setVisibility(8);
        } else {
            ((ShimmerListBindingBase) fragment.getBinding()).footerLayout.setVisibility(8);
            ((ShimmerListBindingBase) fragment.getBinding()).pageProgress.setVisibility(8);
            ((ShimmerListBindingBase) fragment.getBinding()).loaderLayout.setVisibility(0);
        }
        return Unit.INSTANCE;
    }

}
