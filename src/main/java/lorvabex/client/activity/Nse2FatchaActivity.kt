/*
 * Collects a tax declaration for one account holder at a time and posts it, with that holder's
 * name and PAN, to the SAVE_FATCA endpoint. The declaration covers place and country of birth,
 * wealth source, income slab, occupation, political exposure and up to three foreign tax-residency
 * rows. onCreate parses the required "result" extra, fills the spinners, wires the listener
 * classes and starts two GET requests: CountryListCallback answers one and HoldersResponseListener
 * the other, and the companion bind functions attach country lists to the form. handleYes leads to
 * validateTaxDetails and handleNo to refreshSubmitState; both end in submitForHolder, which picks
 * the name and PAN by currentHolder and calls submitAccountRequest. clearTaxFields, clearDropdowns
 * and showHolderTitle reset the form between holders, completeFatca opens the closing popup, and
 * much of the state sits in public @JvmField fields so the listener objects built with this
 * activity can read and change it.
 */
package lorvabex.client.activity

import app.broker.amount.FragmentTextUtils
import app.callbacks3.AddressTypeSelectedListener
import app.callbacks3.ActivityClickListener
import app.callbacks3.RevealShowListener as AddNoteFragment
import app.callbacks3.BackKeyListener
import app.callbacks3.BackOnProfileClickListener
import app.callbacks3.CountryCodeAltItemClickListener
import app.callbacks3.CountryCodeItemClickListener
import app.callbacks3.CountryListCallback
import app.callbacks3.FatcaSaveCallback
import app.callbacks3.HoldersResponseListener
import app.callbacks3.Nse2FatchaItemClickListener
import app.callbacks3.SecondStateItemClickListener
import app.callbacks3.SelectionItemClickListener
import app.callbacks3.StateItemClickListener
import app.callbacks3.ViewUpdateClickListener
import app.callbacks3.DialogButtonClickListener
import app.callbacks3.InfoClickListener
import app.callbacks3.PrimarySwitchListener
import app.callbacks3.SecondarySwitchListener
import app.callbacks4.BaseActivity
import app.databinding.FatcaBinding
import app.onboarding.JsonTextUtils
import app.onboarding.UserFieldUtils
import app.onboarding4.DialogClickListener
import app.onboarding4.NextClickListener
import app.onboarding4.OccupationSpinnerListener
import app.callbacks3.FatcaHelpClickListener as RefreshKeyErrorHandler
import app.onboarding4.SelectionListener
import app.onboarding4.SourceOfWealthSpinnerListener
import app.onboarding4.StatusSpinnerListener
import app.onboarding4.SubmitClickListener2
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AuthStage
import app.util2.HttpMethod
import app.util2.NetworkHelper
import app.util2.SessionUtils
import app.util2.UserSession
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.Window
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import lorvabex.ui.callbacks.ProgressDialogHolder
import timber.log.Timber
import org.json.JSONObject

/**
 * Form-state fields such as taxResidency, wealthSource and the tax-row codes describe only the
 * holder the form shows now; only the name and PAN fields are kept separately for each of the
 * three holders.
 */
class Nse2FatchaActivity : BaseActivity() {
    /**
     * Assigned first thing in onCreate; every method here reads it, so none of them may run before
     * onCreate has inflated it, or the lateinit access throws.
     */
    lateinit var binding: FatcaBinding
    /**
     * Session taken from UserSession.from in onCreate; its client id and selected user go into
     * every request, and checkReAuth tests it before each of the three requests this activity
     * sends.
     */
    lateinit var client: UserSession

    /**
     * The intent's extras, kept after onCreate; "result" must be present because onCreate reads it
     * with !!, while "nseInvestid" is optional.
     */
    @JvmField
    var extras: Bundle? = null
    /**
     * Host part of the country-list and save URLs: the "domain_name" extra when the intent has it,
     * otherwise the session's domain. The holders request builds its URL from the session's domain
     * instead.
     */
    private var domainName = ""
    /**
     * Only a starting value; onCreate replaces it with the session's selected exchange before the
     * country-list URL sends it as the exchange query parameter.
     */
    private var exchangeCode = "4"

    /**
     * Sent as incomeSlab in every save body; no method here changes it, and it is public so the
     * listener objects given this activity can reach it.
     */
    @JvmField var incomeSlab = "31"
    /**
     * Replaced in onCreate by the response's taxStatusCode, which optString turns into an empty
     * string when the key is missing; it is then sent unchanged in each save.
     */
    private var taxStatusCode = "01"
    /**
     * Read from the "nseInvestid" extra, or left empty when that extra is absent; it goes into
     * every save body and into the holders query.
     */
    private var nseInvestId = ""

    @JvmField var addressType = "1"
    @JvmField var pendingTitle: String? = null

    /**
     * Reset to "N" in onCreate and again by clearDropdowns, so each holder starts from "N" unless
     * a listener sets it.
     */
    @JvmField var politicallyExposed = "N"
    /**
     * Decides the body shape in submitAccountRequest: "Y" in any letter case sends
     * otherCountryReferences, and any other value sends taxResidency itself.
     */
    @JvmField var taxResidency = "N"
    @JvmField var countryOfBirth = ""
    private val investorName= ""
    private val investorPanInput = ""
    @JvmField val investorEmail = ""

