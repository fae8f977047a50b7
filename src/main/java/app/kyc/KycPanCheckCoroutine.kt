package app.kyc

import app.kyc2.KYCData
import app.kyc2.KycInsertAction
import app.kyc2.KycRequestHandler
import app.kyc2.KycSaveAction
import org.json.JSONObject

/**
 * Stores the KYC data for one PAN, updating an existing record or inserting a new one.
 */
class KycPanCheckCoroutine(
    private val viewModel: PanListFragment,
    private val panJson: JSONObject,
    private val kycData: KYCData
) {

    suspend fun invoke() {
        try {
            val kycDao = viewModel.kycDataDao
            // A missing panNo key gives an empty string.
            val panNo = panJson.optString("panNo")
            val runInTransactionWithResult = kycDao.db.w(true,
                false,
                KycRequestHandler(0, panNo)
            )
            // A result above zero takes the save path; otherwise the data is inserted.
            if (runInTransactionWithResult > 0) {
                kycDao.db.w(false, true, KycSaveAction(kycDao, kycData))
            } else {
                kycDao.db.w(false, true, KycInsertAction(kycDao, kycData))
            }
        } catch (e: Exception) {
        }
    }
}
