package app.onboarding4

import android.view.View

/**
 * Edit icon of the second joint holder (holder 3): makes holder 3 the current one, loads its
 * tax record (index 2) into the form and offers the update button, as the primary and first
 * joint holder icons do (SignatureClickListener, SignatureModeClickListener).
 */
class HolderEditClickListener(private val fragment: KraDetailsFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The outgoing holder is reset first, while holderIndex still names it.
        fragment.resetHolderBackground(fragment.holderIndex)
        fragment.showEditButton(fragment.holderIndex)
        fragment.holderIndex = 3
        fragment.highlightHolder(3)
        fragment.hideEditButton(3)
        fragment.restoreHolderDetails(fragment.taxRecords, 2)
        val binding = fragment.requireBinding()
        binding.submitButton.text = fragment.getString(R.string.update)
        binding.submitButton.visibility = View.VISIBLE
        binding.cancelButton.visibility = View.GONE
    }
}
