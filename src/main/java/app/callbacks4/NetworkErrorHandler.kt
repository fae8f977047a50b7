/*
 * Shared callback object whose target is cast to a different type for each event. It is a
 * DetailFragment when a view is selected and a NetworkErrorActivity on swipe-to-refresh, so each
 * use needs the matching target or the cast fails. Selecting the danger button starts payment
 * directly, or through a payment-options bottom sheet, or directly with the last flag off.
 * Refreshing may reload the whole app and always reloads the app info.
 */
package app.callbacks4

import android.os.Bundle
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.investment.DetailFragment
import app.payment.PaymentBottomSheet
import dialogs.DialogFragmentFactory
import lorvabex.activity.AppApplication
import lorvabex.activity.NetworkErrorActivity
import lorvabex.ui.callbacks.ViewSelectionCallback
import org.json.JSONObject

class NetworkErrorHandler(private val target: Any) : SwipeRefreshLayout.OnRefreshListener , ViewSelectionCallback {
    override fun onViewSelected(view: View) {

        val detailFragment = target as DetailFragment

        // Only the danger button is handled; other views do nothing.
        when (view.id) {
            R.id.danger_btn -> {
                // Direct payment takes priority over the options sheet and passes true as the last
                // argument; the final fallback passes false.
                if (detailFragment.directPaymentEnabled) {
                    detailFragment.proceedToPayment(
                        true,
                        "",
                        false,
                        "",
                        "",
                        "",
                        JSONObject(),
                        true,
                    )
                } else {
                    // appSession must be set here, or the non-null assertion throws.
                    if (detailFragment.appSession!!.isPaymentOptionsEnabled()) {
                        val bundle = Bundle()

                        // The fragment's bseId is passed to the sheet under the key mBseId.
                        bundle.putString(
                            "mBseId",
                            detailFragment.bseId,
                        )

                        val paymentactionBottomSheet: PaymentBottomSheet =
                            DialogFragmentFactory.newInstance(
                                detailFragment.requireActivity(),
                                bundle,
                            )

                        paymentactionBottomSheet.listener = detailFragment

                        paymentactionBottomSheet.show()
                    } else {
                        detailFragment.proceedToPayment(
                            true,
                            "",
                            false,
                            "",
                            "",
                            "",
                            JSONObject(),
                            false,
                        )
                    }
                }
            }
        }
    }

    override fun onRefresh() {
        val activity = target as NetworkErrorActivity
        val session = activity.session!!

        val errorList = session.getAppInfo()

        // This check is case-sensitive. When the app info contains this marker, the whole app is
        // reloaded before the info reload below.
        if (errorList.contains("Error Screen Refresh App", false)) {
            (activity.application as AppApplication).reloadApp("Scroll")
        }

        // This runs on every refresh, whether or not the app was reloaded.
        activity.reloadAppInfo()
    }
}
