/*
 * Serves two screens through one object. As a Volley error listener it passes failures from an SWP
 * screen to the shared error handler; as a swipe-refresh listener it reloads the meeting notes
 * list from page 1. Each method casts the stored fragment to its own type, so an instance works
 * only in the role that matches the fragment it holds.
 */
package app.forms;

import app.databinding.ShimmerListBindingBase;
import app.network3.SwpFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.utils.BaseFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentRefreshCallback implements SwipeRefreshLayout.OnRefreshListener, Response.ErrorListener {
    public final BaseFragment fragment;

    public FragmentRefreshCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Dismissed before the isAdded() test, so progress closes even when the error is not passed on.
        ProgressHelper.dismiss();
        SwpFragment swpFragment = (SwpFragment) this.fragment;
        if (swpFragment.isAdded()) {
            Intrinsics.checkNotNull(volleyError);
            UserSession userSession = swpFragment.investor;
            Intrinsics.checkNotNull(userSession);
            androidx.fragment.app.FragmentActivity activity = swpFragment.host;
            Intrinsics.checkNotNull(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

    @Override
    public void onRefresh() {
        MeetingNotesFragment meetingNotesFragment = (MeetingNotesFragment) this.fragment;
        // Resetting the page to 1 before loading restarts paging from the first page.
        meetingNotesFragment.currentPage = 1;
        // The current filter fields are passed back unchanged. The refresh spinner is turned off
        // as soon as loadNotes returns.
        MeetingNotesFragment.loadNotes(meetingNotesFragment, meetingNotesFragment.createdBy, meetingNotesFragment.clientName, meetingNotesFragment.labelName, meetingNotesFragment.fromDate, meetingNotesFragment.toDate, meetingNotesFragment.content, meetingNotesFragment.uid, meetingNotesFragment.levelNo, 256);
        ((ShimmerListBindingBase) meetingNotesFragment.getBinding()).refreshLayout.setRefreshing(false);
    }
}
