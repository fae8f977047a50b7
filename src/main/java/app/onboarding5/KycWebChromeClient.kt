/*
 * Gives the KYC web page three browser features backed by KycActivity. Pop-up windows open in a
 * dialog-hosted WebView, geolocation prompts are answered from the app's location permission, and
 * file inputs launch a system chooser. The file chooser shares state with the activity through its
 * filePathCallback and cameraFilePath fields, and the pick comes back as an activity result with
 * request code 100. Location permission requests use code 1001.
 */
package app.onboarding5

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Message
import android.provider.MediaStore
import android.text.TextUtils
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import lorvabex.common.onboarding.KycActivity
import java.io.File
import java.io.IOException
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

class KycWebChromeClient(val activity: KycActivity) : WebChromeClient() {

    /**
     * The new WebView is hosted in a Dialog and handed back through the WebViewTransport in
     * resultMsg. sendToTarget() comes after setWebView() so the opener receives the new view, and
     * returning true tells WebView that a window was created.
     */
    override fun onCreateWindow(
        view: WebView?, isDialog: Boolean,
        isUserGesture: Boolean, resultMsg: Message
    ): Boolean {
        val newWebView = WebView(activity)
        val webSettings = newWebView.getSettings()
        webSettings.setJavaScriptEnabled(true)
        webSettings.setSupportZoom(true)
        webSettings.setBuiltInZoomControls(true)
        webSettings.setPluginState(WebSettings.PluginState.ON)
        webSettings.setSupportMultipleWindows(true)

        val dialog = Dialog(activity)
        dialog.setContentView(newWebView)
        dialog.show()
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.setWebView(newWebView)
        resultMsg.sendToTarget()

        // Link handling inside the pop-up goes to UrlLoadingWebViewClient.
        newWebView.setWebViewClient(UrlLoadingWebViewClient())
        return true
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String, callback: GeolocationPermissions.Callback
    ) {
        super.onGeolocationPermissionsShowPrompt(origin, callback)
        // Without fine location, the page's prompt is not answered in this method. The user sees
        // either the rationale dialog, whose listener receives callback and origin, or the system
        // permission request.
        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // Whether a rationale should be shown for the location permission
            val showRationale =
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals(
                        Manifest.permission.POST_NOTIFICATIONS, Manifest
                            .permission
                            .ACCESS_FINE_LOCATION
                    )
                ) {
                    false
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.S) {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    } else {
                        ActivityCompat.shouldShowRequestPermissionRationale(
                            activity,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    }
                }

            if (showRationale) {
                val builder = androidx.appcompat.app.AlertDialog.Builder(activity)
                builder.setMessage("Please turn ON the GPS to make app work smoothly")
                builder.setPositiveButton(
                    "Ok",
                    LocationPermissionClickListener(activity, callback, origin)
                )
                builder.show()
            } else {
                // Both fine and coarse location are requested. 1001 identifies this request in the
                // activity's permission-result callback.
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ), 1001
                )
            }
        } else {
            // With fine location already granted, the prompt is answered at once. invoke(origin,
            // true, true) allows the origin and asks WebView to remember the choice.
            callback.invoke(origin, true, true)
        }
    }

    override fun onShowFileChooser(
        mWebView: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: WebChromeClient.FileChooserParams
    ): Boolean {
        // A chooser that is still pending gets null first, which WebView treats as a cancel, so
        // the older file input is released before its callback is replaced.
        if (activity.filePathCallback != null) {
            activity.filePathCallback!!.onReceiveValue(null)
        }
        activity.filePathCallback = filePathCallback

        // The camera intent is offered as an extra option. If no camera app resolves it, no output
        // file is attached, but it is still placed in the chooser's initial intents below.
        val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
            // Create the File where the photo should go
            var photoFile: File? = null
            try {
                photoFile = KycActivity.Companion.createImageFile(activity)
                takePictureIntent.putExtra("PhotoPath", activity.cameraFilePath)
            } catch (ex: IOException) {
                // Error occurred while creating the File
            }

            // Continue only if the File was successfully created
            if (photoFile != null) {
                // The path is kept on the activity with a file: prefix. For example,
                // /data/x/JPEG_1.jpg becomes file:/data/x/JPEG_1.jpg.
                activity.cameraFilePath = "file:" + photoFile.absolutePath
                // The camera app writes through the app's FileProvider: a file: URI can't leave the app.
                takePictureIntent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", photoFile)
                )
                // Both grant flags let the camera app read and write the FileProvider URI.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
        }

        val contentSelectionIntent = Intent(Intent.ACTION_GET_CONTENT)
        contentSelectionIntent.addCategory(Intent.CATEGORY_OPENABLE)
        contentSelectionIntent.setType("image/*")

        var intentArray: Array<Intent?>

        var chooserIntent = Intent(Intent.ACTION_CHOOSER)

        if (fileChooserParams.getAcceptTypes().size == 0 ||
            !(fileChooserParams.getAcceptTypes()[0]).contains("video", false)
        ) {
            intentArray = arrayOf<Intent?>(
                takePictureIntent
            )
            chooserIntent = Intent(Intent.ACTION_CHOOSER)
            val temp = Intent(Intent.ACTION_GET_CONTENT)
            temp.addCategory(Intent.CATEGORY_OPENABLE)
            temp.setType("*/*")
            chooserIntent.putExtra(Intent.EXTRA_INTENT, temp)
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose an action")
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
        } else {
            // This branch is reached only when the first accept type contains "video", so this
            // check always passes here.
            if ((fileChooserParams.getAcceptTypes()[0]).contains("video", false)) {
                intentArray = arrayOf<Intent?>(
                    Intent(
                        MediaStore.ACTION_VIDEO_CAPTURE
                    )
                )
                chooserIntent = Intent(Intent.ACTION_CHOOSER)
                val temp = Intent(Intent.ACTION_GET_CONTENT)
                temp.addCategory(Intent.CATEGORY_OPENABLE)
                temp.setType("*/*")
                chooserIntent.putExtra(Intent.EXTRA_INTENT, temp)
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "Choose an action")
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray)
            }
        }

        // Returning true commits to calling filePathCallback later. The activity's result handling
        // for code 100 is where the picked URIs, or null, are delivered to it.
        activity.startActivityForResult(chooserIntent, 100)
        return true
    }
}
