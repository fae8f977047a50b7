/*
 * Runs a scheme search screen with a toolbar and back arrow, a SearchView in the options menu, and
 * a RecyclerView backed by a SchemeAdapter that starts with an empty list. onCreate works out a
 * user type code from the app id or the session role, and for codes "1" to "4" it turns on one of
 * four period flags. onCreateOptionsMenu then creates the SearchView, styles it and passes its
 * query events to a SchemeSearchListener that holds this activity. The back key and the home arrow
 * both use searchView, so they depend on the menu having been created first.
 */
package lorvabex.common.topscheme

import android.app.SearchManager
import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.BaseActivity
import app.databinding.ShimmerListBinding
import app.misc.SchemeSearchListener
import app.scheme.ui.SchemeAdapter
import app.util2.UserSession
import androidx.core.content.ContextCompat
import lorvabex.activity.AppApplication

class SearchSchemeActivity : BaseActivity() {
    lateinit var binding: ShimmerListBinding
    lateinit var session: UserSession
    @JvmField val searchText = ""
    private var searchView: SearchView? = null
    @JvmField val selectedScheme = ""
    @JvmField var extras: Bundle? = null
    lateinit var schemeAdapter: SchemeAdapter
    /**
     * All four period flags start false, and onCreate sets at most one of them to true, based on
     * the user type code.
     */
    @JvmField var isOneYearPeriod: Boolean = false
    @JvmField var isTwoYearPeriod: Boolean = false
    @JvmField var isThreeYearPeriod: Boolean = false
    @JvmField var isFourYearPeriod: Boolean = false
    @JvmField val defaultPeriod = "1Year"
    /** The session and the extras bundle, as the scheme row listeners name them. */
    val mSession: UserSession
        get() = session
    /**
     * This uses !! on extras, so reading it before onCreate assigns extras throws a
     * NullPointerException.
     */
    val mBundle: Bundle
        get() = extras!!

    /**
     * While the SearchView is expanded, a back press only collapses it; the activity closes only
     * once the search is iconified. This throws if it runs before onCreateOptionsMenu, because
     * searchView is still null then.
     */
    override fun onBackPressed() {
        if (!searchView!!.isIconified) {
            searchView!!.isIconified = true
            return
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_scheme)
        session = UserSession.getInstance(this)
        // extras starts as an empty Bundle, so mBundle is safe to read from this point on.
        extras = Bundle()
        val toolbar = findViewById<Toolbar>(R.id.tool_bar)!!
        setSupportActionBar(toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.show()
        toolbar.setTitleTextColor(Color.BLACK)
        actionBar?.setHomeAsUpIndicator(
            ContextCompat.getDrawable(this, R.drawable.ic_arrow_back)
        )

        // User type code "1".."4": taken from the app id when one is set, else from the session's role
        val app: String? = if (session.hasAppId()) {
            // An empty AppApplication.appId falls back to the id stored in the session; a
            // non-empty AppApplication.appId takes priority over it.
            if (AppApplication.appId == "") {
                session.appId
            } else {
                AppApplication.appId
            }
        } else if (session.isBroker) {
            "1"
        } else if (session.isClient) {
            "2"
        } else if (session.isDistributor) {
            "3"
        } else if (session.isAdvisor) {
            "4"
        } else {
            ""
        }

        // Any code other than "1" to "4", including "" when no role matches, falls through every
        // branch and leaves all four flags false. Example: a client session with no app id gives
        // "2", so only isTwoYearPeriod becomes true.
        when (app) {
            "2" -> {
                isOneYearPeriod = false
                isTwoYearPeriod = true
                isThreeYearPeriod = false
                isFourYearPeriod = false
            }
            "1" -> {
                isOneYearPeriod = true
                isTwoYearPeriod = false
                isThreeYearPeriod = false
                isFourYearPeriod = false
            }
            "3" -> {
                isOneYearPeriod = false
                isTwoYearPeriod = false
                isThreeYearPeriod = true
                isFourYearPeriod = false
            }
            "4" -> {
                isOneYearPeriod = false
                isTwoYearPeriod = false
                isThreeYearPeriod = false
                isFourYearPeriod = true
            }
        }

        val mLayoutManager = LinearLayoutManager(this)
        // The adapter starts with an empty list and the fixed empty searchText, so the list shows
        // no rows until something else fills items.
        schemeAdapter = SchemeAdapter().apply {
            this.items = ArrayList<Any>()
            this.session = UserSession.getInstance(this@SearchSchemeActivity)
            this.activity = this@SearchSchemeActivity
            this.searchText = this@SearchSchemeActivity.searchText
            this.context = this@SearchSchemeActivity
        }

        binding.recyclerView.apply {
            layoutManager = mLayoutManager
            adapter = schemeAdapter
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.tab_search, menu)
        val searchManager = getSystemService(SEARCH_SERVICE) as SearchManager
        // The cast allows null, but the next line asserts non-null, so the action_search item in
        // tab_search must have a SearchView as its action view.
        searchView = menu.findItem(R.id.action_search).actionView as SearchView?
        searchView!!.let { sv ->
            sv.setSearchableInfo(searchManager.getSearchableInfo(componentName))
            // An unlimited max width lets the expanded search field use the whole toolbar instead
            // of the default width cap.
            sv.maxWidth = Int.MAX_VALUE
            // Setting iconified to false opens the search field already expanded as soon as the
            // menu is built, so the user can start typing at once.
            sv.isIconified = false

            sv.findViewById<EditText>(androidx.appcompat.R.id.search_src_text)!!.apply {
                hint = getString(R.string.enter_search_scheme)
                setTextColor(ContextCompat.getColor(this@SearchSchemeActivity, R.color.black))
                setHintTextColor(ContextCompat.getColor(this@SearchSchemeActivity, R.color.darkgrey_color))
            }

            sv.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)!!.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_close)
            )
            sv.findViewById<ImageView>(androidx.appcompat.R.id.search_go_btn)!!.setImageDrawable(
                ContextCompat.getDrawable(this, R.drawable.ic_search)
            )

            // Query text events go to a SchemeSearchListener, which receives this activity as its
            // activity so it can reach the activity's fields.
            sv.setOnQueryTextListener(SchemeSearchListener().apply {
                this.activity = this@SearchSchemeActivity
            })
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The home arrow goes through onBackPressed, so an open search collapses before
                // the screen closes.
                onBackPressed()
                true
            }
            // Consumes the click without further handling; the SearchView manages its own
            // expanding.
            R.id.action_search -> true
            else -> super.onOptionsItemSelected(item)
        }
    }

    companion object {
        const val DEFAULT_PERIOD_TYPE = 0
    }
}
