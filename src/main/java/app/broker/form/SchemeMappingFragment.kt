/*
 * Lets the user map each imported scheme of an upload step to a known scheme. On view creation it
 * reads stepNo and casUploadid from the arguments and fetches the rows for step stepNo + 1.
 * SchemeMappingLoadedCallback hands those rows to showMappings, which fills the list through
 * SchemeTransactionAdapter. Tapping a row opens a TransactionMapFragment sheet, and its pick
 * returns through onSuccess, which writes the chosen scheme onto that row. submitMapping posts the
 * adapter's merged rows to the save URL with the same step number. showLoading swaps the list for
 * a looping animation with closing texts.
 */
package app.broker.form

import app.broker.client.SearchSelectionCallback
import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.R
import app.model.LabelValue as TransactionTypeResult
import app.databinding.MappingBinding
import app.forms.StepResponseCallback2
import app.network2.ApiClient
import app.onboarding.UnitCallback
import app.onboarding4.SubmitBankClickListener
import app.util2.ApiUrls
import app.util2.UserSession
import broker.adapter.ItemActionListener
import broker.adapter.SchemeTransactionAdapter
import com.airbnb.lottie.LottieDrawable
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.model.KeyPath
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class SchemeMappingFragment : HiltFragmentBaseD<MappingBinding>(), ItemActionListener,
    ResponseListener {

    /**
     * Set only in onAttach when the host is a BrokerActivity. With any other host, the first read
     * throws UninitializedPropertyAccessException.
     */
    internal lateinit var activity: BrokerActivity
    /**
     * Created on the first showMappings call and reused after that. While it is null, onSuccess
     * only dismisses the sheet and submitMapping sends an empty schemeMapping.
     */
    @JvmField var mappingData: SchemeTransactionAdapter? = null
    /**
     * session and context are lateinit and are read in onViewCreated, so both must be assigned
     * before the view is created.
     */
    internal lateinit var session: UserSession
    internal lateinit var context: Context
    @JvmField var savedState: Bundle? = null
    private var schemeDialog: TransactionMapFragment? = null
    lateinit var application: AppApplication
    @JvmField var casUploadId = ""
    /**
     * Requests send stepNo + 1, so the default 3 sends 4. Arguments without a stepNo key make
     * getInt return 0, which sends 1.
     */
    private var stepNo = 3
    @JvmField val mappedSchemes = arrayListOf<JSONObject>()
    /**
     * Row count of the last list passed to showMappings. updateCounts shows it as Imported, and
     * shows the size of mappedSchemes as Not Mapped.
     */
    @JvmField var importedCount = 0
    /**
     * Layer paths in the loading animation. The "**" globstar matches every child of each named
     * layer, so showLoading tints each whole subtree.
     */
    val animations = listOf(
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

    override fun createBinding(): MappingBinding {
        return MappingBinding.inflate(layoutInflater)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            activity = context
            activity.attachFragment(this)
            application = activity.application as AppApplication
        }
    }

    fun updateCounts() {
        binding.tvMappingTitle.text = getString(R.string.scheme_mapping)
        binding.tvImportedCount.text = importedCount.toString()
        binding.tvImportedLabel.text = "Imported"
        binding.tvUnmappedCount.text = mappedSchemes.size.toString()
        binding.tvUnmappedLabel.text = "Not Mapped"
    }

    // ---------------- ViewCreated ----------------
    @SuppressLint("DefaultLocale")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing casUploadid becomes "", and any exception while reading leaves the defaults in
        // place.
        arguments?.let {
            savedState = it
            try {
                stepNo = it.getInt("stepNo")
                casUploadId = it.getString("casUploadid") ?: ""
            } catch (_: Exception) {
            }
        }

        binding.tvTitle.text = getString(R.string.scheme_mapping_heading)
        binding.ivBack.setOnClickListener(SubmitBankClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch { initScheme() }

        val baseUrl = buildBaseUrl()
        // The extra parameters start with "&", so they extend the query that FETCH_MAPPING_URL
        // carries. With stepNo 3, this appends "&stepNo=4&casUploadid=" and then the id.
        val fetchUrl = baseUrl + ApiUrls.FETCH_MAPPING_URL + "&stepNo=${stepNo + 1}&casUploadid=$casUploadId"

        // Every handler is given this fragment, and the fetched rows arrive through
        // SchemeMappingLoadedCallback.
        ApiClient(context, session).requestString(
            fetchUrl,
            UnitCallback(0),
            SchemeMappingLoadedCallback(this),
            MappingResponseCallback(0, this),
            SessionExpiredHandler2(this)
        )
    }

    private suspend fun initScheme() {
        // the submit checks every scheme is mapped (MultiActionClickListener, kind 1, as SetupListCoroutine sets it)
        binding.llSubmitButton.setOnClickListener(app.broker.kyc.MultiActionClickListener(1, this))
    }


    /**
     * Opens the search sheet in "scheme" mode for this row. resultListener sends the sheet's
     * result back to this fragment with the same position.
     */
    override fun onItemClicked(adapterPosition: Int, data: JSONObject) {
        // Handle click
        val schemeName = data.optString("schemeName")
        schemeDialog = TransactionMapFragment(activity, "scheme", adapterPosition, schemeName)
        schemeDialog?.resultListener = this

        // Show the dialog
        schemeDialog?.show(parentFragmentManager, schemeDialog?.tag)
    }

    override fun onItemRemoved(adapterPosition: Int, item: JSONObject) {}


    private fun buildBaseUrl(): String {
        // Host and path are joined with no separator, so path must bring its own leading slash
        // when one is needed.
        return "https://${getSession().host + getSession().path}"
    }

    @SuppressLint("SetTextI18n")
    fun showLoading() {
        binding.layoutLoading.rlLoading.visibility = View.VISIBLE
        binding.layoutLoading.animationView.setAnimation(R.raw.loading)
        animations.forEach { key ->
            binding.layoutLoading.animationView.addValueCallback(key, LottieProperty.COLOR_FILTER, PanTintFilterProvider(this))
        }
        binding.layoutLoading.animationView.repeatMode = LottieDrawable.RESTART
        binding.layoutLoading.animationView.repeatCount = LottieDrawable.INFINITE
        binding.layoutLoading.animationView.playAnimation()

        binding.llMain.visibility = View.GONE
        binding.layoutLoading.btDone.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.visibility = View.VISIBLE
        binding.layoutLoading.textViewDesc.visibility = View.VISIBLE
        binding.layoutLoading.textViewHeading.text = getString(R.string.you_can_close_this_screen)

        if (getString(R.string.app_flavor) == "mint")
            binding.layoutLoading.textViewDesc.text = getString(R.string.mint_funds_mf)
        else
            binding.layoutLoading.textViewDesc.text = getString(R.string.go_to_dashboard)
    }

    /**
     * The sheet is dismissed first. A row is only updated when the adapter exists and position
     * lies inside its list, so with 5 rows a position of 5 or -1 changes nothing.
     */
    override fun onSuccess(position: Int, data: JSONObject) {
        schemeDialog?.dismiss()
        if (mappingData != null && position >= 0 && position < (mappingData!!.schemeList?.size ?: 0)) {
            val item = mappingData!!.schemeList?.get(position)
            if ("scheme".equals(
                    "scheme", ignoreCase = false
                ) && item != null
            ) {
                // Fields missing from the pick are stored as empty strings. put changes the row
                // object in place, and notifyItemChanged rebinds just that row.
                item.put("neworiginalschemename", data.optString("originalschemename", ""))
                item.put("schid", data.optString("schid", ""))
                mappingData!!.schemeList?.set(position, item)
                mappingData!!.notifyItemChanged(position)
            }
        }
    }

    /**
     * Scheme picks arrive through onSuccess, so the type-result path is left empty here.
     */
    override fun onError(position: Int, data: TransactionTypeResult) {

    }

    fun getSession(): UserSession {
        return session
    }

    fun submitMapping() {
        // Any exception while building or sending ends in the empty catch, so a failed submit
        // shows nothing.
        try {
            val baseUrl = "https://${getSession().host + getSession().path}"
            val url = baseUrl + ApiUrls.SAVE_MAPPING_URL

            val body = JSONObject().apply {
                put("casUploadid", casUploadId)
                put("stepNo", stepNo + 1)

                // schemeMapping is always present, because a missing adapter or an empty list
                // sends []. For the default step the body is then {"casUploadid": id, "stepNo": 4,
                // "schemeMapping": []}.
                val mappings = mappingData?.mergedSchemes ?: arrayListOf()
                if (mappings.isNotEmpty()) {
                    val mappingArray = JSONArray()
                    mappings.forEach { mappingArray.put(it) }
                    put("schemeMapping", mappingArray)
                } else {
                    put("schemeMapping", JSONArray())
                }
            }

            ApiClient(context, session).postJson(
                url,
                body,
                UnitCallback(0),
                StepResponseCallback2(this, 1),
                OtherDateSetListener(),
                SearchSelectionCallback(1, this)
            )

        } catch (_: Exception) {
        }
    }

    /**
     * Lists the schemes still to be mapped (SchemeMappingLoadedCallback); a tap on one opens the
     * scheme search sheet for it.
     */
    fun showMappings(items: ArrayList<JSONObject>) {
        // A new LinearLayoutManager is set on every call, while the same adapter instance is kept
        // in mappingData.
        val adapter = mappingData ?: SchemeTransactionAdapter(activity, this).also { mappingData = it }
        binding.rvMapping.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
        binding.rvMapping.adapter = adapter
        adapter.setData("scheme", items)
        // importedCount must be set before updateCounts reads it.
        importedCount = items.size
        updateCounts()
    }
}
