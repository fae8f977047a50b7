/*
 * Clears the search box on every scroll callback and when page 1, 2 or 3 is selected. The empty
 * text makes SchemeSearchWatcher match every item on the selected page.
 */
package app.melrovia

import app.melrovia.ScreenListFragment as FragSchemeByAmc
import androidx.viewpager.widget.ViewPager

internal class SchemeTabListener(private val fragment: SchemeListFragment) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        fragment.binding.searchText.setText("")
    }

    override fun onPageSelected(position: Int) {
        // The cast throws if pagerAdapter is null or the page is not a FragSchemeByAmc.
        val currentFragment = fragment.pagerAdapter?.getItem(position) as FragSchemeByAmc
        when (position) {
            1 -> fragment.binding.searchText.setText("")
            2 -> fragment.binding.searchText.setText("")
            3 -> fragment.binding.searchText.setText("")
        }
    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
