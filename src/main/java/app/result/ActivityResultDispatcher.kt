package app.result

import app.result.t_2
import androidx.activity.result.ActivityResultCallback
import f.f_2
import g.a_2

class ActivityResultDispatcher(private val owner: t_2, private val index: Int, private val resultHolder: a_2) : Runnable {

    override fun run() {
        val result = resultHolder.a
        val key = owner.a[index] as String?
        if (key != null) {
            val callbackHolder = owner.e[key] as f_2?
            if (callbackHolder?.a != null) {
                val callback = callbackHolder.a as ActivityResultCallback<Any?>
                // Delivers only if key could be removed from owner.d; otherwise the result is
                // dropped.
                if (owner.d.remove(key)) {
                    callback.onActivityResult(result)
                }
            } else {
                // With no callback, the result is stored in owner.f_3 under key.
                owner.g.remove(key)
                owner.f_3[key] = result
            }
        }
    }
}
