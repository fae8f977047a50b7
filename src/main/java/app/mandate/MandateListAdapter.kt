/*
 * Fills each mandate row of a RecyclerView from a JSONObject: bank or holder name, investor name
 * and code, amount, status badge, date range, and which of three action buttons (form, upload,
 * check status) show. onCreateViewHolder inflates a DetailBinding per row, and onBindViewHolder
 * reads it back from the row view. It then hands the item to three click listeners that call back
 * into this adapter's activity and prefs. The list passed in is refilled in place by replaceItems.
 */
package app.mandate

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.databinding.DetailBinding
import app.util2.SessionUtils
import app.util2.UserSession
import lorvabex.client.fragments.mandate.MandateListActivity
import java.text.NumberFormat
import java.util.Locale
import org.json.JSONObject

/**
 * Binds one mandate row. Which fields are read and which action buttons show depend on the
 * list's exchange (its profile's): "1", or "2"/"4".
 */
class MandateListAdapter(
    val activity: MandateListActivity,
    val items: ArrayList<JSONObject>, callback: MandateListAdapterCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the binding last inflated by onCreateViewHolder; rows are bound through the binding
     * read from each holder's view, not through this field.
     */
    lateinit var binding: DetailBinding
    /**
     * Maps position to a selected flag; only replaceItems writes it, marking position 0 selected
     * and the rest not.
     */
    val selectedStates = HashMap<Int, Boolean>()
    val prefs = UserSession.getInstance(activity)

    override fun getItemCount(): Int {
        // returns the count of number of items in the list
        return items.size
    }

    public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val mHolder = holder as MandateViewHolder
        // the holder's own row binding, set on the row's root when it was inflated
        val binding = DataBindingUtil.getBinding<DetailBinding>(mHolder.itemView)!!
        // Currency format for the en-IN locale, limited to whole units.
        val format = NumberFormat.getCurrencyInstance(Locale("en", "in"))
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = 0
        val item = items[position]
        var bankName = item.optString("bankName")
        // optString returns "" for a missing key, so a row without bankName takes this branch.
        if (bankName.isNullOrEmpty()) {
            // fall back to the primary holder's name parts, capitalized and joined
            bankName = ""
            try {
                // Example: parts "ABC", "null" and "xyz" become "Abc Xyz". Blank and "null" parts
                // are dropped, and each remaining part keeps its first letter upper-cased and the
                // rest lower-cased.
                bankName = listOf(
                    item.optString("primaryHolderFirstName"),
                    item.optString("primaryHolderMiddleName"),
                    item.optString("primaryHolderLastName")
                )
                    .mapNotNull { part: String? ->
                        part?.takeIf { !it.isBlank() && !it.equals("null", ignoreCase = true) }
                            ?.replaceFirstChar { it.uppercase() }
                            ?.let { it[0] + it.drop(1).lowercase() }
                    }
                    .joinToString(" ")
            } catch (ignored: Exception) {
            }
        }
        binding.tvBankName.text = bankName
        var name: String? = item.optString("investorName")
        // A JSON null reads back from optString as the text "null", so it is treated like an empty
        // investorName and the plain name field is used instead.
        if (name.isNullOrEmpty() || name.equals("null", ignoreCase = true)) name = null
        if (name == null) name = item.optString("name")
        name = SessionUtils.formatText(name)
        binding.tvInvestorName.text = name
        val accNo = "A/c No." + item.optString("accountNo")
        binding.tvAccountNo.text = accNo
        binding.tvUmrNo.text = item.optString("UMRNo")
        // A JSON null account number shows the account_no string resource after the prefix, while
        // a missing key leaves just "A/c No.".
        if (item.optString("accountNo") == "null") {
            binding.tvAccountNo.text =
                "A/c No." + activity.getString(R.string.account_no)
        } else {
            binding.tvAccountNo.text = "A/c No." + item.optString("accountNo")
        }
        // Row layout is keyed on the activity's userType, while the form button's listener reads
        // the user type from prefs.
        if (activity.userType == "1") {
            binding.tvInvestorCode.text = item.optString("iinNumber")
            // optInt truncates a fractional amount and gives 0 when it is missing or not numeric,
            // so 2500.75 prints as 2500 in the currency format.
            binding.tvAmount.text = format.format(item.optInt("amount").toLong())
            // Only ACCEPTED, in any letter case, counts as accepted. That branch sets neither the
            // buttons nor the mandate type row.
            if (item.optString("achMandateStatus")
                    .equals("ACCEPTED", ignoreCase = true)
            ) {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_green)
                binding.tvStatus.text = "Accepted"
            } else {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_orange)
                binding.tvStatus.text = "Pending"
                val mandate = item.optString("mandateType")
                if (!TextUtils.isEmpty(mandate) && mandate != "null") {
                    binding.tvMandateType.text = mandate
                    binding.layoutMandateType.visibility = VISIBLE
                } else {
                    binding.layoutMandateType.visibility = GONE
                }

                // Mandate type picks the buttons: empty, "null" and "P" offer form and upload, "E"
                // offers only the status check, and any other value sets none of them.
                if (mandate.isEmpty() || mandate.equals("null", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = VISIBLE
                    binding.btnUpload.visibility = VISIBLE
                    binding.btnCheckStatus.visibility = GONE
                } else if (mandate.equals("P", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = VISIBLE
                    binding.btnUpload.visibility = VISIBLE
                    binding.btnCheckStatus.visibility = GONE
                } else if (mandate.equals("E", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = GONE
                    binding.btnUpload.visibility = GONE
                    binding.btnCheckStatus.visibility = VISIBLE
                }
            }
        } else if (activity.userType == "2" ||
            activity.userType == "4"
        ) {
            // Investor code prefers uccNumber and falls back to nseUccCode when it is empty or
            // "null", so a null uccNumber with nseUccCode "X1" shows "X1".
            var uccNumber: String? = item.optString("uccNumber")
            if (uccNumber.isNullOrEmpty() || uccNumber.equals("null", ignoreCase = true)) {
                uccNumber = null
            }
            if (uccNumber == null) {
                uccNumber = item.optString("nseUccCode")
            }
            binding.tvInvestorCode.text = uccNumber
            binding.tvAmount.text = format.format(item.optInt("mandateAmount").toLong())
            // APPROVED and ACCEPTED get a green badge, while REJECTED and WAITING FOR CLIENT
            // AUTHENTICATION get a red one, and all of these hide the three buttons. Any other
            // status, including empty, falls to Pending.
            if (item.optString("status").equals("APPROVED", ignoreCase = true) ||
                item.optString("status").equals("ACCEPTED", ignoreCase = true)
            ) {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_green)
                binding.tvStatus.text = SessionUtils.formatText(item.optString("status"))
                binding.btnMandateForm.visibility = GONE
                binding.btnUpload.visibility = GONE
                binding.btnCheckStatus.visibility = GONE
            } else if (item.optString("status").equals("REJECTED", ignoreCase = true)) {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_red)
                binding.tvStatus.text = SessionUtils.formatText(item.optString("status"))
                binding.btnMandateForm.visibility = GONE
                binding.btnUpload.visibility = GONE
                binding.btnCheckStatus.visibility = GONE
            } else if (item.optString("status")
                    .equals("WAITING FOR CLIENT AUTHENTICATION", ignoreCase = true)
            ) {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_red)
                binding.tvStatus.text = SessionUtils.formatText(item.optString("status"))
                binding.btnMandateForm.visibility = GONE
                binding.btnUpload.visibility = GONE
                binding.btnCheckStatus.visibility = GONE
            } else {
                binding.tvStatus.setBackgroundResource(R.drawable.rounded_rectangle_orange)
                binding.tvStatus.text = "Pending"
                val mandate = item.optString("mandateType")
                if (!TextUtils.isEmpty(mandate) && mandate != "null") {
                    binding.tvMandateType.text = mandate
                    binding.layoutMandateType.visibility = VISIBLE
                } else {
                    binding.layoutMandateType.visibility = GONE
                }
                // Here "N" offers only the status check, empty, "null" and "X" offer form and
                // upload, "ISP" hides all three, and other values set none.
                if (mandate.isEmpty() || mandate.equals("null", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = VISIBLE
                    binding.btnUpload.visibility = VISIBLE
                    binding.btnCheckStatus.visibility = GONE
                } else if (mandate.equals("N", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = GONE
                    binding.btnUpload.visibility = GONE
                    binding.btnCheckStatus.visibility = VISIBLE
                } else if (mandate.equals("X", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = VISIBLE
                    binding.btnUpload.visibility = VISIBLE
                    binding.btnCheckStatus.visibility = GONE
                } else if (mandate.equals("ISP", ignoreCase = true)) {
                    binding.btnMandateForm.visibility = GONE
                    binding.btnUpload.visibility = GONE
                    binding.btnCheckStatus.visibility = GONE
                }
            }
        }

        // initializing our item click listeners

        val mandateItemClickListener: View.OnClickListener = MandateItemClickListener(this, item)
        // Each bind attaches new listeners holding this row's JSONObject, so a reused holder acts
        // on the item it shows now.
        binding.btnMandateForm.setOnClickListener(mandateItemClickListener)

        // listener for the upload layout button
        val mandateUploadClickListener: View.OnClickListener =
            MandateUploadClickListener(this, 0, item)
        binding.btnUpload.setOnClickListener(mandateUploadClickListener)

        val mandateStatusClickListener: View.OnClickListener = MandateStatusClickListener(this, item)
        binding.btnCheckStatus.setOnClickListener(mandateStatusClickListener)

        // display the corresponding dates
        var startDate: String? = item.optString("startDate")
        startDate = SessionUtils.formatDate(startDate)
        var endDate: String? = item.optString("endDate")
        endDate = SessionUtils.formatDate(endDate)
        // Both dates go through SessionUtils.formatDate before joining. The range row shows only
        // when the formatted start date is non-empty; the end date is not checked.
        val dates = startDate + " To " + endDate
        binding.tvDateRange.text = dates
        if (startDate == "") {
            binding.tvDateRange.visibility = GONE
        } else {
            binding.tvDateRange.visibility = VISIBLE
        }
    }

    // inflate the layout when viewholder created
    public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Overwrites the shared binding field on each call. The returned holder wraps the new
        // root, which onBindViewHolder reads the binding back from.
        binding = DetailBinding.inflate(inflater, parent, false)

        val rowView: View = binding.getRoot()

        return MandateViewHolder(rowView)
    }

    /**
     * Every position is its own view type, so RecyclerView's pool only reuses a holder for the
     * same position.
     */
    override fun getItemViewType(position: Int): Int {
        // return the position of view to inflate layout
        return position
    }

    /**
     * Ids equal positions, so they change when items move.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(title: String, data: MutableList<JSONObject>) {
        // Refills the adapter's own list in place, so the reference given in the constructor stays
        // the one shown.
        items.clear()
        items.addAll(data)
        for (i in data.indices) {
            // Example: three new items give {0=true, 1=false, 2=false}.
            selectedStates.put(i, i == 0)
        }
        // Rebinds every row; the title argument is not used.
        notifyDataSetChanged()
    }
}
