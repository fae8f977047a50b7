/*
 * A form for entering or editing one share or bond redemption or subscription, with a client, a
 * scheme, a date, a price and a unit count. In edit mode, onViewCreated fills the fields from the
 * JSON record passed as shareBondJson and locks the type, transaction, client and scheme controls.
 * In create mode, it loads the client list (a member search for brokers, an investor list for
 * clients), searches scrips as the user types, and keeps the toolbar title in step with the two
 * radio groups. Picks from the dropdowns set investorFixed and schemeFixed, along with
 * applicantUid and schemeId, and typing clears the flags. Submit checks the flags and then hands
 * the tap to TransactionSubmitListener.
 */
package app.fd

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import app.R
import app.databinding.FormBinding9
import kotlinx.coroutines.Job
import app.kyc2.KycListQuery
import app.kyc2.KycRequestHandler
import app.listeners.FormClickListener
import app.member.search.SuggestionAdapter
import app.network2.ApiClient
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.normalize
import dagger.hilt.android.AndroidEntryPoint
import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import org.json.JSONObject

@AndroidEntryPoint
class ShareBondFragment() : HiltBaseFragment<FormBinding9>() {

    /**
     * Read in onViewCreated to build request URLs, so it must be assigned before the view is
     * created; a lateinit read while unset throws.
     */
    lateinit var session: UserSession
    lateinit var app: AppApplication
    /**
     * Set only when attached to a BrokerActivity; onViewCreated uses null or non-null to choose
     * between the member search and the investor list.
     */
    @JvmField var brokerActivity: BrokerActivity? = null
    /**
     * Filled from the forCreate argument at the start of onViewCreated, where false means edit
     * mode; the later cast to Boolean needs it set first.
     */
    @JvmField var isCreate : Boolean? = null
    private var shareBondJson: String?=null
    @JvmField var position: Int = 0
    /**
     * The record being edited, parsed from shareBondJson; stays null in create mode.
     */
    @JvmField var shareBond: JSONObject? = null
    @JvmField var scripAdapter: SuggestionAdapter?=null
    val investorList = ArrayList<JSONObject>()
    /**
     * The investors field below refers to this same list object, so adding to either shows in
     * both.
     */
    val schemeList = ArrayList<JSONObject>()
    /** Scrips found by the search, and their names as the suggestions show them. */
    @JvmField val investors: ArrayList<JSONObject> = schemeList
    @JvmField val scrips = ArrayList<String>()

