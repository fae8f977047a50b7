package app.keyboard

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.util2.FundPickResponseListener

/**
 * Resolves the InputMethodManager from the context of the host's view.
 */
class InputMethodProvider(val host: FundPickResponseListener) : Function0<InputMethodManager> {
    /**
     * Resolved on every call from the host's current view instead of being cached.
     */
    override fun invoke(): InputMethodManager {
        return host.view.context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }
}
