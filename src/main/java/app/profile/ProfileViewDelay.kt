/*
 * After a 200 ms pause, stops and hides the loading shimmer and shows the profile list; because it
 * touches views, it must run on the main thread.
 */
package app.profile

import android.view.View
import lorvabex.common.allprofiles.MfuProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class ProfileViewDelay(
    private val activity: MfuProfileActivity,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        activity.binding.shimmer.stopShimmer()
        activity.binding.shimmer.visibility = View.GONE
        activity.binding.rvOnBoardMfuProfile.visibility = View.VISIBLE
    }
}
