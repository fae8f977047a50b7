/*
 * Lets one object act as the investor search screen's query listener, as a Volley error listener
 * and as a retry policy. On submit it rebuilds the fragment's filtered fund list from mFundList
 * and hands that list to the adapter. Failures go to AppUtils.handleVolleyError, while retry keeps
 * a 50-second timeout and rethrows every error. Each role casts target differently, so target must
 * be an InvestorSearchFragment for search, a Fragment for errors and an OnBoardingActivity for
 * retry.
 */
package app.onboarding5

import app.melrovia.InvestorSearchFragment
import android.view.View
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import androidx.fragment.app.Fragment
import lorvabex.activity.AppApplication
import lorvabex.common.onboarding.OnBoardingActivity
import androidx.appcompat.widget.SearchView
import org.json.JSONObject
import app.util2.AppUtils
import java.util.ArrayList
import java.util.Locale

class FundSearchFilterCallback(val target: Any) : RetryPolicy, SearchView.OnQueryTextListener, Response.ErrorListener {
    override fun getCurrentTimeout(): Int {
        return 50000
    }

    /**
     * Typing alone does nothing, because filtering waits for submit.
     */
    override fun onQueryTextChange(newText: String?): Boolean {
        return true
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        val investorSearchFragment = target as InvestorSearchFragment
        investorSearchFragment.binding!!.root.findViewById<View>(R.id.empty_view).visibility = View.GONE
        val items = investorSearchFragment.mFundList
        investorSearchFragment.mFundListFilter = ArrayList<JSONObject>()
        investorSearchFragment.mFundListFilter.clear()
        // case-insensitive match on the fund name
        for (i in items.indices) {
            val item = items[i]
            val `object` = item as JSONObject
            val chkText = `object`.optString("fundName")
            val chkTextLowerCase = chkText.lowercase(Locale.ROOT)
            val textToFind = query.lowercase(Locale.ROOT)
            // Both sides are lowercased with Locale.ROOT, so the query "gro" matches a fundName of
            // "Growth Fund". optString gives an empty name when the key is absent, and an empty
            // query matches every fund.
            if (chkTextLowerCase.contains(textToFind, false)) {
                investorSearchFragment.mFundListFilter.add(`object`)
            }
        }
        if (investorSearchFragment.mFundListFilter.size > 0) {
            investorSearchFragment.mAdapter.setItems(investorSearchFragment.mFundListFilter)
        } else {
            // When nothing matches, the list is emptied and the search_enabled snackbar is shown,
            // so results from an earlier query do not stay on screen.
            investorSearchFragment.mAdapter.setItems(ArrayList<Any?>())
            AppUtils.showInfoSnackbar(investorSearchFragment.binding.recycleView, investorSearchFragment.getString(R.string.search_enabled), investorSearchFragment.requireContext())
        }
        return true
    }

    override fun retry(error: VolleyError) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 401) {
            ((target as OnBoardingActivity).application as AppApplication).showSessionDialog(target, target.getString(R.string.session_time_out), target.getString(R.string.session_expire_message), "sessionExpired")
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        return 50000
    }

    override fun onErrorResponse(error: VolleyError) {
        val fundRedeemFragment = target as Fragment
        // requireContext throws once the fragment has no context, so a fragment that is no longer
        // added skips the error handling.
        if (!fundRedeemFragment.isAdded) {
            return
        }
        AppUtils.handleVolleyError(
            error,
            app.util2.UserSession.getInstance(fundRedeemFragment.requireContext()),
            fundRedeemFragment.requireContext(),
            ""
        )
    }
}
