/*
 * Fragment for the onboarding bank-details step, which also lists the account's nominees. onAttach
 * takes the OnBoardingActivity host and its UserSession, and onCreateView inflates the binding.
 * onViewCreated then wires every control to a listener class that gets this fragment, and reads
 * the arguments. With actionType "editStep3" it may request the profile through Volley; otherwise
 * loadResult parses the "result" argument. The public @JvmField fields are the state those
 * listeners and callbacks read and write, and populateNominees turns a response into list rows.
 */
package app.onboarding5

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.clientlist.NoOpClickListener2 as ClientListClickListener
import app.databinding.AccountFormBinding
import app.onboarding2.ActionClickListener
import app.onboarding2.FragmentClickListener
import app.profile.ProfileResponseCallback
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import app.onboarding5.FragmentModeListener
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.ui.callbacks.ProgressDialogHolder
import lorvabex.utils.BaseFragment
import java.text.SimpleDateFormat
import java.util.Locale
import org.json.JSONObject

class BankDetailsFragment2 : BaseFragment() {

    /**
     * Set only when the attached context is an OnBoardingActivity; otherwise it stays null and the
     * activity!! calls in onViewCreated throw.
     */
    @JvmField var activity: OnBoardingActivity? = null
    @JvmField
    var bundle: Bundle? = null
    @JvmField
    var domainName = ""
    @JvmField
    var flag = "Y"
    @JvmField
    var canId = ""
    @JvmField
    var count = 0
    @JvmField
    var position: Int = 0
    @JvmField
    var session: UserSession? = null
    /**
     * Assigned in onViewCreated, so populateNominees before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bankListAdapter: NomineeAdapter
    @JvmField
    internal var nominees = ArrayList<JSONObject>()
    @JvmField
    internal var selectionInfo: JSONObject = JSONObject()
    /**
     * Stays empty unless the arguments hold "actionType"; only the value "editStep3" changes what
     * onViewCreated does.
     */
    private var actionType: String = ""
    /**
     * Created on the first profile request, reused afterwards, and stopped and cleared in
     * onDestroy.
     */
    private var profileQueue: RequestQueue? = null
    /**
     * Filled from the "result" argument, either in the editStep3 branch or by loadResult; reading
     * it before then throws.
     */
    lateinit var mJsonObject: JSONObject
    lateinit var binding: AccountFormBinding
    lateinit var listener: OnBoardingActivity

    /**
     * Both date listeners are built with this fragment when the fragment is constructed, before
     * any view exists.
     */
    @JvmField
    val dateSetListener = DateSelectListener(this)