    override fun inflateBinding() = FormBinding9.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is BrokerActivity) {
            brokerActivity = context
            // Both branches take the application from the activity; with any other host, app stays
            // unset.
            app = context.application as AppApplication
        } else if (context is ClientActivity) {
            app = context.application as AppApplication
        }
    }
    /**
     * True only after a client is picked from the dropdown or prefilled in edit mode; any change
     * to the client text clears it, and submit checks it before schemeFixed.
     */
    @JvmField var investorFixed = false
    /**
     * Same rule as investorFixed, for the scheme field: set by a suggestion pick or the edit
     * record, cleared by any text change.
     */
    @JvmField var schemeFixed = false
    @JvmField var loader : Job? = null
    /**
     * The last picked client's uid; typing clears investorFixed but leaves this value as it was.
     */
    @JvmField var applicantUid = ""
    /**
     * The chosen scheme's id; in edit mode it comes from the record's schid field.
     */
    @JvmField var schemeId = ""
    /**
     * Fills the client dropdown from the given rows. The parameter, not the investors field, is
     * what the labels and item lookups use, and each call adds one more text watcher to
     * stateInput.
     */
    fun populateInvestors(investors: ArrayList<JSONObject>) {
        val labels = investors.map {
            val name = it.optString("name")
            val pan = it.optString("pan")
            // optString gives the text "null" for a JSON null, so such a pan is left out: name A
            // with pan P1 shows as "A / P1", and with a null pan as just "A".
            val secFirst = if (pan !="null") " / $pan" else ""
            "${name}$secFirst"
        }

        val adapter = ArrayAdapter(requireContext(), R.layout.item_dropdown_select, labels)
        binding.stateInput.setAdapter(adapter)
        binding.stateInput.addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any text change, including the text a picked item writes into the field, marks
                // the client as not chosen; AutoCompleteTextView writes that text before calling
                // the item click listener, which sets the flag back.
                investorFixed = false
            }
            override fun afterTextChanged(s: Editable?) {}
        })
        binding.stateInput.setOnItemClickListener { _, _, position, _ ->
            investorFixed = true
            // The clicked position is in the adapter's filtered list, so its label is looked up
            // again in the full labels list to find the row; with two identical labels, indexOf
            // returns the first, so the first row wins.
            val selectedInvestor = investors[labels.indexOf(adapter.getItem(position))]
            val applicantUid = selectedInvestor.optString("uid")
            this.applicantUid = applicantUid
        }
    }

    fun fadeOutCheckBox() {
        // Hides the box only once the fade ends, so it keeps its space while fading; this listener
        // replaces the one the previous fade set on the animator.
        binding.checkBox.animate().alpha(0f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                binding.checkBox.visibility = View.GONE
            }
        })
    }

    /** The pledge check box comes in (Demat with folio shown) and goes (Gold, or schemes shown): the radio listeners' names for fadeInCheckBox/fadeOutCheckBox. */
    fun showOverlay() = fadeInCheckBox()

    fun hideOverlay() = fadeOutCheckBox()

    fun fadeInCheckBox() {
        // Makes the box visible as the fade begins, starting from whatever alpha the last fade
        // left.
        binding.checkBox.animate().alpha(1f).setDuration(300).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                binding.checkBox.visibility = View.VISIBLE
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // getBoolean gives false when forCreate is missing, which selects edit mode.
        isCreate = requireArguments().getBoolean("forCreate")
        binding.toolBarBinding.titleText.text = getString(R.string.share_bond_redemption)
        binding.toolBarBinding.backButton.setOnClickListener {
            activity?.onBackPressed()
        }
        if (isCreate == false){
            // shareBondJson is required in edit mode; the !! throws if it is absent.
            shareBondJson = requireArguments().getString("shareBondJson")!!
            position = requireArguments().getInt("position")
            shareBond =shareBondJson?.let { JSONObject(it) }
            binding.submitButton.text = getString(R.string.update)
            val txnType = shareBond?.optString("txnid")?.normalize()
            val type = shareBond?.optString("type")?.normalize()
            // Type s checks radioFour and any other value checks radioOne; both are then disabled
            // so the product type cannot change while editing.
            if (type == "s") {
                binding.radioFour.isChecked = true
            } else {
                binding.radioOne.isChecked = true
            }
            binding.radioFour.isEnabled = false
            binding.radioOne.isEnabled = false
            binding.groupOne.alpha = 0.5f

            // After normalize, only the exact value Sell checks radioThree; every other value
            // checks radioTwo.
            if (txnType == "Sell") {
                binding.radioThree.isChecked = true
            } else {
                binding.radioTwo.isChecked = true
            }

            // Title from the two groups: radioFour with radioTwo is share bond redemption,
            // radioFour with radioThree is share bond subscription, radioOne with radioTwo is bond
            // redemption, and anything else is bond subscription. The create-mode listeners apply
            // the same mapping.
            if (binding.radioFour.isChecked && binding.radioTwo.isChecked) {
                binding.toolBarBinding.titleText.text = getString(R.string.share_bond_redemption)
            } else if(binding.radioFour.isChecked && binding.radioThree.isChecked) {
                binding.toolBarBinding.titleText.text = getString(R.string.share_bond_subscription)
            } else if(binding.radioOne.isChecked && binding.radioTwo.isChecked){
                binding.toolBarBinding.titleText.text = getString(R.string.bond_redemption)
            }else{
                binding.toolBarBinding.titleText.text = getString(R.string.bond_subscription)
            }
            val clientName = shareBond?.optString("clientName")
            binding.stateInput.setText(clientName)
            binding.layoutThree.isEnabled = false
            // optString never returns null, so the !! only guards shareBond itself. investorFixed
            // is set after the client text is filled in, so a text watcher on stateInput cannot
            // undo it, and submit treats the prefilled client as chosen.
            applicantUid = shareBond?.optString("applicantUid")!!
            investorFixed = true
            val navDate = shareBond?.optString("navDate")!!
            val date = AppUtils.formatDateLong(navDate)
            binding.countryInput.setText(date)
            // The transaction radios and the check box are disabled and their container is dimmed
            // to half alpha, like the product type group above.
            binding.radioTwo.isEnabled = false
            binding.radioThree.isEnabled = false
            binding.checkBox.isEnabled = false
            binding.container.alpha = 0.5f

            val schemeName = shareBond?.optString("schemeName")
            binding.cityInput.setText(schemeName)
            binding.layoutTwo.isEnabled= false
            // As with the client, schemeId and schemeFixed come from the record so submit treats
            // the scheme as chosen.
            schemeId = shareBond?.optString("schid")!!
            schemeFixed = true

            val price = shareBond?.optString("nav")
            binding.nameInput.setText(price)
            val unit = shareBond?.optString("units")
            if (unit!="null") {
                try {
                    val number = unit?.toDoubleOrNull() ?: 0.0
                    val displayValue = if (number.toString() =="0.0") "-" else String.format("%.4f", number)
                    binding.emailInput.setText(displayValue)
                } catch (e: NumberFormatException) {
                    binding.emailInput.setText("-")
                }
            }else{
                binding.emailInput.setText("-")
            }

        }else {
            // Recomputes the title from both groups whenever the product type changes; together
            // with the groupTwo listener, a change in either group keeps the title in step.
            binding.groupOne.setOnCheckedChangeListener { group, checkedId ->
                val checkedRadioButton = binding.groupOne.checkedRadioButtonId
                if (checkedRadioButton == R.id.radioFour) {
                    if (binding.radioThree.isChecked) {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.share_bond_subscription)
                    } else {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.share_bond_redemption)
                    }
                } else {
                    if (binding.radioThree.isChecked) {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.bond_subscription)
                    } else {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.bond_redemption)
                    }

                }
            }

            // An empty list handed to the response callbacks of whichever request runs below.
            val clientCode: ArrayList<JSONObject> = ArrayList()

            // Brokers get a focusable field and a member search at their own client type level,
            // with the URL ending in an empty nameLike value. Clients get a non-focusable field
            // and their investor list at level 100 for the session's selected user.
            if (brokerActivity != null) {
                binding.stateInput.setFocusable(true)
                val requestUrl = "https://${session.domain}${session.tenant}${ApiUrls.memberSearchPath}levelNo=${
                    SessionUtils.getClientType(session)
                }&uid=${SessionUtils.getUid(session)}&nameLike="
                val url = AppUtils.appendRefreshKey(requestUrl, session)
                ApiClient(requireContext(), session).requestString(url,LoadingStateHandler(0,this) ,
                    KycListQuery(this,clientCode,1),
                    KycRequestHandler(1,this), SessionExpiredHandler(0,this))
            } else {
                binding.stateInput.setFocusable(false)
                // The client request only goes out while the fragment is attached, since
                // requireContext needs that.
                if (isAdded) {
                    val requestUrl =
                        "https://${session.domain}${session.tenant}${ApiUrls.investorListPath}levelNo=100&investorUid=${
                            SessionUtils.getUid(
                                session
                            )
                        }&selectedUser=${SessionUtils.getSelectedUser(session)}"
                    val url = AppUtils.appendRefreshKey(requestUrl, session)
                    ApiClient(requireContext(), session).requestString(url,LoadingToggleHandler(this) ,
                        ResultDataListCallback(this,clientCode),
                        VolleyErrorToastCallback(this),ExpiredSessionHandler(this))
                }
            }

            binding.stateInput.setOnClickListener(
                FormClickListener(
                    this,
                    1
                )
            )

            // Same title mapping as the groupOne listener, driven from the transaction group.
            binding.groupTwo.setOnCheckedChangeListener { group, checkedId ->
                val checkedRadioButton = binding.groupTwo.checkedRadioButtonId
                if (checkedRadioButton == R.id.radioTwo) {
                    if (binding.radioFour.isChecked) {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.share_bond_redemption)
                    } else {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.bond_redemption)
                    }
                } else {
                    if (binding.radioFour.isChecked) {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.share_bond_subscription)
                    } else {

                        binding.toolBarBinding.titleText.text =
                            getString(R.string.bond_subscription)
                    }

                }
            }

            scripAdapter = SuggestionAdapter(
                requireContext()
            )
            // cityInput takes its suggestions from scripAdapter, and tapping the field opens the
            // dropdown without any typing.
            binding.cityInput.setAdapter(scripAdapter)

            binding.cityInput.setOnClickListener {
                binding.cityInput.showDropDown()
            }

            binding.cityInput.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Any change, including the text a picked suggestion writes, marks the scheme
                    // as not chosen until the item click listener sets it again.
                    schemeFixed = false
                    val text = s?.toString().orEmpty()

                    // Searches start at two characters, so "A" alone does nothing and "AB" runs a
                    // search. A new ScripSearchWatcher is made for each change and given the
                    // field's full current text.
                    if (text.length >= 2) {
                        ScripSearchWatcher(this@ShareBondFragment).afterTextChanged(binding.cityInput.text)
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })

            binding.cityInput.setOnItemClickListener { _, _, position, _ ->
                schemeFixed = true
                // Nothing happens when the adapter has no item at that position; otherwise only
                // the position reaches SchemeSelectListener, with null views and id 0.
                val selectedItem = scripAdapter?.getItem(position)

                if (selectedItem!=null) {
                    SchemeSelectListener(this@ShareBondFragment).onItemClick(null, null, position, 0)
                }

            }
        }

        // Only new entries default the date field to today; edit mode keeps the record's date set
        // earlier. isCreate is non-null here because it is set at the start of onViewCreated.
        if (isCreate as Boolean){
            val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.getDefault())
            val currentDate = dateFormat.format(Date())
            binding.countryInput.setText(currentDate)
        }


        // Each tap opens the picker and registers the result listener for key 32; a later
        // registration for the same key replaces the earlier one, so only one listener stays
        // active.
        binding.countryInput.setOnClickListener {
            DatePickerClickListener(this@ShareBondFragment).onClick(it)
            setFragmentResultListener("32") { requestKey, bundle ->
                val fromDate = bundle.getString("32")
                val date = AppUtils.formatDateFromDialog(fromDate)
                binding.countryInput.setText(date)
            }
        }


        binding.nameInput.filters = arrayOf(DecimalInputFilter())

        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Clear the error message when text changes
                binding.layoutOne.error = ""
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Typing in the units field clears its error, as the price field does.
                binding.layoutFour.error = ""
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        // At most one toast appears per tap, for the first unmet check in this order: client,
        // scheme (the check box is the buy-back choice, sent as isBuyBack). The price and unit
        // errors are updated on every tap regardless. A "-" from edit mode counts as a filled units field.
        binding.submitButton.setOnClickListener {
            // name holds the price field's text, and units holds the units field's text.
            val name = binding.nameInput.text.toString().trim()
            val units = binding.emailInput.text.toString().trim()

            if (!investorFixed) {
                toast("Select Client")
            }else if (!schemeFixed) {
                toast("Select Bond Scheme")
            }

            // check price field
            if (name.isEmpty()) {
                binding.layoutOne.error = "Enter Price"
            } else if (name.isNotEmpty()) {
                binding.layoutOne.error = null  // Remove the error if valid
            }

            if (units.isEmpty()) {
                binding.layoutFour.error = "Enter Units"
            } else if (units.isNotEmpty()) {
                binding.layoutFour.error = null
            }
            // The tap is passed on to TransactionSubmitListener on every tap, after the toast and
            // field errors above are set.
            TransactionSubmitListener(this@ShareBondFragment).onClick(it)
        }
    }
}
