/*
 * Runs a click action chosen by page: page 0 sends an underline command to an AddNoteFragment's
 * description editor, page 1 hides the soft keyboard on a KraDetailsFragment, and any other page
 * calls onBackPressed on a SignatureUploadActivity. If fragment does not match the type its page
 * expects, the cast throws ClassCastException.
 */
package app.forms

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.databinding.AddLabelLayoutBinding
import app.databinding.RegistrationBindingBase
import app.onboarding4.KraDetailsFragment
import lorvabex.common.onboarding.signature.SignatureUploadActivity

/**
 * fragment is typed Any, so the last branch can receive an activity as well as a fragment.
 */
class ActionClickListener3(
    private val page: Int,
    private val fragment: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when(page){
            0 ->{
                ((fragment as AddNoteFragment).requireBinding() as AddLabelLayoutBinding).rtDescriptionExpand.executeScript("javascript:RE.setUnderline();")
            }
            1->{
                (fragment as KraDetailsFragment).let {
                    val activity: Context = it.requireContext()
                    // The address type field's window token names the window whose keyboard is
                    // hidden.
                    val view: View = (it.requireBinding() as RegistrationBindingBase).acAddressType
                    (activity.getSystemService("input_method") as InputMethodManager).hideSoftInputFromWindow(view.windowToken, 0)
                }
            }
            else->{
                (fragment as SignatureUploadActivity).onBackPressed()
            }
        }
    }
}
