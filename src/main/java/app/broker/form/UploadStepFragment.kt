/*
 * A fragment that shows a checkbox list for one upload step and asks the server for that upload's
 * step status. onAttach stores the context and session, and onViewCreated needs both to build its
 * URL, so attach must come first. onViewCreated reads the step number and upload id from the
 * arguments, wires the toolbar, list and buttons, then sends the first status request.
 * fetchUploadStep asks for the next step, and launchStepTask repeats that request after a three
 * second pause. showLoading and updateViewState switch between the list, a looping Lottie
 * animation with recolored layers, and a completion message with a done button.
 */
package app.broker.form

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.forms.ToolbarClickListener
import app.databinding.RecyclerBinding
import app.network2.ApiClient
import app.onboarding4.DateSelectCallback
import app.onboarding4.ResponseCallback
import app.profile.NomineeErrorCallback
import app.profile.ResponseHandler
import app.profile.UpdateNomineeCallback
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import broker.adapter.ArnData
import broker.adapter.CheckBoxAdapter
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.fragments.others.ToolbarFragment
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.LottieProperty
import app.broker.client.SearchSelectionCallback

/**
 * The toolbar's listener is set to this fragment, so toolbar clicks reach onClick through the
 * ClickCallback interface.
 */
class  UploadStepFragment : app.util2.BaseFragment2<RecyclerBinding>(), lorvabex.reports.ClickCallback {
    /**
     * The three lateinit fields are set only in onAttach, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context
    lateinit var app: AppApplication
    lateinit var mSession: UserSession
    @JvmField
    var activity: BrokerActivity? = null
    var adapter: CheckBoxAdapter? = null
    @JvmField
    var bundle: Bundle = Bundle()
    @JvmField
    val items = ArrayList<Any>()
    var groups = ArrayList<ArnData>()
    @JvmField
    val selectedItems = ArrayList<String>()
    @JvmField
    var uploadId = ""
    @JvmField
    var stepNo = 2

    // Animation key paths recolored while the upload is in progress
    private val loadingFrames = listOf(
        KeyPath("doc/uploading file Outlines", "Group 1", "**"),
        KeyPath("doc/uploading file Outlines", "Group 2", "**"),
        KeyPath("doc/uploading file Outlines", "Group 3", "**"),
        KeyPath("doc/uploading file Outlines", "Group 4", "**"),
        KeyPath("doc/uploading file Outlines", "Group 5", "**"),
        KeyPath("doc/uploading file Outlines", "Group 6", "**"),
        KeyPath("doc/uploading file Outlines", "Group 7", "**"),
        KeyPath("clude 1/uploading file Outlines", "**"),
        KeyPath("clude 2/uploading file Outlines", "**"),
        KeyPath("Layer 6/uploading file Outlines", "**")
    )

    // Animation key paths recolored in the tracking and completion states
    private val tracks = listOf(
        KeyPath("Tracos 12", "**"),
        KeyPath("Tracos 11", "**"),
        KeyPath("Tracos 10", "**"),
        KeyPath("Tracos 9", "**"),
        KeyPath("Tracos 8", "**"),
        KeyPath("Tracos 7", "**"),
        KeyPath("Tracos 6", "**"),
        KeyPath("Tracos 5", "**"),
        KeyPath("Tracos 4", "**"),
        KeyPath("Tracos 3", "**"),
        KeyPath("Tracos 2", "**"),
        KeyPath("Tracos", "**"),
        KeyPath("Initial Loading", "**"),
        KeyPath("Ellipse Initial", "**"),
        KeyPath("Ellipse Success", "**"),
        KeyPath("Ellipse Expand", "**")
    )


    override fun createBinding(): RecyclerBinding {
        return RecyclerBinding.inflate(layoutInflater, null, false)
    }

    @JvmField val results = ArrayList<Any>()

    override fun onAttach(newBase: Context) {
        super.onAttach(newBase)
        mContext = newBase
        mSession = UserSession.getInstance(newBase)
        if (newBase is BrokerActivity) {
            activity = newBase
            newBase.onFragmentAttached(this)
            // app is assigned only inside this branch, so it stays uninitialized when the host is
            // not a BrokerActivity.
            app = newBase.applicationContext as AppApplication
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Starting from an empty Bundle means that, with no arguments, onClick still has a
        // non-null bundle to forward.
        bundle = Bundle()
        arguments?.let {
            bundle = it
            try {
                stepNo = it.getInt("stepNo")
                uploadId = (it.getString("casUploadid") ?: "")
            } catch (e: Exception) {
            }
        }

        // The as ToolbarFragment? cast yields null when no fragment sits in the holder, which
        // skips the toolbar update, but it throws if a different fragment type is there.
        val fragment =
            parentFragmentManager.findFragmentById(R.id.activity_fragment_holder) as ToolbarFragment?
        fragment?.updateToolbar(getString(R.string.label_statusupload), true, false, false, false)
        fragment?.listener = this
        adapter = CheckBoxAdapter(activity!!)
        val lManager = LinearLayoutManager(context)
        binding.list.setLayoutManager(lManager)
        binding.list.setAdapter(adapter)
        binding.title.setOnClickListener(SubmitStepClickListener(this@UploadStepFragment))
        binding.menu.btDone.setOnClickListener(ActionClickListener2(this, 0))
        // The user-type check ignores case, so "Broker" also gets an empty string; other users get
        // a selectedUser query part with no leading ampersand.
        val str =
            if (!mSession.userType.equals("broker", ignoreCase = true)) ("selectedUser="
                    + SessionUtils.getSelectedUser(mSession)) else ""

        // The URL is scheme, session domain, REST base path, endpoint constant and optional query,
        // joined with no separators added.
        val getTransactionAmc =
            "https://" + mSession.getDomain() + mSession.getRestURL() +
                    ApiUrls.getUploadStatus + str
        // A new ApiClient is built for each request; each callback receives this fragment and a
        // code of 1.
        ApiClient(
            mContext,
            mSession
        ).requestString(
            getTransactionAmc, BooleanLoadingCallback(this), ResponseCallback(this, 1), DateSelectCallback(this, 1), SearchSelectionCallback(1, this))
        }

    /** The session the step requests are signed with; set in onAttach. */
    fun getSession(): UserSession = mSession

