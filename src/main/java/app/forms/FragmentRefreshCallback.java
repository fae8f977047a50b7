package app.forms;

import app.databinding.ShimmerListBindingBase;
import app.network3.SwpFragment;
import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import lorvabex.utils.BaseFragment;

/**
 * Each method expects a different fragment class. g casts to SwpFragment and h casts to
 * MeetingNotesFragment, so an instance is only valid for the method that matches its fragment.
 */
public final class FragmentRefreshCallback implements M1.n_2, v2.t_2 {
    public final BaseFragment fragment;

    public FragmentRefreshCallback(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    @Override
    public void g(v2.z volleyError) {
        // Dismissed before the N() test, so progress closes even when the error is not passed on.
        ProgressHelper.dismiss();
        SwpFragment swpFragment = (SwpFragment) this.fragment;
        if (swpFragment.N()) {
            E8.n_2.b(volleyError);
            UserSession userSession = swpFragment.investor;
            E8.n_2.b(userSession);
            androidx.fragment.app.Q activity = swpFragment.host;
            E8.n_2.b(activity);
            AppUtils.handleVolleyError(volleyError, userSession, activity, "");
        }
    }

    @Override
    public void h() {
        MeetingNotesFragment meetingNotesFragment = (MeetingNotesFragment) this.fragment;
        // The page is reset before reloading, so a pull-to-refresh always restarts from page 1.
        meetingNotesFragment.currentPage = 1;
        MeetingNotesFragment.loadNotes(meetingNotesFragment, meetingNotesFragment.createdBy, meetingNotesFragment.clientName, meetingNotesFragment.labelName, meetingNotesFragment.fromDate, meetingNotesFragment.toDate, meetingNotesFragment.content, meetingNotesFragment.uid, meetingNotesFragment.levelNo, 256);
        ((ShimmerListBindingBase) meetingNotesFragment.getBinding()).refreshLayout.setRefreshing(false);
    }
}
