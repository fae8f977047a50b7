/*
 * Schedules a persisted JobScheduler job that runs AppRootService on any network, using the
 * activity's styleLevel as the job id, and logs whether scheduling succeeded. The class wraps the
 * same call in a coroutine-body shape that finishes without suspending.
 */
package app.callbacks4

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import lorvabex.utils.root.AppRootService
import timber.log.Timber

fun scheduleRootServiceJob(activity: BaseActivity, includeConstraints: Boolean) {
    val scheduler = activity.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
    val component = ComponentName(activity, AppRootService::class.java)
    // The flag only sets the deadline: true means the job runs at the latest 3000 ms after
    // scheduling, false means 0 ms, so it may run at once.
    val delayTime: Long = if (includeConstraints) 3000 else 0
    // Scheduling again with the same id replaces the earlier job, so each resume leaves one
    // pending job per styleLevel.
    val builder = JobInfo.Builder(activity.styleLevel, component)
        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
        .setPersisted(true)
        .setOverrideDeadline(delayTime)

    val resultCode = scheduler.schedule(builder.build())
    if (resultCode == JobScheduler.RESULT_SUCCESS) {
        // Both outcomes are logged at error level.
        Timber.e("Job scheduled successfully!")
    } else {
        Timber.e("Job scheduling failed!")
    }
}

/**
 * The scheduling as a coroutine body, as BaseActivity launches it on the IO dispatcher on every
 * resume; the completion is not used.
 */
class ScheduleRootServiceJob(
    private val activity: BaseActivity,
    private val includeConstraints: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<Unit>?
) : (kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>) -> Any? {
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<Unit>): Any? {
        // The continuation is ignored and Unit is returned directly, so the caller sees an
        // immediate result.
        scheduleRootServiceJob(activity, includeConstraints)
        return Unit
    }
}
