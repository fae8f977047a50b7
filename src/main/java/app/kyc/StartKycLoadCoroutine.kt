/*
 * Runs on the main thread and decides whether the check-KYC screen can show cached KYC records or
 * must request fresh ones. It collects up to three PANs, reads the cache only when the session
 * date equals today, then suspends for 200 ms. Cached items are shown only when there is one
 * record per PAN; otherwise fetchKycStatus is called.
 */
package app.kyc

import android.view.View
import app.kyc2.KycData as KYCData
import app.util2.AppUtils2
import lorvabex.common.checkkyc.CommonCheckKycActivity
import lorvabex.common.debugmode.db.ApiDataBase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

// Uses the cached KYC records when they were already stored today for the same PANs,
// otherwise remembers today's date and requests KYC data again.
suspend fun startKycLoadCoroutine(activity: CommonCheckKycActivity) {
    withContext(Dispatchers.Main) {
        val jsonArray = ArrayList<String>()
        // optString returns "null" for a JSON null value, so both the empty string and that
        // literal are skipped.
        if (!activity.panJson?.optString("PAN1").equals("", false)) {
            if (!activity.panJson?.optString("PAN1").equals("null", false)) {
                jsonArray.add(activity.panJson?.optString("PAN1").toString())
            }
        }
        if (!activity.panJson?.optString("PAN2").equals("", false)) {
            if (!activity.panJson?.optString("PAN2").equals("null", false)) {
                jsonArray.add(activity.panJson?.optString("PAN2").toString())
            }
        }
        if (!activity.panJson?.optString("PAN3").equals("", false)) {
            if (!activity.panJson?.optString("PAN3").equals("null", false)) {
                jsonArray.add(activity.panJson?.optString("PAN3").toString())
            }
        }
        // The DAO is assigned here. KycResponseCallback later uses this same activity field for
        // its cache writes.
        activity.kycDataDao = ApiDataBase.getDatabase(activity).getKyc()
        // The cache is read only on the same day. On a new day today's date is saved and items are
        // left as they were, so they may still be null.
        if (activity.session!!.getCurrentdate().length > 0 &&
            activity.session?.getCurrentdate().equals(AppUtils2.getTodayFormatted(), false)
        ) {
            activity.items = activity.kycDataDao.loadByPans(jsonArray.toList())
        } else {
            val todayFormatted = AppUtils2.getTodayFormatted()
            val editInstance = activity.session!!.prefs.edit()
            editInstance.putString("iscurrentdate", todayFormatted)
            editInstance.apply()
        }
        delay(200L)

        val items = activity.items
        if (items != null) {
            // A count check: with two PANs and two cached records the list is shown, but with only
            // one record the status is fetched again.
            if (items.size == jsonArray.size) {
                // Unlike the response callback, data becomes true here if any record has
                // kycRequired "No".
                activity.data = activity.items?.any { it.kycRequired.equals("No", true) } ?: false
                activity.binding.btProceed.visibility = View.VISIBLE
                activity.visibleView()
                activity.adapter?.setData(
                    activity.items as ArrayList<KYCData>,
                    activity.panJson,
                    activity.nameArray
                )
            } else {
                CommonCheckKycActivity.fetchKycStatus(activity)
            }
        } else {
            CommonCheckKycActivity.fetchKycStatus(activity)
        }
    }
}
