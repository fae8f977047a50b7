/*
 * Reveals the NSE profile list after a short pause: a coroutine on the activity's lifecycleScope
 * waits 200 ms on the main thread, then stops and hides the shimmer and shows the list.
 */
package app.profile

import android.view.View
import androidx.lifecycle.lifecycleScope
import lorvabex.common.allprofiles.NseProfileActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun loadNseProfile(activity: NseProfileActivity) {

    activity.lifecycleScope.launch {
        withContext(Dispatchers.Main) {
            delay(200)
            activity.binding.apply {
                shimmerContainer.stopShimmer()
                shimmerContainer.visibility = View.GONE
                rvOnBoardBseProfile.visibility = View.VISIBLE
            }
        }
    }
}
