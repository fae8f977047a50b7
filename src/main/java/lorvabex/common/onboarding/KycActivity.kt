/*
 * Hosts a WebView that opens the address passed in the "kyc_url" intent extra, and lets the back
 * key walk back through the page history before it closes the screen. onCreate asks for runtime
 * permissions, sets up the WebView's settings, and attaches download, page and chrome clients. It
 * also reads the user session into sessionJson before loading the page. A pending file choice is
 * kept in filePathCallback, with cameraFilePath as the fallback source. onActivityResult answers
 * that callback once, for request code 100, with the returned data URI or that path.
 */
package lorvabex.common.onboarding

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.view.KeyEvent
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import lorvabex.activity.AppApplication
import app.callbacks4.KycDownloadListener
import app.onboarding5.KycWebChromeClient
import app.onboarding5.KycWebViewClient
import app.onboarding5.KycWebViewClient2
import app.onboarding5.PdfWebViewClient
import app.onboarding5.WebProgressClient
import app.onboarding5.WebSettingsHelper
import org.json.JSONObject
import app.transaction.callbacks.SearchFundsClickListener
import app.ui.callbacks.ActivityHolder
import app.util2.SessionUtils
import app.util2.UserSession
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class KycActivity : ActivityHolder() {


    var session: UserSession? = null
    @JvmField var webView: WebView? = null
    var closeButton: ImageView? = null
    @JvmField var app: AppApplication? = null

    /**
     * Holds the parsed session data, or an empty object when the stored data is missing or not
     * valid JSON.
     */
    var sessionJson: JSONObject? = null

    // URLs taken from the intent
    var kycUrl: String? = ""
    /**
     * Stays "" unless the intent carries a "redirect_url" extra.
     */
    var redirectUrl: String = ""

    // Upload & camera
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Used by onActivityResult as the chosen file when the chooser returns no result Intent; it is
     * parsed with Uri.parse as it stands.
     */
    var cameraFilePath: String? = null

    companion object {
        const val NONE = 0

        @SuppressLint("SimpleDateFormat")
        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(activity: KycActivity): File {
            // The prefix reads "JPEG_" plus the current time as yyyyMMdd_HHmmss plus "_".
            // createTempFile then adds its own unique part and ".jpg", so two photos taken in the
            // same second still get distinct files.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName: String = "JPEG_" + timeStamp + "_"
            // The app's own pictures folder, which its FileProvider shares (file_paths.xml).
            val storageDir: File? = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            // getExternalFilesDir can return null, and File.createTempFile then falls back to the
            // default temporary directory.
            return File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                storageDir /* directory */
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with a callback waiting is handled here; any other result is left
        // to the superclass.
        if (requestCode == 100 && filePathCallback != null) {   // Chooser result
            var results: Array<Uri>? = null
            if (resultCode == RESULT_OK) {
                // With no result Intent, the camera path is used; with one, its data string is
                // used. Either way the result holds a single URI, or null when there is nothing to
                // give.
                results = if (data == null) {
                    val path = cameraFilePath
                    if (path != null) arrayOf(Uri.parse(path)) else null
                } else {
                    val dataString = data.dataString
                    if (dataString != null) arrayOf(Uri.parse(dataString)) else null
                }
            }
            // A null result, as on cancel, tells the WebView the choice ended with no file.
            filePathCallback?.onReceiveValue(results)
            // Cleared so a later result cannot answer the same chooser request a second time.
            filePathCallback = null
            return
        }
    }

    override fun onBackPressed() {
        // onKeyDown handles the back key the same way, so both routes first step back through the
        // page history.
        if (webView!!.canGoBack()) {
            webView!!.goBack()
        } else {
            finish()
        }
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(R.layout.kyc_activity)
        val i = intent
        if (i.hasExtra("callFrom")) {
            i.getStringExtra("callFrom")
        }
        // Permissions are requested if any of the three checked ones is missing. RECORD_AUDIO is
        // not checked, so it is only asked for along with them, under request code 1.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.RECORD_AUDIO
                ),
                1
            )
        }

        app = application as AppApplication

        val kycTxt = findViewById<TextView>(R.id.kycTxt)
        closeButton = findViewById(R.id.close)
        session = UserSession.getInstance(this)

        webView = findViewById(R.id.webview)
        webView?.settings?.domStorageEnabled = true
        webView?.settings?.allowFileAccessFromFileURLs = false
        webView?.settings?.allowUniversalAccessFromFileURLs = false
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        webView?.settings?.javaScriptEnabled = true
        webView?.settings?.javaScriptCanOpenWindowsAutomatically =true
        webView?.settings?.builtInZoomControls = true
        webView?.settings?.allowFileAccess = true
        webView?.settings?.setSupportZoom(true);
        webView?.settings?.setSupportMultipleWindows(true);
        webView?.settings?.allowFileAccess = true;
        webView?.settings?.allowContentAccess = true;
        webView?.settings?.allowFileAccessFromFileURLs = false;
        webView?.settings?.allowUniversalAccessFromFileURLs = false;
        webView?.settings?.javaScriptCanOpenWindowsAutomatically = true
        // Every load goes to the network, ignoring cached responses.
        webView?.settings?.cacheMode = WebSettings.LOAD_NO_CACHE
        webView?.settings?.loadWithOverviewMode = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Safe browsing is switched on through the helper only on API 26 and later.
            webView?.settings?.let { WebSettingsHelper.enableSafeBrowsing(it) }
        }
        webView?.settings?.mediaPlaybackRequiresUserGesture = false
        webView?.settings?.pluginState = WebSettings.PluginState.ON
        webView?.settings?.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        webView?.setLayerType(View.LAYER_TYPE_HARDWARE, null)

        // Each setter replaces the client set before it. At loadUrl, the active clients are
        // WebProgressClient and KycWebViewClient2, and both are replaced again at the end of
        // onCreate.
        webView?.webChromeClient = WebProgressClient(this, 0)
        // Download Listener
        webView?.setDownloadListener(KycDownloadListener(this))
        webView?.webViewClient = PdfWebViewClient(this)
        webView?.webViewClient = KycWebViewClient2(this)


        closeButton?.setOnClickListener(SearchFundsClickListener(this,2))


        try {
            val sdata = try {
                // A null session gives "", and JSONObject("") throws, so the catch leaves an empty
                // object.
                JSONObject(session?.getSessionData() ?: "")
            } catch (e: Exception) {
                JSONObject()
            }

            sessionJson = sdata

            // kyc_url from intent (if present)
            val intentData = intent

            if (intentData != null && intentData.hasExtra("domain_name")) {
                intentData.getStringExtra("domain_name")
            }

            if (intentData != null && intentData.hasExtra("result")) {
                intentData.getStringExtra("result")
            }

            if (intentData != null && intentData.hasExtra("redirect_url")) {
                 redirectUrl = "" + intentData.getStringExtra("redirect_url")
             }

            // The page loads only when this extra is present. Any exception in this block is
            // swallowed, which leaves the WebView blank.
            if (intentData != null && intentData.hasExtra("kyc_url")) {
                kycUrl = intentData.getStringExtra("kyc_url")
                webView!!.loadUrl(kycUrl!!)
            }
        } catch (e: Exception) {
            // swallow
        }

        webView?.webChromeClient = KycWebChromeClient(this)
        webView?.webViewClient = KycWebViewClient(this)

        // If no kyc_url passed, kycUrl stays "" (empty)
    }

    /**
     * Only ACTION_DOWN of the back key is consumed here (true); every other key goes to the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (webView!!.canGoBack()) {
                    webView!!.goBack()
                } else {
                    finish()
                }
                return true
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
