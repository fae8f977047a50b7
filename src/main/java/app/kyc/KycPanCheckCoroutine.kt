/*
 * Stores KYC data for one PAN, updating the stored row when a lookup by that PAN finds one and
 * inserting otherwise.
 */
package app.kyc

import app.kyc2.KycData as KYCData
import app.kyc2.KycInsertAction
import app.kyc2.KycRequestHandler
import app.kyc2.KycSaveAction
import org.json.JSONObject

class KycPanCheckCoroutine(
    private val viewModel: PanListFragment,
    private val panJson: JSONObject,
    private val kycData: KYCData
) {

    suspend fun invoke() {
        // Exceptions from the lookup, save or insert are caught and ignored.
        try {
            val kycDao = viewModel.kycDataDao
            val panNo = panJson.optString("panNo")
            // A null lookup result counts as 0, so it takes the insert path.
            val runInTransactionWithResult = (kycDao.perform(true,
                false,
                KycRequestHandler(0, panNo)
            ) as Int?) ?: 0
            if (runInTransactionWithResult > 0) {
                kycDao.perform(false, true, KycSaveAction(kycDao, kycData))
            } else {
                kycDao.perform(false, true, KycInsertAction(kycDao, kycData))
            }
        } catch (e: Exception) {
        }
    }
}
