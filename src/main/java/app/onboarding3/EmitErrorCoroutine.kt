/*
 * Emits an Error event on events: Strings as they are, Exceptions by message, anything else, such
 * as non-Exception Throwables, as "Unknown error".
 */
package app.onboarding3

import app.state.Error as ShowError
import java.io.Serializable

suspend fun emitError(repository: OnboardingViewModel, t: Serializable) {
    try {
        when (t) {
            is String -> repository.events.emit(ShowError(t))
            is Exception -> repository.events.emit(ShowError(t.message))
            else -> repository.events.emit(ShowError("Unknown error"))
        }
    } catch (_: Exception) {
        // Los errores al emitir se ignoran
    }
}
