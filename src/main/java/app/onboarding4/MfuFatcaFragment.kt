/*
 * Collects up to three FATCA entries in one reused form and shows each saved entry on its own
 * card. The country fields show names, but entries store codes: birthCountryCode,
 * citizenshipCountryCode and taxCountryCode hold them, and the paired countryNames and
 * countryCodes lists, filled by the country master request, map between the two. currentFatcaIndex
 * links the form to a card: editing a card loads its entry and moves the highlight there, and
 * updateFatcaCard redraws a card from fatcaDetails. Saving and submitting both go through the host
 * activity, so the fragment only sends anything when that host is an MfuOnboardingActivity.
 */
package app.onboarding4

import android.content.Context
import android.view.View
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.viewbinding.ViewBinding
import app.broker.amount.FragmentTextUtils
import app.databinding.FatcaFormBinding
import app.network2.ApiClient
import app.onboarding.UserFieldUtils
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.BaseFragment2
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import org.json.JSONArray
import org.json.JSONObject

/**
 * FATCA step of the MFU onboarding: up to maxFatcaCount FATCA entries, each shown on its card
 * (1 to 3). The form saves the current entry through DialogClickListener2 (type 0), a card's
 * edit icon loads its entry back into the form, and the submit button sends them all to
 * MfuOnboardingActivity.saveFatcaDetails.
 */
class MfuFatcaFragment : BaseFragment2<FatcaFormBinding>() {

    /**
     * Set only when the host is an MfuOnboardingActivity; otherwise it stays null and
     * submitFatcaDetails returns without sending or showing anything.
     */
    @JvmField var onboardingActivity: MfuOnboardingActivity? = null
    /**
     * Session for the country master request; while it is null, fetchCountryList returns at once
     * and the dropdowns stay empty.
     */
    @JvmField var user: UserSession? = null
    /** One-based card the form is filling; fatcaCount + 1 is a new entry, anything less an edit. */
    @JvmField var currentFatcaIndex = 1
    @JvmField var fatcaCount = 0
    /**
     * Number of cards onViewCreated sets up; cardViews maps only 1 to 3, and any other index
     * yields nulls that every caller skips through safe calls.
     */
    @JvmField var maxFatcaCount = 3
    /** Entry n of card n sits at index n - 1. */
    @JvmField var fatcaDetails = JSONArray()
    /**
     * Code picked for each country field; it is empty until a dropdown pick, an edit, or the India
     * fallback in showCountries fills it.
     */
    @JvmField var birthCountryCode = ""
    @JvmField var citizenshipCountryCode = ""
    @JvmField var taxCountryCode = ""
    /**
     * Code of the master entry named India; if the list has no such entry it stays empty, and then
     * the fallbacks in showCountries leave the codes empty too.
     */
    @JvmField var indiaCountryCode = ""
    // Parallel lists from the country master: name i has code i
    @JvmField val countryNames = ArrayList<String>()
    @JvmField val countryCodes = ArrayList<String>()

