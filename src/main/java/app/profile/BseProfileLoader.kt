package app.profile

import android.view.View
import lorvabex.common.allprofiles.BseProfileActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun loadBseProfile(context: BseProfileActivity) {
    // Views change on the main thread. The 200 ms delay keeps the shimmer visible before the list
    // replaces it.
    withContext(Dispatchers.Main) {
        delay(200)
        // Stop shimmer & show real list
        val activity = context
        val binding = activity.binding
            binding.shimmerContainer.stopShimmer()
            binding.shimmerContainer.visibility = View.GONE
            binding.rvOnBoardBseProfile.visibility = View.VISIBLE
        }
}

/**
 * The coroutine BseProfileResultCallback launches once the transaction screen is started: runs
 * loadBseProfile for the list.
 */
class BseProfileLoader(
    private val activity: BseProfileActivity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadBseProfile(activity)
}
