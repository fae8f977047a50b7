/*
 * Builds and sends a broadcast notification from a form with a title, a message and an optional
 * link or image. A preview shows a local notification on this device, while sending posts the
 * fields as JSON to the server through a one-shot Volley queue. Picking an image may first ask for
 * storage permissions, then opens the picker. The picker result is read in onActivityResult, which
 * resolves a file name, decodes the bitmap that later previews attach, and uploads the file.
 * onAttach must run with a BrokerActivity host before onViewCreated, because brokerActivity and
 * session are lateinit and read there.
 */
package app.callbacks

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.viewbinding.ViewBinding
import app.invalidation.UrlBuilder
import app.databinding.EditFormBinding
import app.network2.ApiClient
import app.onboarding5.SessionErrorHandler
import app.progress.ProgressHelper
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.common.debugmode.db.ApiDataBase
import lorvabex.utils.customView.ImagePickerActivity
import lorvabex.utils.notifications.MyFirebaseMessagingService
import java.io.File
import org.json.JSONObject

class BroadcastFragment : BaseFragment2<EditFormBinding>(), View.OnClickListener {

    lateinit var brokerActivity: BrokerActivity
    @JvmField var hostActivity: androidx.fragment.app.FragmentActivity? = null
    /**
     * Assigned only in onAttach, and only when the host is a BrokerActivity; with any other host,
     * reading it throws UninitializedPropertyAccessException.
     */
    lateinit var session: UserSession
    lateinit var appApplication: AppApplication
    var imageUri: Uri? = null
    var bitmap: Bitmap? = null
    /**
     * onActivityResult handles only results whose request code equals this value; all other codes
     * are ignored.
     */
    @JvmField
    val requestCode = 100
    var fileName: String = ""
    /**
     * Appended to ApiUrls.IMAGE_BASE_URL to form the "imgpath" sent by sendBroadcast(false); when
     * empty, only the base URL is sent.
     */
    @JvmField
    var message: String = ""

    val messageWatcher = CharCounterWatcher(this)

    /**
     * Opens the picker only if every requested permission was granted; if any one is denied,
     * nothing happens and the user must tap again.
     */
    val permissionsLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val granted = permissions.all { it.value }

