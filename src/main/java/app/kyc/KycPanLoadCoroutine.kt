/*
 * Collects the fragment's usable PANs, then shows their cached KYC rows or requests them again. On
 * a new day the date is saved and the database is skipped. If the items cover every PAN, the
 * proceed button and adapter are filled; otherwise sendPanRequest runs.
 */
package app.kyc

import app.kyc2.KycData as KYCData
import app.util2.AppUtils2
import app.databinding.LoadingStateBinding
import lorvabex.common.debugmode.db.ApiDataBase

class KycPanLoadCoroutine(
    private val viewModel: PanListFragment
) {

    suspend fun invoke() {
        val allPanList = ArrayList<String>()
        // Each slot is kept only when it is neither empty nor the text "null"; for example PAN1
        // set, PAN2 empty and PAN3 "null" give a one-entry list.
        if (!viewModel.panList?.optString("PAN1").equals("", false)) {
            if (!viewModel.panList?.optString("PAN1").equals("null", false)) {
                allPanList.add(viewModel.panList?.optString("PAN1").toString())
            }
        }
        if (!viewModel.panList?.optString("PAN2").equals("", false)) {
            if (!viewModel.panList?.optString("PAN2").equals("null", false)) {
                allPanList.add(viewModel.panList?.optString("PAN2").toString())
            }
        }
        if (!viewModel.panList?.optString("PAN3").equals("", false)) {
            if (!viewModel.panList?.optString("PAN3").equals("null", false)) {
                allPanList.add(viewModel.panList?.optString("PAN3").toString())
            }
        }

        // The DAO is assigned here, so later coroutines that read kycDataDao from the fragment use
        // this instance.
        viewModel.kycDataDao = ApiDataBase.getDatabase(viewModel.requireActivity()).getKyc()
        val userSession = viewModel.userSession
        // Cached KYC data is only reused when it was stored today
        val todayDate = if (userSession!!.prefs.getString("iscurrentdate", "")!!.isNotEmpty() &&
            viewModel.userSession?.prefs?.getString("iscurrentdate", "").equals(
                AppUtils2.getTodayFormatted(),
                false
            )
        ) {
            null
        } else {
            AppUtils2.getTodayFormatted()
        }

        if (todayDate != null) {
            // Editor.apply writes the date asynchronously; items is not reloaded on this path and
            // keeps its earlier value.
            viewModel.userSession!!.prefs.edit().apply {
                putString("iscurrentdate", todayDate)
            }
                .apply()
        } else {
            viewModel.items = viewModel.kycDataDao.getKycByPans(allPanList.toList())
        }

        val kycDataList = viewModel.items
        if (kycDataList != null) {
            // A count mismatch, such as two PANs but one stored row, triggers a fresh request.
            if (kycDataList.size == allPanList.size) {
                // flag is true when any row's KycRequired is "No", ignoring case.
                viewModel.flag = kycDataList.any {
                    it.getKycRequired().equals("No", true)
                }
                (viewModel.getBinding() as LoadingStateBinding)
                    .btProceed
                    .setVisibility(0)
                val adapter = viewModel.adapter
                if (adapter != null) {
                    adapter.setData(viewModel.items as ArrayList<KYCData>, viewModel.panList, viewModel.nameList)
                }
            } else {
                PanListFragment.sendPanRequest(viewModel)
            }
        } else {
            PanListFragment.sendPanRequest(viewModel)
        }
    }
}
