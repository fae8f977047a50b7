/*
 * On click, page 0 switches on bullets in an AddNoteFragment's description editor, and any other
 * page hides the soft keyboard on a KraDetailsFragment. If the fragment is not the type its page
 * expects, the cast throws ClassCastException.
 */
package app.forms

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.AddLabelLayoutBinding
import app.databinding.RegistrationBindingBase
import app.onboarding4.KraDetailsFragment
import app.util2.BaseFragment2

class BulletClickListener(
    private val fragment: BaseFragment2<*>,
    private val page: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(page){
            0 ->{
                ((fragment as AddNoteFragment).requireBinding() as AddLabelLayoutBinding).rtDescriptionExpand.executeScript("javascript:RE.setBullets();")
            }

            else->{
                (fragment as KraDetailsFragment).let {
                    val activity: Context = it.requireContext()
                    // The occupation field's window token names the window whose keyboard is
                    // hidden, and flags 0 add no conditions.
                    val view: View = (it.requireBinding() as RegistrationBindingBase).acOccupation
                    (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
        }

    }
}
