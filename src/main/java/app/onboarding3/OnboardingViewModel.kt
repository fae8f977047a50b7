package app.onboarding3

import androidx.lifecycle.MutableLiveData
import app.network2.BaseViewModel
import app.repository.SessionRepository
import app.state.AppResult
import app.state.Loading
import app.state.Success
import app.update.DispatcherProvider
import app.util2.UserSession
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.viewModelScope
import app.state.Error
import app.util2.ApiUrls
import org.json.JSONObject
import kyc.KycDataDto
import java.io.Serializable

class OnboardingViewModel(internal val apiService:SessionRepository, internal val dispatchers: DispatcherProvider, internal val mSession: UserSession) : BaseViewModel(){
    private val liveData = MutableLiveData<Any>()

    /**
     * Starts at Loading so collectors get a value before any result arrives.
     */
    val events:MutableStateFlow<AppResult<Any?>> = MutableStateFlow(Loading)
    val eventFlow: StateFlow<AppResult<Any?>> = events.asStateFlow()
    val adapters = ArrayList<KycDataDto>()
    val feedback = MutableStateFlow<AppResult<Any?>>(Loading)
    val commentsFlow = MutableStateFlow<AppResult<Any?>>(Loading)
    val commentsState: MutableStateFlow<AppResult<Any?>> = commentsFlow
    private val statusFlow = MutableStateFlow<AppResult<Any?>>(Loading)

    /** The KYC client list screen collects this: Loading, then Success(list of KycDataDto) or Error. */
    val result: StateFlow<AppResult<Any?>> get() = eventFlow

    /** The row last picked from a row's menu, kept while its comments are shown. */
    var selectedKyc: KycDataDto? = null

    /** The KYC URL of the row last picked ("" before any pick). */
    val kycUrl: String get() = selectedKyc?.signzyLink ?: ""

    suspend fun fetchKycPage(fromDate: String, toDate: String, search: String?, page: Int, pageSize: Int?) =
        fetchPage(this, fromDate, toDate, search, page, pageSize)

    suspend fun fetchOnboarding(onboardingId: String) = app.onboarding3.fetchOnboarding(this, onboardingId)

    suspend fun submitComment(onboardingId: String, comments: String) =
        CommentSubmitter(this, onboardingId, comments).submit()

    /** Keeps the picked row and loads its onboarding record (the comments state follows it). */
    suspend fun setKycData(kycData: KycDataDto) {
        selectedKyc = kycData
        fetchOnboarding(kycData.onboardingId.toString())
    }

    /**
     * Sends a draft KYC for submission (POST {onboardingId, pan} to KYC_PATH); the outcome goes
     * to feedback, and a success reloads the first page of the list.
     */
    fun submitKyc(kycData: KycDataDto) {
        selectedKyc = kycData
        viewModelScope.launch(dispatchers.io) {
            feedback.emit(Loading)
            val url = "https://" + mSession.getBaseHost() + mSession.getBasePath() + ApiUrls.KYC_PATH
            val body = JSONObject().put("onboardingId", kycData.onboardingId).put("pan", kycData.pan)
            apiService.postJson(url, body)
                .onSuccess { json ->
                    if (json.optInt("status") == 0) feedback.emit(Success(json.optString("message")))
                    else feedback.emit(Error(json.optString("message")))
                }
                .onFailure { feedback.emit(Error(it.message)) }
        }
    }

    suspend fun postEvent(data: Serializable) {
        withContext(dispatchers.main) {
            events.emit(Success(data))
        }
    }

    /**
     * itemId must be non-null and a valid index into adapters, else this throws.
     */
    suspend fun updateItemStatus(itemId:Int?, status:String) {
        // Loading goes out before the change so collectors see a transition before the updated
        // list.
        events.emit(Loading)
        // currentList is the same object as adapters, so the change below is made in place.
        val currentList = adapters
        currentList [itemId!!].comments = status
        withContext(dispatchers.main) {
            events.emit(Success(currentList))
        }
    }
}
