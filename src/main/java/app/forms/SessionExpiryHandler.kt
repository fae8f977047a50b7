/*
 * Reacts to a status code. Page 0 clears a NoteListFragment's isLoading, so LoadMoreScrollListener
 * can request again, and shows the session alert for 401. Any other page returns the match group
 * at index code.
 */
package app.forms

import kotlin.text.MatchGroupCollection
import lorvabex.activity.AppApplication

/**
 * page chooses the receiver type: 0 expects a NoteListFragment, anything else an MatchGroupCollection. Any other
 * type throws ClassCastException.
 */
class SessionExpiryHandler(
    private val page: Int,
    private val fragment: Any
) : Function1<Int, Any?> {

    override fun invoke(code: Int): Any? = when (page) {
        0 -> {
            val listFragment = fragment as NoteListFragment
            listFragment.isLoading = false

            if (code == 401) {
                (listFragment.requireActivity().application as AppApplication)
                    .showSessionAlert(
                        listFragment.getActivity(),
                        listFragment.getString(2131954519),
                        listFragment.getString(2131954467),
                        "sessionExpired"
                    )
            }
            // Page 0 returns Unit whatever the code.
            Unit
        }
        else -> (fragment as MatchGroupCollection).get(code)
    }
}
