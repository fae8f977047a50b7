package lorvabex.common.alltransactions

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.ui.callbacks.ActivityHolder
import app.util2.UserSession
import lorvabex.R
import lorvabex.activity.AppApplication
import lorvabex.common.allprofiles.BseProfileActivity
import lorvabex.common.allprofiles.MfuProfileActivity
import lorvabex.common.allprofiles.NseProfileActivity

/**
 * Exchange picker for users who opted more than one exchange. The profile screens forward here
 * with their extras; the exchange tapped becomes the app's exchange and its profile screen opens
 * with the same extras and "isComeFromExchangeActivity", so it does not forward again.
 */
class CommonExchangeActivity : ActivityHolder(), View.OnClickListener {

    lateinit var session: UserSession
    var extras = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_common_exchange)
        session = UserSession.getInstance(this)
        intent.extras?.let { extras = it }
        findViewById<TextView>(R.id.exchangeTitle)!!.text = getString(R.string.select_exchange)
        // Only the exchanges the user opted are offered.
        show(R.id.nseExchangeButton, session.isNseOpted())
        show(R.id.bseExchangeButton, session.isBseOpted())
        show(R.id.mfuExchangeButton, session.isMfuOpted())
        show(R.id.nseInvestExchangeButton, session.isNseInvestOpted())
        findViewById<View>(R.id.exchangeBackButton)!!.setOnClickListener(this)
    }

    private fun show(id: Int, opted: Boolean) {
        val button = findViewById<View>(id)!!
        button.visibility = if (opted) View.VISIBLE else View.GONE
        button.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.nseExchangeButton -> open("1", NseProfileActivity::class.java)
            R.id.bseExchangeButton -> open("2", BseProfileActivity::class.java)
            R.id.mfuExchangeButton -> open("3", MfuProfileActivity::class.java)
            // NSE invest profiles are kept by the BSE profile screen, told by "nse2".
            R.id.nseInvestExchangeButton -> open("4", BseProfileActivity::class.java)
            R.id.exchangeBackButton -> finish()
        }
    }

    private fun open(exchange: String, screen: Class<*>) {
        AppApplication.exchange = exchange
        val intent = Intent(this, screen)
        intent.putExtras(extras)
        intent.putExtra("exchange", exchange)
        intent.putExtra("nse2", exchange == "4")
        intent.putExtra("isComeFromExchangeActivity", true)
        startActivity(intent)
        finish()
    }
}
