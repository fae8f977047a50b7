/*
 * Requests a mandate's status from the server when the check-status button is pressed. The URL
 * joins the session domain and path, the status endpoint, the row's bseid and uccMandateCode, and
 * the investor and selected user, then gets a refresh key. A progress dialog shows while a
 * MandateStringRequest runs on a shared Volley queue, and both result listeners receive that
 * dialog.
 */
package app.mandate

import android.view.View
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import org.json.JSONObject

class MandateStatusClickListener(
    private val adapter: MandateListAdapter,
    private val item: JSONObject,
) : View.OnClickListener {

    override fun onClick(v: View) {
        val activity = adapter.activity
        val mandateId = item.optString("bseid")
        val uccMandateCode = item.optString("uccMandateCode")
        // A lead (flag "1") queries nothing, as the list's form download; anyone else asks the status.
        if (SessionUtils.getUserFlag(activity.session) != "1") {
            val progressDialog = AppUtils.createProgressDialog(activity)
            progressDialog.show()
            val params = JSONObject()
            var url: String? = ""
            // If building the URL throws, url keeps its "" start value and the request is still
            // sent with it.
            try {
                params.put("componentName", "mandateList")
                url = "https://" + activity.session.domain +
                    activity.session.path + ApiUrls.MANDATE_STATUS +
                    "bseid=" + mandateId +
                    "&uccMandateCode=" + uccMandateCode +
                    "&investorUid=" + SessionUtils.getInvestorUid(activity.session) +
                    "&selectedUser=" + SessionUtils.getSelectedUser(activity.session)
                url = AppUtils.appendRefreshKey(url, activity.session)
            } catch (ignored: Exception) {
            }
            val mandateActivationResponseListener =
                MandateActivationResponseListener(activity, progressDialog)
            val mandateActivationErrorListener =
                FrequencyListener(progressDialog, activity)
            val newUserReq = MandateStringRequest(
                url,
                activity,
                mandateActivationResponseListener,
                mandateActivationErrorListener
            )
            newUserReq.retryPolicy = ShortTimeoutRetryPolicy()
            // One request queue is shared across clicks. Caching is off, so each check goes to
            // the server.
            val mRequestQueue = sharedQueue
                ?: Volley.newRequestQueue(activity.applicationContext, null as BaseHttpStack?)
                    .also { sharedQueue = it }
            newUserReq.setShouldCache(false)
            mRequestQueue.add(newUserReq)
        }
    }

    /**
     * Lives for the process and is built on first use from the application context, so it holds no
     * activity. Passing a null stack lets Volley pick its default HTTP stack.
     */
    private companion object {
        var sharedQueue: RequestQueue? = null
    }
}
