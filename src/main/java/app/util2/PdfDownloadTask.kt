/*
 * Sends a download request on to NetworkHelper.downloadFile and uses a default file path when none
 * is given.
 */
package app.util2

import androidx.fragment.app.FragmentActivity
import org.json.JSONObject

suspend fun pdfDownloadTask(
    activity: FragmentActivity,
    session: UserSession,
    apiConfig: HttpMethod,
    endpoint: String,
    body: JSONObject,
    params: AuthStage,
    title: String,
    filePathParam: String,
    listener: FileCallback
) {
    // Blank means empty or only whitespace, so both "" and "  " become ".pdf".
    val resolvedPath = if (filePathParam.isBlank()) ".pdf" else filePathParam
    NetworkHelper.downloadFile(activity, session, apiConfig, endpoint, body, params, title, resolvedPath, listener)
}