    /**
     * Country codes for tax rows one to three, paired with idDocType1 to idDocType3;
     * validateTaxDetails copies both into the country references and clearTaxFields empties all
     * six.
     */
    @JvmField var taxCountryCode3 = ""
    @JvmField var taxCountryCode1 = ""
    @JvmField var taxCountryCode2 = ""
    /**
     * PANs, and below them names, of the three holders; showHolderTitle and submitForHolder choose
     * among them by currentHolder.
     */
    @JvmField var holder1Pan = ""
    @JvmField var holder2Pan = ""
    @JvmField var selfPan = ""

    @JvmField var jointHolder1Name = ""
    @JvmField var jointHolder2Name = ""
    @JvmField var selfName = ""
    @JvmField var idDocType1 = ""
    @JvmField var idDocType2 = ""
    @JvmField var idDocType3 = ""

    /**
     * Both this array and occupationList hold eight entries, so one spinner position indexes
     * either of them.
     */
    val occupationCode = arrayOf("01", "02", "03", "04", "05", "06", "07", "08")
    @JvmField var wealthSource = "01"

    /**
     * Expected to be "self", "jh1" or "jh2"; showHolderTitle falls back to the self name and PAN
     * for any other value.
     */
    @JvmField var currentHolder = "self"
    /**
     * Lives for the whole activity. Each validation pass clears it, then sets the keys for the rows
     * that are filled.
     */
    private val countryReferences: JSONObject = JSONObject()

    private lateinit var investorTypes: Array<String>
    private lateinit var addressTypes: Array<String>
    private lateinit var wealthScores: Array<String>
    private lateinit var placeOfBirthCodes: Array<String>
    private lateinit var taxResidencyOptions: Array<String>
    private lateinit var incomeSlabOptions: Array<String>
    /**
     * The parsed "result" extra; onCreate also stores it as fatcaData and reads taxStatusCode from
     * it.
     */
    private lateinit var jsonResponse: JSONObject
    private val progressDialogHolder = ProgressDialogHolder()

    /**
     * holders below is this same list under another name, so entries added through either name are
     * seen through both.
     */
    @JvmField val selectionList = ArrayList<JSONObject>()
    val occupationList = listOf(
        "Business",
        "Services",
        "Professional",
        "Agriculture",
        "Retired",
        "Housewife",
        "Student",
        "Others"
    )
    /**
     * Created when the activity object is constructed, before onCreate runs; onCreate attaches
     * this one to primaryRadioGroup and the secondary one to secondaryRadioGroup.
     */
    private val primarySwitchListener = PrimarySwitchListener(this)

    private val secondarySwitchListener = SecondarySwitchListener(this)

    /** Code of the occupation picked in citySpinner (OccupationSpinnerListener), sent as occupationCode. */
    @JvmField var selectedOccupationCode = "01"

    /** Codes and names of the FATCA country list, index-aligned (filled by CountryListCallback). */
    lateinit var mCountryCode: Array<String?>
    lateinit var mCountryName: Array<String?>

    /** The account's holders from FATCA_HOLDERS, in the order self, jh1, jh2. */
    @JvmField val holders = selectionList

    /** The progress dialog shown while a declaration is saved. */
    @JvmField val progressHelper = progressDialogHolder

    /** The "result" extra the screen was opened with: the profile the declarations complete. */
    @JvmField var fatcaData = JSONObject()

    /** "Y" when the holder declared a tax residency outside India (set with taxResidency). */
    @JvmField var fatcaFlag = "N"

    /** PAN of the holder being declared, put back into panInput when an edit is undone. */
    @JvmField var pan = ""
    /**
     * Set together with pan by showHolderTitle, so both fields hold the PAN of the holder now
     * shown.
     */
    @JvmField var panValue = ""

    /** The secondary action of a holder row ends its editing: save shows again and cancel goes. */
    fun onActionClick() {
        binding.saveButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
    }

    /** Save with foreign tax residency: the residency rows are checked first. */
    fun handleYes() = validateTaxDetails()

    /** Save without foreign tax residency: only place of birth is checked. */
    fun handleNo() = refreshSubmitState()

    /** Every holder's declaration is saved: the account-created popup closes the screen. */
    fun completeFatca(data: JSONObject?) {
        // A null data gives an empty id instead of failing, and the popup still opens.
        showSuccessDialog(data?.optString("bseid").orEmpty())
    }

    /** Empties the tax-residency rows for the next holder. */
    fun clearTaxFields() {
        // The nine inputs form three tax-residency rows of three fields each: nameInput,
        // accountInput and relationInput for row one; emailInput, ifscInput and occupationInput
        // for row two; mobileInput, branchInput and incomeInput for row three. Emptying them
        // leaves rows two and three in the all-empty state that validateTaxDetails accepts.
        for (input in listOf(binding.nameInput, binding.accountInput, binding.relationInput, binding.emailInput,
                binding.ifscInput, binding.occupationInput, binding.mobileInput, binding.branchInput, binding.incomeInput)) {
            input.setText("")
        }
        // The codes are cleared along with the text so that the next save cannot send a country or
        // document type left over from the previous holder.
        taxCountryCode1 = ""; taxCountryCode2 = ""; taxCountryCode3 = ""
        idDocType1 = ""; idDocType2 = ""; idDocType3 = ""
    }

