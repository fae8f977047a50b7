/*
 * Posts a comment on an onboarding record and reports the outcome through the view model's
 * feedback flow. Loading goes out first. A reply with status 0 becomes Success with the server
 * message, and any other status becomes Error. Every exception or request failure also ends as
 * Error with its message.
 */
package app.onboarding3

import app.state.Error
import app.state.Loading
import app.state.Success
import app.util2.ApiUrls
import org.json.JSONObject

internal class CommentSubmitter(private val viewModel:OnboardingViewModel, private val onboardingId:String, private val comments:String) {
    suspend fun submit() {
        viewModel.feedback.emit(Loading)

        try {
            val json = JSONObject().apply {
                put("onboardingId", onboardingId)
                put("comments",comments)
            }
            // Host and base path are read from the session at call time, so the URL follows the
            // current session.
            val url = "https://" + viewModel.mSession.getBaseHost() + viewModel.mSession.getBasePath() + ApiUrls.COMMENT_SUBMIT
            viewModel.apiService.postJson(url, json)
                .onSuccess { response ->
                    try {
                        val json = JSONObject(response.toString())
                        val message = json.optString("message")
                        // optInt gives 0 when status is missing, so such a reply counts as
                        // Success.
                        val status = json.optInt("status")

                        if (status == 0) {
                            viewModel.feedback.emit(Success(message))
                        } else {
                            viewModel.feedback.emit(Error(message))
                        }
                    } catch (e:Exception) {
                        viewModel.feedback.emit(Error(e.message))
                    }
                }
                .onFailure { viewModel.feedback.emit(Error(it.message)) }
        } catch (e:Exception) {
            viewModel.feedback.emit(Error(e.message))
        }
    }
}
