package app.callbacks3

import android.view.View
import android.widget.AdapterView
import app.util2.AppUtils
import lorvabex.client.activity.Nse2FatchaActivity

class StateItemClickListener(private val activity: Nse2FatchaActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Looks up the code by label because the adapter may not be in the same order as
        // idProofTypes.
        val selectedStatus = parent.getItemAtPosition(position) as String
        // idProofTypes and taxStatusCodes must each hold at least 13 entries, paired by index.
        for (i in 0..12) {
            if (AppUtils.idProofTypes[i] == selectedStatus) {
                activity.idDocType2 = AppUtils.taxStatusCodes[i]
                break
            }
        }
    }
}