    /** Puts the form's dropdowns and place of birth back to their first entries for the next holder. */
    fun clearDropdowns() {
        // countrySpinner has no adapter until bindPrimaryDropdown sets one, and an empty adapter
        // has no first entry to select, so the selection is reset only when the adapter holds at
        // least one item.
        for (spinner in listOf(binding.stateSpinner, binding.titleSpinner, binding.citySpinner, binding.bankSpinner, binding.countrySpinner)) {
            if (spinner.adapter != null && spinner.adapter.count > 0) spinner.setSelection(0)
        }
        // With place of birth emptied, the next save stops at the place-of-birth message until the
        // field is filled again.
        binding.placeOfBirth.text = ""
        // clearCheck leaves both radio groups with nothing checked, and the three flags below go
        // back to "N" to match that state.
        binding.primaryRadioGroup.clearCheck()
        binding.secondaryRadioGroup.clearCheck()
        taxResidency = "N"; fatcaFlag = "N"; politicallyExposed = "N"
    }

    /** Names the holder whose declaration the form now takes, and keeps that holder's PAN. */
    fun showHolderTitle() {
        // Pairs the holder's name with the PAN: "jh1" and "jh2" choose the joint holders, and
        // anything else chooses the self values.
        val (name, holderPan) = when (currentHolder) {
            "jh1" -> jointHolder1Name to holder1Pan
            "jh2" -> jointHolder2Name to holder2Pan
            else -> selfName to selfPan
        }
        // Both PAN fields take the chosen value, so an undone edit restores the PAN of the holder
        // now shown rather than that of the previous one.
        pan = holderPan
        panValue = holderPan
        // The holder's name fills the format argument of the fatca_holder_title string and
        // replaces the nominee_message header set in onCreate.
        binding.headerLabel.text = getString(R.string.fatca_holder_title, name)
    }

    /**
     * Sends the name and PAN of the holder picked by currentHolder. For any value other than "self",
     * "jh1" or "jh2", no request is made.
     */
    fun submitForHolder() {
        when (currentHolder) {
            "self" -> submitAccountRequest(selfName, selfPan)
            "jh1" -> submitAccountRequest(jointHolder1Name, holder1Pan)
            "jh2" -> submitAccountRequest(jointHolder2Name, holder2Pan)
        }
    }

    /**
     * Builds the save body for one holder from the activity's current fields plus the given name
     * and PAN, then posts it; FatcaSaveCallback receives the reply.
     */
    fun submitAccountRequest(primaryName: String, primaryPan: String) {
        // When checkReAuth returns true, no body is built and nothing is sent, so this save
        // attempt ends here.
        if (AppUtils.checkReAuth(this@Nse2FatchaActivity, client)) {
            return
        }
        val requestBody = JSONObject().apply {
            put("taxStatusCode", taxStatusCode)
            put("nseInvestid", nseInvestId)
            put("addressType", addressType)
            // Place of birth is added from the placeOfBirth view through JsonTextUtils.putText,
            // not from a field of this activity.
            JsonTextUtils.putText(binding.placeOfBirth, this, "placeOfBirth")
            put("countryOfBirth", countryOfBirth)
            put("wealthSource", wealthSource)
            put("incomeSlab", incomeSlab)
            put("politicallyExposed", politicallyExposed)
            put("occupationCode", selectedOccupationCode)
            put("name", primaryName)
            put("pan", primaryPan)
            put("investorUid", SessionUtils.getInvestorUid(client))
            put("selectedUser", SessionUtils.getSelectedUser(client))
            // Exactly one of two keys is sent. With "Y" in any case, such as "y", the rows
            // gathered by the last validateTaxDetails pass go as otherCountryReferences and no
            // taxResidency key is added; otherwise taxResidency is sent and the references are
            // left out.
            if (taxResidency.equals("Y", ignoreCase = true)) {
                put(
                    "otherCountryReferences", countryReferences
                )
            } else {
                put("taxResidency", taxResidency)
            }
        }

        val endpointUrl = "https://" + domainName + client.getClientId() + ApiUrls.SAVE_FATCA

        // Posted with the after-login auth stage; the reply goes to a FatcaSaveCallback built with
        // this activity.
        NetworkHelper.launchRequest(
            this@Nse2FatchaActivity,
            client,
            endpointUrl,
            HttpMethod.POST,
            requestBody,
            AuthStage.AFTER_LOGIN,
            FatcaSaveCallback(this@Nse2FatchaActivity)
        )
    }

    /**
     * Turns the place-of-birth field, the spinners and the four radio buttons on, hides the help
     * icon and enables submit; onCreate calls it once after all wiring is done.
     */
    fun enableFormFields() {
        binding.stateSpinner.isEnabled = true
        binding.placeOfBirth.isEnabled = true
        binding.countrySpinner.isEnabled = true
        binding.yesRadio.isEnabled = true
        binding.maleRadio.isEnabled = true
        binding.noRadio.isEnabled = true
        binding.femaleRadio.isEnabled = true
        binding.bankSpinner.isEnabled = true

        binding.helpIcon.visibility = View.GONE
        binding.submitButton.isEnabled = true
    }