    override fun createBinding(): ViewBinding = FatcaFormBinding.inflate(layoutInflater)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host of any other type leaves onboardingActivity and user null, so the country list is
        // never fetched.
        if (context is MfuOnboardingActivity) {
            onboardingActivity = context
            user = UserSession.getInstance(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        val b = requireBinding()
        b.btnSaveFatca.setText(getString(R.string.p5_save_fatca))
        b.btnSaveFatca.setOnClickListener(DialogClickListener2(this, 0))
        // The layout's submit button can be null, so with a layout that lacks it the entries are
        // never submitted.
        b.submitButton?.setOnClickListener { submitFatcaDetails() }
        pickCode(b.actvCountryOfBirth) { birthCountryCode = it }
        pickCode(b.actvCitizenship) { citizenshipCountryCode = it }
        pickCode(b.actvTaxCountry) { taxCountryCode = it }
        // Both radio groups start at No, so a new entry is sent with pep N and taxResidenceFlag N
        // unless the user changes them.
        b.rbPepNo.isChecked = true
        b.rbTaxResidentNo.isChecked = true
        b.layoutLimitReached.visibility = View.GONE
        // Each card starts empty, with only card 1 visible; its edit icon reopens entry i, and a
        // tap does nothing while fatcaDetails has no object at i - 1.
        for (i in 1..maxFatcaCount) {
            setupFatcaCard(i)
            cardViews(i)[3]?.setOnClickListener { editFatcaCard(i) }
            cardViews(i)[0]?.visibility = if (i == 1) View.VISIBLE else View.GONE
        }
        highlightFatcaCard(currentFatcaIndex)
        // Runs last, after every listener is in place; the answer arrives later and fills the
        // dropdowns through showCountries.
        fetchCountryList()
    }

    // The country master: {"status":0,"result":[{"countryCode","countryName"}]}, India shown first.
    private fun fetchCountryList() {
        val session = user ?: return
        // Broker users whose client field has zero length get the broker list URL; everyone else
        // gets the investor URL with investorUid and selectedUser appended as query text.
        val url = if (FragmentTextUtils.matchesUserField("broker", session) && UserFieldUtils.getFieldLength("getClientObject(...)", session) == 0) {
            "https://" + session.getDomain() + session.getBasePath() + ApiUrls.COUNTRY_LIST_BROKER
        } else {
            "https://" + session.getDomain() + session.getBasePath() + ApiUrls.COUNTRY_LIST + "investorUid=" +
                    SessionUtils.getInvestorUid(session) + "&selectedUser=" + SessionUtils.getSelectedUser(session)
        }
        // Only the lambda that parses the body acts; the other three ignore their argument, so a
        // failed request leaves both lists as they were.
        ApiClient(requireContext(), session).requestString(url, { _: Any? -> Unit }, { body: Any? ->
            val result = JSONObject(body.toString()).optJSONArray("result") ?: JSONArray()
            // Both lists are rebuilt together so that index i still pairs a name with its code; a
            // body without result empties both.
            countryNames.clear()
            countryCodes.clear()
            for (i in 0 until result.length()) {
                val item = result.getJSONObject(i)
                countryNames.add(item.optString("countryName"))
                countryCodes.add(item.optString("countryCode"))
                // The match ignores case, so an entry named INDIA also counts, and if several
                // entries match, the last one wins.
                if (item.optString("countryName").equals("India", true)) indiaCountryCode = item.optString("countryCode")
            }
            // The view may be gone by the time the answer arrives; in that case only the lists are
            // kept.
            if (binding != null) showCountries()
            Unit
        }, { _: Any? -> Unit }, { _: Any? -> Unit })
    }

    private fun showCountries() {
        val b = requireBinding()
        for (field in listOf(b.actvCountryOfBirth, b.actvCitizenship, b.actvTaxCountry)) {
            field.setAdapter(ArrayAdapter(requireActivity(), R.layout.list_item_row, countryNames))
            field.threshold = 0
            // Only an empty field gets India, with filtering off so no dropdown opens; a name
            // already restored by editFatcaCard is kept.
            if (field.text.isEmpty()) field.setText("India", false)
        }
        // The codes get the same India default, and an existing pick is never overwritten.
        if (birthCountryCode.isEmpty()) birthCountryCode = indiaCountryCode
        if (citizenshipCountryCode.isEmpty()) citizenshipCountryCode = indiaCountryCode
        if (taxCountryCode.isEmpty()) taxCountryCode = indiaCountryCode
    }

    private fun pickCode(field: AutoCompleteTextView, store: (String) -> Unit) {
        field.setOnItemClickListener { parent, _, position, _ ->
            val index = countryNames.indexOf(parent.getItemAtPosition(position).toString())
            if (index >= 0) store(countryCodes[index])
            // The error set by hasInvalidFatcaFields clears on any pick, whether or not its code
            // was found.
            field.error = null
        }
    }

    /**
     * Reverse of the pickCode lookup: an unknown or empty code gives an empty name.
     */
    private fun nameOf(code: String): String = countryCodes.indexOf(code).let { if (it >= 0) countryNames[it] else "" }

    /** Shows every field error of the form; true when any field is invalid. */
    fun hasInvalidFatcaFields(): Boolean {
        val b = requireBinding()
        // Every check runs even after one fails, so all the errors show at once.
        var invalid = false
        fun check(field: EditText, bad: Boolean, message: Int) {
            field.error = if (bad) getString(message) else null
            if (bad) invalid = true
        }
        fun blank(field: EditText) = field.text.toString().trim().isEmpty()
        // A typed name must equal a list entry exactly after trimming, including case; until the
        // country list arrives, every country field fails this check.
        fun notListed(field: EditText) = !countryNames.contains(field.text.toString().trim())
        check(b.etCityOfBirth, blank(b.etCityOfBirth), R.string.p5_birth_place_required)
        check(b.etAddress, blank(b.etAddress), R.string.p5_address_required)
        check(b.actvCountryOfBirth, notListed(b.actvCountryOfBirth), R.string._211)
        check(b.actvCitizenship, notListed(b.actvCitizenship), R.string._210)
        check(b.actvTaxCountry, notListed(b.actvTaxCountry), R.string.p5_tax_country_required)
        check(b.etState, blank(b.etState), R.string.p5_state_required)
        check(b.etCity, blank(b.etCity), R.string.p5_city_required)
        // Exactly six digits are required: 560001 passes, while 56001 and 56000a fail.
        check(b.etPinCode, !Regex("^[0-9]{6}$").matches(b.etPinCode.text.toString().trim()), R.string.p5_pincode_invalid)
        // A tax resident of another country gives at least the first taxpayer id
        check(b.etTin1, !b.rbTaxResidentNo.isChecked && blank(b.etTin1), R.string.p5_taxpayer_id_required)
        return invalid
    }

    /** The entry of the form as it stands, countries by code. */
    fun buildFatcaDetail(): JSONObject {
        val b = requireBinding()
        // Countries are stored as the codes from pickCode, not as the names shown, so a name typed
        // without picking from the list leaves whatever code was there before.
        val detail = JSONObject()
        detail.put("birthCity", b.etCityOfBirth.text.toString().trim())
        detail.put("address", b.etAddress.text.toString().trim())
        detail.put("birthCountry", birthCountryCode)
        detail.put("citizenship", citizenshipCountryCode)
        detail.put("taxCountry", taxCountryCode)
        detail.put("state", b.etState.text.toString().trim())
        detail.put("city", b.etCity.text.toString().trim())
        detail.put("pincode", b.etPinCode.text.toString().trim())
        // pep and taxResidenceFlag are Y only when the matching No button is unchecked.
        detail.put("pep", if (b.rbPepNo.isChecked) "N" else "Y")
        detail.put("taxResidenceFlag", if (b.rbTaxResidentNo.isChecked) "N" else "Y")
        val taxRecords = JSONArray()
        // A pair is added only when its id is filled, so an issuer without an id is dropped;
        // records keep pair order, so a blank first id moves the second pair to index 0.
        for ((tin, issuer) in listOf(b.etTin1 to b.etTinIssuer1, b.etTin2 to b.etTinIssuer2, b.etTin3 to b.etTinIssuer3)) {
            if (tin.text.toString().trim().isNotEmpty()) {
                taxRecords.put(JSONObject().put("taxPayerIdNo", tin.text.toString().trim()).put("issuer", issuer.text.toString().trim()))
            }
        }
        detail.put("taxRecords", taxRecords)
        return detail
    }

    // Card n's frame, title, summary, edit icon and details panel
    private fun cardViews(index: Int): List<View?> {
        val b = requireBinding()
        return when (index) {
            // Each card uses a differently named section, but every list keeps the same order,
            // frame, title, summary, edit icon and details panel, so callers can use indices 0 to
            // 4.
            1 -> b.addressSection.let { listOf(it.holderLayout, it.nameText, it.panValueText, it.imageView431, it.holderDetails) }
            2 -> b.fatcaHolders.let { listOf(it.holderLayout, it.nameText, it.panText, it.imageView432, it.holderDetails) }
            3 -> b.nomineeSection.let { listOf(it.holderLayout, it.nameText, it.panText, it.imageView433, it.holderDetails) }
            else -> listOf(null, null, null, null, null)
        }
    }

    /** Card n shows entry n's summary and its edit icon once that entry is saved. */
    fun updateFatcaCard(index: Int) {
        // If there is no entry at index - 1 yet, the card is left as it is.
        val entry = fatcaDetails.optJSONObject(index - 1) ?: return
        // For address 12 Main Rd, city Pune and the India code, the summary reads "12 Main Rd,
        // Pune - India"; a code not in the list leaves the part after the dash empty.
        val views = cardViews(index)
        (views[2] as? TextView)?.text = entry.optString("address") + ", " + entry.optString("city") + " - " + nameOf(entry.optString("taxCountry"))
        views[3]?.visibility = View.VISIBLE
        views[4]?.visibility = View.VISIBLE
    }

    /** Takes the highlight off card n. */
    fun refreshFatcaCard(index: Int) = setCardBackground(index, R.drawable.section_bg)

    fun highlightFatcaCard(index: Int) = setCardBackground(index, R.drawable.section_bg_main)

    private fun setCardBackground(index: Int, drawable: Int) {
        // An index outside 1 to 3 changes nothing, because cardViews returns a null frame for it.
        cardViews(index)[0]?.background = ResourcesCompat.getDrawable(resources, drawable, null)
    }

    fun showFatcaCard(index: Int) {
        cardViews(index)[0]?.visibility = View.VISIBLE
    }

    /** Card n as an empty slot: its title, no summary, no edit icon. */
    fun setupFatcaCard(index: Int) {
        // onViewCreated runs this for every card, so the edit icon and details stay hidden until
        // updateFatcaCard shows them.
        val views = cardViews(index)
        (views[1] as? TextView)?.text = "FATCA detail $index"
        (views[2] as? TextView)?.text = ""
        views[3]?.visibility = View.GONE
        views[4]?.visibility = View.GONE
    }

    // Edit icon of card n: its entry back in the form, saved over in place
    private fun editFatcaCard(index: Int) {
        // A card that has no saved entry ignores the tap.
        val entry = fatcaDetails.optJSONObject(index - 1) ?: return
        val b = requireBinding()
        // The old card loses its highlight before currentFatcaIndex moves; otherwise two cards
        // would stay highlighted.
        refreshFatcaCard(currentFatcaIndex)
        currentFatcaIndex = index
        highlightFatcaCard(index)
        b.etCityOfBirth.setText(entry.optString("birthCity"))
        b.etAddress.setText(entry.optString("address"))
        birthCountryCode = entry.optString("birthCountry")
        // The code is set first and the name is shown with filtering off, so no dropdown opens; a
        // code missing from the list shows an empty name.
        b.actvCountryOfBirth.setText(nameOf(birthCountryCode), false)
        citizenshipCountryCode = entry.optString("citizenship")
        b.actvCitizenship.setText(nameOf(citizenshipCountryCode), false)
        taxCountryCode = entry.optString("taxCountry")
        b.actvTaxCountry.setText(nameOf(taxCountryCode), false)
        b.etState.setText(entry.optString("state"))
        b.etCity.setText(entry.optString("city"))
        b.etPinCode.setText(entry.optString("pincode"))
        // Any value other than Y, including a missing key, selects No.
        b.rbPepNo.isChecked = entry.optString("pep") != "Y"
        b.rbTaxResidentNo.isChecked = entry.optString("taxResidenceFlag") != "Y"
        val records = entry.optJSONArray("taxRecords") ?: JSONArray()
        // Fields with no record at their index are cleared, because optJSONObject returns null and
        // setText(null) empties the field.
        listOf(b.etTin1 to b.etTinIssuer1, b.etTin2 to b.etTinIssuer2, b.etTin3 to b.etTinIssuer3).forEachIndexed { i, (tin, issuer) ->
            tin.setText(records.optJSONObject(i)?.optString("taxPayerIdNo"))
            issuer.setText(records.optJSONObject(i)?.optString("issuer"))
        }
        // The save button now reads update, and the form shows again even if the limit notice was
        // showing.
        b.btnSaveFatca.setText(getString(R.string.update))
        b.btnSaveFatca.visibility = View.VISIBLE
        b.layoutFatcaForm.visibility = View.VISIBLE
        b.layoutLimitReached.visibility = View.GONE
    }

    // Sends the saved entries as the FATCA step (5) of this CAN
    private fun submitFatcaDetails() {
        val activity = onboardingActivity ?: return
        if (fatcaDetails.length() == 0) {
            AppUtils.showSnackbar(requireBinding().root, "Please add at least one FATCA detail", activity)
            return
        }
        val body = JSONObject()
        body.put("stepNo", 5)
        // The CAN is read from the host activity at send time.
        body.put("canid", activity.canId)
        body.put("fatcaDetails", fatcaDetails)
        activity.saveFatcaDetails(body)
    }
}
