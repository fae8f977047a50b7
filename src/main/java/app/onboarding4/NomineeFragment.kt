/*
 * Manages the nominees of an onboarding account: it loads the saved nominees, lists them, and
 * opens a dialog to add a nominee or edit one. onViewCreated builds a nominee-details URL from the
 * session, sends it through ApiClient with handler objects that receive this fragment, and wires
 * the list, radio group and buttons. showNomineeDialog binds a fresh NomineeFormBinding into
 * popUpBinding, attaches adapters and watchers, and in "update" mode fills every field from the
 * chosen adapter row. The country list is fetched through fetchNomineeData only while countryMap
 * is empty, and setCountryAdapter feeds its keys to the country field.
 */
package app.onboarding4

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ChoiceListBinding
import app.databinding.NomineeFormBinding
import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Locale
import org.json.JSONObject
import app.onboarding.UnitCallback
import app.forms.SessionCheckCallback
import app.onboarding4.ActionClickListener
import app.forms.UnderlineOrDateClick
import app.util2.AppUtils
import app.util2.AppUtils2
import app.util2.PanInputWatcher
import app.util2.SessionUtils
import app.util2.UserSession
import app.util2.ApiUrls
import app.network2.ApiClient
import broker.adapter.FilterableArrayAdapter

/**
 * The binding type stays nullable as FormFragmentBase declares it, so every access in this class
 * goes through binding!!.
 */
class NomineeFragment : FormFragmentBase<ChoiceListBinding?>() {
    @JvmField
    var listener: MfuOnboardingActivity? = null
    @JvmField
    var onboardingActivity: MfuOnboardingActivity? = null
    @JvmField
    var client: UserSession? = null
    /**
     * Created in onViewCreated; showNomineeDialog and updateAddButtonVisibility read its items, so
     * calling either before then throws UninitializedPropertyAccessException.
     */
    lateinit var mNomineeAdapter: NomineeAdapter
    /**
     * Replaced on every showNomineeDialog call, so it always refers to the most recently opened
     * dialog.
     */
    lateinit var popUpBinding: NomineeFormBinding
    @JvmField
    var requestJson: JSONObject =JSONObject()
    @JvmField
    var canId = ""
    /**
     * Set from an indexOf lookup while editing, so it holds -1 when a saved relation code is not
     * among the known codes.
     */
    @JvmField
    var nomineeRelationIndex: Int = 0
    @JvmField
    var guardianRelationIndex: Int = 0
    /**
     * The key is what the country field shows and lists, and the value is what is matched against
     * a stored nomineeCountry; insertion order is kept, so the dropdown lists keys in that order.
     */
    @JvmField
    val countryMap = LinkedHashMap<String?, String?>()
    /**
     * The order matters: the edit path picks labels by position, with PAN at 0, Aadhaar at 1,
     * Driving Licence at 2 and Passport at 3.
     */
    val idProofTypes: List<String> = listOf("PAN", "Aadhaar", "Driving Licence", "Passport")
    /**
     * Kept on the fragment rather than as a local, so other code holding this fragment can read
     * the saved ID type after the dialog is filled.
     */
    @JvmField
    var idType = ""
    @JvmField
    val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
    /**
     * Only letters, digits, apostrophe, ampersand, parentheses, full stop and space pass, and the
     * * lets an empty string match too; "O'Neil & Co." matches, while "A-B" fails on the hyphen.
     */
    @JvmField
    val namePattern: Regex =Regex("^[a-zA-Z0-9'&(). ]*$")
    /**
     * Recomputed in onViewCreated before it picks the details URL.
     */
    var useCanId: Boolean = true