        if (granted) {
            ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
        }
    }

    override fun createBinding(): ViewBinding =
        DataBindingUtil.inflate<EditFormBinding>(layoutInflater, R.layout.frag_create_notification, null, false)

    /**
     * hostActivity is set for any FragmentActivity host, but the other lateinit fields are set
     * only for a BrokerActivity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as? androidx.fragment.app.FragmentActivity
        if (context is BrokerActivity) {
            brokerActivity = context
            session = UserSession.getInstance(brokerActivity)
            appApplication = brokerActivity.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ApiDataBase.getDatabase(brokerActivity.applicationContext)

        (childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarFragment?)?.updateToolbar(
            getString(R.string.broadcast), true, false, false, false
        )
        brokerActivity.setActiveFragment(this)

        // The watcher gets this fragment as its argument; it is attached to emailInput, the field
        // that sendBroadcast sends as the message text.
        binding.emailInput.addTextChangedListener(messageWatcher)
        binding.footerLayout.setOnClickListener(this)
        binding.buttonLayout.setOnClickListener(this)
        binding.headerLayout.setOnClickListener(this)
        binding.avatarImage.setOnClickListener(this)
    }

    /**
     * Dispatches on the clicked view's id; an id matching none of the four branches does nothing.
     */
    override fun onClick(v: View) {

        // Only restyles the form: it changes the title text and colours and hides the avatar
        // image, and sends nothing.
        if (v.id == R.id.footer_layout) {

            binding.apply {
                titleText.text = getString(R.string.payment_phy_url)
                avatarImage.visibility = View.GONE
                footerLayout.setBackgroundResource(R.drawable.selectorblue)
                val bgColor = ContextCompat.getColor(requireActivity(), R.color.white)
                binding.titleText.setTextColor(bgColor)
                val iconColor = ContextCompat.getColor(requireActivity(), R.color.primaryColor)
                binding.iconImage.setColorFilter(iconColor)
            }
        } else if (v.id == R.id.selectImageLayout) {
            // Storage permissions are only requested up to Android 10
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q && ContextCompat.checkSelfPermission(
                    requireActivity(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Narrows the media permission list to the ones still missing, so granted
                // permissions are not asked for again.
                val missingPermissions = AppUtils.getMediaPermissions().filter { permission ->
                    ContextCompat.checkSelfPermission(requireActivity(), permission) != PackageManager.PERMISSION_GRANTED
                }

                // Even when nothing is missing, the picker still opens directly, so either path
                // ends at showImagePickerOptions.
                if (missingPermissions.isNotEmpty()) {
                    permissionsLauncher.launch(missingPermissions.toTypedArray())
                } else {
                    ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
                }
            } else {
                ImagePickerActivity.showImagePickerOptions(requireActivity(), ImagePickerListener(this))
            }
        } else if (v.id == R.id.sendButton) {
            sendBroadcast(false)
        } else if (v.id == R.id.previewLayout) {
            sendBroadcast(true)
        }
    }

    /**
     * Both the title and the message must be non-empty; the title is checked first, so a form
     * missing both shows only the title hint.
     */
    fun sendBroadcast(isPreview: Boolean) {
        // This compares the raw text, so a title of spaces passes the check, even though the send
        // path later trims it to an empty string.
        if (binding.phoneInput.text.toString() == "") {
            Toast.makeText(
                brokerActivity,
                getString(R.string.notifi_title_required_hint),
                Toast.LENGTH_SHORT
            ).show()
        } else if (binding.emailInput.text.toString() == "") {
            Toast.makeText(
                brokerActivity,
                getString(R.string.notifi_message_required_hint),
                Toast.LENGTH_SHORT
            ).show()
        } else {

            if (isPreview) {
                // Preview never contacts the server; the notification is built from form values
                // and shown on this device.
                val myFirebaseMessagingService = MyFirebaseMessagingService()
                val data = JSONObject()
                data.put("title", binding.phoneInput.text.toString())
                data.put("text", binding.emailInput.text.toString())
                // Defaults; they are overwritten below only when nameInput holds text, and no
                // "link" key is set when it is empty.
                data.put("imgpath", "")
                data.put("type", "local")

                val linkOrName = binding.nameInput.text.toString()
                if (linkOrName.isNotEmpty()) {
                    // A value ending in an image extension is sent as the image path, anything else as a link
                    val cleanUri = listOf("jpg", "jpeg", "png", "gif", "webp", "bmp")
                    // The text after the last dot, lowercased. "pic.PNG" gives "png", which is an
                    // image path; "site.com/page" gives "com/page", which is a link; ".png" has
                    // its dot at index 0, so it gives null and is treated as a link.
                    val extension: String? =
                        linkOrName.lastIndexOf('.')
                            .takeIf { it > 0 }
                            ?.let { linkOrName.substring(it + 1) }
                            ?.lowercase()

                    if (cleanUri.contains(extension)) {
                        data.put("imgpath", linkOrName)
                        data.put("link", "")
                    } else {
                        data.put("imgpath", "")
                        data.put("link", linkOrName)
                    }
                }

                // bitmap is whatever onActivityResult last decoded, or null if no image was
                // picked.
                myFirebaseMessagingService.showLocalNotification(
                    data,
                    session,
                    requireActivity(),
                    bitmap
                )
                showSuccessDialog("preview")
                // Shakes the ring icon 10 px each side; one 15 ms pass plus 10 reversed repeats
                // lasts about 165 ms.
                val animation = TranslateAnimation(-10f, 10f, 0f, 0f).apply {
                    duration = 15
                    repeatMode = TranslateAnimation.REVERSE
                    repeatCount = 10
                }
                binding.ivRing.startAnimation(animation)
            } else {
                SessionUtils.hideKeyboard(requireActivity())

                // The progress indicator is shown before the request is queued.
                ProgressHelper.show(requireActivity())
                val url = UrlBuilder.build(
                    "https://", session.getDomain(),
                    session.getBasePath(),
                    ApiUrls.SEND_BROADCAST
                )

                // Fields are trimmed here, unlike in the preview path; "link" is always sent, even
                // when empty.
                val params = JSONObject()
                try {
                    params.put(
                        "heading",
                        binding.phoneInput.text.toString().trim()
                    )
                    params.put(
                        "content",
                        binding.emailInput.text.toString().trim()
                    )
                    params.put("sendPreference", 0)
                    params.put("link", binding.nameInput.text.toString().trim())
                    // If no image has been uploaded and message is still empty, this sends only
                    // the base URL.
                    params.put("imgpath", ApiUrls.IMAGE_BASE_URL + message)
                } catch (e: Exception) {

                }

                // The fragment and three callback objects built around it are passed to the
                // request.
                val headerRequest = HeaderJsonRequest(
                    url,
                    params,
                    this,
                    ModeCallback(0, this),
                    OnBoardingCallback(this)
                )
                headerRequest.setRetryPolicy(BrokerSessionCallback(this))
                // A new queue is created for each send; together with the finished listener below,
                // each queue serves exactly one request.
                val requestQueue: RequestQueue = Volley.newRequestQueue(brokerActivity, null as BaseHttpStack?)
                headerRequest.setShouldCache(false)
                // Stops the queue once its single request finishes, whether it succeeded or
                // failed, so its threads do not stay alive.
                requestQueue.addRequestFinishedListener(RequestQueue.RequestFinishedListener<Any> { requestQueue.stop() })
                requestQueue.add(headerRequest)
            }
        }
    }

    /**
     * "preview" picks the on-device message; any other type shows the sent message. The type is
     * also passed to the click listener.
     */
    fun showSuccessDialog(type: String) {
        SessionErrorHandler(2, PreviewClickListener(type, this)).showDialog(
            requireActivity(), "Success",
            if (type == "preview") "Broadcast preview shown on this device." else "Broadcast sent successfully!",
            "OK", getString(R.string.cancle), true, false
        )
    }

    /**
     * The URL is built from the session's domain and base path, so session must be set, which
     * requires a BrokerActivity host.
     */
    fun uploadImage(fileUri: Uri?, fileName: String) {

        val url = UrlBuilder.build(
            "https://", session.getDomain(),
            session.getBasePath(),
            ApiUrls.UPLOAD_BROADCAST_IMAGE
        )

        ApiClient(requireActivity(), session)
            .uploadImage(url, fileUri, fileName, 2, ChangeHandler(this),
                ResponseHandler(this, 0),
                ResponseCallback(0, this), ApiResultHandler(0, this)
            )
    }

    /**
     * Flow: read the returned URI, resolve a display name, decode the bitmap, then upload. Any
     * exception along the way stops the remaining steps.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // If data is null, imageUri keeps its previous value, so an earlier pick can be
                // processed and uploaded again.
                imageUri = data.getParcelableExtra<Uri?>("path")
            }
            try {
                val fileUri = imageUri

                if (fileUri != null) {
                    val fileString = File(fileUri.toString())
                    // For content URIs the name comes from the provider's DISPLAY_NAME column of
                    // the first row; an empty cursor leaves fileName unchanged.
                    if (fileUri.toString().startsWith("content://")) {
                        var returnCursor: Cursor? = null
                        try {
                            returnCursor =
                                requireActivity().contentResolver.query(
                                    fileUri, null,
                                    null, null, null
                                )
                            if (returnCursor != null && returnCursor.moveToFirst()) {
                                val columnName = returnCursor.getString(
                                    returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                )
                                fileName = columnName
                            }
                        } finally {
                            // Closed in finally so the cursor is released even if reading the
                            // column throws.
                            returnCursor?.close()
                        }
                    } else if (fileUri.toString().startsWith("file://")) {
                        fileName = fileString.name
                    }
                    // Decoded before the upload so that a later preview can show the image, even
                    // if the upload fails.
                    bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, imageUri)
                    uploadImage(imageUri, fileName)
                }
            } catch (e: Exception) {
            }
        }
    }
}
