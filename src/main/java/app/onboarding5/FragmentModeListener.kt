package app.onboarding5

import android.view.View
import org.json.JSONArray

/**
 * The submit button of the MFU nominee step (mode 1): sends the nominees added on the form, with
 * the opt-in flag, for the CAN through the onboarding activity.
 */
class FragmentModeListener(private val mode: Int, private val fragment: BankDetailsFragment2) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 1) {
            fragment.activity?.saveNominees(fragment.canId, JSONArray(fragment.nominees), fragment.flag)
        }
    }
}