    override fun createBinding(): ChoiceListBinding {
        return ChoiceListBinding.inflate(getLayoutInflater())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an MfuOnboardingActivity host fills these fields; under any other host they stay
        // null, and the !! in onViewCreated and fetchNomineeData throws.
        if (context is MfuOnboardingActivity) {
            this.onboardingActivity = context
            this.client = UserSession.fromActivity(context)
            this.listener = onboardingActivity
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        canId = onboardingActivity!!.canId

        // Broker mode needs all three conditions: a valid session, appType "broker", and an empty
        // clientObject. The literal on the left of equals keeps a null appType from throwing.
        useCanId = client!!.isValid && "broker".equals(client!!.appType) && client!!.clientObject.isEmpty()
        canId = onboardingActivity!!.canId

        val url: String
        // With useCanId true the URL carries only canid=C; otherwise it becomes NOMINEE_DETAILS
        // plus canid=C&investorUid=U&selectedUser=S, with U and S read from the session.
        if (useCanId) {
            url = "https://" + client?.domain + client!!.port + ApiUrls.BROKER_NOMINEE_DETAILS +
                "canid=" + canId
        } else {
            url = "https://" + client?.domain + client!!.port + ApiUrls.NOMINEE_DETAILS +
                "canid=" + canId + "&investorUid=" + SessionUtils.getInvestorUid(client) + "&selectedUser=" + SessionUtils.getSelectedUser(
                client)
        }

        // Every URL built here passes through appendRefreshKey before it is sent, the same as the
        // country-list request.
        val finalUrl = AppUtils.appendRefreshKey(url, client!!)

         // The four objects passed to requestString each get this fragment, so they can reach its
         // fields and methods when the request completes.
         ApiClient(
            requireContext(),client!!
        ).requestString(
            finalUrl,
            SessionCheckCallback(this, 1),
            NomineeResponseHandler(this),
            ErrorResponseHandler(0, this),
            SessionExpiryCallback(0, this))



        binding!!.choiceList.setHasFixedSize(true)
        binding!!.choiceList.setLayoutManager(LinearLayoutManager(requireContext()))
        // The adapter starts with an empty list and is created after the request is sent.
        this.mNomineeAdapter = NomineeAdapter(this, ArrayList<JSONObject>())
        binding!!.choiceList.setAdapter(this.mNomineeAdapter)
        binding!!.choiceGroup.setOnCheckedChangeListener(RadioVisibilityListener(this))
        binding!!.addButton.setOnClickListener(ClickHandler(0, this))
        binding!!.cancelButton.setOnClickListener(SubmitClickListener(0, this))
        // The listener objects all receive the fragment itself, so they act on its shared state
        // rather than copies.
        binding!!.optionsLayout.setOnClickListener(OnboardingClickListener(this, 0))
    }

    /**
     * Despite its name, this builds a country-list URL. Broker sessions with an empty clientObject
     * use BROKER_COUNTRY_LIST with no query; every other case uses COUNTRY_LIST with investorUid
     * and selectedUser.
     */
    fun fetchNomineeData(oldCountryObject: String?) {
        val url: String
        if ("broker" == client!!.appType) {
            url = if (client!!.clientObject.isEmpty()) {
                "https://" + client!!.domain + client!!.port + ApiUrls.BROKER_COUNTRY_LIST
            } else {
                "https://" + client!!.domain + client!!.port + ApiUrls.COUNTRY_LIST +
                    "investorUid=" + SessionUtils.getInvestorUid(
                    client
                ) + "&selectedUser=" + SessionUtils.getSelectedUser(client)
            }
        } else {
            url = "https://" + client!!.domain + client!!.port + ApiUrls.COUNTRY_LIST +
                "investorUid=" + SessionUtils.getInvestorUid(
                client
            ) + "&selectedUser=" + SessionUtils.getSelectedUser(client)
        }
        val finalUrl = AppUtils.appendRefreshKey(url, client!!)
        // oldCountryObject goes to CountryListParser, so the stored country (or "" when adding)
        // travels with the request.
        ApiClient(requireContext(),client!!)
            .requestString(
                finalUrl,
                SwitchCallback(this, 0),
                CountryListParser(this, oldCountryObject),
                FragmentResponseHandler(this, 0),
                SessionResultCallback(this, 2)
            )
    }

    /**
     * position picks both the title and, in "update" mode, the adapter row to prefill; any string
     * other than "update" opens an empty add form.
     */
    fun showNomineeDialog(position: Int, string: String?) {
        val dialogBuilder = AlertDialog.Builder(context)
        val inflater =
            context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogLayout = inflater.inflate(R.layout.nominee_form, null)
        dialogBuilder.setView(dialogLayout)

        val dialog = dialogBuilder.create()
        // Binding the already inflated layout gives popUpBinding the same views the dialog shows,
        // and the !! throws if bind returns null.
        popUpBinding = DataBindingUtil.bind<NomineeFormBinding>(dialogLayout)!!
        popUpBinding.guardianContainer.visibility = View.GONE
        popUpBinding.enableSwitch.isChecked = false
        // Only positions 0, 1 and 2 set a title; any other position keeps the layout's own title
        // text.
        when (position) {
            0 -> popUpBinding.titleText.text =
                requireContext().getString(R.string.add_nominee_title)

            1 -> popUpBinding.titleText.text =
                requireContext().getString(R.string.add_second_nominee_title)

            2 -> popUpBinding.titleText.text =
                requireContext().getString(R.string.add_third_nominee_title)
        }
        // The same relations list feeds the adapter and the edit-mode label lookup, so the index
        // from NOMINEE_RELATION_CODES must line up with it.
        val relations = SessionUtils.NOMINEE_RELATIONS.toList()

        popUpBinding.acNomineeRelation.setAdapter(
            FilterableArrayAdapter(requireActivity(), relations)
        )
        popUpBinding.acNomineeRelation.onItemClickListener = BankItemClickListener(this)
        popUpBinding.acNomineeRelation.setOnClickListener(KeyboardHideClickListener(this))


        popUpBinding.acIdProof.setAdapter(FilterableArrayAdapter(requireActivity(), idProofTypes))
        popUpBinding.acIdProof.onItemClickListener = ProofTypeItemClickListener(this)
        popUpBinding.acIdProof.setOnClickListener(KeyboardHideClickListener(this))
        val guardianRelations = SessionUtils.GUARDIAN_RELATIONS.toList()


        popUpBinding.acGuardianRelation.setAdapter(
            FilterableArrayAdapter(
                requireActivity(),
                guardianRelations
            )
        )
        popUpBinding.acGuardianRelation.onItemClickListener = SpinnerItemSelectListener(this)
        popUpBinding.acGuardianRelation.setOnClickListener(KeyboardHideClickListener(this))

        popUpBinding.etNomineeName.addTextChangedListener(NomineeNameWatcher(this))
        popUpBinding.acNomineeRelation.addTextChangedListener(NomineeRelationWatcher(this))
        popUpBinding.etNomineeDOB.addTextChangedListener(NomineeDobWatcher(this))
        popUpBinding.etNomineePercent.addTextChangedListener(NomineePercentWatcher(this))
        popUpBinding.etNomineeEmail.addTextChangedListener(NomineeEmailWatcher(this))
        popUpBinding.etNomineeMobile.addTextChangedListener(NomineeMobileWatcher(this))
        popUpBinding.etNomineeAddressLine1.addTextChangedListener(NomineeAddressWatcher(this))
        popUpBinding.etNomineeCity.addTextChangedListener(NomineeCityWatcher(this))
        popUpBinding.etNomineePincode.addTextChangedListener(NomineePincodeWatcher(this))
        popUpBinding.acNomineeCountry.addTextChangedListener(NomineeCountryWatcher(this))
        popUpBinding.acIdProof.addTextChangedListener(IdProofWatcher(this))
        popUpBinding.etNomineeAadhaarProof.addTextChangedListener(NomineeAadhaarWatcher(this))
        // Unlike the other fields, PAN input is watched by the shared PanInputWatcher, which is
        // given both the text field and its layout.
        val panInputWatcher = PanInputWatcher(
            requireActivity(),
            popUpBinding.etNomineePanProof,
            popUpBinding.tilNomineePanProof,
            UnitCallback(0),
            UnitCallback(0)
        )

        popUpBinding.etNomineePanProof.addTextChangedListener(panInputWatcher)
        popUpBinding.etNomineeDLProof.addTextChangedListener(ClearErrorWatcher(this))
        popUpBinding.etNomineePassportProof.addTextChangedListener(PassportProofTextWatcher(this))
        popUpBinding.etGuardianName.addTextChangedListener(
            GuardianNameTextWatcher(
                this
            )
        )
        popUpBinding.etGuardianDob.addTextChangedListener(
            GuardianDobTextWatcher(
                this
            )
        )
        popUpBinding.acGuardianRelation.addTextChangedListener(GuardianRelationWatcher(this))



        // the nominee's date of birth takes the picker that follows the minor switch, the guardian's the adults-only one
        // (they were the other way round, so a minor nominee's date could not be picked)
        popUpBinding.etNomineeDOB.setOnClickListener(UnderlineOrDateClick(this, 1))
        popUpBinding.etGuardianDob.setOnClickListener(ActionClickListener(0, this))

        popUpBinding.enableSwitch.setOnClickListener(PopUpCheckboxClickListener(this))
        // The save listener receives the mode, the position and the dialog, since the
        // non-cancelable dialog must be closed by its own buttons.
        popUpBinding.submitButton.setOnClickListener(NomineeSaveClickListener(this, string, position, dialog))
        popUpBinding.cancelDialogButton.setOnClickListener(CancelDialogClickListener(this, dialog))

        // --- Updating existing nominee ---
        if (string == "update") {
            // The cast throws ClassCastException if the row at position is not a JSONObject, and
            // an out-of-range position throws before that.
            val item = mNomineeAdapter.items[position] as JSONObject

            // Nominee Name
            popUpBinding.etNomineeName.setText(AppUtils2.firstNonEmptyString(item,"nomineeName"))

            // DOB
            if (AppUtils2.firstNonEmptyString(item,"dob").isNotEmpty()) {
                popUpBinding.etNomineeDOB.setText(
                    AppUtils2.formatYmdToDmy(AppUtils2.firstNonEmptyString(item,"dob"))
                )
            }

            // Relation
            val relation = AppUtils2.firstNonEmptyString(item, "relation")
            if (!relation.isNullOrEmpty()) {
                nomineeRelationIndex = SessionUtils.NOMINEE_RELATION_CODES.indexOf(relation)
                // A missing code makes indexOf return -1, so the range check fails and the
                // relation field is left blank; for example, a code at index 5 shows relations[5].
                if (nomineeRelationIndex in 0 until 23) {
                    popUpBinding.acNomineeRelation.setText(relations[nomineeRelationIndex], false)
                }
            }

            // Percentage
            popUpBinding.etNomineePercent.setText(AppUtils2.firstNonEmptyString(item,"percentage"))

            // Contact info
            popUpBinding.etNomineeEmail.setText(AppUtils2.firstNonEmptyString(item,"nomineeEmail"))
            popUpBinding.etNomineeMobile.setText(AppUtils2.firstNonEmptyString(item,"nomineeMobile"))
            popUpBinding.etNomineeAddressLine1.setText(AppUtils2.firstNonEmptyString(item,"nomineeAddress1"))
            popUpBinding.address2Field.setText(AppUtils2.firstNonEmptyString(item,"nomineeAddress2"))
            popUpBinding.address3Field.setText(AppUtils2.firstNonEmptyString(item,"nomineeAddress3"))
            popUpBinding.etNomineeCity.setText(AppUtils2.firstNonEmptyString(item,"nomineeCity"))
            popUpBinding.etNomineePincode.setText(AppUtils2.firstNonEmptyString(item,"nomineePincode"))

            // Country
            val country = AppUtils2.firstNonEmptyString(item,"nomineeCountry")
            // Countries already loaded are matched by value to pick the key to show; if no entry
            // matches, null is passed as the text.
            if (countryMap.isNotEmpty()) {
                popUpBinding.acNomineeCountry.setText(
                    countryMap.entries.firstOrNull { it.value == country }?.key,
                    false
                )
                setCountryAdapter(ArrayList(countryMap.keys))
            } else {
                // The stored country is handed on through fetchNomineeData, because the map is not
                // loaded yet to resolve it here.
                fetchNomineeData(country)
            }

            // ID type + number
            idType = AppUtils2.firstNonEmptyString(item,"nomineeIdType")
            val idNo = AppUtils2.firstNonEmptyString(item,"nomineeIdNo")
            // Each known code shows only its own container and label; any other code, or an empty
            // one, leaves every proof container hidden and the ID type field blank.
            when (idType) {
                "AD" -> {
                    popUpBinding.aadhaarContainer.visibility = View.VISIBLE
                    popUpBinding.etNomineeAadhaarProof.setText(idNo)
                    popUpBinding.acIdProof.setText(idProofTypes[1], false)
                }

                "DL" -> {
                    popUpBinding.dlContainer.visibility = View.VISIBLE
                    popUpBinding.etNomineeDLProof.setText(idNo)
                    popUpBinding.acIdProof.setText(idProofTypes[2], false)
                }

                "PA" -> {
                    popUpBinding.tilNomineePanProof.visibility = View.VISIBLE
                    popUpBinding.etNomineePanProof.setText(idNo)
                    popUpBinding.acIdProof.setText(idProofTypes[0], false)
                }

                "PS" -> {
                    popUpBinding.passportContainer.visibility = View.VISIBLE
                    popUpBinding.etNomineePassportProof.setText(idNo)
                    popUpBinding.acIdProof.setText(idProofTypes[3], false)
                }
            }

            // Guardian
            val guardian = AppUtils2.firstNonEmptyString(item,"guardianName")
            // A saved guardian name is the sign of a minor nominee here: it turns the switch on
            // and shows the guardian fields before they are filled.
            if (!guardian.isNullOrEmpty()) {
                popUpBinding.etGuardianName.setText(guardian)
                popUpBinding.enableSwitch.isChecked = true
                popUpBinding.guardianContainer.visibility = View.VISIBLE
                val dob = AppUtils2.firstNonEmptyString(item, "guardianDob")
                if (!dob.isNullOrEmpty()) popUpBinding.etGuardianDob.setText(
                    AppUtils2.formatYmdToDmy(
                        dob
                    )
                )

                val rel = AppUtils2.firstNonEmptyString(item, "guardianRelation")
                if (!rel.isNullOrEmpty()) {
                    guardianRelationIndex = SessionUtils.GUARDIAN_RELATION_CODES.indexOf(rel)
                    // Only indexes 0 to 2 are shown; -1 from a missing code leaves the guardian
                    // relation blank.
                    if (guardianRelationIndex in 0 until 3) {
                        popUpBinding.acGuardianRelation.setText(
                            guardianRelations[guardianRelationIndex],
                            false
                        )
                    }
                }
            } else {
                // Without a guardian name, the guardian date and relation stay empty and their
                // container stays hidden.
                popUpBinding.enableSwitch.isChecked = false
                popUpBinding.guardianContainer.visibility = View.GONE
            }

        } else {
            // --- Adding new nominee ---
            popUpBinding.acNomineeCountry.setText("India", false)
            // A new nominee defaults to "India" with filter=false, so setting it opens no
            // dropdown; the list is fetched only when countryMap is empty.
            if (countryMap.isEmpty()) fetchNomineeData("") else setCountryAdapter(
                ArrayList(
                    countryMap.keys
                )
            )
        }

        // Back presses and outside taps don't close the dialog, so only the listeners given the
        // dialog can end it.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Writes to popUpBinding, so it must run after showNomineeDialog has bound a dialog, or the
     * lateinit access throws.
     */
    fun setCountryAdapter(oldCountryList: ArrayList<String?>) {
        val filterableArrayAdapter =
            FilterableArrayAdapter(requireContext(), oldCountryList)
        popUpBinding.acNomineeCountry.setAdapter(filterableArrayAdapter)
        popUpBinding.acNomineeCountry.setOnClickListener(
            KeyboardHideClickListener(
                this
            )
        )
    }

    /** A nominee row's action (UpdateClickListener: "update"): the nominee dialog for that row in that mode. */
    fun handleNomineeAction(position: Int, action: String) = showNomineeDialog(position, action)

    /**
     * Adding stays possible only below three nominees; at 3 or more rows the button is hidden,
     * which matches the three titles the dialog offers.
     */
    fun updateAddButtonVisibility() {
        if (mNomineeAdapter.items.size < 3) {
            binding!!.addButton.visibility = View.VISIBLE
        } else {
            binding!!.addButton.visibility = View.GONE
        }
    }

    companion object {
        @JvmStatic
        fun scrollTo(
            scrollView: ScrollView,
            view: View
        ) {
            // post puts the runnable on the view's message queue instead of running it at once, so
            // it runs on the UI thread after the work already queued.
            scrollView.post(ScrollToViewRunnable(scrollView, view))
        }
    }
}
