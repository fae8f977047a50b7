/*
 * Lets the user view, add and edit up to three nominees for the account whose exchange id arrives
 * in the "exchangeId" extra. onCreate reads the extras, shows investor details, requests the saved
 * nominees and binds an initially empty NomineeListAdapter. showNomineeDialog inflates a fresh
 * popup for one nominee and rebinds popUpBinding, etNomineeDob and identityType, which the watcher
 * and listener classes handed `this` then read. buildNomineeJson and fillNomineeJson convert
 * between flat slot keys such as "nominee1Name" and per-nominee objects keyed "name", "email" and
 * so on. binding and mSession must be set in onCreate before any other method runs, and
 * setCountryAdapter needs a dialog bound first.
 */
package lorvabex.common.allprofiles

import broker.adapter.FilterableArrayAdapter
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ScrollView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.callbacks4.BaseActivity
import app.databinding.FormBaseBinding3
import app.databinding.PopUpNomineeBinding
import lorvabex.activity.AppApplication
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.jvm.internal.Ref.BooleanRef
import app.network2.ApiClient
import app.profile.AadhaarProofWatcher
import app.profile.NomineeClickListener2
import app.profile.CountrySelectionNoOpListener
import app.profile.ClickDispatcher
import app.profile.CountryListResponseHandler
import app.network3.DialogLogoutListener
import app.profile.ErrorResponseHandler
import app.profile.GuardianNameWatcher
import app.profile.IdProofWatcher
import app.profile.NomineeListAdapter
import app.profile.NomineeAddressWatcher
import app.profile.NomineeCityTextWatcher
import app.profile.NomineeClickListener3
import app.profile.NomineeClickListener
import app.profile.DatePickerClickListener
import app.profile.NomineeCountryWatcher
import app.profile.NomineeDlProofWatcher
import app.profile.NomineeDobWatcher
import app.profile.NomineeEmailWatcher
import app.profile.NomineeErrorCallback
import app.profile.NomineeFlagCallback
import app.profile.NomineeItemClickListener
import app.profile.NomineeLoadingCallback
import app.profile.NomineeMobileWatcher
import app.profile.NomineeNameWatcher
import app.profile.NomineePassportProofWatcher
import app.profile.NomineePercentWatcher
import app.profile.NomineePincodeTextWatcher
import app.profile.NomineeRadioListener
import app.profile.NomineeRelationWatcher
import app.profile.NomineeResultCallback
import app.profile.NomineeSessionCallback
import app.profile.NomineeSessionListener
import app.profile.NomineeSubmitClickListener
import app.profile.NomineeSubmitListener
import app.profile.NomineeTypeItemClickListener
import app.broker.form.OrderDetailsCallback
import app.profile.ResponseDispatcher
import app.profile.ResponseHandler
import app.profile.ScrollToViewRunnable
import app.profile.SessionResponseHandler
import app.profile.SubmitClickListener
import app.profile.UiThreadBooleanCallback
import app.profile.UpdateNomineeCallback
import app.onboarding.UnitCallback
import org.json.JSONException
import org.json.JSONObject
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.CommonUtils
import app.util2.PanInputWatcher
import app.util2.SessionUtils
import app.util2.UserSession

/**
 * Holds the nominee form state on the activity itself, so the callback classes built with `this`
 * can reach every field and helper listed below.
 */
class UpdateNomineeBseActivity : BaseActivity() {

    /**
     * Binding for the main layout, assigned in onCreate; populateInvestorInfo, updateButtonState
     * and updateAddButtonVisibility all read it, so they must not run before setContentView.
     */
    lateinit var binding: FormBaseBinding3

    /**
     * Supplies the host, base path, investor uid and client object that go into every URL built in
     * this class.
     */
    lateinit var mSession: UserSession
    lateinit var mApplication: AppApplication
    /**
     * Alias for mApplication; reading either name before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    var app: AppApplication
        get() = mApplication
        set(value) { mApplication = value }
    @JvmField var intentExtras: Bundle? = null
    /**
     * Parsed from the "profileData" extra; stays an empty JSONObject when the extra is absent, so
     * populateInvestorInfo then has nothing to read.
     */
    @JvmField var profileData: JSONObject = JSONObject()
    /**
     * Sent as the bseid query value when the saved nominees are requested; empty string when the
     * extra is missing.
     */
    @JvmField var exchangeId: String = ""
    @JvmField var draft = JSONObject()
    /**
     * List of nominee JSON objects; list position 0 to 2 matches the dialog index and slot index+1
     * in fillNomineeJson. mNomineeAdapter is only another name for it.
     */
    lateinit var nomineeAdapter: NomineeListAdapter
    var mNomineeAdapter: NomineeListAdapter
        get() = nomineeAdapter
        set(value) { nomineeAdapter = value }

