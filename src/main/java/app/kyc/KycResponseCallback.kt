/*
 * Handles a JSON response in one of two ways, chosen by kind. With kind 0 it turns a KYC status
 * response into entries on the check-KYC screen and syncs a cached record for each PAN. With any
 * other kind it empties a goal-schemes fragment's three adapters and asks the parent goal fragment
 * and the fragment itself to reload. target must match the kind, because the casts run before any
 * try block and throw ClassCastException on a mismatch. For kind 0 the activity's panEntries, data
 * flag and kycDataDao are the shared state.
 */
package app.kyc

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.goal.GoalDetailFragment as FragUpdateGoal
import app.goal2.GoalSchemesFragment
import app.kyc2.KycData as KYCData
import app.util2.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import lorvabex.common.checkkyc.CommonCheckKycActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

class KycResponseCallback(
    private val kind: Int,
    private val target: Any
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val activity = target as CommonCheckKycActivity
                val response = value as JSONObject
                try {
                    // optInt returns 0 when the key is missing, so a response with no status goes
                    // down the success path. Any non-zero value shows the server's message
                    // instead.
                    if (response.optInt("status") != 0) {
                        AppUtils.snackbarActionHandler(
                            activity.binding.btProceed,
                            response.optString("message"),
                            activity
                        )
                        activity.visibleView()
                    } else {
                        val jsonArray = response.optJSONObject("result")
                            ?.optJSONArray("data")
                        // If result or data is missing, this throws. The outer catch reports it,
                        // and the finally block still updates the screen.
                        val length = jsonArray!!.length()
                        for (i in 0 until length) {
                            // Gson maps the whole item onto KYCData. This parsed object is the one
                            // that is stored and cached.
                            val type = object : TypeToken<KYCData>() {}.type
                            val item: JSONObject? = jsonArray.optJSONObject(i)
                            val kycData: KYCData = Gson().fromJson(item.toString(), type)

                            val status = item!!.optString("Status")
                            val serviceMSG = item.optString("ServiceMSG")
                            val clientName = item.optString("Name")
                            val firstName = item.optString("FirstName")
                            val middleName = item.optString("MiddleName")
                            val lastName = item.optString("LastName")
                            val kra = item.optString("KRA")
                            val kyCDateOfUpload = item.optString("KYCDateOfUpload")
                            val kycStatusDate = item.optString("KYCStatusDate")
                            val kycStatus = item.optString("kycStatus")
                            val kycRequired = item.optString("kycRequired")
                            val onBoardingContinue = item.optString("onBoardingContinue")
                            val appStatus = item.optString("appStatus")
                            val panNo = item.optString("panNo")
                            val kycStatus1 = item.optString("Kyc_Status")
                            val appName = item.optString("AppName")
                            val messageP = item.optString("message")

                            KYCData(
                                null, status, serviceMSG, clientName, firstName, middleName,
                                lastName, kra, kyCDateOfUpload, kycStatusDate, kycStatus,
                                kycRequired, onBoardingContinue, appStatus, panNo,
                                kycStatus1, appName, messageP
                            )

                            // Entries are appended. Nothing in this callback clears panEntries, so
                            // the list keeps entries from earlier calls.
                            activity.panEntries.add(kycData)
                            val kycEnable = item.optString("kycRequired")
                            // The comparison ignores case. data is overwritten for every item, so
                            // the last item decides it: for items whose kycRequired is "No" and
                            // then "Yes", data ends false.
                            if (kycEnable.equals("No", ignoreCase = true)) {
                                activity.data = true
                                // Update the cached record for this PAN, or insert it when none exists yet
                                activity.lifecycleScope.launch {
                                    try {
                                        // loadByPan returns a count: any value above 0 means a row
                                        // exists for this PAN. Failures inside these launched
                                        // coroutines are swallowed, so a failed cache write leaves
                                        // the screen unaffected.
                                        if (activity.kycDataDao.loadByPan(item.optString("panNo")) > 0) {
                                            activity.kycDataDao.update(kycData)
                                        } else {
                                            activity.kycDataDao.insert(kycData)
                                        }
                                    } catch (e: Exception) {
                                    }
                                }
                            } else {
                                activity.data = false
                                // KYC still required: drop any cached record for this PAN
                                activity.lifecycleScope.launch {
                                    try {
                                        activity.kycDataDao.delete(item.optString("panNo"))
                                    } catch (e: Exception) {
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    AppUtils.snackbarActionHandler(
                        activity.binding.btProceed,
                        activity.getString(R.string.something_wrong),
                        activity
                    )
                } finally {
                    // The finally block runs after success, after a server error and after an
                    // exception. The screen shows the list whenever at least one entry exists,
                    // including entries from earlier calls.
                    if (activity.panEntries.size > 0) {
                        activity.binding.btProceed.visibility = View.VISIBLE
                        activity.visibleView()
                        activity.adapter?.setData(activity.panEntries, activity.panJson, activity.nameArray)
                    } else {
                        activity.visibleView()
                        // With no entries the proceed button is hidden and the loading animation
                        // is shown again.
                        activity.showLoadingAnimation()
                        activity.binding.btProceed.visibility = View.GONE
                    }
                }
            }

            else -> {
                val fragment = target as GoalSchemesFragment
                val response = value as JSONObject
                try {
                    // Status 0 means success here, as in the kind 0 branch. A non-zero status does
                    // nothing.
                    if (response.optInt("status") == 0) {
                        // The adapters are cleared first, so stale goals are not shown while the
                        // reload runs.
                        val emptyList = ArrayList<Any>()
                        fragment.summaryAdapter?.setGoals(fragment.assetType, emptyList)
                        fragment.listAdapter?.setGoals(fragment.assetType, emptyList)
                        // parentFragment must be a GoalDetailFragment and userSession must be set.
                        // Otherwise the exception is caught silently and fetchSchemes is skipped.
                        fragment.schemeAdapter?.setGoals(fragment.assetType, emptyList)
                        (fragment.parentFragment as FragUpdateGoal).fetchGoalFolios(
                            fragment.requireContext(),
                            fragment.userSession!!,
                            fragment.goalId
                        )
                        fragment.fetchSchemes()
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
