/*
 * Runs the first step of a broker NSE onboarding form. onAttach caches the host activity and its
 * UserSession, and onCreateView inflates the binding. onViewCreated then wires click, text and
 * spinner listeners, prefills fields from a JSON string passed as the "result" argument, and fills
 * the spinners from SessionUtils lists. For a logged-in broker whose client field length is zero,
 * it also requests the ARN list through its own Volley queue and shows the broker-only sections;
 * otherwise it hides them. onDestroyView stops that queue, setArnOptions fills the ARN spinner,
 * and showDatePicker opens a picker with age limits.
 */
package app.listeners

import android.app.DatePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import app.broker.amount.FragmentTextUtils
import app.databinding.RegistrationFormBinding5
import app.onboarding.UserFieldUtils
import app.order.SessionExpiryCallback2
import app.util2.ApiUrls
import app.util2.AppUtils
import app.util2.SessionUtils
import app.util2.UserSession
import com.android.volley.RequestQueue
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.Volley
import lorvabex.broker.nseOnborading.BrokerNseOnBoardingActivity
import lorvabex.utils.BaseFragment
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class BrokerNseOnboardingFragment : BaseFragment() {
    /**
     * Set in onAttach only when the host is a BrokerNseOnBoardingActivity; every spinner adapter
     * below asserts it non-null.
     */
    @JvmField var onboardingActivity: BrokerNseOnBoardingActivity? = null
    var bundle: Bundle? = null
    /**
     * Assigned in onAttach, together with userSession, to one shared instance. onViewCreated
     * asserts it non-null, so a host of another type makes onViewCreated throw.
     */
    @JvmField var listener: UserSession? = null
    /** The session under the names the Java request and error callbacks read; the same as listener. */
    @JvmField var session: UserSession? = null
    @JvmField var userSession: UserSession? = null
    /**
     * Holds the parsed "result" argument or an empty object, but it is assigned only when
     * arguments exist; reading it otherwise throws UninitializedPropertyAccessException.
     */
    lateinit var mJSONObject: JSONObject
    @JvmField var isMinor = false
    lateinit var binding: RegistrationFormBinding5
    @JvmField var arn: String? = ""
    @JvmField var gender: String? = "M"
    @JvmField var arnList = ArrayList<JSONObject>()
    /**
     * Writes a date as two-digit day, two-digit month and four-digit year joined by hyphens; for
     * example, the fifth of March becomes "05-03-" followed by the year.
     */
    @JvmField val dateFormat: SimpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale("en", "in"))

    /**
     * Only a default: onViewCreated sets it on every view creation from the broker check.
     */
    @JvmField var isBroker: Boolean = true
    /**
     * Accepts only letters, digits, apostrophe, ampersand, parentheses, dot and space; because of
     * the *, an empty string also matches.
     */
    @JvmField val namePattern = Regex("^[a-zA-Z0-9'&(). ]*$")

    /**
     * Both listeners are created once per fragment instance and reused if the view is recreated.
     */
    val accountTypeListener = GenderCheckedChangeListener(this)
    val panWatcher = PanTextWatcher2(this)
    /**
     * At most one queue is kept: onViewCreated replaces it and onDestroyView stops it.
     */
    private var arnRequestQueue: RequestQueue? = null

    override fun onDestroyView() {
        // Stopping ends the queue's dispatcher threads, so requests still waiting in it are not
        // dispatched after the view is gone. Clearing the field lets the next onViewCreated start
        // a new queue.
        arnRequestQueue?.stop()
        arnRequestQueue = null
        super.onDestroyView()
    }

    /**
     * Mutates the caller's list by inserting the "Select ARN" prompt at index 0, so real ARNs
     * start at position 1. Any exception, such as a null activity or an uninitialised binding, is
     * swallowed and ends the setup at that point.
     */
    fun setArnOptions(arnSpinnerList: ArrayList<String?>) {
        try {
            arnSpinnerList.add(0, "Select ARN")
            val adapter = ArrayAdapter(onboardingActivity!!, R.layout.spinner_item1, arnSpinnerList)
            adapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.stateSpinner2.setAdapter(adapter)
            binding.stateSpinner2.onItemSelectedListener = SpinnerSelectionListener3(this)
        } catch (e: Exception) {
        }
    }

    public override fun onAttach(context: Context) {
        super.onAttach(context)
        // Other hosts leave the activity and all three session fields null.
        if (context is BrokerNseOnBoardingActivity) {
            onboardingActivity = context
            listener = UserSession.getInstance(context)
            session = listener
            userSession = listener
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.frag_step1_pankyc_broker_nse, container, false)
        return this.binding.root
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val occpList = SessionUtils.occupationList
        binding.genderGroup2.setOnCheckedChangeListener(this.accountTypeListener)
        binding.etDob.setOnClickListener(CancelClickListener(this))
        binding.etMinorDob.setOnClickListener(DispatchClickListener(this, 0))
        binding.genderGroup2.setOnCheckedChangeListener(this.accountTypeListener)
        binding.submitButton.setOnClickListener(OnboardingSubmitClickListener(this, 0))
        // These watchers are attached before the prefill below, so the setText calls there trigger
        // them just as typing would.
        binding.etName.addTextChangedListener(NameTextWatcher(this))
        binding.etMinorName.addTextChangedListener(NameTextWatcher(this, binding.phoneLayout))
        binding.etMinorDob.addTextChangedListener(LayoutErrorClearWatcher(binding.panLayout))
        binding.etPan.addTextChangedListener(this.panWatcher)
        binding.etDob.addTextChangedListener(LayoutErrorClearWatcher(binding.nameLayout))
        binding.etEmail.addTextChangedListener(InputErrorWatcher(this))
        binding.etMobile.addTextChangedListener(InputErrorWatcherAlt(this))

        val args = this.arguments
        this.bundle = args
        if (args != null) {
            // The argument counts only if it is non-empty and not the text "null" in any case;
            // otherwise an empty object is used and no field is prefilled. A malformed string
            // throws JSONException here.
            mJSONObject = if (!TextUtils.isEmpty(args.getString("result")) &&
                !bundle?.getString("result").equals("null", ignoreCase = true)
            ) {
                JSONObject(bundle?.getString("result")!!)
            } else {
                JSONObject()
            }
            val appId = mJSONObject.optString("appid")
            val stepNo = mJSONObject.optInt("stepNo")
            // optString gives "" for a missing key and "null" for a JSON null, so each prefill
            // checks both; investorName wins over name.
            if (!TextUtils.isEmpty(
                    mJSONObject.optString("investorName")
                ) && !mJSONObject.optString("investorName").equals("null", ignoreCase = true)
            ) {
                binding.etName.setText(mJSONObject.optString("investorName"))
            } else {
                if (!TextUtils.isEmpty(mJSONObject.optString("name")) &&
                    !mJSONObject.optString("name").equals("null", ignoreCase = true)
                ) {
                    binding.etName.setText(mJSONObject.optString("name"))
                }
            }
            if (!TextUtils.isEmpty(mJSONObject.optString("email")) &&
                !mJSONObject.optString("email").equals("null", ignoreCase = true)
            ) {
                binding.etEmail.setText(mJSONObject.optString("email"))
            }
            // PAN prefers pan and falls back to firstHolderPAN.
            if (!TextUtils.isEmpty(
                    mJSONObject.optString("pan")
                ) && !mJSONObject.optString("pan").equals("null", ignoreCase = true)
            ) {
                binding.etPan.setText(mJSONObject.optString("pan"))
            } else if (!TextUtils.isEmpty(
                    mJSONObject.optString("firstHolderPAN")
                ) && !mJSONObject.optString("firstHolderPAN").equals("null", ignoreCase = true)
            ) {
                binding.etPan.setText(mJSONObject.optString("firstHolderPAN"))
            }
            // Mobile prefers mobileNo, then mobile. Every "+91" in it is removed, so "+91"
            // followed by ten digits leaves just the ten digits.
            if (!TextUtils.isEmpty(
                    mJSONObject.optString("mobileNo")
                ) && !mJSONObject.optString("mobileNo").equals("null", ignoreCase = true)
            ) {
                if (mJSONObject.optString("mobileNo").contains("+91")) {
                    val mMobile = mJSONObject.optString("mobileNo").replace("+91", "")
                    binding.etMobile.setText(mMobile)
                } else {
                    binding.etMobile.setText(mJSONObject.optString("mobileNo"))
                }
            } else if (!TextUtils.isEmpty(
                    mJSONObject.optString("mobile")
                ) && !mJSONObject.optString("mobile").equals("null", ignoreCase = true)
            ) {
                if (mJSONObject.optString("mobile").contains("+91")) {
                    val mMobile = mJSONObject.optString("mobile").replace("+91", "")
                    binding.etMobile.setText(mMobile)
                } else {
                    binding.etMobile.setText(mJSONObject.optString("mobile"))
                }
            }
        }

        // Each spinner setup sits in its own try, so a failure in one, such as a null activity,
        // skips only that spinner.
        try {
            val occpAdapter = ArrayAdapter(onboardingActivity!!, R.layout.spinner_item1, occpList)
            occpAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.occupationSpinner.setAdapter(occpAdapter)
            binding.occupationSpinner.onItemSelectedListener =
                SpinnerSelectionListener4()
        } catch (var6: Exception) {
        }

        try {
            val counAdapter = ArrayAdapter(onboardingActivity!!, R.layout.spinner_item1, occpList)
            counAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.citySpinner2.setAdapter(counAdapter)
            binding.citySpinner2.onItemSelectedListener = NoOpItemSelectedListener()
        } catch (var7: Exception) {
        }

        try {
            val activity = onboardingActivity!!
            val coutList = SessionUtils.countryList
            val stateAdapter = ArrayAdapter(activity, R.layout.spinner_item1, coutList)
            stateAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.countrySpinner.setAdapter(stateAdapter)
            binding.countrySpinner.onItemSelectedListener = GuardianSpinnerListener()
        } catch (var8: Exception) {
        }

        try {
            val activity = onboardingActivity!!
            val incomeslabList = SessionUtils.incomeSlabList
            val incomAdapter = ArrayAdapter(activity, R.layout.spinner_item1, incomeslabList)
            incomAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.incomeSpinner.setAdapter(incomAdapter)
            binding.incomeSpinner.onItemSelectedListener =
                SpinnerSelectionListener5()
        } catch (var9: Exception) {
        }

        // listener is asserted outside any try, so this throws if onAttach saw another host type.
        // The broker branch runs only for a logged-in session where matchesUserField("broker", …)
        // holds and the reported length is zero.
        if (listener!!.isLoggedIn() && FragmentTextUtils.matchesUserField("broker", listener) &&
            UserFieldUtils.getFieldLength("getClientObject(...)", listener) == 0
        ) {
            isBroker = true
            val allInvApiParam = JSONObject()
            // holds the request URL; shared with the request object
            val params = Ref.ObjectRef<String>()
            val baseUrl = listener!!.getBrokerDomain()
            var url = "https://" + baseUrl + listener!!.getHostingPath() + ApiUrls.ARN_LIST
            val data = "exchange=1"
            url = "${url}${data}"
            params.element = url
            // params.element is overwritten at each stage, so the request reads only the last
            // value: the decoded URL with the refresh key appended.
            val finalUrl = AppUtils.appendRefreshKey(url, listener!!)
            params.element = finalUrl
            // Decoding turns escapes back into characters before sending; for example, "%3D"
            // becomes "=" and "+" becomes a space.
            val decodedUrl = URLDecoder.decode(finalUrl, "UTF-8")
            params.element = decodedUrl
            val stringRequest = OnboardingStringRequest(params, this@BrokerNseOnboardingFragment, ArnListResponseListener(this@BrokerNseOnboardingFragment), VolleyErrorListener(0, this@BrokerNseOnboardingFragment))
            stringRequest.setRetryPolicy(
                SessionExpiryCallback2(
                    1, this@BrokerNseOnboardingFragment
                )
            )
            // activity here is the fragment's host from getActivity(). Any earlier queue is
            // stopped before the new one is stored, so only one stays live.
            val requestQueue = Volley.newRequestQueue(activity, null as BaseHttpStack?)
            arnRequestQueue?.stop()
            arnRequestQueue = requestQueue
            // With caching off, each view creation fetches the ARN list from the server instead of
            // Volley's cache.
            stringRequest.setShouldCache(false)
            requestQueue.add(stringRequest)

            // Position 0 is Individual and position 1 is On Behalf Of Minor;
            // GuardianSpinnerListener2 handles the choice.
            val investTypeList = ArrayList<String>()
            investTypeList.add("Individual")
            investTypeList.add("On Behalf Of Minor")
            val counAdapter = ArrayAdapter(onboardingActivity!!, R.layout.spinner_item1, investTypeList)
            counAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item1)
            binding.bankSpinner2.setAdapter(counAdapter)
            binding.bankSpinner2.onItemSelectedListener =
                GuardianSpinnerListener2(this)
            // 0 is View.VISIBLE and 8 is View.GONE, so the broker-only sections show here and are
            // removed from the layout in the else branch.
            binding.sectionOne.setVisibility(0)
            binding.sectionThree.setVisibility(0)
        } else {
            isBroker = false
            binding.sectionOne.setVisibility(8)
            binding.sectionThree.setVisibility(8)
        }
    }

    /**
     * The dialog opens on today's date, read before the calendar is shifted. DatePickedListener
     * holds the same Ref, so by the time a date is picked it sees the calendar already moved back
     * 18 years.
     */
    fun showDatePicker(holder: Boolean) {
        val params = Ref.ObjectRef<Calendar>()
        params.element = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(
            requireActivity(), DatePickedListener(params, holder, this), params.element.get(
                Calendar.YEAR
            ), params.element.get(Calendar.MONTH), params.element.get(
                Calendar.DAY_OF_MONTH
            )
        )
        // With holder true, the allowed range runs from about 18 years ago up to now. With false,
        // the latest allowed date is 18 years before today, with no lower limit.
        if (holder) {
            params.element.add(Calendar.YEAR, -18)
            datePickerDialog.getDatePicker()
                .setMinDate(params.element.getTimeInMillis() - 1000)
            datePickerDialog.getDatePicker().setMaxDate(Date().time)
        } else {
            params.element.add(Calendar.YEAR, -18)
            datePickerDialog.getDatePicker().setMaxDate(params.element.getTimeInMillis())
        }
        datePickerDialog.show()
    }
}
