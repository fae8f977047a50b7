package app.investment

import android.view.View
import android.widget.AdapterView
import org.json.JSONObject

/**
 * The spinner of the scheme dialog: item 0 is the "Select Scheme" placeholder and item k + 1 is
 * schemes[k]. The pick is kept in schemeObject for the dialog's submit; the placeholder clears it.
 */
class SchemeDialogSelectListener(private val fragment: OnlinePurchaseFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        fragment.schemeObject = if (position > 0) fragment.schemes[position - 1] as JSONObject else null
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
