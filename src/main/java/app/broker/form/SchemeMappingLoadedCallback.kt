package app.broker.form

import androidx.fragment.app.Fragment
import org.json.JSONObject

/**
 * Success callback of the mapping fetch of a CAS import step (SchemeMappingFragment or
 * TxnTypeMappingFragment): hands the rows still to be mapped (result.data) to the screen, or
 * shows the server's message.
 */
class SchemeMappingLoadedCallback(@JvmField val fragment: Fragment) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        if (!fragment.isAdded) return
        try {
            val json = JSONObject(response as String)
            if (json.optInt("status") != 0) {
                showMessage(json.optString("message"))
                return
            }
            val data = json.optJSONObject("result")?.optJSONArray("data")
            val items = ArrayList<JSONObject>()
            if (data != null) {
                for (i in 0 until data.length()) {
                    data.optJSONObject(i)?.let { items.add(it) }
                }
            }
            when (fragment) {
                is SchemeMappingFragment -> fragment.showMappings(items)
                is TxnTypeMappingFragment -> fragment.showMappings(items)
            }
        } catch (e: Exception) {
            showMessage(e.message ?: "")
        }
    }

    private fun showMessage(message: String) {
        android.widget.Toast.makeText(fragment.requireContext(), message, android.widget.Toast.LENGTH_SHORT).show()
    }
}
