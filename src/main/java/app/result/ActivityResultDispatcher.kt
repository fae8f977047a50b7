/*
 * Delivers resultHolder.a for the key stored at owner.a[index]. When owner.e holds a callback for
 * that key, the callback runs only if the key could be removed from owner.d. Otherwise the key is
 * removed from owner.g and the result is kept in owner.f_3 under it. With no key, nothing happens.
 */
package app.result

import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract

class ActivityResultDispatcher(private val owner: ActivityResultRegistry, private val index: Int, private val resultHolder: ActivityResultContract.SynchronousResult<*>) : Runnable {

    override fun run() {
        val result = resultHolder.a
        val key = owner.a[index] as String?
        if (key != null) {
            val callbackHolder = owner.e[key] as ActivityResultRegistry.CallbackAndContract<*>?
            if (callbackHolder?.a != null) {
                val callback = callbackHolder.a as ActivityResultCallback<Any?>
                if (owner.d.remove(key)) {
                    callback.onActivityResult(result)
                }
            } else {
                owner.g.remove(key)
                owner.f_3[key] = result
            }
        }
    }
}
