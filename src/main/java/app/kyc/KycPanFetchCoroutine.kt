/*
 * Deletes the stored KYC row for the PAN in the given JSON, ignoring any exception the delete
 * throws.
 */
package app.kyc

import app.kyc2.KycDeleteAction
import org.json.JSONObject

class KycPanFetchCoroutine(
    private val viewModel: PanListFragment,
    private val panJson: JSONObject
) {

    suspend fun invoke() {
        try {
            val kycDao = viewModel.kycDataDao
            // A missing panNo yields an empty string.
            val panNo = panJson.optString("panNo")
            kycDao.perform(false, true, KycDeleteAction(0, panNo))
        } catch (e: Exception) {
        }
    }
}
