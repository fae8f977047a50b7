/*
 * On click, page 0 opens an AddNoteFragment's link dialog for its description editor. Any other
 * page hides a KraDetailsFragment's soft keyboard, using the wealth source field's window token.
 * If the fragment is not the type its page expects, the cast throws ClassCastException.
 */
package app.forms

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.AddLabelLayoutBinding
import app.databinding.RegistrationBindingBase
import app.onboarding4.KraDetailsFragment
import app.util2.BaseFragment2

class EditorClickListener(
    private val fragment: BaseFragment2<*>,
    private val page: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(page){
            0 ->{
                (fragment as AddNoteFragment).showLinkDialog((fragment.requireBinding() as AddLabelLayoutBinding).rtDescriptionExpand)
            }
            else->{
                (fragment as KraDetailsFragment).let {
                    val activity: Context = it.requireContext()
                    val view: View = (it.requireBinding() as RegistrationBindingBase).acWealthSource
                    (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }
    }
}
