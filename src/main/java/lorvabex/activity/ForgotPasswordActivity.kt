/*
 * Shows the forgot-password form. onCreate picks the domain from the intent or the stored session,
 * gives this activity to the close and submit click listeners, and centres the form for configs
 * with layout "5" unless the logo alignment is Left. showMessageDialog shows a message in a dialog
 * that touches outside it do not cancel, and uses a fallback text when given an empty one.
 * database and domainName are public fields filled in onCreate.
 */
package lorvabex.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.TextUtils
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import app.intro.ActionClickListener
import app.databinding.InputFormBindingBase
import app.databinding.ItemSimpleBaseBinding
import app.databinding.DialogTempBindingImpl
import app.ui.callbacks.AlertDialogBuilder
import lorvabex.common.debugmode.db.ApiDataBase
import org.json.JSONObject
import app.callbacks4.BaseActivity
import app.callbacks4.ForgotPasswordClickListener
import app.callbacks4.ForgotPasswordCloseClickListener
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession

class ForgotPasswordActivity : BaseActivity() {
    lateinit var binding: InputFormBindingBase
    @JvmField var sessionManager: UserSession? = null

    lateinit var database: ApiDataBase
    @JvmField var domainName = ""

    companion object {
        @JvmField
        val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_forgot_password, null, false)
        setContentView(binding.root)

        sessionManager = UserSession.getInstance(this)
        database = ApiDataBase.getDatabase(this)

        val intent = getIntent()
        domainName = if (intent != null && intent.hasExtra("domain_name")) {
            // A present extra holding null becomes the string "null" through toString.
            intent.getStringExtra("domain_name").toString()
        } else {
            // Without the extra, the stored session must hold a domain name, or !! throws.
            sessionManager!!.domainName!!
        }

        val closeClickListener = ForgotPasswordCloseClickListener(this)
        binding.closeButton.setOnClickListener(closeClickListener)

        val submitButton = binding.submitButton
        val forgotPasswordClickListener = ForgotPasswordClickListener(this)
        submitButton.setOnClickListener(forgotPasswordClickListener)

        // Any failure here, such as unparsable config JSON or parent params that are not
        // LinearLayout.LayoutParams, is caught and leaves the default layout, possibly with the
        // title already centred.
        try {
            val configJson = sessionManager!!.configJson
            val jsonobj = JSONObject(configJson)

            // optString gives an empty string when "layout" is missing, so only a value equal to
            // "5", ignoring case, takes this branch.
            if (!TextUtils.isEmpty(jsonobj.optString("layout")) && jsonobj.optString("layout").equals(
                    "5",
                    true,
                )
            ) {
                val appConfigJson = SessionUtils.getAppConfig(sessionManager)
                val featureArray = appConfigJson.optJSONArray("FeatureList")
                featureArray?.let {
                    val alignment = AppUtils.getLogoAlignment(it)
                    // A null alignment also counts as not Left, so the form is centred in that
                    // case too.
                    if (!"Left".equals(alignment, ignoreCase = true)) {
                        binding.titleView.gravity = android.view.Gravity.CENTER
                        // The params are changed and then assigned back so that each view picks up
                        // the new centre gravity.
                        var layoutParmas = binding.inputLayout.layoutParams
                        var linearLayoutParams = layoutParmas as LinearLayout.LayoutParams
                        linearLayoutParams.gravity = android.view.Gravity.CENTER
                        binding.inputLayout.layoutParams = linearLayoutParams
                        layoutParmas = binding.buttonLayout.layoutParams
                        linearLayoutParams = layoutParmas as LinearLayout.LayoutParams
                        linearLayoutParams.gravity = android.view.Gravity.CENTER
                        binding.buttonLayout.layoutParams = linearLayoutParams
                    }
                }
            }
        } catch (ignored: Exception) {
        }
    }

    /**
     * Builds the dialog from a freshly inflated binding; an empty messageContent is replaced by
     * the Some_error_has_occurred_in_payment string resource.
     */
    fun showMessageDialog(messageContent: String) {
        val messageDialogBinding: ItemSimpleBaseBinding = DialogTempBindingImpl.inflate(getLayoutInflater())

        val builder = AlertDialogBuilder(this)
        builder.params.view = messageDialogBinding.root
        val alertDialog = builder.create()

        var messageText = messageContent
        if (messageContent.length > 0) {
            messageText = messageContent
        } else {
            messageText = getResources().getString(R.string.Some_error_has_occurred_in_payment)
        }

        messageDialogBinding.labelView.text = messageText

        // Set dialog properties
        alertDialog.setCanceledOnTouchOutside(false)

        // Show the dialog
        alertDialog.show()

        // Handle button click
        messageDialogBinding.valueView.setOnClickListener(ActionClickListener(1, alertDialog))

        alertDialog.show()
    }
}