    /**
     * Rebound each time showNomineeDialog inflates a new popup, so it always points at the views
     * of the most recently opened dialog.
     */
    lateinit var popUpBinding: PopUpNomineeBinding

    /** The getter under the name the Java callbacks call (that of an internal property). */
    @JvmName("getPopUpBinding\$app_release")
    fun popUpBindingForJava(): PopUpNomineeBinding = popUpBinding

    /**
     * DOB field of the current popup, taken from R.id.nomineeDobField when the view has it and
     * otherwise from popUpBinding.etNomineeDob.
     */
    lateinit var dobEditText: EditText
    var etNomineeDob: EditText
        get() = dobEditText
        set(value) { dobEditText = value }
    /**
     * LinkedHashMap keeps insertion order, so the keys given to setCountryAdapter keep the order
     * they were added in; while it is empty showNomineeDialog calls fetchCountryList instead of
     * building the adapter.
     */
    @JvmField val countryMap = LinkedHashMap<String, String>()
    /**
     * Order is tied to the stored identity codes: code "n" selects idTypes[n-1], so "3" shows
     * "Driving Licence" and "1" shows "PAN".
     */
    val idTypes = listOf("PAN", "Aadhaar", "Driving Licence", "Passport")
    /**
     * Cleared at each dialog open and set to the stored code in update mode; an empty value raises
     * the tilIdProof error.
     */
    @JvmField var identityType: String = ""
    /**
     * Day-month-year with dashes, e.g. "05-03-2010"; the fixed en-IN locale keeps formatting and
     * parsing independent of the device locale.
     */
    @JvmField val dateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "IN"))
    /**
     * Matches the whole string and allows only letters, digits, apostrophe, ampersand,
     * parentheses, period and space; "*" also accepts the empty string. "O'Neil (Jr.)" matches,
     * "a-b" fails on the hyphen.
     */
    @JvmField val namePattern = Regex("^[a-zA-Z0-9'&(). ]*$")
    val nameRegex get() = namePattern

    /**
     * Registered during field initialisation, because the Activity Result API requires
     * registration before the activity reaches STARTED; results go to NomineeResultCallback.
     */
    @JvmField val checkKycLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        NomineeResultCallback(this) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )
    val pickerLauncher get() = checkKycLauncher

    companion object {
        const val NONE = 0

        /**
         * Copies one value from raw[rawKey] into out[key]. Blank values are written too, so every
         * output carries the same key set. missing is only ever set to true and never reset, so
         * after several calls it holds true if any required field was blank; for example a blank
         * email plus a filled mobile still leaves it true.
         */
        @Throws(JSONException::class)
        fun putNomineeField(
            raw: JSONObject,
            activity: UpdateNomineeBseActivity,
            out: JSONObject,
            missing: BooleanRef,
            key: String,
            rawKey: String,
            required: Boolean = false,
            capitalize: Boolean = false
        ) {
            var value = AppUtils2.firstNonEmptyString(raw, rawKey)
            // Capitalisation is skipped for blank values, so AppUtils.capitalize only receives
            // non-blank text.
            if (capitalize && !CommonUtils.isBlank(activity, value)) {
                value = AppUtils.capitalize(value)
            }
            out.put(key, value)
            if (required && CommonUtils.isBlank(activity, value)) {
                missing.element = true
            }
        }

        @JvmStatic
        fun scrollToView(scrollView: ScrollView, view: View) {
            scrollView.post(ScrollToViewRunnable(scrollView, view))
        }
    }

    /**
     * Turns one flat slot record into a per-nominee object; index is the number used in the keys,
     * so index 2 reads "nominee2Name", "nominee2Email" and so on. A blank name yields an empty
     * object with no isAnyFieldMissing key, which updateButtonState treats as complete.
     */
    fun buildNomineeJson(index: Int, raw: JSONObject): JSONObject {
        val out = JSONObject()
        try {
            val nomineeNameKey = "nominee${index}Name"
            if (CommonUtils.isBlank(this, AppUtils2.firstNonEmptyString(raw, nomineeNameKey))) return out
            // One mutable flag shared across all putNomineeField calls below, collecting the
            // result of every required-field check.
            val isAnyFieldMissing = BooleanRef()
            putNomineeField(raw, this, out, isAnyFieldMissing, "name", "nominee${index}Name")
            putNomineeField(raw, this, out, isAnyFieldMissing, "relation", "nominee${index}Relation")
            putNomineeField(raw, this, out, isAnyFieldMissing, "percent", "nominee${index}Percent")
            putNomineeField(raw, this, out, isAnyFieldMissing, "dob", "nominee${index}Dob", capitalize = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "minorFlag", "nominee${index}MinorFlag")
            putNomineeField(raw, this, out, isAnyFieldMissing, "email", "nominee${index}Email", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "mobile", "nominee${index}Mobile", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "address1", "nominee${index}Address1", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "address2", "nominee${index}Address2")
            putNomineeField(raw, this, out, isAnyFieldMissing, "address3", "nominee${index}Address3")
            putNomineeField(raw, this, out, isAnyFieldMissing, "city", "nominee${index}City", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "pincode", "nominee${index}Pincode", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "country", "nominee${index}Country", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "identityType", "nominee${index}IdType", required = true)
            putNomineeField(raw, this, out, isAnyFieldMissing, "identityNo", "nominee${index}IdNo", required = true)
            // A guardian name is copied only when the minor flag is exactly "Y"; otherwise it is
            // forced to "" so a guardian left in raw is not carried over.
            if (AppUtils2.firstNonEmptyString(raw, "nominee${index}MinorFlag") == "Y") {
                putNomineeField(raw, this, out, isAnyFieldMissing, "guardianName", "nominee${index}Guardian")
            } else {
                out.put("guardianName", "")
            }
            // Stored on the object so updateButtonState can decide from the adapter list alone.
            out.put("isAnyFieldMissing", isAnyFieldMissing.element)
        } catch (_: Exception) {
        }
        return out
    }

    /**
     * Reverse of buildNomineeJson: writes the adapter nominee at list position index into slot
     * index+1, so index 0 fills "nominee1Name" and so on. An index outside the list throws at the
     * first read and out stays unchanged.
     */
    fun fillNomineeJson(index: Int, out: JSONObject) {
        try {
            val nomineeName = mNomineeAdapter.nominees[index]
            val slotIndex = index + 1
            out.put("nominee${slotIndex}Name", AppUtils2.firstNonEmptyString(nomineeName, "name"))
            out.put("nominee${slotIndex}Relation", AppUtils2.firstNonEmptyString(nomineeName, "relation"))
            out.put("nominee${slotIndex}Percent", AppUtils2.firstNonEmptyString(nomineeName, "percent"))
            // A blank DOB is written as "" and not passed to formatDmyToYmd; any other value goes
            // through it, e.g. from the day-first form set by the dialog.
            if (CommonUtils.isBlank(this, AppUtils2.firstNonEmptyString(nomineeName, "dob"))) {
                out.put("nominee${slotIndex}Dob", "")
            } else {
                out.put(
                    "nominee${slotIndex}Dob",
                    AppUtils2.formatDmyToYmd(AppUtils2.firstNonEmptyString(nomineeName, "dob"))
                )
            }
            out.put("nominee${slotIndex}Email", AppUtils2.firstNonEmptyString(nomineeName, "email"))
            out.put("nominee${slotIndex}Mobile", AppUtils2.firstNonEmptyString(nomineeName, "mobile"))
            out.put("nominee${slotIndex}Address1", AppUtils2.firstNonEmptyString(nomineeName, "address1"))
            out.put("nominee${slotIndex}Address2", AppUtils2.firstNonEmptyString(nomineeName, "address2"))
            out.put("nominee${slotIndex}Address3", AppUtils2.firstNonEmptyString(nomineeName, "address3"))
            out.put("nominee${slotIndex}City", AppUtils2.firstNonEmptyString(nomineeName, "city"))
            out.put("nominee${slotIndex}Pincode", AppUtils2.firstNonEmptyString(nomineeName, "pincode"))
            out.put("nominee${slotIndex}Country", AppUtils2.firstNonEmptyString(nomineeName, "country"))
            out.put("nominee${slotIndex}IdType", AppUtils2.firstNonEmptyString(nomineeName, "identityType"))
            out.put("nominee${slotIndex}IdNo", AppUtils2.firstNonEmptyString(nomineeName, "identityNo"))
            out.put("nominee${slotIndex}MinorFlag", AppUtils2.firstNonEmptyString(nomineeName, "minorFlag"))
            out.put(
                "nominee${slotIndex}Guardian",
                AppUtils2.firstNonEmptyString(nomineeName, "guardianName")
            )
        } catch (_: Exception) {
        }
    }

    /**
     * Builds the country-list request from the session host and base path, adds the investor uid
     * and client object as query values, then appends the refresh key. preselect goes to
     * CountryListResponseHandler as the country to preselect.
     */
    fun fetchCountryList(preselect: String) {
        val host = mSession.getHost()
        val basePath = mSession.getBasePath()
        val path = ApiUrls.nomineeListPath
        val uid = SessionUtils.getInvestorUid(mSession)
        val clientObj = SessionUtils.getClientObject(mSession)
        val url = AppUtils.appendRefreshKey(
            "https://$host$basePath$path?investorUid=$uid&selectedUser=$clientObj",
            mSession
        )
        val client = ApiClient(this, mSession)
        client.requestString(
            url,
            NomineeLoadingCallback(this),
            CountryListResponseHandler(this, preselect),
            ErrorResponseHandler(0, this),
            NomineeSessionListener(this)
        )
    }

    /**
     * Posts the given JSON body to the submit path; unlike the GET requests here, the URL carries
     * no query values, so every input must be inside out.
     */
    fun submitNominee(out: JSONObject) {
        val host = mSession.getHost()
        val basePath = mSession.getBasePath()
        val updatedUrl = "https://" + host + basePath + ApiUrls.nomineeSubmitPath
        val client = ApiClient(this, mSession)
        client.postJson(
            updatedUrl,
            out,
            UiThreadBooleanCallback(this),
            ResponseDispatcher(0, this),
            SessionResponseHandler(0, this),
            ErrorResponseHandler(0, this)
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    fun showNomineeDialog(index: Int, value: String) {
        val dialogBuilder = AlertDialog.Builder(this)
        val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view: View = inflater.inflate(R.layout.popup_nominee_form_bse, null)
        dialogBuilder.setView(view)
        val dialog = dialogBuilder.create()

        // The "!!" throws if the inflated layout is not a data-binding layout.
        popUpBinding = DataBindingUtil.bind<PopUpNomineeBinding>(view)!!
        // Reset so an identity type chosen in a previous dialog does not carry into this one.
        identityType = ""
        etNomineeDob = view.findViewById<EditText>(R.id.nomineeDobField) ?: popUpBinding.etNomineeDob

        // All conditional sections start hidden; the update branch shows again only the ones the
        // stored data calls for.
        popUpBinding.tilNomineeDob.visibility = View.GONE
        popUpBinding.layoutGuardian.visibility = View.GONE
        popUpBinding.cbMinor.isChecked = false
        popUpBinding.tilNomineePanProof.visibility = View.GONE
        popUpBinding.tilNomineeAadhaarProof.visibility = View.GONE
        popUpBinding.tilNomineeDLProof.visibility = View.GONE
        // Dialog Headlines
        when (index) {
            0 -> popUpBinding.tvNomineeTitle.text = "First Nominee"
            1 -> popUpBinding.tvNomineeTitle.text = "Second Nominee"
            2 -> popUpBinding.tvNomineeTitle.text = "Third Nominee"
        }

        // Watchers are attached before the update branch calls setText, so each prefilled value
        // also passes through its watcher, as setText notifies TextWatchers.
        popUpBinding.etNomineeName.addTextChangedListener(NomineeNameWatcher(this))
        popUpBinding.acNomineeRelation.addTextChangedListener(NomineeRelationWatcher(this))
        etNomineeDob.addTextChangedListener(NomineeDobWatcher(this))
        popUpBinding.etNomineePercent.addTextChangedListener(NomineePercentWatcher(this))
        popUpBinding.etNomineeEmail.addTextChangedListener(NomineeEmailWatcher(this))
        popUpBinding.etNomineeMobile.addTextChangedListener(NomineeMobileWatcher(this))
        popUpBinding.etNomineeAddressLine1.addTextChangedListener(NomineeAddressWatcher(this))
        popUpBinding.etNomineeCity.addTextChangedListener(NomineeCityTextWatcher(this))
        popUpBinding.etNomineePincode.addTextChangedListener(NomineePincodeTextWatcher(this))
        popUpBinding.acNomineeCountry.addTextChangedListener(NomineeCountryWatcher(this))
        popUpBinding.acIdProof.addTextChangedListener(IdProofWatcher(this))
        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(AadhaarProofWatcher(this))
        // Unlike the other watchers, the PAN watcher receives the field and its layout directly.
        popUpBinding.etNomineePanProof.addTextChangedListener(
            PanInputWatcher(
                this,
                popUpBinding.etNomineePanProof,
                popUpBinding.tilNomineePanProof, NomineeFlagCallback(),
                UnitCallback(0)
            )
        )
        popUpBinding.etNomineeDLProof.addTextChangedListener(NomineeDlProofWatcher(this))
        popUpBinding.etNomineePassportProof.addTextChangedListener(NomineePassportProofWatcher(this))
        popUpBinding.etGuardianName.addTextChangedListener(GuardianNameWatcher(this))

        popUpBinding.cbMinor.setOnClickListener(NomineeClickListener(0, this))
        // Tapping the DOB field opens the picker handled by DatePickerClickListener rather than
        // relying on typing alone.
        etNomineeDob.setOnClickListener(DatePickerClickListener(0, this))

        // Display names for the relation dropdown; positions line up with
        // SessionUtils.RELATION_CODES in the lookup below.
        val relationDisplay = SessionUtils.RELATION_NAMES
        with(popUpBinding.acNomineeRelation) {
            setAdapter(
                FilterableArrayAdapter(
                    this@UpdateNomineeBseActivity,
                    relationDisplay.asList()
                )
            )
            setOnItemClickListener(NomineeItemClickListener(this@UpdateNomineeBseActivity))
        }
        // Tapping the relation field opens the full dropdown without the user typing a character
        // first.
        val countryTypeListener = View.OnClickListener { popUpBinding.acNomineeRelation.showDropDown() }
        popUpBinding.acNomineeRelation.setOnClickListener(countryTypeListener)

        val idTypeAdapter = FilterableArrayAdapter(this, idTypes)
        with(popUpBinding.acIdProof) {
            setAdapter(idTypeAdapter)
            setOnItemClickListener(
                NomineeTypeItemClickListener(
                    this@UpdateNomineeBseActivity
                )
            )
        }
        // Same tap-to-open behaviour for the identity-proof dropdown.
        val countryListener = View.OnClickListener { popUpBinding.acIdProof.showDropDown() }
        popUpBinding.acIdProof.setOnClickListener(countryListener)


        // Only the exact string "update" selects the prefill branch; anything else, including
        // "Update", is an add.
        val isUpdating = value == "update"
        if (isUpdating) {
            // Throws IndexOutOfBoundsException when index is not below the adapter's list size;
            // nothing here catches it.
            val nomineeJson = mNomineeAdapter.nominees[index]

            // i) nominee name
            popUpBinding.etNomineeName.setText(AppUtils2.firstNonEmptyString(nomineeJson, "name"))
            if (popUpBinding.etNomineeName.text.length == 0) AppUtils2.showError(
                popUpBinding.tilNomineeName,
                getString(R.string.tilNomineeName)
            )

            // ii) relation ⇒ AutoCompleteTextView
            var relation = AppUtils2.firstNonEmptyString(nomineeJson, "relation")
            // Digits-only text is taken as a relation code and swapped for the display name at the
            // same position in RELATION_NAMES; a code missing from RELATION_CODES stays as it is.
            if (relation.isNotEmpty() && TextUtils.isDigitsOnly(relation))
                relation = relationDisplay.getOrNull(SessionUtils.RELATION_CODES.indexOf(relation)) ?: relation

            // filter = false stops AutoCompleteTextView from filtering and popping the dropdown
            // while prefilling.
            popUpBinding.acNomineeRelation.setText(relation, false)
            if (popUpBinding.acNomineeRelation.text.length == 0) AppUtils2.showError(
                popUpBinding.tilNomineeRelation,
                getString(R.string.tilNomineeRelation)
            )

            // iii) percent
            (AppUtils2.firstNonEmptyString(nomineeJson, "percent")).also {
                popUpBinding.etNomineePercent.setText(it)
            }
            if (popUpBinding.etNomineePercent.text.length == 0) AppUtils2.showError(
                popUpBinding.tilNomineePercent,
                getString(R.string.tilNomineeDob)
            )

            // iv) common fields
            AppUtils2.firstNonEmptyString(nomineeJson, "email").let { popUpBinding.etNomineeEmail.setText(it) }
            AppUtils2.firstNonEmptyString(nomineeJson, "mobile").let { popUpBinding.etNomineeMobile.setText(it) }
            AppUtils2.firstNonEmptyString(nomineeJson, "address1").let {
                popUpBinding.etNomineeAddressLine1.setText(it)
            }
            AppUtils2.firstNonEmptyString(nomineeJson, "address2").let {
                popUpBinding.etNomineeAddressLine2.setText(it)
            }
            AppUtils2.firstNonEmptyString(nomineeJson, "address3").let {
                popUpBinding.etNomineeAddressLine3.setText(it)
            }
            AppUtils2.firstNonEmptyString(nomineeJson, "city").let { popUpBinding.etNomineeCity.setText(it) }
            val tempncountry = AppUtils2.firstNonEmptyString(nomineeJson, "country")
            // Countries already loaded are reused; otherwise they are fetched with the stored
            // country passed on as the value to preselect.
            if (countryMap.isNotEmpty()) {
                popUpBinding.acNomineeCountry.setText(tempncountry, false)
                setCountryAdapter(ArrayList(countryMap.keys))
            } else {
                fetchCountryList(tempncountry)
            }
            val countrycode = AppUtils2.firstNonEmptyString(nomineeJson, "country")
            popUpBinding.acNomineeCountry.setText(countrycode, false)
            AppUtils2.firstNonEmptyString(nomineeJson, "pincode").let { popUpBinding.etNomineePincode.setText(it) }

            // v) ID-proof type
            identityType = AppUtils2.firstNonEmptyString(nomineeJson, "identityType")
            // A code other than "1" to "4" leaves every proof field hidden and the dropdown empty,
            // and because identityType is not empty no tilIdProof error appears.
            when (identityType) {
                "1" -> {
                    popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePanProof.setText(AppUtils2.firstNonEmptyString(nomineeJson, "identityNo"))
                    popUpBinding.acIdProof.setText(idTypes[0], false)
                }

                "2" -> {
                    popUpBinding.tilNomineeAadhaarProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeAadhaarProof.setText(AppUtils2.firstNonEmptyString(nomineeJson, "identityNo"))
                    popUpBinding.acIdProof.setText(idTypes[1], false)
                }

                "3" -> {
                    popUpBinding.tilNomineeDLProof.visibility = View.VISIBLE
                    popUpBinding.etNomineeDLProof.setText(AppUtils2.firstNonEmptyString(nomineeJson, "identityNo"))
                    popUpBinding.acIdProof.setText(idTypes[2], false)

                }

                "4" -> {
                    popUpBinding.tilNomineePassportProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePassportProof.setText(AppUtils2.firstNonEmptyString(nomineeJson, "identityNo"))
                    popUpBinding.acIdProof.setText(idTypes[3], false)
                }
            }

            // vi) minors
            if (AppUtils2.firstNonEmptyString(nomineeJson, "minorFlag") == "Y") {
                popUpBinding.tilNomineeDob.visibility = View.VISIBLE
                etNomineeDob.setText(AppUtils2.firstNonEmptyString(nomineeJson, "dob"))
                popUpBinding.cbMinor.isChecked = true
                popUpBinding.layoutGuardian.visibility = View.VISIBLE

                AppUtils2.firstNonEmptyString(nomineeJson, "guardianName")
                    .let { popUpBinding.etGuardianName.setText(it) }
            } else {
                popUpBinding.cbMinor.isChecked = false
                popUpBinding.layoutGuardian.visibility = View.GONE
                popUpBinding.tilNomineeDob.visibility = View.GONE
            }

            // With every field now set, each empty required field gets its own error message under
            // its layout.
            if (popUpBinding.etNomineeName.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeName,
                    getString(R.string.tilNomineeName)
                )

            if (popUpBinding.acNomineeRelation.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeRelation,
                    getString(R.string.tilNomineeRelation)
                )

            if (popUpBinding.etNomineePercent.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineePercent,
                    getString(R.string.tilNomineePercent)
                )

            if (popUpBinding.etNomineeEmail.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeEmail,
                    getString(R.string.tilNomineeEmail)
                )

            if (popUpBinding.etNomineeMobile.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeMobile,
                    getString(R.string.tilNomineeMobile)
                )

            if (popUpBinding.acNomineeCountry.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeCountry,
                    getString(R.string.tilNomineeCountry)
                )

            if (popUpBinding.etNomineeAddressLine1.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeAddressLine1,
                    getString(R.string.tilNomineeAddressLine1)
                )

            if (popUpBinding.etNomineeCity.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineeCity,
                    getString(R.string.tilNomineeCity)
                )

            if (popUpBinding.etNomineePincode.text.length == 0)
                AppUtils2.showError(
                    popUpBinding.tilNomineePincode,
                    getString(R.string.tilNomineePincode)
                )

            if (identityType.isEmpty())
                AppUtils2.showError(
                    popUpBinding.tilIdProof,
                    getString(R.string.tilIdProof)
                )

            // A proof-number error is raised only for the visible proof field, which is the one
            // matching identityType.
            if (popUpBinding.etNomineePanProof.length() == 0 && popUpBinding.tilNomineePanProof.visibility == View.VISIBLE)
                AppUtils2.showError(
                    popUpBinding.tilNomineePanProof,
                    getString(R.string.tilNomineePanProof)
                )

            if (popUpBinding.etNomineeAadhaarProof.length() == 0 && popUpBinding.tilNomineeAadhaarProof.visibility == View.VISIBLE)
                AppUtils2.showError(
                    popUpBinding.tilNomineeAadhaarProof,
                    getString(R.string.tilNomineeAadhaarProof)
                )

            if (popUpBinding.etNomineeDLProof.length() == 0 && popUpBinding.tilNomineeDLProof.visibility == View.VISIBLE)
                AppUtils2.showError(
                    popUpBinding.tilNomineeDLProof,
                    getString(R.string.tilNomineeDLProof)
                )

            if (popUpBinding.etNomineePassportProof.length() == 0 && popUpBinding.tilNomineePassportProof.visibility == View.VISIBLE)
                AppUtils2.showError(
                    popUpBinding.tilNomineePassportProof,
                    getString(R.string.tilNomineePassportProof)
                )

            // DOB and guardian name are required only for a minor nominee.
            if (AppUtils2.firstNonEmptyString(nomineeJson, "minorFlag") == "Y") {
                if (popUpBinding.etNomineeDob.text.length == 0)
                    AppUtils2.showError(
                        popUpBinding.tilNomineeDob,
                        getString(R.string.tilNomineeDob)
                    )

                if (popUpBinding.etGuardianName.text.length == 0)
                    AppUtils2.showError(
                        popUpBinding.tilGuardianName,
                        getString(R.string.tilGuardianName)
                    )
            }
        }

        /* ───────────────── Default state when ADD (no existing nominee) ───────────────── */
        else {
            // An added nominee starts with country "India"; an empty preselect is passed when the
            // list still has to be fetched.
            popUpBinding.acNomineeCountry.setText("India", false)
            if (countryMap.isEmpty()) fetchCountryList("") else setCountryAdapter(ArrayList(countryMap.keys))

        }

        // The listener receives value and index so it knows whether to add or replace and which
        // slot, plus the dialog so it can close it.
        popUpBinding.btnSubmit.setOnClickListener(
            NomineeClickListener2(
                this@UpdateNomineeBseActivity,
                value,
                index,
                dialog
            )
        )
        popUpBinding.btnCancel.setOnClickListener(ClickDispatcher(dialog, 0))
        // Back presses and outside touches do not dismiss the dialog; only the submit and cancel
        // listeners close it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Uses popUpBinding, so it may run only after showNomineeDialog has bound a popup; each call
     * replaces the previous adapter.
     */
    fun setCountryAdapter(list: ArrayList<String>) {
        val adapter = ArrayAdapter(this, R.layout.dropdown_item, list)
        popUpBinding.acNomineeCountry.setAdapter(adapter)
        popUpBinding.acNomineeCountry.onItemClickListener = CountrySelectionNoOpListener(this)
    }


    /**
     * Each label passes two keys to firstNonEmptyString, e.g. "investorName" and "name". Any
     * exception is swallowed, leaving that label and those after it untouched.
     */
    fun populateInvestorInfo() {
        try {
            binding.tvInvestorName.text =
                AppUtils2.firstNonEmptyString(profileData, "investorName", "name")
            binding.tvUcc.text =
                AppUtils2.firstNonEmptyString(profileData, "uccNumber", "ucc")
            binding.tvPan.text =
                AppUtils2.firstNonEmptyString(profileData, "firstHolderPAN", "pan")
        } catch (_: Exception) {
        }
    }

    /**
     * Enabled only when no nominee has isAnyFieldMissing true. optBoolean gives false for a
     * missing key, so objects without it count as complete, and an empty list makes all() true and
     * enables the button.
     */
    fun updateButtonState() {
        val allFilled = mNomineeAdapter.nominees.all { !it.optBoolean("isAnyFieldMissing") }
        AppUtils2.setButtonEnabledState(binding.btnUpdate, allFilled)
    }

    /**
     * Caps the list at three: the extra add button shows with 0, 1 or 2 nominees and hides at 3 or
     * more.
     */
    fun updateAddButtonVisibility() {
        if (mNomineeAdapter.nominees.size < 3) {
            binding.btnAddNomineeLimit.visibility = View.VISIBLE
        } else {
            binding.btnAddNomineeLimit.visibility = View.GONE
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is locked on every release except API 26 (Android 8.0), which keeps the
        // manifest or default orientation.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_update_nominee_bse)
        mSession = UserSession.getInstance(this)
        app = application as AppApplication

        /* pick up the data */
        try {
            intentExtras = intent.extras
            intentExtras?.let { b ->
                b.getString("panList")
                b.getString("nameList")
                // A missing extra falls back to "{}"; malformed JSON throws here, so exchangeId
                // and populateInvestorInfo are skipped by the catch below.
                profileData = JSONObject(b.getString("profileData") ?: "{}")
                b.getString("appid")
                exchangeId = b.getString("exchangeId") ?: ""
            }
            populateInvestorInfo()
        } catch (_: Exception) {
        }

        /* nominee details  */
        run {
            // Requests the saved nominees for this exchange id; the response goes to
            // ResponseHandler and UpdateNomineeCallback, and errors and session issues to the
            // other two callbacks.
            val host = mSession.getHost()
            val basePath = mSession.getBasePath()
            val nomPath = ApiUrls.nomineeBsePath
            val exid = exchangeId
            val uid = SessionUtils.getInvestorUid(mSession)
            val clientObj = SessionUtils.getClientObject(mSession)

            val url = buildString {
                append("https://"); append(host); append(basePath); append(nomPath); append("bseid=")
                append(exid); append("&investorUid="); append(uid); append("&selectedUser="); append(clientObj)
            }
            val client = ApiClient(this, mSession)
            client.requestString(
                url,
                ResponseHandler(0, this),
                UpdateNomineeCallback(0, this),
                NomineeErrorCallback(0, this),
                NomineeSessionCallback(this)
            )
        }
        /* RecyclerView setup */
        binding.rvNominees.setHasFixedSize(true)
        // 1 is LinearLayoutManager.VERTICAL and false means items are not laid out in reverse.
        binding.rvNominees.layoutManager = LinearLayoutManager(this, 1, false)
        // Starts with an empty list, so updateButtonState would enable the update button and the
        // limit button would show until nominees are loaded.
        mNomineeAdapter =
            NomineeListAdapter(this, ArrayList())
        binding.rvNominees.adapter = mNomineeAdapter

        // Add Button
        binding.btnAddNominee.setOnClickListener(NomineeClickListener3(0, this))
        // Both add buttons share the same listener class, so they behave alike.
        binding.btnAddNomineeLimit.setOnClickListener(NomineeClickListener3(0, this))

        // Radio Button
        binding.radioGroup.setOnCheckedChangeListener(NomineeRadioListener(this))

        // Final submission of the whole nominee list is handled by NomineeSubmitListener.
        binding.btnUpdate.setOnClickListener(NomineeSubmitListener(this))
    }


}
