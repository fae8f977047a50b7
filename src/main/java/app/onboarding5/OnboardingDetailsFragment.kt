/*
 * Collects a user's name, email, mobile number, date of birth and PAN during onboarding, pre-fills
 * them from a JSON "result" argument or the saved session, and sends a PAN check to the server.
 * onViewCreated attaches watchers and listeners, each built with this fragment, then reads the
 * arguments into mJSONObject and domainName and sets the mobile field's length by KYC type.
 * requestPanDetails queues the check on the single queue held in volleyQueue, which onDestroy
 * stops. validateInputs stops at the first failing field and shows its message. clearErrors hides
 * all five message views that validateInputs writes to.
 */
package app.onboarding5

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.FilterFormBinding
import app.callbacks.ProfileCallbacks
import app.listeners.ApiResponseHandler
import app.listeners.PanValidationClickListener
import app.listeners.ResponseErrorListener
import app.onboarding.InflaterUtils
import app.onboarding.TextMatcher
import app.onboarding4.OnboardingSubmitListener
import app.util2.ApiUrls
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import lorvabex.common.onboarding.OnBoardingActivity
import lorvabex.utils.BaseFragment
import lorvabex.utils.OnFragmentChangeListener
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Calendar
import java.util.HashSet
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class OnboardingDetailsFragment : BaseFragment() {

    /**
     * Null until sharedQueue first runs, and again after onDestroy.
     */
    private var volleyQueue: RequestQueue? = null

    /** The fragment's one request queue: made at its first request, stopped when it is destroyed. */
    private fun sharedQueue(context: Context?): RequestQueue =
        volleyQueue ?: Volley.newRequestQueue(context, null as BaseHttpStack?).also { volleyQueue = it }

    override fun onDestroy() {
        // Stopping the queue before dropping it halts work still pending on it, and clearing the
        // field makes any later sharedQueue call build a new queue.
        volleyQueue?.stop()
        volleyQueue = null
        super.onDestroy()
    }

    @JvmField
    var fragmentChangeListener: OnBoardingActivity? = null

    @JvmField
    var onBoardingActivity: OnBoardingActivity? = null
    @JvmField
    var fragmentActivity: FragmentActivity? = null
    /**
     * Holds the same Bundle that onViewCreated reads its pre-fill data from.
     */
    var argumentsBundle: Bundle? = null

    /**
     * Assigned only when the fragment has arguments, so reading it when arguments were null throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mJSONObject: JSONObject
    @JvmField
    var savedText: String = ""
    /** The PAN's KYC status from the PAN check ("0" verified, "-1" not), set by ApiResponseHandler: the submit sends savedText. */
    var kycStatus: String
        get() = savedText
        set(value) {
            savedText = value
        }
    /**
     * Set in onCreateView, so onResume, clearErrors, requestPanDetails and validateInputs all need
     * the view to exist first.
     */
    lateinit var binding : FilterFormBinding

    /**
     * Placed first in the mobile field's filter array, ahead of the length filter chosen by KYC
     * type in onViewCreated.
     */
    val inputFilter = app.broker.client.NumericFilter()



    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Only an OnBoardingActivity host sets the activity fields and userSession. With any other
        // host, userSession stays null, onViewCreated skips pre-fill, and requestPanDetails fails
        // on userSession!!.
        if (context is OnBoardingActivity) {
            onBoardingActivity = context;
            fragmentActivity = context
            userSession = UserSession.from(onBoardingActivity!!)
            fragmentChangeListener = onBoardingActivity
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Passing false leaves attaching the view to the fragment manager, which adds the returned
        // root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.onwidth_panel, container, false)
        return binding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Only the change listener is cleared here, while onBoardingActivity and fragmentActivity
        // keep their values.
        fragmentChangeListener = null
    }

    override fun onResume() {
        super.onResume()
        // The submit button comes back only when the PAN field holds exactly 10 characters;
        // requestPanDetails hides it while a check is running.
        if (binding.remarksInput.length() == 10) {
            binding.submitButton.visibility = View.VISIBLE
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        // Each watcher and listener was built with this fragment and works on its fields;
        // remarksInput is the PAN field, and searchInput holds the date of birth.
        binding.remarksInput.addTextChangedListener(panWatcher)

        binding.emailInput.addTextChangedListener(fieldWatcher)

        binding.searchInput.addTextChangedListener(dobWatcher)
        binding.searchInput.setOnClickListener(MultiActionClickListener(this, 0))

        binding.amountInput.addTextChangedListener(fieldWatcher)

        binding.nameInput.addTextChangedListener(fieldWatcher)

        binding.submitButton.setOnClickListener(OnboardingSubmitListener(this))


        // Uses code 1, which is also the code given to the response and error listeners in
        // requestPanDetails.
        binding.profileImage.setOnClickListener(PanValidationClickListener(this, 1))
        val depositBankArray: Array<String> = SessionUtils.dropdownItems
        val formData = arguments
        argumentsBundle = formData

        if (formData != null) {
            // A missing, empty or "null" (any case) result becomes an empty JSONObject, so later
            // optString calls return "" instead of throwing; other text is parsed and throws
            // JSONException if it is malformed.
            mJSONObject =
                if (TextUtils.isEmpty(formData.getString("result")) || formData.getString("result").equals(
                        "null", true
                    )
                ) JSONObject() else JSONObject(
                    formData.getString("result")!!
                )
            mJSONObject.optString("appid")
            domainName = formData.getString("domain_name").toString()
            mJSONObject.optInt("stepNo")
            val jsonObject = mJSONObject
            // Only logged-in users of type "client" get pre-filled fields; for everyone else the
            // fields are left as they are.
            if (userSession != null && userSession!!.isLoggedIn) {
                if (userSession!!.userType == "client") {
                    // A JSON value counts only if it is not empty and not the text "null". The
                    // name falls back from "investorName" to "name" to the session userName, and
                    // it goes into emailInput.
                    if (!TextUtils.isEmpty(jsonObject.optString("investorName")) && !jsonObject.optString("investorName").equals(
                            "null", true
                        )
                    ) {
                        binding.emailInput.setText(jsonObject.optString("investorName"))
                    } else if (!TextUtils.isEmpty(jsonObject.optString("name")) && !jsonObject.optString("name").equals(
                            "null", true
                        )
                    ) {
                        binding.emailInput.setText(jsonObject.optString("name"))
                    } else {
                        binding.emailInput.setText(userSession!!.userName)
                    }

                    if (!TextUtils.isEmpty(jsonObject.optString("email")) && !jsonObject.optString("email").equals(
                            "null", true
                        )
                    ) {
                        // Email falls back to the "email" preference, with "" as the default, and
                        // goes into amountInput.
                        binding.amountInput.setText(jsonObject.optString("email"))
                    } else {
                        binding.amountInput.setText(userSession!!.preferences.getString("email", ""))
                    }

                    if (!TextUtils.isEmpty(jsonObject.optString("pan")) && !jsonObject.optString("pan").equals(
                            "null", true
                        )
                    ) {
                        // PAN falls back to the "pan" preference; filling remarksInput also runs
                        // panWatcher.
                        binding.remarksInput.setText(jsonObject.optString("pan"))
                    } else {
                        binding.remarksInput.setText(userSession!!.preferences.getString("pan", ""))
                    }

                    // The mobile field holds the number without the "+91" prefix
                    if (!TextUtils.isEmpty(jsonObject.optString("mobileNo")) && !jsonObject.optString("mobileNo").equals(
                            "null", true
                        )
                    ) {
                        // Sources are tried in order: "mobileNo", then "mobile", then the "mob"
                        // preference. For example, "+919876543210" is shown as "9876543210".
                        if (jsonObject.optString("mobileNo").startsWith("+91")) {
                            binding.nameInput.setText(
                                jsonObject.optString("mobileNo").replace("+91", "")
                            )
                        } else {
                            binding.nameInput.setText(jsonObject.optString("mobileNo"))
                        }
                    } else if (!TextUtils.isEmpty(jsonObject.optString("mobile")) && !jsonObject.optString("mobile").equals(
                            "null", true
                        )
                    ) {
                        if (jsonObject.optString("mobile").startsWith("+91")) {
                            binding.nameInput.setText(
                                jsonObject.optString("mobile").replace("+91", "")
                            )
                        } else {
                            binding.nameInput.setText(jsonObject.optString("mobile"))
                        }
                    } else {
                        if (userSession!!.preferences.getString("mob", "")?.startsWith("+91") == true) {
                            binding.nameInput.setText(
                                userSession!!.preferences.getString("mob", "")!!.replace("+91", "")
                            )
                        } else {
                            binding.nameInput.setText(userSession!!.preferences.getString("mob", ""))
                        }
                    }

                    if (!TextUtils.isEmpty(jsonObject.optString("dob")) && !jsonObject.optString("dob").equals(
                            "null", true
                        )
                    ) {
                        // From API 26 on, the ISO text is parsed with java.time. Older devices use
                        // SimpleDateFormat, where the quoted 'Z' is literal text, so
                        // "1990-05-14T00:00:00.000Z" parses in the default time zone and shows as
                        // "14-05-1990".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val isoInputFormat =
                                IsoDateFormatter.createIsoFormatter(Locale.ENGLISH)
                            val outputFormat = DateFormats.getDateFormatter(Locale.ENGLISH)
                            val date = LocalDate.parse(jsonObject.optString("dob"), isoInputFormat)
                            binding.searchInput.setText(outputFormat.format(date))
                        } else {
                            val inputFormat: DateFormat = SimpleDateFormat(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("en", "in")
                            )
                            val outputFormat: DateFormat = SimpleDateFormat(
                                "dd-MM-yyyy", Locale("en", "in")
                            )
                            // Text that does not match the pattern throws ParseException, and
                            // nothing in this method catches it.
                            val date = inputFormat.parse(jsonObject.optString("dob"))
                            binding.searchInput.setText(outputFormat.format(date))
                        }

                    }
                }
            }


            if (SessionUtils.getKycType(userSession) == "1") {

            } else if (SessionUtils.getKycType(userSession) == "2") {

            }

            // Type "2" shows optionsGroup, allows 13 mobile characters and starts listening to
            // genderGroup. Types "1" and "3" hide the group and cap the field at 10. Any other
            // value hides the group and leaves the filters as they were.
            when (SessionUtils.getKycType(userSession)) {
                "1" -> {

                    binding.optionsGroup.visibility = View.GONE
                    val lengthFilter = InputFilter.LengthFilter(10)
                    binding.nameInput.filters = arrayOf(inputFilter, lengthFilter)
                }

                "2" -> {


                    binding.optionsGroup.visibility = View.VISIBLE
                    val lengthFilter = InputFilter.LengthFilter(13)
                    binding.nameInput.filters = arrayOf(inputFilter, lengthFilter)
                    binding.genderGroup.setOnCheckedChangeListener(checkedChangeListener)


                }

                "3" -> {
                    binding.optionsGroup.visibility = View.GONE
                    val lengthFilter = InputFilter.LengthFilter(10)
                    binding.nameInput.filters = arrayOf(inputFilter, lengthFilter)
                }

                else -> {
                    binding.optionsGroup.visibility = View.GONE

                }
            }
        }
        run {
            try {
                // If onBoardingActivity is null, the !! throws inside this try, and the spinner is
                // left with no adapter.
                val adapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_layout, depositBankArray)
                adapter.setDropDownViewResource(R.layout.spinner_drop_item)
                binding.bankSpinner.setAdapter(adapter)
                binding.bankSpinner.setOnItemSelectedListener(DefaultSpinnerListener())
            } catch (e: Exception) {
            }
            try {
                // Both spinners show the same dropdownItems array, but each one gets its own
                // adapter and its own selection listener.
                val adapter = ArrayAdapter(onBoardingActivity!!, R.layout.spinner_layout, depositBankArray)

                adapter.setDropDownViewResource(R.layout.spinner_drop_item)

                binding.accountSpinner.setAdapter(adapter)

                binding.accountSpinner.setOnItemSelectedListener(SpinnerSelectionListener())
            } catch (e: Exception) {
            }
        }

    }

    companion object {
        @JvmStatic
        fun clearErrors(fragment: OnboardingDetailsFragment) {
            fragment.binding.valueText.text = ""
            fragment.binding.valueText.visibility = View.INVISIBLE
            fragment.binding.hintText.text = ""
            fragment.binding.hintText.visibility = View.INVISIBLE
            fragment.binding.labelText.text = ""
            fragment.binding.labelText.visibility = View.INVISIBLE
            fragment.binding.errorText.text = ""
            fragment.binding.errorText.visibility = View.INVISIBLE
            fragment.binding.noteText.text = ""
            fragment.binding.noteText.visibility = View.INVISIBLE
        }
    }



    fun requestPanDetails(appid: String?) {
        binding.loadingBar.visibility = View.VISIBLE
        // isShown is true only when the bar and all of its parents are visible, so the PAN field
        // is disabled only while the bar can actually be seen.
        binding.remarksInput.isEnabled = !binding.loadingBar.isShown
        binding.submitButton.visibility = View.GONE
        val url = "https://" + domainName + userSession!!.apiDomain + ApiUrls.panDetails

        // The single appid goes through a HashSet before being added, so "panNo" is sent as a JSON
        // array with one entry.
        val pans = arrayOf(appid)
        val panNumbers = JSONArray()
        for (pan in HashSet(listOf(*pans)).toTypedArray()) {
            panNumbers.put(pan)
        }
        val jsonObject = JSONObject()
        jsonObject.putOpt("panNo", panNumbers)
        jsonObject.put("selectedUser", SessionUtils.selectedUser(userSession))
        // ApiResponseHandler with code 1 handles the reply, and ResponseErrorListener handles
        // failures. ProfileCallbacks(2, this) sets the retry policy.
        val request = JsonAuthorizedRequest(url, jsonObject, this, ApiResponseHandler(this, 1), ResponseErrorListener(this, 1))
        request.setRetryPolicy(ProfileCallbacks(2, this))
        // The fragment's one request queue carries each call.
        val requestQueue = sharedQueue(onBoardingActivity)
        // Turning caching off makes every check go to the server instead of being answered from
        // Volley's response cache.
        request.setShouldCache(false)
        requestQueue.add(request)
    }

    /**
     * These watchers and listeners are created along with the fragment, before any lifecycle call,
     * so onViewCreated can attach them even though they are declared below it.
     */
    val dobWatcher: DateTextWatcher = DateTextWatcher(this)

    @JvmField
    val nameWatcher: DobDateSetListener = DobDateSetListener(this)


    @JvmField
    val calendar: Calendar = Calendar.getInstance()

    val checkedChangeListener: GenderCheckedListener = GenderCheckedListener(this)
    /**
     * Starts as "M"; a listener is attached to genderGroup only for KYC type "2".
     */
    @JvmField
    var gender = "M"

    val fieldWatcher: FieldTextWatcher = FieldTextWatcher(this)

    val panWatcher: PanTextWatcher = PanTextWatcher(this)


    /**
     * Stays "" until onViewCreated reads "domain_name" from the arguments.
     */
    var domainName = ""
    @JvmField
    var userSession: UserSession? = null

    /**
     * Checks run in this order: name, email present, email pattern, mobile present, mobile length,
     * date of birth present, date of birth against "DD-MM-YYYY", PAN present, PAN length. For
     * example, an empty name together with a bad email shows only noteText. Messages from earlier
     * calls stay visible unless clearErrors runs first.
     */
    fun validateInputs(): Boolean {
        if (TextUtils.isEmpty(binding.emailInput.getText().toString())) {
            val string = getString(R.string.enter_name)
            binding.noteText.setText(string)
            binding.noteText.setVisibility(View.VISIBLE)
        } else if ((TextUtils.isEmpty(binding.amountInput.getText().toString()))) {
            val string = getString(R.string.enter_email)
            binding.valueText.setText(string)
            binding.valueText.setVisibility(View.VISIBLE)
        } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.amountInput.getText().toString()).matches()) {
            val string = getString(R.string.invalid_email)
            binding.valueText.setText(string)
            binding.valueText.setVisibility(View.VISIBLE)
        } else if (TextUtils.isEmpty(binding.nameInput.getText().toString())) {
            val string = getString(R.string.enter_mobile_number)
            binding.hintText.setText(string)
            binding.hintText.setVisibility(View.VISIBLE)
        } else if (InflaterUtils.textLength(binding.nameInput) < 10) {
            val string = getString(R.string.mobile_length)
            binding.hintText.setText(string)
            binding.hintText.setVisibility(View.VISIBLE)
        } else if (TextUtils.isEmpty(binding.searchInput.getText().toString())) {
            val string = getString(R.string.dob_validation_heading)
            binding.labelText.setText(string)
            binding.labelText.setVisibility(View.VISIBLE)
        } else if (TextMatcher.matchesText(binding.searchInput, "DD-MM-YYYY", true)) {
            val string = getString(R.string.dob_validation_heading)
            binding.labelText.setText(string)
            binding.labelText.setVisibility(View.VISIBLE)
        } else if (TextUtils.isEmpty(binding.remarksInput.getText().toString())) {
            val string = getString(R.string.enter_pan)
            binding.errorText.setText(string)
            binding.errorText.setVisibility(View.VISIBLE)
        } else if (binding.remarksInput.getText().toString().length < 10) {
            val string = getString(R.string.pan_la)
            binding.errorText.setText(string)
            binding.errorText.setVisibility(View.VISIBLE)
        } else {
            return true
        }
        return false
    }

}
