/*
 * Shows one note read-only. On view creation it requests the note detail for the noteId argument;
 * populateNote takes a response with status 0 and fills the client, subject, date and HTML body,
 * then posts NoteContentUpdater a second later for labels and attachments. downloadAttachment
 * fetches the stored file named by attachmentName, and the toolbar action opens the edit screen
 * for the same note. The session is set only in onAttach, so the network paths need a
 * BrokerActivity host.
 */
package app.forms

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import app.R
import app.databinding.NoteDetailBinding
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.BaseFragment2
import app.util2.HttpMethod
import app.util2.AuthStage
import app.util2.NetworkHelper
import app.util2.UserSession
import app.network2.ApiClient
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import lorvabex.reports.ClickCallback
import org.json.JSONObject
import app.broker.notes.FileAdapter

class NoteDetailFragment: BaseFragment2<NoteDetailBinding>(), ClickCallback {

    // Services
    private lateinit var mSession: UserSession
    /**
     * Set in onAttach only when the host is a BrokerActivity, otherwise left null.
     */
    @JvmField var application: AppApplication? = null

    // UI Components
    var brokerActivity: BrokerActivity? = null

    /**
     * Read from the "noteId" argument; when absent no detail request is made, and onClick passes
     * it on as is.
     */
    var noteId: String? = null

    /**
     * Assigned by NoteContentUpdater, so reading it before that runnable has run throws.
     */
    lateinit var attachmentAdapter: FileAdapter

    /**
     * Stored file name that downloadAttachment uses for both the url tail and the extension; it
     * must be set before that call.
     */
    @JvmField var attachmentName = ""

    /**
     * Registered as a field initializer, before the fragment is created, as the Activity Result
     * API requires; PermissionResultCallback receives the map of permission to granted.
     */
    val resultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)

    override fun createBinding() = NoteDetailBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context

            mSession = UserSession.getInstance(context)
            application = context.application as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        noteId = arguments?.getString("noteId")
        if (noteId != null) {
            // For noteId 42 the url ends in the noteDetail path followed by "?noteid=42", after
            // the session's domain and base path.
            val baseUrl =
                "https://" + getSession().getDomain() + getSession().getBasePath() + ApiUrls.noteDetail + "?noteid=" + noteId
            ApiClient(brokerActivity!!, getSession()).requestString(
                baseUrl,
                ProgressOrErrorCallback(0, this),
                ResponseHandler(0, this),
                VolleyErrorHandler(this),
                SessionExpiryHandler2(this)
            )
        }

        // Root view height minus content height; when it is more than 100 dp, which is 262.5 px at
        // density 2.625, the keyboard is taken as still open and is hidden.
        val heightDiff =
            requireActivity().findViewById<View>(android.R.id.content).rootView.height -
                    requireActivity().findViewById<View>(android.R.id.content).height
        if (heightDiff > 100 * resources.displayMetrics.density) {
            AppUtils.hideKeyboard(requireActivity())
        }

        // Adjust toolbar text size
        val toolBar: ToolbarFragment? =
            childFragmentManager.findFragmentById(R.id.toolbarFragment) as ToolbarFragment?
        if (toolBar != null) {
            toolBar.titleView.setTextSize(20f)
        }

        // Set up toolbar
        if (toolBar != null) {
            toolBar.updateToolbar(getString(R.string.note_details), true, true, false, false)
        }

        if (toolBar != null) {
            // Routes toolbar clicks to onClick below.
            toolBar.listener = this
        }

        // The editor only displays the note body here; editing happens on the screen onClick
        // opens.
        binding.editor.let {
            it.isEnabled = false
            it.setInputEnabled(false)
        }

    }

    fun downloadAttachment() {
        var fileType = ""
        if (attachmentName.contains(".")) {
            // Everything from the last dot, e.g. "scan.v1.png" gives ".png". The type stays
            // empty when there is no dot.
            val ext = attachmentName.substring(attachmentName.lastIndexOf("."))
            fileType = ext
        }

        // Build base url (append refresh key)
        val baseUrl = AppUtils.appendRefreshKey(
            (
                    ApiUrls.baseUrl + "logo/MeetingNotes/" + attachmentName
                    ),
            getSession()
        )

        // fileType goes both as the download's type argument and into SaveFileCallback, so the
        // saved file keeps the extension.
        NetworkHelper.launchFileDownload(
            requireActivity(),
            getSession(),
            baseUrl,
            HttpMethod.GET,
            JSONObject(),
            AuthStage.AFTER_LOGIN,
            "doc",
            fileType,
            SaveFileCallback(this, fileType)
        )
    }

    fun populateNote(jsonObject: JSONObject) {
        // The response can come back after the fragment is detached, and binding must not be
        // touched then.
        if (!isAdded) return

        try {
            // Any status other than 0 or a missing result leaves the screen untouched; any
            // exception below is swallowed, so a bad field stops filling partway.
            if (jsonObject.optInt("status") == 0) {

                val result = jsonObject.optJSONObject("result")
                result?.let { res ->

                    binding.apply {
                        clientName.text =
                            res.optString("clientName")

                        subjectView.text =
                            res.optString("subject")

                        noteDateView.text =
                            AppUtils2.formatIsoToLongDate(res.optString("noteDate"))

                        val noteDesc = res.optString("content")

                        // Cleared first so a note with no body does not keep HTML from an earlier
                        // load.
                        editor.setHtml(null)
                        // optString turns a JSON null into the text "null", so that counts as
                        // empty here.
                        if (noteDesc != "null" && noteDesc != "") {
                            contentLabel.visibility = View.VISIBLE
                            editor.setHtml(noteDesc)
                        } else {
                            contentLabel.visibility = View.GONE
                        }
                    }

                    // Labels and attachments come a second later on the main looper, from the same
                    // result object.
                    Handler(Looper.getMainLooper()).postDelayed(NoteContentUpdater(res, this), 1000)

                    binding.editor.clearFocusEditor()
                }
            }
        } catch (_: Exception) {
        }
    }

    override fun onClick(v: View?) {
        if (v != null) {
            when (v.id) {
                // the toolbar's edit icon (ToolbarFragment's action icon, shown by updateToolbar above)
                R.id.toolbar_action_result -> {
                    val bundle = Bundle()
                    bundle.putString("noteId", noteId)
                    bundle.putBoolean("isFromEdit", true)
                    // Sends the same noteId with isFromEdit set to true.
                    brokerActivity!!.openScreen(72, bundle)
                }
            }
        }
    }

    /**
     * Throws if onAttach did not see a BrokerActivity, because mSession is only assigned there.
     */
    fun getSession(): UserSession {
        return mSession
    }
}
