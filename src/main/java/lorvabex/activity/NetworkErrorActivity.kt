/*
 * Shows an error screen whose text, icon and heading depend on the intent's "type" extra, then
 * lets the user retry by fetching app info again. A tap on the container may restart the app and
 * then reloads app info. Pull-to-refresh is handed to NetworkErrorHandler. Retries share one
 * Volley queue, which is created on first use and stopped and dropped in onDestroy.
 */
package lorvabex.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import app.callbacks4.BaseActivity
import app.callbacks4.NetworkErrorHandler
import app.callbacks4.NetworkErrorListener
import callbacks.NetworkResponseListener
import app.databinding.RefreshListBinding2
import app.databinding.RefreshList2BindingImpl
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import reports.ErrorPageRequest
import reports.NetworkRetryPolicy
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.progress.ProgressHelper
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class NetworkErrorActivity : BaseActivity(), View.OnClickListener {
    @JvmField var session: UserSession? = null
    private var type: String = ""
    private var errorReason = JSONObject()
    private var appInfoQueue: RequestQueue? = null
    lateinit var binding: RefreshListBinding2

    /**
     * Shows progress and posts an uncached ErrorPageRequest for APP_INFO on the primary domain.
     * NetworkResponseListener and NetworkErrorListener handle the result, and NetworkRetryPolicy
     * handles retries.
     */
    fun reloadAppInfo() {
        ProgressHelper.show(this)
        // The request reads the URL through this shared reference
        val params = Ref.ObjectRef<String>()
        val primaryDomainName = session!!.primaryDomain
        params.element = "https://" + primaryDomainName + session!!.apiPrefix + ApiUrls.APP_INFO
        val request = ErrorPageRequest(
            params,
            this,
            NetworkResponseListener(this),
            NetworkErrorListener(this)
        )
        request.retryPolicy = NetworkRetryPolicy(this)
        // A single queue is reused across repeated taps.
        val requestQueue = appInfoQueue ?: Volley.newRequestQueue(this).also { appInfoQueue = it }
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.container -> {
                // The check is a case-sensitive substring test on appInfo. After
                // restartApp("Button"), reloadAppInfo still runs.
                if (session!!.appInfo.contains(
                        "Error Screen Refresh App",
                        false
                    )
                ) {
                    val appApplication: AppApplication = this.application as AppApplication
                    appApplication.restartApp("Button")
                }
                reloadAppInfo()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = RefreshList2BindingImpl.inflate(layoutInflater)
        setContentView(binding.root)
        session = UserSession.getInstance(this)
        binding.container.setOnClickListener(this)

        binding.refreshLayout.setOnRefreshListener(NetworkErrorHandler(this))

        // A missing extra becomes "null", which matches no case below, so the layout's default
        // text and icon stay.
        type = intent.getStringExtra("type").toString()
        var errorMessage = ""
        // errorText is filled only when a cause message was passed; otherwise errorMessage stays
        // "" for the prefix check below.
        if (intent.hasExtra("errorCauseMessage")) {
            errorMessage = intent.getStringExtra("errorCauseMessage").toString()
            binding.errorText.text = errorMessage
        }
        when (type) {
            "noResponseApi" -> {
                binding.emptyText.text = getString(R.string.no_response_sub_text)
                binding.icon.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.no_response))
                binding.titleText.text = getString(R.string.already_error_heading)
            }
            "noInternet" -> {
                // A case-sensitive "NetworkError" prefix picks the already-network heading; any
                // other message gets the subheading. Sub text and icon are the same either way.
                if (errorMessage.startsWith("NetworkError", false)) {
                    binding.emptyText.text = getString(R.string.network_error_sub_text)
                    binding.icon.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.no_network))
                    binding.titleText.text =
                        getString(R.string.already_network_heading)
                } else {
                    binding.emptyText.text = getString(R.string.network_error_sub_text)
                    binding.icon.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.no_network))
                    binding.titleText.text =
                        getString(R.string.already_network_subheading)
                }
            }
            "systemUnderMaintenance" -> {
                binding.emptyText.text = getString(R.string.under_maintenance)
                binding.icon.setImageDrawable(AppCompatResources.getDrawable(this,R.drawable.maintenance))
                binding.titleText.text = getString(R.string.app_get_by)
            }
        }

    }

    override fun onStart() {
        super.onStart()
        // Fails fast when the session was not set up in onCreate
        session!!
    }

    /**
     * The queue is stopped and cleared before super, so no later reload reuses a stopped queue.
     */
    override fun onDestroy() {
        appInfoQueue?.stop()
        appInfoQueue = null
        super.onDestroy()
    }
}
