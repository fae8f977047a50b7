/*
 * After a 500 ms wait, runs search for page 1 with the given text, unless the fragment has been
 * detached or its view destroyed in the meantime.
 */
package app.broker.client

import kotlinx.coroutines.delay

class SearchDelayedTask(
    private val fragment: ClientSearchFragment,
    private val searchText: String
) {
    suspend operator fun invoke() {
        delay(500)

        if (!fragment.isAdded || fragment.view == null) return

        if (searchText.isEmpty()) {
            fragment.search(1, "")
        } else {
            fragment.search(1, searchText)
        }
    }
}
