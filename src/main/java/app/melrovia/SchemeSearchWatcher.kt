/*
 * After each edit, narrows the selected tab's page to the items whose schemeGroupName contains the
 * typed text, ignoring case, and hands the matches to that page's adapter. When nothing matches,
 * the adapter gets an empty list, and a no-record message is shown if the page has a host
 * activity.
 */
package app.melrovia

import app.melrovia.ScreenListFragment as FragSchemeByAmc
import android.text.Editable
import android.text.TextWatcher
import app.util2.AppUtils

internal class SchemeSearchWatcher(private val fragment: SchemeListFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

    }

    override fun afterTextChanged(editable: Editable) {
        val text = editable.toString()
        val fragmentIndex = fragment.binding.tabLayout.selectedTabPosition
        // Filters only the selected tab's page, and only when it is a FragSchemeByAmc.
        val screenListFragment = fragment.pagerAdapter?.getItem(fragmentIndex) as? FragSchemeByAmc
        screenListFragment?.let {
            val items = it.mlist
            it.mSortedlist = ArrayList()
            it.mSortedlist.clear()
            for (i in items.indices) {
                val aObject = items[i]
                val schemeGroup = aObject.optString("schemeGroupName")
                // Both sides are lowercased, so "eq" matches "Equity Growth". Empty text matches
                // every item, which restores the full list.
                if (schemeGroup.lowercase().contains(text.lowercase(), false))
                    it.mSortedlist.add(aObject)
            }
            if (it.mSortedlist.size > 0) {
                it.mAdapter.updateList(it.mSortedlist)
            } else {
                val context = it.clientActivity ?: it.brokerActivity
                it.mAdapter.updateList(ArrayList())
                if (context != null) {
                    AppUtils.showEmptyMessage(it.binding!!.rvView, context.getString(R.string.no_record_found), context)
                }
            }
        }
    }
}