    /**
     * Order matters here: binding comes first because every later step writes to it, then the
     * session, the extras and the spinners. Both GET requests are launched before setContentView,
     * which runs last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FatcaBinding.inflate(layoutInflater)

        client = UserSession.from(this)

        if (FragmentTextUtils.matchesUserField("broker", client)) {
            UserFieldUtils.getFieldLength("getClientObject(...)", client)
        }
        SessionUtils.getSelectedExchange(client)

        // Header shows nominee_message until showHolderTitle names a holder; the info icon gets an
        // InfoClickListener.
        binding.clToolbar.visibility = View.VISIBLE
        binding.infoIcon.visibility = View.VISIBLE
        binding.infoIcon.setOnClickListener(InfoClickListener(0, this@Nse2FatchaActivity))
        binding.headerLabel.visibility = View.VISIBLE
        binding.headerLabel.text = getString(R.string.nominee_message)

        // Kept in extras so that both the "result" and "nseInvestid" reads below use the same
        // bundle.
        extras = this@Nse2FatchaActivity.intent.extras

        // The "domain_name" extra wins when the intent has it; if the key exists but holds null,
        // the !! throws.
        domainName = if (this@Nse2FatchaActivity.intent != null &&
            this@Nse2FatchaActivity.intent.hasExtra("domain_name")
        ) this@Nse2FatchaActivity.intent.getStringExtra("domain_name")!!
        else client.getDomainName()
        exchangeCode = SessionUtils.getSelectedExchange(client)

        // Precondition: the screen must be opened with a "result" string extra holding a JSON
        // object. A missing extra makes !! throw, and malformed text makes the JSONObject
        // constructor throw, in both cases during onCreate.
        jsonResponse = JSONObject(extras!!.getString("result")!!)
        taxStatusCode = jsonResponse.optString("taxStatusCode")
        fatcaData = jsonResponse

        // First usable name from the response, ignoring blank and "null" values
        val userName = listOf("name", "investorName")
            .map { jsonResponse.optString(it) }
            .firstOrNull { !it.isNullOrBlank() && !it.equals("null", ignoreCase = true) }


        politicallyExposed = "N"
        jsonResponse.optString("nseUccCode")
        // Falls back to an empty id when the extra is absent, so the save body and holders query
        // still carry the key.
        nseInvestId = extras?.getString("nseInvestid") ?: ""

        binding.rbRelative.visibility = View.VISIBLE
        binding.llHolders.visibility = View.VISIBLE

        // investorTypes and placeOfBirthCodes come from SessionUtils, while the address-type and
        // wealth lists come from string-array resources.
        investorTypes = SessionUtils.investorTypes

        val stringArray7 = resources.getStringArray(R.array.address_type)
        addressTypes = stringArray7

        val stringArray8 = resources.getStringArray(R.array.wealth_score)
        wealthScores = stringArray8

        placeOfBirthCodes = SessionUtils.placeOfBirthCodes

        Timber.d("FATCA form: %d address types", addressTypes.size)
        Timber.d("FATCA form: %d wealth sources", wealthScores.size)


        val stateSpinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, addressTypes)
        stateSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.stateSpinner.adapter = stateSpinnerAdapter

        val titleSpinnerAdapter = ArrayAdapter(this, R.layout.spinner_item, wealthScores)
        titleSpinnerAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.titleSpinner.adapter = titleSpinnerAdapter

        val itemArrayAdapter = ArrayAdapter(this, R.layout.spinner_item, occupationList)
        itemArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
        binding.citySpinner.adapter = itemArrayAdapter

        binding.stateSpinner.adapter =
            ArrayAdapter(
                this@Nse2FatchaActivity,
                R.layout.spinner_item,
                addressTypes
            ).apply { setDropDownViewResource(R.layout.spinner_item) }
        // AddressTypeSelectedListener receives picks from the address-type spinner.
        binding.stateSpinner.onItemSelectedListener = AddressTypeSelectedListener(this)

        binding.titleSpinner.adapter =
            ArrayAdapter(
                this@Nse2FatchaActivity,
                R.layout.spinner_item,
                wealthScores
            ).apply { setDropDownViewResource(R.layout.spinner_item) }
        // SourceOfWealthSpinnerListener receives picks from the wealth-source list in
        // titleSpinner.
        binding.titleSpinner.onItemSelectedListener = SourceOfWealthSpinnerListener(1, this)

        // The country list is requested only when no re-authentication is needed; otherwise no
        // country request goes out during this onCreate.
        if (!AppUtils.checkReAuth(
                this@Nse2FatchaActivity,
                client
            )
        ) {
            // With exchange code E and selected user U the query becomes
            // "?exchange=E&selectedUser=U", and appendRefreshKey then extends that URL before it
            // is sent.
            val apiUrl =
                "https://" + domainName + client.getClientId() + ApiUrls.FATCA_COUNTRIES +
                        "?exchange=" + exchangeCode +
                        "&selectedUser=" + SessionUtils.getSelectedUser(client)

            NetworkHelper.launchRequest(
                this@Nse2FatchaActivity,
                client,
                AppUtils.appendRefreshKey(apiUrl, client),
                HttpMethod.GET,
                JSONObject(),
                AuthStage.AFTER_LOGIN,
                CountryListCallback(this@Nse2FatchaActivity)
            )
        }

        // Shows the form and details layouts, then attaches the three ID-type dropdowns, one per
        // tax-residency row.
        binding.fatcaFormLayout.visibility = View.VISIBLE
        binding.fatcaDetailsLayout.visibility = View.VISIBLE
        setupBirthCountryDropdown()
        setupTaxCountryDropdown()
        setupCitizenshipDropdown()
        // Cancel, back and save each get their own listener built with this activity.
        binding.cancelButton.setOnClickListener(ActivityClickListener(0, this))
        binding.backButton.setOnClickListener(
            BackOnProfileClickListener(
                this@Nse2FatchaActivity
            )
        )
        binding.saveButton.setOnClickListener(
            DialogClickListener(
                1,
                this
            )
        )

        // The radio groups report check changes to the two switch listeners created at
        // construction.
        binding.secondaryRadioGroup.setOnCheckedChangeListener(secondarySwitchListener)
        binding.primaryRadioGroup.setOnCheckedChangeListener(primarySwitchListener)

        // The help icon gets its handler here, though enableFormFields and the line after it leave
        // the icon hidden.
        binding.helpIcon.setOnClickListener(RefreshKeyErrorHandler(this, 2))

        // Each of the three action layouts gets its own button handler.
        binding.primaryActionLayout.actionButton.setOnClickListener(NextClickListener(1, this))
        binding.secondaryActionLayout.actionButton.setOnClickListener(SubmitClickListener2(this, 2))
        binding.tertiaryActionLayout.actionButton.setOnClickListener(ViewUpdateClickListener(0, this))

        // AppUtils.incomeSlabLabels fill bankSpinner, and StatusSpinnerListener handles the picks.
        val aRRAY_GLOBAL_BROKERS = AppUtils.incomeSlabLabels
        binding.bankSpinner.adapter =
            ArrayAdapter(
                this@Nse2FatchaActivity,
                R.layout.spinner_item,
                aRRAY_GLOBAL_BROKERS
            ).apply { setDropDownViewResource(R.layout.spinner_item) }
        binding.bankSpinner.onItemSelectedListener = StatusSpinnerListener(1, this@Nse2FatchaActivity)

        binding.citySpinner.adapter =
            ArrayAdapter(
                this@Nse2FatchaActivity,
                R.layout.spinner_item,
                occupationList
            ).apply { setDropDownViewResource(R.layout.spinner_item) }
        // OccupationSpinnerListener handles picks from the occupation names shown in citySpinner.
        binding.citySpinner.onItemSelectedListener = OccupationSpinnerListener(1, this@Nse2FatchaActivity)

        // The holders list has its own re-authentication check, separate from the country request;
        // HoldersResponseListener receives the reply.
        if (!AppUtils.checkReAuth(this@Nse2FatchaActivity, client)) {
            // Unlike the other two requests, this URL takes the session's domain rather than
            // domainName, so the "domain_name" extra has no effect on it.
            val url = "https://" + client.getDomainName() + client.getClientId() + ApiUrls.FATCA_HOLDERS +
                    "nseInvestid=" + nseInvestId + "&investorUid=" + SessionUtils.getInvestorUid(
                client
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(
                client
            )
            NetworkHelper.launchRequest(
                this@Nse2FatchaActivity,
                client, AppUtils.appendRefreshKey(url, client),
                HttpMethod.GET,
                JSONObject(),
                AuthStage.AFTER_LOGIN,
                HoldersResponseListener(this@Nse2FatchaActivity)
            )
        }
        enableFormFields()

        binding.helpIcon.visibility = View.GONE

        // The inflated layout becomes the content view only now, after every view has been set up.
        setContentView(binding.root)
    }

    /**
     * Checks place of birth and the three tax-residency rows and stops at the first problem,
     * showing one message label; otherwise it stores the filled rows in countryReferences and
     * calls submitForHolder. Row one is required, and rows two and three must each be fully empty
     * or fully filled. Each failure shows its own label and sets the others to INVISIBLE, so only
     * one message is visible at a time.
     */
    fun validateTaxDetails() {
        // Keys are copied into a list before removal so the object is not changed while its key
        // iterator runs; clearing drops entries such as country4 left by an earlier pass that had
        // more rows.
        countryReferences.keys().asSequence().toList().forEach { countryReferences.remove(it) }
        when {
            // Place of birth is checked first; its message uses footerLabel, which every later
            // branch hides again.
            binding.placeOfBirth.text.isNullOrEmpty() -> {
                binding.footerLabel.visibility = View.VISIBLE
                binding.footerLabel.text = getString(R.string.no_valid_tax_details)
                binding.noteLabel.visibility = View.INVISIBLE
                binding.linkLabel.visibility = View.INVISIBLE
                binding.valueLabel.visibility = View.INVISIBLE
                binding.errorLabel.visibility = View.INVISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.amountLabel.visibility = View.INVISIBLE
                binding.titleLabel.visibility = View.INVISIBLE
                binding.subtitleLabel.visibility = View.INVISIBLE
                binding.hintLabel.visibility = View.INVISIBLE
            }

            // Row one is checked field by field: nameInput, then accountInput, then relationInput,
            // each with its own label.
            binding.nameInput.text.isNullOrEmpty() -> {
                binding.footerLabel.visibility = View.INVISIBLE
                binding.titleLabel.text = getString(R.string.valid_tax_details_one)
                binding.noteLabel.visibility = View.INVISIBLE
                binding.linkLabel.visibility = View.INVISIBLE
                binding.valueLabel.visibility = View.INVISIBLE
                binding.errorLabel.visibility = View.INVISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.amountLabel.visibility = View.INVISIBLE
                binding.titleLabel.visibility = View.VISIBLE
                binding.subtitleLabel.visibility = View.INVISIBLE
                binding.hintLabel.visibility = View.INVISIBLE
            }

            binding.accountInput.text.isNullOrEmpty() -> {
                binding.footerLabel.visibility = View.INVISIBLE
                binding.noteLabel.text = getString(R.string.no_valid_tax_details_three)
                binding.noteLabel.visibility = View.VISIBLE
                binding.linkLabel.visibility = View.INVISIBLE
                binding.valueLabel.visibility = View.INVISIBLE
                binding.errorLabel.visibility = View.INVISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.amountLabel.visibility = View.INVISIBLE
                binding.titleLabel.visibility = View.INVISIBLE
                binding.subtitleLabel.visibility = View.INVISIBLE
                binding.hintLabel.visibility = View.INVISIBLE
            }

            binding.relationInput.text.isNullOrEmpty() -> {
                binding.footerLabel.visibility = View.INVISIBLE
                binding.errorLabel.text = getString(R.string.valid_tax_details_two)
                binding.noteLabel.visibility = View.INVISIBLE
                binding.linkLabel.visibility = View.INVISIBLE
                binding.valueLabel.visibility = View.INVISIBLE
                binding.errorLabel.visibility = View.VISIBLE
                binding.dateLabel.visibility = View.INVISIBLE
                binding.amountLabel.visibility = View.INVISIBLE
                binding.titleLabel.visibility = View.INVISIBLE
                binding.subtitleLabel.visibility = View.INVISIBLE
                binding.hintLabel.visibility = View.INVISIBLE
            }

            else -> {
                // Row two: a filled emailInput needs ifscInput and then occupationInput, and a
                // filled ifscInput or occupationInput needs emailInput. For example, email filled
                // with the other two empty hits this first check, shows linkLabel and returns
                // before occupation's check. Past these three checks, row two is all empty or all
                // filled.
                if (binding.emailInput.text.length > 0 &&
                    binding.ifscInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.linkLabel.text = getString(R.string.no_valid_tax_details_three)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.VISIBLE
                    binding.valueLabel.visibility = View.INVISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.INVISIBLE
                    binding.amountLabel.visibility = View.INVISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.INVISIBLE
                    binding.hintLabel.visibility = View.INVISIBLE
                    return
                }
                if (binding.emailInput.text.length > 0 &&
                    binding.occupationInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.dateLabel.text = getString(R.string.valid_tax_details_two)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.INVISIBLE
                    binding.valueLabel.visibility = View.INVISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.VISIBLE
                    binding.amountLabel.visibility = View.INVISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.INVISIBLE
                    binding.hintLabel.visibility = View.INVISIBLE
                    return
                }
                if ((binding.occupationInput.text.length > 0 || binding.ifscInput.text.length > 0) &&
                    binding.emailInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.text = getString(R.string.valid_tax_details_one)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.INVISIBLE
                    binding.valueLabel.visibility = View.INVISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.INVISIBLE
                    binding.amountLabel.visibility = View.INVISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.VISIBLE
                    binding.hintLabel.visibility = View.INVISIBLE
                    return
                }
                // The same three checks for row three, using mobileInput, branchInput and
                // incomeInput and showing valueLabel, amountLabel or hintLabel.
                if (binding.mobileInput.text.length > 0 &&
                    binding.branchInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.valueLabel.text = getString(R.string.no_valid_tax_details_three)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.INVISIBLE
                    binding.valueLabel.visibility = View.VISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.INVISIBLE
                    binding.amountLabel.visibility = View.INVISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.INVISIBLE
                    binding.hintLabel.visibility = View.INVISIBLE
                    return
                }
                if (binding.mobileInput.text.length > 0 &&
                    binding.incomeInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.amountLabel.text = getString(R.string.valid_tax_details_two)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.INVISIBLE
                    binding.valueLabel.visibility = View.INVISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.INVISIBLE
                    binding.amountLabel.visibility = View.VISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.INVISIBLE
                    binding.hintLabel.visibility = View.INVISIBLE
                    return
                }
                if ((binding.incomeInput.text.length > 0 || binding.branchInput.text.length > 0) &&
                    binding.mobileInput.text.isNullOrEmpty()
                ) {
                    binding.footerLabel.visibility = View.INVISIBLE
                    binding.hintLabel.text = getString(R.string.valid_tax_details_one)
                    binding.noteLabel.visibility = View.INVISIBLE
                    binding.linkLabel.visibility = View.INVISIBLE
                    binding.valueLabel.visibility = View.INVISIBLE
                    binding.errorLabel.visibility = View.INVISIBLE
                    binding.dateLabel.visibility = View.INVISIBLE
                    binding.amountLabel.visibility = View.INVISIBLE
                    binding.titleLabel.visibility = View.INVISIBLE
                    binding.subtitleLabel.visibility = View.INVISIBLE
                    binding.hintLabel.visibility = View.VISIBLE
                    return
                }

                // Every fully filled tax-residency row becomes one more country reference
                if (binding.relationInput.text.isNotEmpty() &&
                    binding.accountInput.text.isNotEmpty() &&
                    binding.nameInput.text.isNotEmpty() &&
                    binding.occupationInput.text.isNullOrEmpty() &&
                    binding.ifscInput.text.isNullOrEmpty() &&
                    binding.emailInput.text.isNullOrEmpty() &&
                    binding.incomeInput.text.isNullOrEmpty() &&
                    binding.branchInput.text.isNullOrEmpty() &&
                    binding.mobileInput.text.isNullOrEmpty()
                ) {
                    // Row one always goes under "country2" with taxCountryCode1, idDocType1 and
                    // accountInput as its taxPayerIdNo.
                    val holder1Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode1)
                            JsonTextUtils.putText(binding.accountInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType1)
                        }
                    countryReferences.put("country2", holder1Country)
                    submitForHolder()
                    return
                }

                // Rows one and two are filled and row three is empty: row two becomes "country3",
                // using ifscInput as its taxPayerIdNo.
                if (binding.relationInput.text.isNotEmpty() &&
                    binding.accountInput.text.isNotEmpty() &&
                    binding.nameInput.text.isNotEmpty() &&
                    binding.occupationInput.text.isNotEmpty() &&
                    binding.ifscInput.text.isNotEmpty() &&
                    binding.emailInput.text.isNotEmpty() &&
                    binding.incomeInput.text.isNullOrEmpty() &&
                    binding.branchInput.text.isNullOrEmpty() &&
                    binding.mobileInput.text.isNullOrEmpty()
                ) {
                    val holder1Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode1)
                            JsonTextUtils.putText(binding.accountInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType1)
                        }
                    val holder2Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode2)
                            JsonTextUtils.putText(binding.ifscInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType2)
                        }
                    countryReferences.put("country2", holder1Country)
                    countryReferences.put("country3", holder2Country)
                    submitForHolder()
                    return
                }

                // Rows one and three are filled and row two is empty: row three takes the
                // "country3" key with taxCountryCode3 and branchInput. The keys count the filled
                // rows in order rather than naming the row.
                if (binding.relationInput.text.isNotEmpty() &&
                    binding.accountInput.text.isNotEmpty() &&
                    binding.nameInput.text.isNotEmpty() &&
                    binding.occupationInput.text.isNullOrEmpty() &&
                    binding.ifscInput.text.isNullOrEmpty() &&
                    binding.emailInput.text.isNullOrEmpty() &&
                    binding.incomeInput.text.isNotEmpty() &&
                    binding.branchInput.text.isNotEmpty() &&
                    binding.mobileInput.text.isNotEmpty()
                ) {
                    val holder1Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode1)
                            JsonTextUtils.putText(binding.accountInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType1)
                        }
                    val holder2Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode3)
                            JsonTextUtils.putText(binding.branchInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType3)
                        }
                    countryReferences.put("country2", holder1Country)
                    countryReferences.put("country3", holder2Country)
                    submitForHolder()
                    return
                }
                // All three rows are filled: country2 to country4 follow row order.
                if (binding.relationInput.text.isNotEmpty() &&
                    binding.accountInput.text.isNotEmpty() &&
                    binding.nameInput.text.isNotEmpty() &&
                    binding.occupationInput.text.isNotEmpty() &&
                    binding.ifscInput.text.isNotEmpty() &&
                    binding.emailInput.text.isNotEmpty() &&
                    binding.incomeInput.text.isNotEmpty() &&
                    binding.branchInput.text.isNotEmpty() &&
                    binding.mobileInput.text.isNotEmpty()
                ) {
                    val holder1Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode1)
                            JsonTextUtils.putText(binding.accountInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType1)
                        }
                    val holder2Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode2)
                            JsonTextUtils.putText(binding.ifscInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType2)
                        }

                    val holder3Country =
                        JSONObject().apply {
                            put("countryCode", taxCountryCode3)
                            JsonTextUtils.putText(binding.branchInput, this, "taxPayerIdNo")
                            put("idDocType", idDocType3)
                        }
                    countryReferences.put("country2", holder1Country)
                    countryReferences.put("country3", holder2Country)
                    countryReferences.put("country4", holder3Country)
                    // After the earlier returns, row one is filled and rows two and three are each
                    // all empty or all filled, so exactly one of the four blocks matches and each
                    // pass reaching them submits once.
                    submitForHolder()
                }
            }
        }
    }

    /**
     * Save path without tax rows: only place of birth is checked. A filled value hides footerLabel
     * with GONE and submits, while an empty one shows no_valid_tax_details and sends nothing;
     * countryReferences is not touched.
     */
    fun refreshSubmitState() {
        if (binding.placeOfBirth.text.isNotEmpty()) {
            binding.footerLabel.visibility = View.GONE
            submitForHolder()
            return
        }
        binding.footerLabel.visibility = View.VISIBLE
        binding.footerLabel.text = getString(R.string.no_valid_tax_details)
    }

    /**
     * Runs a circular reveal on the circular_reveal_view found inside sourceView, growing from a
     * point below the cancel button; the !! throws if sourceView has no such child.
     */
    fun animateReveal(sourceView: View) {
        val targetView = sourceView.findViewById<View>(R.id.circular_reveal_view)!!
        // The radius is the view's diagonal, for example 500 for a 300 by 400 pixel view, so the
        // circle can grow past the view's far corners.
        val maxRadius = Math.hypot(targetView.width.toDouble(), targetView.height.toDouble()).toInt()
        // width / 2 is integer division before it is added to the float x: x 100.0 with width 81
        // gives 140.5, truncated to 140.
        val centerX = (binding.cancelButton.x + binding.cancelButton.width / 2).toInt()
        // The bottom edge of the cancel button plus 56 pixels: y 200.0 with height 48 gives 304.
        val centerY = binding.cancelButton.y.toInt() + binding.cancelButton.height + 56

        val reveal =
            ViewAnimationUtils.createCircularReveal(
                targetView,
                centerX,
                centerY,
                0f,
                maxRadius.toFloat()
            )
        // The view is made visible before the animation starts so the growing circle is drawn; the
        // reveal lasts 700 milliseconds.
        targetView.visibility = View.VISIBLE
        reveal.duration = 700
        reveal.start()
    }

    /**
     * Offers AppUtils.idProofTypes in relationInput, row one's document-type field, and
     * Nse2FatchaItemClickListener handles the picks.
     */
    fun setupBirthCountryDropdown() {
        val adapter = ArrayAdapter(this, R.layout.list_item, AppUtils.idProofTypes)
        binding.relationInput.setAdapter(adapter)
        binding.relationInput.onItemClickListener = Nse2FatchaItemClickListener(this)
    }

    /**
     * The same ID-proof list for occupationInput, row two's document-type field, handled by
     * StateItemClickListener.
     */
    fun setupTaxCountryDropdown() {
        val adapter = ArrayAdapter(this, R.layout.list_item, AppUtils.idProofTypes)
        binding.occupationInput.setAdapter(adapter)
        binding.occupationInput.onItemClickListener = StateItemClickListener(this)
    }

    /**
     * The same ID-proof list for incomeInput, row three's document-type field, handled by
     * SecondStateItemClickListener.
     */
    fun setupCitizenshipDropdown() {
        val adapter = ArrayAdapter(this, R.layout.list_item, AppUtils.idProofTypes)
        binding.incomeInput.setAdapter(adapter)
        binding.incomeInput.onItemClickListener = SecondStateItemClickListener(this)
    }

    /**
     * Builds and shows the closing popup from sucess_popup with a fixed account-created message.
     * The button handler and the show listener get this activity, the view and the dialog, while
     * the back-key listener gets only the activity.
     */
    fun showSuccessDialog(mBseId: String) {
        val sucessView = View.inflate(this, R.layout.sucess_popup, null)
        val enquiryDialog = Dialog(this, R.style.DialogStyle)
        // The title feature is requested before setContentView, as Dialog requires for window
        // features.
        enquiryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        enquiryDialog.setContentView(sucessView)
        (enquiryDialog.findViewById<View>(R.id.right_icon) as ImageView).visibility = View.VISIBLE
        (enquiryDialog.findViewById<View>(R.id.headertv) as TextView).visibility = View.VISIBLE
        (enquiryDialog.findViewById<View>(R.id.message) as TextView).setText("Investment account has been Successfully Created. Please check your email for account authentication. Authentication is required to proceed further")
        val button = enquiryDialog.findViewById<View>(R.id.request_withdraw) as Button
        enquiryDialog.setOnShowListener(
            AddNoteFragment(
                this,
                sucessView, enquiryDialog
            )
        )
        enquiryDialog.setOnKeyListener(BackKeyListener(this))
        button.setOnClickListener(
            DialogButtonClickListener(
                this,
                sucessView, enquiryDialog
            )
        )
        // The popup needs a window here, and the !! throws without one; a transparent background
        // leaves only the layout's own shape visible.
        val window = enquiryDialog.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        enquiryDialog.show()
    }

    companion object {

        const val DEFAULT_INDEX: Int = 0

        /**
         * Fills countrySpinner with the spinner_item layout and attaches SelectionListener; once
         * this runs, clearDropdowns can reset countrySpinner because it now has an adapter.
         */
        @JvmStatic
        fun bindPrimaryDropdown(
            Nse2FatchaActivity: Nse2FatchaActivity,
            brokerList: java.util.ArrayList<String?>
        ) {
            val brokerArrayAdapter = ArrayAdapter(Nse2FatchaActivity, R.layout.spinner_item, brokerList)
            brokerArrayAdapter.setDropDownViewResource(R.layout.spinner_item)
            Nse2FatchaActivity.binding.countrySpinner.adapter = brokerArrayAdapter

            val itemSelectedListener = SelectionListener(1, Nse2FatchaActivity)

            Nse2FatchaActivity.binding.countrySpinner.onItemSelectedListener = itemSelectedListener
        }

        /**
         * Fills nameInput, row one's country field, with list_item rows;
         * CountryCodeAltItemClickListener is given the same brokerLabels list as the adapter.
         */
        @JvmStatic
        fun bindSecondaryDropdown(
            Nse2FatchaActivity: Nse2FatchaActivity,
            brokerLabels: java.util.ArrayList<String?>
        ) {
            val itemArrayAdapter = ArrayAdapter(
                Nse2FatchaActivity,
                R.layout.list_item,
                brokerLabels
            )
            Nse2FatchaActivity.binding.nameInput.setAdapter(itemArrayAdapter)
            Nse2FatchaActivity.binding.nameInput.onItemClickListener =
                CountryCodeAltItemClickListener(Nse2FatchaActivity, brokerLabels)
        }

        /**
         * Fills emailInput, row two's country field; SelectionItemClickListener is given
         * brokerLabels as well.
         */
        @JvmStatic
        fun bindTertiaryDropdown(
            Nse2FatchaActivity: Nse2FatchaActivity,
            brokerLabels: java.util.ArrayList<String?>
        ) {
            val itemArrayAdapter = ArrayAdapter(
                Nse2FatchaActivity,
                R.layout.list_item,
                brokerLabels
            )
            Nse2FatchaActivity.binding.emailInput.setAdapter(itemArrayAdapter)
            Nse2FatchaActivity.binding.emailInput.onItemClickListener =
                SelectionItemClickListener(brokerLabels, Nse2FatchaActivity, 0)
        }


        /**
         * Fills mobileInput, row three's country field; CountryCodeItemClickListener is given
         * brokerLabels as well.
         */
        @JvmStatic
        fun bindQuaternaryDropdown(
            Nse2FatchaActivity: Nse2FatchaActivity,
            brokerLabels: java.util.ArrayList<String?>
        ) {
            val itemArrayAdapter = ArrayAdapter(
                Nse2FatchaActivity,
                R.layout.list_item,
                brokerLabels
            )
            Nse2FatchaActivity.binding.mobileInput.setAdapter(itemArrayAdapter)
            Nse2FatchaActivity.binding.mobileInput.onItemClickListener =
                CountryCodeItemClickListener(Nse2FatchaActivity, brokerLabels)
        }
    }
}
