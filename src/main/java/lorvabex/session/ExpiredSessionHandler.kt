package lorvabex.session

import lorvabex.activity.AppApplication
import app.network3.SwitchFundFragment
import app.forms2.PurchaseFragment
import j2.PlainRequest
import j2.RequestBody
import j2.SecureRequest
import u2.ListItem
import v2.RetryPolicy
import v2.VolleyError

class ExpiredSessionHandler(
    val kind: Int,
    val target: Any
) : LoadingDialog, RetryPolicy {

    override fun getItems(): List<ListItem> {
        return target as ArrayList<ListItem>
    }

    override fun buildRequest(): RequestBody {

        val items = target as ArrayList<ListItem>

        // Only the first item decides between SecureRequest and PlainRequest for the whole list.
        // An empty list throws here.
        return if (items[0].isSecure()) {

            SecureRequest(items)

        } else {

            PlainRequest(items)
        }
    }

    override fun isSingleItemSecure(): Boolean {

        val items = target as ArrayList<ListItem>

        // This is true only for a list of exactly one secure item. An empty list returns false
        // before items[0] is read.
        return items.size == 1 && items[0].isSecure()
    }

    override fun c(): Int {

        // Both branches return 50000, so kind does not change this value.
        return when (kind) {
            2 -> 50000
            else -> 50000
        }
    }

    override fun f(): Int {

        // This gives the same 50000 for every kind, as in c().
        return when (kind) {
            2 -> 50000
            else -> 50000
        }
    }

    override fun e(error: VolleyError) {

        // Here target must be a fragment, not the item list: kind 2 casts it to SwitchFundFragment
        // and any other kind to PurchaseFragment.
        when (kind) {

            2 -> { // Switch

                // Only a 401 shows the "sessionExpired" dialog. Every other status is dropped
                // without any feedback.
                if (error.networkResponse.statusCode == 401) {

                    val fragment = target as SwitchFundFragment

                    (fragment.requireActivity().application as AppApplication).showMessageDialog(
                        fragment.requireActivity(),
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }

            else -> { // Purchase

                // This is the same 401-only handling as the Switch branch, but for
                // PurchaseFragment.
                if (error.networkResponse.statusCode == 401) {

                    val fragment = target as PurchaseFragment

                    (fragment.requireActivity().application as AppApplication).showMessageDialog(
                        fragment.requireActivity(),
                        fragment.getString(2131954519),
                        fragment.getString(2131954467),
                        "sessionExpired"
                    )
                }
            }
        }
    }
}
