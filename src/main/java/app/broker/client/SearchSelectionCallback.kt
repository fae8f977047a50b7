/*
 * A function object whose kind chooses how data is read. Kind 0 takes a SearchType picked in
 * ClientFilterBottomSheet and applies it to the linked ClientSearchFragment. Any other kind takes
 * an Int status code and shows the session-expired dialog on 401.
 */
package app.broker.client

import app.broker.client.FieldType as SearchType
import androidx.fragment.app.Fragment
import app.R
import contextfix.ContextUtils
import lorvabex.activity.AppApplication
import timber.log.Timber

class SearchSelectionCallback(
    @JvmField val kind: Int,
    @JvmField val fragment: Fragment
) : (Any?) -> Unit {

    override fun invoke(data: Any?) {
        when (kind) {
            0 -> handleSearchType(data as SearchType)
            else -> handleSessionExpired(data as Int)
        }
    }

    private fun handleSessionExpired(statusCode: Int) {
        if (statusCode == 401) {
            val app = ContextUtils.getApplication(fragment.requireContext())
            (app as AppApplication).showSessionExpiredDialog(
                fragment.requireContext(),
                fragment.getString(R.string.alert),
                fragment.getString(R.string.session_expired),
                "sessionExpired"
            )
        }
    }

    private fun handleSearchType(selected: SearchType) {
        val sheet = fragment as ClientFilterBottomSheet
        val newType = selected

        sheet.searchType = newType
        Timber.d(newType.toString())

        val search = sheet.clientSearch
        // The fragment is reset only when the type really changes, and picking the current type
        // just closes the sheet.
        if (search != null && newType != search.searchType) {

            search.binding.etClientSearch.text?.clear()
            search.currentPage = 1
            search.searchType = newType
            search.applyFilterType(newType)

            // Reloads an unfiltered page 1 only if a query was already sent and the user isn't a
            // large IFA user, for example switching NAME to PAN after searching "ra".
            if (search.searchQuery.isNotEmpty() && !search.isLargeIfaUser) {
                search.search(1, "")
            }

            search.showKeyboard()
        }

        // The sheet is dismissed after every pick, whether or not the type changed.
        sheet.dismiss()
    }
}
