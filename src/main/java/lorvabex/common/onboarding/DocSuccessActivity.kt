/*
 * Shows a success screen. It locks phones to portrait, shows the intent's message extra as the
 * label when that extra is present, and gives the icon and action button click listeners that hold
 * this activity.
 */
package lorvabex.common.onboarding

import app.onboarding5.ActionClickListener
import app.onboarding5.DocSuccessClickListener
import app.ui.callbacks.ActivityHolder
import app.databinding.ButtonImageBinding2
import app.util2.SessionUtils
import app.util2.UserSession
import androidx.databinding.DataBindingUtil
import android.content.pm.ActivityInfo
import android.os.Bundle
import lorvabex.activity.AppApplication
import org.json.JSONObject

class DocSuccessActivity : ActivityHolder() {

    lateinit var userSession: UserSession
    lateinit var binding: ButtonImageBinding2

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!SessionUtils.isTablet(this)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.doc_success_activity)
        val jsonObject1 = JSONObject()
        val appApplication = application as AppApplication
        userSession = UserSession.getInstance(this)
        Bundle()
        val intent = intent
        // Without the extra, the label keeps the text the layout gives it.
        if (intent != null && intent.hasExtra("resonse_message")) {
            binding.labelText.text = intent.getStringExtra("resonse_message")
        }


        // Both listeners are built with 0 and this activity; what each click does is decided by
        // those listener classes.
        binding.iconView.setOnClickListener(
            /**
             * [ActionClickListener]
             */
            ActionClickListener(0, this)
        )

        binding.actionButton.setOnClickListener(
            /**
             * [DocSuccessClickListener]
             */
            DocSuccessClickListener(0, this)
        )
    }


    companion object {
        const val DEFAULT_INT = 0
    }
}
