/*
 * Runs the service's root job once, then always reports the job finished without rescheduling and
 * clears the running flag, even when the job throws.
 */
package app.rootcheck

import android.app.job.JobParameters
import lorvabex.utils.root.AppRootService

class RootServiceJob(
    private val service: AppRootService,
    private val jobParameters: JobParameters
) {
    suspend operator fun invoke() {
        try {
            AppRootService.runJob(service)
        } catch (e: Exception) {
            // Failures are ignored; the job is always finished below
        } finally {
            service.jobFinished(jobParameters, false)
            AppRootService.isJobRunning = false
        }
    }
}