    /** The context this fragment was attached to; set in onAttach. */
    fun getAppContext(): Context = mContext

    /** Brings the list back once a step answer has been handled. */
    fun hideLoader() {
        // Hiding the loader brings back the list and clears every overlay view.
        showLoading(false)
        // the statement's ARNs against the distributor's (SelectArnsCoroutine)
        selectArns()
    }

    fun fetchUploadStep() {
        val str =
            if (!mSession.userType.equals(
                    "broker",
                    ignoreCase = true
                )
            ) "&selectedUser=" + SessionUtils.getSelectedUser(mSession) else ""
        // The step number sent is one past the current one, so with stepNo 2 and uploadId "u7" the
        // query gets "&stepNo=3&casUploadid=u7" before the selectedUser part.
        val getTransactionAmc =
            "https://" + mSession.getDomain() + mSession.getRestURL() + ApiUrls.getUpdateStep +
                    "&stepNo=${stepNo + 1}&casUploadid=$uploadId" + str
        ApiClient(
            mContext,
            mSession
        ).requestString(
            getTransactionAmc,
            BooleanLoadingCallbackAlt(this),
            ResponseHandler(1, this),
            UpdateNomineeCallback(1, this),
            NomineeErrorCallback(1, this)
        )
    }

    /**
     * When status is true, the list is replaced by the document animation and a heading; when it
     * is false, the list returns and every overlay view is hidden.
     */
    fun showLoading(status: Boolean) {
        if (status) {
            binding.rlMain.visibility = View.GONE
            binding.menu.rlLoading.visibility = View.VISIBLE
            binding.menu.loadingAnimation.setAnimation(R.raw.documentloading)
            // Each loadingFrames path gets a color-filter callback, and "**" matches every layer
            // nested below that path.
            for (track in loadingFrames) {
                binding.menu.loadingAnimation.addValueCallback(track, LottieProperty.COLOR_FILTER, VoltSdkTokenConsumer(this))
            }
            // Repeat mode 1 is Lottie's RESTART and a count of -1 is INFINITE, so the animation
            // loops until its container is hidden.
            binding.menu.loadingAnimation.setRepeatMode(1)
            binding.menu.loadingAnimation.setRepeatCount(-1)
            binding.menu.loadingAnimation.playAnimation()
            binding.menu.btDone.visibility = View.GONE
            binding.menu.textViewHeading.visibility = View.VISIBLE
            binding.menu.textViewDesc.visibility = View.GONE
            binding.menu.textViewHeading.text = getString(R.string.label_status)
        } else {
            binding.rlMain.visibility = View.VISIBLE
            binding.menu.rlLoading.visibility = View.GONE
            binding.menu.btDone.visibility = View.GONE
            binding.menu.textViewHeading.visibility = View.GONE
            binding.menu.textViewDesc.visibility = View.GONE
        }
    }

