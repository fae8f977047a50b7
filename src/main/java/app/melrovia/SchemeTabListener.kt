package app.melrovia

import S1.j

internal class SchemeTabListener(private val fragment: SchemeListFragment) : j {

    override fun a(position: Int, positionOffset: Float) {
        // Clearing the text fires SchemeSearchWatcher, which refilters the page with an empty
        // query.
        fragment.binding.searchText.setText("")
    }

    override fun c(position: Int) {
        val currentFragment = fragment.pagerAdapter?.k(position) as FragSchemeByAmc
        // Position 0 is not cleared here.
        when (position) {
            1 -> fragment.binding.searchText.setText("")
            2 -> fragment.binding.searchText.setText("")
            3 -> fragment.binding.searchText.setText("")
        }
    }

    override fun b(state: Int) {

    }
}
