/*
 * A click handler whose behavior depends on kind. With 0, the fragment must be a NomineeFragment,
 * and the click hides the soft keyboard from acGuardianRelation's window. With any other value, it
 * must be an InvestorSearchFragment, and the click toggles the search field against the toolbar
 * title. A wrong fragment type makes the cast throw ClassCastException.
 */
package app.listeners

import android.app.SearchManager
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.melrovia.FocusChangeListener
import app.melrovia.InvestorSearchFragment
import lorvabex.utils.BaseFragment

class ToolbarSearchClickListener(val fragment: BaseFragment, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val f = fragment as NomineeFragment
                with(f) {
                    val z = popUpBinding.acGuardianRelation
                    val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(z.windowToken, 0)
                }
            }
            else -> {
                val f = fragment as InvestorSearchFragment
                with(f) {
                    // Worked cases: search hidden → both are shown, then the title check hides the
                    // title, so search appears alone. Search shown with title hidden → search
                    // hides and the title appears.
                    if (binding.etSearchView.visibility == View.VISIBLE) {
                        binding.etSearchView.visibility = View.GONE
                    } else {
                        binding.etSearchView.visibility = View.VISIBLE
                        binding.tvToolbarTopScheme.visibility = View.VISIBLE
                    }

                    if (binding.tvToolbarTopScheme.visibility == View.VISIBLE) {
                        binding.tvToolbarTopScheme.visibility = View.GONE
                    } else {
                        binding.tvToolbarTopScheme.visibility = View.VISIBLE
                    }

                    // The searchable info and focus listener are set again on every click, not
                    // only when search opens.
                    val searchManager = context?.getSystemService(Context.SEARCH_SERVICE) as SearchManager
                    val searchableInfo = searchManager.getSearchableInfo(activity?.componentName)
                    binding.etSearchView.setSearchableInfo(searchableInfo)
                    binding.etSearchView.setOnQueryTextFocusChangeListener(FocusChangeListener(f))
                }
            }
        }
    }
}
