/*
 * Runs the portal's web content callbacks: it opens pop-up windows in a cancelable Dialog holding
 * a fresh WebView, shows JavaScript alerts as AlertDialogs, grants or defers camera permission
 * requests, and passes on load progress and file-chooser requests. It shares state with the
 * activity through its dialog, permissionRequest and filePathCallback fields. The last two are
 * stored so that the results arriving under request codes 1100 and 1 can be handed back to the
 * page.
 */
package app.callbacks4

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Message
import android.view.ViewGroup
import android.webkit.JsResult
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.util2.AppUtils2
import lorvabex.activity.AppIntoMintWebPortalActivity

public class PortalChromeClient(private val activity: AppIntoMintWebPortalActivity) :
    WebChromeClient() {

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // A new child WebView for each window the page opens, with JavaScript, DOM storage and
        // further pop-ups enabled.
        val newWebView = WebView(activity)

        // Basic WebView settings
        newWebView.getSettings().setJavaScriptEnabled(true)
        newWebView.getSettings().setDomStorageEnabled(true)
        newWebView.getSettings().setSupportMultipleWindows(true)
        newWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true)
        newWebView.setLayoutParams(
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        newWebView.setWebViewClient(NoOverrideWebViewClient())
        // Each pop-up overwrites activity.dialog, so the activity only holds a reference to the
        // latest one.
        activity.dialog = Dialog(activity, android.R.style.Widget_Material_Toolbar)
        if (activity.dialog != null) {
            activity.dialog!!.setContentView(newWebView)
        }
        if (activity.dialog != null) {
            activity.dialog!!.setCancelable(true)
        }
        if (activity.dialog != null) {
            activity.dialog!!.show()
        }
        // The pop-up's own chrome callbacks go to MintPortalChromeClient, not to this class.
        newWebView.setWebChromeClient(MintPortalChromeClient(activity))

        // The WebViewTransport in resultMsg.obj carries the new WebView back to the opener.
        // setWebView must come before sendToTarget, and returning true tells WebView a window was
        // created.
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.setWebView(newWebView)
        resultMsg.sendToTarget()
        return true
    }

    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        // No dialog is built for a finishing or destroyed activity; the alert is just cancelled.
        if (activity.isFinishing() || activity.isDestroyed()) {
            result.cancel()
            return true
        }

        val builder = AlertDialog.Builder(activity)
        builder.setMessage(message)
        builder.setPositiveButton("OK", DismissClickListener())
        builder.show()
        // The result is cancelled right after show, without waiting for the button. The page's
        // alert call returns at once while the dialog stays up, and returning true suppresses
        // WebView's default alert.
        result.cancel()

        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        // Only the CAMERA runtime permission is checked, but the grant covers every resource the
        // page listed in the request.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            request?.grant(request.getResources())
        } else {
            // The pending request is kept on the activity so the permission result under code 1100
            // can grant or deny it after the user answers.
            activity.permissionRequest = request
            ActivityCompat.requestPermissions(
                activity,
                arrayOf<String>(Manifest.permission.CAMERA),
                1100
            )
        }
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        // newProgress runs from 0 to 100 and Activity.setProgress expects 0 to 10000, so 42
        // becomes 4200.
        activity.setProgress((newProgress * 100))
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // An earlier chooser's callback is answered with null first, because WebView waits for
        // each callback to be invoked once before the page's file input can be used again.
        if (activity.filePathCallback != null) {
            activity.filePathCallback!!.onReceiveValue(null)
            activity.filePathCallback = null
        }

        activity.filePathCallback = filePathCallback

        var intent: Intent? = null
        if (fileChooserParams != null) {
            intent = fileChooserParams.createIntent()
        }
        // startActivityForResult throws when no app handles the intent. The callback is then
        // dropped, and false tells WebView no chooser was shown.
        try {
            if (intent != null) {
                activity.startActivityForResult(intent, 1)
            }
        } catch (e: Exception) {
            activity.filePathCallback = null
            AppUtils2.showToast(activity, "Cannot open file chooser")
            return false
        }
        return true
    }
}
