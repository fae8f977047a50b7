/*
 * Turns a download started inside the KYC web view into a system DownloadManager job. The
 * WebView's cookies for the URL and its user agent are copied onto the request, so the server sees
 * the same session. The file name is guessed from the URL, Content-Disposition and MIME type. It
 * is used both as the notification title and as the file name in the public Downloads folder.
 * Success and failure are reported by toast.
 */
package app.callbacks4

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import app.util2.AppUtils2
import lorvabex.activity.NewKycOnboardingWebView
import timber.log.Timber

class KycDownloadListener(private val activity: android.app.Activity) : DownloadListener {
    override fun onDownloadStart(
        url: String?,
        userAgent: String?,
        contentDisposition: String?,
        mimetype: String?,
        contentLength: Long
    ) {


        Timber.d("KYC document download")
        try {
            val request = DownloadManager.Request(Uri.parse(url))
            request.apply {
                setMimeType(mimetype)

                // Cookies are taken from WebView's shared cookie store for this exact URL.
                val cookies = android.webkit.CookieManager.getInstance().getCookie(url)
                addRequestHeader("cookie", cookies)
                addRequestHeader("User-Agent", userAgent)
                setDescription("Downloading file...")
                setTitle(
                    URLUtil.guessFileName(
                        url,
                        contentDisposition,
                        mimetype
                    )
                )
                allowScanningByMediaScanner()
                // The notification stays visible while the file downloads and after it finishes.
                setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    URLUtil.guessFileName(url, contentDisposition, mimetype)
                )
            }

            val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            dm.enqueue(request)
            AppUtils2.showToast(activity, "Downloading File")
        } catch (e: Exception) {
            AppUtils2.showToast(activity, "Download failed")
            e.message
            Timber.d("KYC document download")
        }
    }
}
