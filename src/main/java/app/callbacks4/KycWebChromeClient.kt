/*
 * Chrome client for the KYC onboarding web view that answers the page's requests through the
 * hosting activity. JavaScript alerts become native dialogs, and load progress feeds the
 * activity's progress bar. File inputs launch the system chooser, with the pending callback kept
 * on the activity. Camera access is granted only for video capture. Popup windows open in a new
 * WebView driven by KycPopupWebViewClient. The activity holds the shared state: the file callback,
 * a parked permission request and its request code.
 */
package app.callbacks4

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util2.AppUtils2
import lorvabex.activity.NewKycOnboardingWebView
import app.broker.form.OtherDateSetListener

class KycWebChromeClient(val activity: NewKycOnboardingWebView) : WebChromeClient() {

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {

        // A finishing or destroyed activity cannot show a dialog, so the alert is cancelled but
        // still reported as handled.
        if (activity.isFinishing || activity.isDestroyed) {
            result.cancel()
            return true
        }

        val alertDialogBuilder =
            AlertDialog.Builder(activity)
                .setMessage(message)
                .setPositiveButton("OK", OtherDateSetListener())

        alertDialogBuilder.show()
        // The result is cancelled right after the dialog appears, so the page's alert call returns
        // without waiting for OK. Returning true keeps WebView from showing its own dialog.
        result.cancel()
        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // Example: progress 100 gives 10000.
        val progressValue = newProgress * 100
        activity.setProgress(progressValue)
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {

        // A previous chooser's callback is answered with null before the new one is stored, so the
        // page is not left waiting on it.
        activity.filePathCallback?.onReceiveValue(null)
        activity.filePathCallback = null
        activity.filePathCallback = filePathCallback

        val intent: Intent? = fileChooserParams?.createIntent()

        if (intent == null) {
            return true
        }

        return try {
            // The picked files come back to the activity under request code 1.
            activity.startActivityForResult(intent, 1)
            true
        } catch (e: Exception) {
            // The callback is cleared and false is returned, so WebView treats the chooser as not
            // handled.
            activity.filePathCallback = null
            AppUtils2.showToast(activity, "Cannot open file chooser")
            false
        }
    }

    override fun onPermissionRequest(request: PermissionRequest) {

        // Audio and any other resource are dropped, so a request for both camera and microphone is
        // granted for the camera only.
        val videoResources = request.resources
            .filter { it == PermissionRequest.RESOURCE_VIDEO_CAPTURE }
            .toTypedArray()

        if (videoResources.isEmpty()) {
            request.deny()
            return
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            request.grant(videoResources)
        } else {
            // When the camera permission is missing, the request is parked on the activity so it
            // can be answered after the system prompt.
            activity.pendingPermissionRequest = request
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(Manifest.permission.CAMERA),
                activity.permissionRequestCode
            )
        }
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        val context: Context = view!!.context
        val newWebView = WebView(context)

        val websettings = newWebView.settings
        websettings.javaScriptEnabled = true

        newWebView.webViewClient = KycPopupWebViewClient(activity)
        val transport = resultMsg.obj as WebView.WebViewTransport
        // The new WebView is handed back through the message's transport, and sendToTarget
        // completes the popup. Returning true tells WebView that a window was created.
        transport.webView = newWebView
        resultMsg.sendToTarget()

        return true
    }
}