    /** Asks again for the upload step after a short pause, while the view is alive. */
    fun launchStepTask() {
        // The coroutine is scoped to the view's lifecycle, so destroying the view cancels the
        // pending delay and no request goes out; viewLifecycleOwner throws if there is no view
        // yet.
        viewLifecycleOwner.lifecycleScope.launch {
            delay(3000)
            fetchUploadStep()
        }
    }
    /**
     * The tracking state takes priority, so passing true for both flags shows tracking, not
     * completion; two false flags restore the list.
     */
    fun updateViewState(shouldShowTracking: Boolean, showCompletion: Boolean)
    {
        if (shouldShowTracking) {
            binding.rlMain.visibility = View.GONE
            binding.menu.rlLoading.visibility = View.VISIBLE
            binding.menu.loadingAnimation.setAnimation(R.raw.emailsuccess)

            for (track in tracks) {
                binding.menu.loadingAnimation.addValueCallback(track, LottieProperty.COLOR_FILTER, VoltSdkTokenConsumer(this))
            }

            binding.menu.loadingAnimation.setRepeatMode(1)
            binding.menu.loadingAnimation.setRepeatCount(-1)
            binding.menu.loadingAnimation.playAnimation()
            binding.menu.btDone.visibility = View.GONE
            binding.menu.textViewHeading.visibility = View.GONE
            binding.menu.textViewDesc.visibility = View.GONE
            binding.menu.textViewHeading.text = ""
        } else if(showCompletion) {
            // Completion uses the same looping success animation as tracking, and in addition
            // shows the done button, the heading and the description.
            binding.menu.rlLoading.visibility = View.VISIBLE
            binding.menu.loadingAnimation.setAnimation(R.raw.emailsuccess)

            for (track in tracks) {
                binding.menu.loadingAnimation.addValueCallback(track, LottieProperty.COLOR_FILTER, VoltSdkTokenConsumer(this))
            }

            binding.menu.loadingAnimation.setRepeatMode(1)
            binding.menu.loadingAnimation.setRepeatCount(-1)
            binding.menu.loadingAnimation.playAnimation()
            binding.rlMain.visibility = View.GONE
            binding.menu.btDone.visibility = View.VISIBLE
            binding.menu.textViewHeading.visibility = View.VISIBLE
            binding.menu.textViewDesc.visibility = View.VISIBLE
            // The longer description is used only when the appApplication string resource equals
            // the literal checked here.
            if (getString(R.string.appApplication) == "mint") {
                binding.menu.textViewDesc.text = getString(R.string.label_emailSuccess_long)
            } else {
                binding.menu.textViewDesc.text = getString(R.string.label_emailSuccess)
            }
            binding.menu.textViewHeading.text = getString(R.string.label_emailSuccess_pdf)
        } else {
            binding.rlMain.visibility = View.VISIBLE
            binding.menu.rlLoading.visibility = View.GONE
            binding.menu.btDone.visibility = View.GONE
            binding.menu.textViewHeading.visibility = View.GONE
            binding.menu.textViewDesc.visibility = View.GONE
        }
    }

    override fun onClick(v: View?) {
        // Both popBackStack() calls run before openFragment, which receives the same arguments this
        // fragment was opened with.
        if (v?.id == R.id.close) {
            // A null view or any id other than close does nothing.
            activity?.supportFragmentManager?.popBackStack()
            activity?.supportFragmentManager?.popBackStack()
            activity?.openFragment(76, bundle)
        }
    }
}
