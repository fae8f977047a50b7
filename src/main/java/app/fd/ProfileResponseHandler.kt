/*
 * Acts as a response callback whose type code picks the behaviour, and it always returns Unit.
 * Type 0 handles the JSON reply to an FdFormFragment submit: it stops the progress view, sets the
 * button label from forCreate, and then either leaves the form or shows the server message. Any
 * other type receives an HTTP status code for an OnlinePurchaseFragment and reacts only to 401,
 * with the session-expired dialog.
 */
package app.fd

import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.investment.OnlinePurchaseFragment
import app.util2.BaseFragment2
import lorvabex.activity.AppApplication
import org.json.JSONObject

class ProfileResponseHandler(
    val fragment: BaseFragment2<*>,
    val type: Int,
) : (Any?) -> Any {
    override fun invoke(arg: Any?): Any {
        when (type) {
            0 -> {
                val host = fragment as FdFormFragment
                // The cast sits outside the try, so a non-JSONObject argument throws. Failures
                // inside the try, such as a detached fragment in requireActivity, are swallowed
                // silently.
                val response = arg as JSONObject
                try {
                    host.binding.progressView.visibility = View.GONE
                    host.binding.progressView.hide()
                    val isUpdate = !host.forCreate
                    if (isUpdate) {
                        host.binding.buttonText.setText(R.string.create_mandate_text)
                    } else {
                        host.binding.buttonText.setText(R.string.edit_mandate_text)
                    }
                    // Status 0 is success: the form is popped back to the list.
                    // Any other status shows the server message.
                    if (response.optInt("status") == 0) {
                        // Pops the top entry of the activity's back stack.
                        host.requireActivity().supportFragmentManager.popBackStack()
                    } else {
                        Toast.makeText(host.requireContext(), response.optString("message"), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                }
                return Unit
            }

            else -> {
                // 401 means the session has expired
                if ((arg as Int) == 401) {
                    val host: Fragment = fragment as OnlinePurchaseFragment
                    val application = host.requireContext().applicationContext as AppApplication
                    // The dialog gets the session-expired title, the message and the tag
                    // "sessionExpired".
                    application.showAlertDialog(host.requireContext(), host.getString(R.string.session_expired), host.getString(R.string.session_expired_message), "sessionExpired")
                }
                return Unit
            }
        }
    }
}
