/*
 * Replaces the adapter's rows with the fetched list (creating it if absent), clears loading, stops
 * the spinner, and shows the empty label for an empty list.
 */
package app.broker.kyc

import androidx.core.view.isVisible
import kyc.KycDataDto
import java.util.ArrayList

internal fun KycClientsFragment.setKycData(kycData: ArrayList<KycDataDto>) {
    loading = false
    adapter?.let { adapter ->
        val items = adapter.items ?: ArrayList<KycDataDto>().also { adapter.items = it }
        items.clear()
        (items as ArrayList<Any?>).addAll(kycData)
        adapter.notifyDataSetChanged()
    }
    refreshClients(false)
    binding.tvNoDate.isVisible = kycData.size == 0
}
