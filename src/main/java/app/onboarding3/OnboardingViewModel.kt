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
import kotlinx.coroutines.withContext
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
