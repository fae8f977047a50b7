/*
 * Binds nominee JSON objects to rows of a RecyclerView on the BSE nominee update screen. Each row
 * shows the name, a relation name looked up from its code, and the share percent. For entries with
 * a guardian name it also shows the DOB marked as minor and the guardian. Entries flagged
 * isAnyFieldMissing get a red outline and an error line. Each row's update, card and remove clicks
 * get listeners that carry this adapter and the row position.
 */
package app.profile

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NomineeItemBinding
import app.util2.SessionUtils
import app.util2.firstNonEmptyString
import lorvabex.common.allprofiles.UpdateNomineeBseActivity
import org.json.JSONObject

/**
 * nominees is the backing list that getItemCount reads. Changes to it appear only after the
 * adapter is notified. activity supplies the colours for the card outline.
 */
class NomineeListAdapter (
    @JvmField
    val activity: UpdateNomineeBseActivity,
    @JvmField
    val nominees: ArrayList<JSONObject>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int = nominees.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast always holds, because onCreateViewHolder only ever creates
            // NomineeViewHolder.
            val binding = (holder as NomineeViewHolder).binding
            try {
                val nom = nominees[position] as JSONObject
                binding.tvName.text = nom.firstNonEmptyString("name")

                // indexOf gives -1 for an unknown or empty code. Only indices 0 to 21 set the
                // relation text; any other index clears it.
                val relIdx = SessionUtils.RELATION_CODES.indexOf(nom.firstNonEmptyString("relation"))
                if (relIdx in 0 until 22) {
                    binding.tvRelation.text = SessionUtils.RELATION_NAMES[relIdx]
                } else {
                    binding.tvRelation.text = ""
                }

                binding.tvPercent.text = "${nom.firstNonEmptyString("percent")}%"

                // A non-empty guardian name alone marks the nominee as a minor; the DOB is shown
                // only in that case.
                if (nom.firstNonEmptyString("guardianName").isNotEmpty()) {
                    binding.tvDob.text = "DOB: ${nom.firstNonEmptyString("dob")}(Minor)"
                    // Both branches set visibility because rows are recycled. Without the GONE
                    // branch, an adult row could show a previous minor's DOB and guardian.
                    binding.tvDob.visibility = View.VISIBLE
                    binding.tvGuardian.text = "Guardian: ${nom.firstNonEmptyString("guardianName")}"
                    binding.tvGuardian.visibility = View.VISIBLE
                } else {
                    binding.tvDob.visibility = View.GONE
                    binding.tvGuardian.visibility = View.GONE
                }

                // optBoolean gives false when the key is absent, so such entries count as
                // complete.
                val anyMissing = nom.optBoolean("isAnyFieldMissing")
                if (anyMissing) {
                    binding.cardNominee.setStrokeColor(ContextCompat.getColor(activity, R.color.lightRed))
                    binding.tvErrorDetailsMissing.visibility = View.VISIBLE
                } else {
                    // A transparent stroke clears the red outline a recycled card may still carry.
                    binding.cardNominee.setStrokeColor(ContextCompat.getColor(activity, R.color.transparent))
                    binding.tvErrorDetailsMissing.visibility = View.GONE
                }
            } catch (e: Exception) {
                // bad entry: the row keeps whatever was filled in so far
            }

            // Update button
            binding.btnUpdate.setOnClickListener(NomineeUpdateClickListener(this, position))

            // Edit (card click)
            binding.cardNominee.setOnClickListener(NomineeEditClickListener(this, position))

            // Remove
            binding.btnRemove.setOnClickListener(NomineeRemoveClickListener(this, position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return NomineeViewHolder(NomineeItemBinding.inflate(inflater, parent, false))
        }


}
