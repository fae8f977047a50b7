/*
 * Queries the onboarding endpoint for one id and reports the outcome through commentsState:
 * Loading first, then Success or Error. The URL is built from the session's host and path. The
 * response body is read as JSON, and its status field decides the result. Exceptions from any step
 * end as an Error carrying their message.
 */
package app.onboarding3

import app.state.Error as ShowError
import app.state.Loading as ShowLoading
import app.state.Success as ShowSuccess
import app.R
import app.util2.ApiUrls
import org.json.JSONObject

suspend fun fetchOnboarding(
    repository: OnboardingViewModel,
    onboardingId: String
){
        val settings = repository.mSession
        repository.commentsState.emit(ShowLoading)
        try {
            val domain=settings.getBaseHost() + settings.getBasePath()
            val newDomain = "https://" + domain
            val baseUrl = newDomain + ApiUrls.ONBOARDING_PATH
            val params ="onboardingId=$onboardingId"
            // ONBOARDING_PATH ends in "?", as the paths that take parameters do.
            val fullUrl = baseUrl + params
            val result = repository.apiService.fetchDataOrError(fullUrl)
                result.onFailure { throwable ->
                    repository.commentsState.emit(ShowError(throwable.message))
                }.onSuccess { d ->
                try{
                    val data=d.toString()
                    val jsonObj = JSONObject(data)
                    // optInt gives 0 when status is absent or not numeric, so such a body is taken
                    // as success.
                    val status=jsonObj.optInt("status")
                   if(status ==0){
                       // On success only the message text is passed on; the rest of the body is
                       // dropped.
                       repository.commentsState.emit(ShowSuccess(jsonObj.optString("message") ?: ""))
                   }
                   else{
                       repository.commentsState.emit(ShowError(jsonObj.optString("message")))
                   }
                }catch (e: Exception) {
                    // Parsing failures go to events and to commentsState.
                    repository.events.emit(ShowError(e.message))
                    repository.commentsState.emit(ShowError(repository.apiService.context.getString(R.string.something_wrong)))
                }
            }

        } catch (e: Exception) {
            repository.commentsState.emit(ShowError(e.message))
        }

}
