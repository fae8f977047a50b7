/*
 * Carries the message text of a backend error reply, read by Gson.
 */
package lorvabex.common.casimport.data

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ErrorResponse(
    @SerializedName("message")
    val message: String = "Error from backend."
)
