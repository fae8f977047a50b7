package app.keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.view.View

/**
 * Resolves the InputMethodManager from the context of the host view.
 */
class InputMethodProvider(val host: View) : Function0<InputMethodManager> {
    /**
     * Resolved on every call from the host view's current context instead of being cached.
     */
    override fun invoke(): InputMethodManager {
        return host.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
