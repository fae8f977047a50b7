package kyc.form.coroutine

import app.httpclient.KycSessionState
import app.types.TypeInfo
import app.kyc2.KycRepository
import io.ktor.client.request.HttpRequestBuilder

/** Suspend step that hands the request over to KycSubmitter; the repository and type info are not used. */
suspend fun KycSubmitCoroutine(
    directions: ArrayList<KycPlaceholderFragment.Direction>,
    aadhaarErrorItems: Set<KycPlaceholderFragment.AadhaarErrorItem>,
    @Suppress("UNUSED_PARAMETER") kycSubmitRepository: KycRepository,
    submitRequest: HttpRequestBuilder,
    userData: KycSessionState,
    userBeneData2: Any?,
    @Suppress("UNUSED_PARAMETER") userKycInfo: TypeInfo
): Any? = KycSubmitter.submit(directions, aadhaarErrorItems, submitRequest, userData, userBeneData2)
