/*
 * Searches clients by the PAN typed into the KYC form. After a 500 ms wait it builds a search URL
 * and sends a string request. The result, error and 401 handling go to the form's handlers.
 */
package app.kyc

import android.text.Editable
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import lorvabex.common.checkkyc.DoKycForm
import kotlinx.coroutines.delay
import java.net.URLEncoder

class PanSearchCoroutine(
    private val editable: Editable?,
    private val form: DoKycForm
) {

    suspend fun invoke() {
        // Text of exactly three characters sends nothing; other lengths, including empty,
        // continue.
        if (editable.toString().length == 3) return
        delay(500)
        // The text is read after the delay, so edits made while waiting are included.
        var panNumber = editable.toString()
        var userData = form.userData!!
        if (!AppUtils.checkReAuth(form, userData)) {
            var s = userData.getDomain()
            s = "https://" + s + userData.getApiPath() + ApiUrls.SEARCH_CLIENT_PATH + "query=" + URLEncoder.encode(panNumber, "UTF-8") + "&pageSize=20&currentPage=1&fields=name,pan&returnFields=name,appid,pan,mobile"
            var apiClient = ApiClient(form, userData)
            var kycCallData = KycBooleanIgnoreHandler()
            var kycSessionExpiredCallback = app.kyc.KycSessionExpiryCallback(form)
            var resultListener = KycClientSearchHandler(form)
            var errorListener = app.kyc.ErrorToastHandler(form)
            apiClient.requestString(s, kycCallData, resultListener, errorListener, kycSessionExpiredCallback)
        }
    }
}
