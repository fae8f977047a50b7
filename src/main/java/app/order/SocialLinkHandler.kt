/*
 * Combines a Volley retry policy, used with an activity target, and a social-link click listener,
 * used with a SocialLinksFragment target. The retry side works like the other handlers: a 50000
 * timeout and count, a session-expired alert on a 401, then a rethrow. The click side maps the
 * link's type code to a network name. It opens the URL in that network's app when installed,
 * otherwise in WebViewActivity, and falls back to a toast.
 */
package app.order

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.util.Pair
import app.help.SocialLinksFragment
import app.util2.AppUtils2
import lorvabex.activity.AppApplication
import lorvabex.activity.WebViewActivity
import lorvabex.common.allorderstatus.BseNseInvestOrderActivity
import lorvabex.common.onboarding.DocSubmitActivity
import app.sociallinks.LinkClickListener
import app.sociallinks.SocialLinkInfo
import com.android.volley.RetryPolicy
import com.android.volley.VolleyError
import java.util.HashMap
import java.util.Locale

class SocialLinkHandler(val kind: Int, @JvmField val target: Any) : RetryPolicy, LinkClickListener {

    override fun getCurrentTimeout(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    /**
     * Kind 0 expects a BseNseInvestOrderActivity target, and any other kind expects a
     * DocSubmitActivity. The error is rethrown in every case.
     */
    override fun retry(error: VolleyError) {
        when (kind) {
            0 -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = target as BseNseInvestOrderActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity, activity.getString(2131954519),
                        activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
            else -> {
                if (error.networkResponse?.statusCode == 401) {
                    val activity = target as DocSubmitActivity
                    (activity.application as AppApplication).showAlertDialog(
                        activity, activity.getString(2131954519),
                        activity.getString(2131954467), "sessionExpired"
                    )
                }
            }
        }
        throw error
    }

    override fun getCurrentRetryCount(): Int {
        when (kind) {
            0 -> return 50000
            else -> return 50000
        }
    }

    override fun onSocialItemSelected(info: SocialLinkInfo, type: Int?) {
        val url: String? = info.url
        // Every entry carries the same url, so the map only decides the network name. Codes 1 to 6
        // name Facebook, Youtube, Twitter, Instagram, LinkedIn and WhatsApp.
        val linkMap = HashMap<Int?, Pair<String, String?>?>()
        linkMap.put(1, Pair<String, String?>("Facebook", url))
        linkMap.put(2, Pair<String, String?>("Youtube", url))
        linkMap.put(3, Pair<String, String?>("Twitter", url))
        linkMap.put(4, Pair<String, String?>("Instagram", url))
        linkMap.put(5, Pair<String, String?>("LinkedIn", url))
        linkMap.put(6, Pair<String, String?>("WhatsApp", url))
        val fragment = target as SocialLinksFragment
        // A null or unknown type falls back to whichever entry the HashMap's values iterate last.
        val entry = if (linkMap.containsKey(type)) linkMap.get(type) else linkMap.values.last()
        val name = entry!!.first
        val nativeUri = entry.second
        // A null url makes the method do nothing. Otherwise each branch below returns after
        // exactly one action.
        if (nativeUri != null) {
            var packageName: String? = null
            // The package name comes from one string resource per network. A name matching none of
            // them leaves packageName null and skips the installed-app check.
            when (name!!.lowercase(Locale.ROOT)) {
                "facebook" -> packageName = fragment.getString(2131954241)
                "linkedin" -> packageName = fragment.getString(2131954245)
                "twitter" -> packageName = fragment.getString(2131954246)
                "instagram" -> packageName = fragment.getString(2131954244)
                "youtube" -> packageName = fragment.getString(2131954243)
                "whatsapp" -> packageName = fragment.getString(2131954247)
            }
            // Decides whether a link the native app did not open still goes to the in-app browser.
            // Names outside this list get the toast instead.
            val isNative = when (name.lowercase(Locale.ROOT)) {
                "youtube", "twitter", "instagram", "facebook", "linkedin", "whatsapp" -> true
                else -> false
            }
            // Open the link in the network's own app when it is installed, else in the in-app browser
            if (packageName != null) {
                val context = fragment.requireContext()
                var installed = true
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which marks the app as not installed.
                    context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
                } catch (e: Exception) {
                    installed = false
                }
                if (installed) {
                    try {
                        // The VIEW intent on the link's URI lets the system route it. If starting
                        // it throws, the same URL and name open in WebViewActivity instead.
                        fragment.requireContext().packageManager.getLaunchIntentForPackage(packageName)
                        fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(nativeUri)))
                        return
                    } catch (e: Exception) {
                        val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                        intent.putExtra("title", name)
                        intent.putExtra("url", nativeUri)
                        fragment.startActivity(intent)
                        return
                    }
                }
            }
            if (isNative) {
                val intent = Intent(fragment.requireContext(), WebViewActivity::class.java)
                intent.putExtra("title", name)
                intent.putExtra("url", nativeUri)
                fragment.startActivity(intent)
                return
            }
            AppUtils2.showToastIfAttached(fragment, fragment.getString(2131953089))
            return
        }
    }
}
