package lorvabex.common.casimport.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One CAS import in the upload log (CasUploadLogsResult.data): which investor's statement, the
 * step the import reached and when it was made. Keys missing from the response keep these
 * defaults.
 */
@Keep
data class CasData(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("uid")
    var uid: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("pan")
    var pan: String? = null,
    @SerializedName("fileName")
    var fileName: String? = null,
    @SerializedName("stepNo")
    var stepNo: Int? = null,
    @SerializedName("status")
    var status: String? = null,
    @SerializedName("createdAt")
    var createdAt: String? = null
)
