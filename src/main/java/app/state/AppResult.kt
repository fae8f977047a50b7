package app.state

/**
 * The state a screen's flow carries: Loading first, then Success with the data or Error with the
 * message. Collectors (ResultCollector, CollectKycResults, OnboardingViewModel) branch on the
 * subclass.
 */
sealed class AppResult<out T>

object Loading : AppResult<Nothing>()

data class Success<out T>(val data: T) : AppResult<T>()

data class Error(val data: String?) : AppResult<Nothing>()