    @JvmField
    val dateSelectListener =
        DateSetListener(this)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an OnBoardingActivity host fills activity, session and listener; with any other
        // host all three stay unset.
        if (context is OnBoardingActivity) {
            this.activity = context
            session = UserSession.getInstance(context)
            listener= context
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Every binding access in the other methods relies on this assignment having run first.
        binding = AccountFormBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // The entry form starts hidden; clearFields hides it again after the nominee list is
        // reloaded.
        binding.formLayout.visibility = View.GONE
        binding.itemList.setHasFixedSize(true)
        val layoutManager =
            LinearLayoutManager(requireContext())
        binding.itemList.layoutManager = layoutManager
        // The adapter starts with no rows; populateNominees supplies them later through
        // replaceNominees.
        bankListAdapter = NomineeAdapter(
            getActivity(),
            this,
            ArrayList<JSONObject>(),
            NomineeAdapter3()
        )
        binding.itemList.setAdapter(bankListAdapter)
        binding.optionGroup.setOnCheckedChangeListener(
            YesNoRadioListener(
                this@BankDetailsFragment2
            )
        )

        var adapter3 = ArrayAdapter(
            requireActivity(),
            R.layout.step_value,
            SessionUtils.getAccountTypes()
        )
        binding.categoryInput.setAdapter(adapter3)
        binding.categoryInput.setSelection(0)
        binding.categoryInput.onItemClickListener =
            DropdownItemClickListener(
                this@BankDetailsFragment2
            )
        binding.categoryInput.setOnClickListener(
            ActionClickListener(
                this@BankDetailsFragment2,
                2
            )
        )
        val adapter2 = ArrayAdapter(
            activity!!,
            R.layout.step_header,
            SessionUtils.getBankTypes()

        )
        adapter2
            .setDropDownViewResource(R.layout.step_value)

        binding.countrySpinner.setAdapter(adapter2)


        // NomineeSaveClickListener receives both patterns, day-first and year-first, with the same
        // English-India locale.
        val formatFrom =
            SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))
        val formatTime =
            SimpleDateFormat("yyyy-MM-dd", Locale("en", "in"))
        binding.title.setOnClickListener(
            NomineeSaveClickListener(
                this@BankDetailsFragment2,
                formatTime, formatFrom)
        )
        binding.phoneInput.setOnClickListener(
            FragmentClickListener(
                this@BankDetailsFragment2, 1
            )
        )
        binding.nameInput.setOnClickListener(
            BirthDatePickerClickListener(
                this@BankDetailsFragment2, 0
            )
        )
        binding.termsCheckBox.setOnClickListener(
            ChequeToggleClickListener(
                this@BankDetailsFragment2
            )
        )
        binding.submitButton.setOnClickListener(
            FragmentModeListener(
                1,
                this@BankDetailsFragment2
            )
        )
        binding.cancelButton.setOnClickListener(
            EditStep2ClickListener(
                this@BankDetailsFragment2
            )
        )
        binding.avatarImage.setOnClickListener(ClientListClickListener())

        bundle = arguments
        // A missing "domain_name" becomes the text "null", because toString is called on the
        // nullable result.
        domainName = bundle?.getString("domain_name").toString()
       // The fragment must be created with arguments, since the !! throws on a null bundle.
       if (bundle!!.containsKey("actionType")) {
           actionType = bundle!!.getString("actionType").toString()
       }

        if (actionType == "editStep3") {
            mJsonObject = JSONObject(bundle?.getString("result"))
            // The "canid" in the result JSON is preferred, with the "iinid" argument as the
            // fallback.
            canId = if (mJsonObject.has("canid")) {
                mJsonObject.optString("canid")!!
            } else {
                bundle?.getString("iinid").toString()
            }

            // The profile is requested only when the session flag is not "1"; when it is "1",
            // nothing is fetched and mJsonObject holds only the argument data.
            if (SessionUtils.getSessionFlag(session) != "1") {
                val loader = ProgressDialogHolder()
                loader.show(R.drawable.lorvabex_logo_gif, activity!!, "Please wait...")
                val gsonRequest = ProfileHeadersRequest(
                    ("https://" + domainName + session!!.domainPath + ApiUrls.saveUrlPath +
                            "?canid=")
                        .plus(canId).plus("&selectedUser=").plus(SessionUtils.getSelectedUser(
                            session
                        ))
                    , this,
                    ProfileResponseCallback(loader, 1,  this),
                    ErrorResponseHandler(loader, this)
                )

                gsonRequest.setRetryPolicy(DefaultRetryPolicy())
                val requestQueue =
                    profileQueue ?: Volley.newRequestQueue(activity!!, null).also { profileQueue = it }
                // With caching off, every edit visit asks the server again instead of serving a
                // stored response.
                gsonRequest.setShouldCache(false)
                requestQueue.add(gsonRequest)

            }

        }else{
            loadResult()
        }

    }

    override fun onDestroy() {
        // Stopping the queue halts its dispatch threads, and clearing the field drops the
        // reference before the fragment is destroyed.
        profileQueue?.stop()
        profileQueue = null
        super.onDestroy()
    }

    /**
     * Same JSON and canId logic as the editStep3 branch, used when no profile request is needed.
     */
    fun loadResult() {
        mJsonObject = JSONObject(bundle?.getString("result"))
        val appId = bundle?.getString("appid")
        canId = if (mJsonObject.has("canid")) {
            mJsonObject.optString("canid")!!
        } else {
            bundle?.getString("iinid").toString()
        }

    }

    fun showMessage(message: String) {

        val builder = AlertDialog.Builder(context)
        builder.setMessage(message)

        builder.setPositiveButton("OK", DismissDialogListener())
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Resets the nominee entry inputs and the checkbox, then collapses the form.
     */
    fun clearFields() {

        binding.addressInput.setText("")
        binding.categoryInput.setText(null)
        binding.pincodeInput.setText("")
        binding.phoneInput.setText("")
        binding.nameInput.setText("")
        binding.emailInput.setText("")
        binding.emailInput.setText("")
        binding.termsCheckBox.isChecked = false
        binding.formLayout.visibility = View.GONE

    }

    fun populateNominees(accountInfo: JSONObject) {
        // Each call starts a new list, so earlier nominees are dropped rather than appended to.
        nominees = ArrayList()
        var percentage = 0
        canId = accountInfo.optString("canid")
        val appId = accountInfo.optString("appid")

        var nomineeList = accountInfo.optJSONArray("nominees")
        // A missing or empty "nominees" array leaves the list view and form untouched, although
        // canId has already been updated.
        if (nomineeList != null && nomineeList.length() > 0) {
            var length = nomineeList.length()

            for (i in 0 until length ) {
                var mjsonObject = nomineeList.optJSONObject(i)
                // Shares are summed, and an entry without "percentage" counts as 0 through optInt.
                // For example, 60 + 40 = 100 hides the add section, while 60 + 30 = 90 keeps it
                // visible.
                percentage += mjsonObject.optInt("percentage")
                nominees.add(mjsonObject)
            }

            binding.itemList.visibility = View.VISIBLE
            bankListAdapter.replaceNominees((nominees))

            clearFields()
            // Nominee shares are complete, no further nominee can be added
            if (percentage == 100) {
                binding.addNomineeLayout.visibility = View.GONE

            }
        }

    }
}
