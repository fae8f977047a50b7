/*
 * Fills the KYC form from a tapped suggestion and starts PAN verification. The tapped label is
 * matched against items, and the record at the same index in form.userList supplies the name,
 * mobile, PAN and app id. The PAN is then posted to the verify endpoint, and the keyboard is
 * hidden.
 */
package app.kyc

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.util2.ApiUrls
import lorvabex.common.checkkyc.DoKycForm
import org.json.JSONArray
import org.json.JSONObject

/**
 * items must stay index-aligned with form.userList, because position i in one is read as record i
 * in the other.
 */
class PanSuggestionClickListener(
    private val items: ArrayList<String?>,
    private val form: DoKycForm
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The field shows the picked label now (set just before this call): the search that text
        // started (KycTextWatcher) is not wanted.
        form.loader?.cancel()
        val selectedItem = parent.getItemAtPosition(position) as String
        // Labels are compared by equality, so with duplicate labels only the first match is used
        // (see the break).
        for (i in items.indices) {
            if (items[i] != selectedItem) {
                continue
            }

            val selected = form.userList[i] as JSONObject
            form.userName = selected.optString("name")

            // A "null" or empty JSON value leaves the field blank.
            form.binding.inputEmail.setText(
                selected.optString("mobile").let { if (it == "null" || it.isEmpty()) "" else it }
            )
            form.binding.inputAddress.setText(
                selected.optString("pan").let { if (it == "null" || it.isEmpty()) "" else it }
            )
            // The PAN field stays editable only when the record supplied no PAN.
            form.binding.inputAddress.isEnabled =
                form.binding.inputAddress.text.toString().trim().isEmpty()

            // Falls back to the session's app id when the record gives no app id.
            form.appId = (selected.optString("appid").takeIf { it.isNotEmpty() } ?: form.userData?.getAppId()).toString()
            val pan = form.binding.inputAddress.text.toString()

            try {
                val json = JSONObject()
                val array = JSONArray()
                // The body carries the trimmed PAN as a one-element array under "panNo".
                array.put(pan.trim())
                json.put("panNo", array)
                val url = "https://${form.userData?.getHost()}${form.userData?.getPath()}${ApiUrls.PAN_VERIFY}"
                // A null userData throws here, and the catch swallows it, so no request is sent.
                ApiClient(form, form.userData!!).postJson(
                    url,
                    json,
                    KycLoadingHandler2(form),
                    KycStatusHandler2(form),
                    KycNoopErrorHandler(), UnitCallback(1)
                )
            } catch (_: Exception) {
            }

            // The keyboard is hidden whether or not the request was sent.
            val imm = form.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(form.binding.root.windowToken, 0)
            break
        }
    }
}
