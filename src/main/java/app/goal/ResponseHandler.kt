/*
 * Acts in one of two ways chosen by `type`. With 0, the response must be an `Int` status code; on
 * 401 it shows the session-expired alert through the fragment's `AppApplication`, and it always
 * returns `Unit`. With any other type, the response must be a map entry, and it returns
 * "key=value" text.
 */
package app.goal

import app.R
import lorvabex.activity.AppApplication

class ResponseHandler(
    private val type: Int,
    private val fragment: Any
) : Function1<Any, Any> {

    override fun invoke(response: Any): Any {
        when (type) {
            0 -> {
                // A response that is not an `Int` throws `ClassCastException`, which this method
                // does not catch.
                val code = response as Int
                if (code == 401) {
                    val goalFragment = fragment as GoalDetailFragment
                    val application = goalFragment.requireActivity().application as AppApplication
                    application.showAlertDialog(
                        goalFragment.getActivity(),
                        goalFragment.getString(R.string.yourSessionIsExpired),
                        goalFragment.getString(R.string.pleaseLoginAgain),
                        "sessionExpired"
                    )
                }
                return Unit
            }

            else -> {
                val entry = response as MutableMap.MutableEntry<*, *>
                return StringBuilder().apply {
                    // Identity checks against `fragment` print "(this Map)" in place of calling
                    // `toString` on that object. This covers an entry whose key or value is the
                    // same object as `fragment`.
                    append(if (entry.key === fragment) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === fragment) "(this Map)" else entry.value.toString())
                }.toString()
            }
        }
    }
}
