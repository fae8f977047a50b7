/*
 * Holds one page of upload log entries read from JSON by Gson, with the row and page counts that
 * come with it.
 */
package lorvabex.common.casimport.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The two page fields are strings, while both totals are nullable integers.
 */
@Keep
data class CasUploadLogsResult(
    @SerializedName("data")
    var data: ArrayList<CasData> = arrayListOf(),
    @SerializedName("totalNoRows")
    var totalNoRows: Int? = null,
    @SerializedName("noOfPages")
    var noOfPages: Int? = null,
    @SerializedName("currentPage")
    var currentPage: String? = null,
    @SerializedName("pageSize")
    var pageSize: String? = null
)
