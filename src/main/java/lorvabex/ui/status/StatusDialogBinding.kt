/*
 * Hand-written ViewBinding for the layout dialog_status_result. inflate creates the view tree
 * without a parent, and the constructor looks up each child once. The !! on every lookup makes a
 * layout that lacks any of the seven ids fail with a NullPointerException when inflate is called,
 * not later when the view is first used.
 */
package lorvabex.ui.status

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView

/** The views of layout dialog_status_result that StatusDialogFragment fills in. */
class StatusDialogBinding private constructor(private val rootView: View) : ViewBinding {
    val lottie: LottieAnimationView = rootView.findViewById<LottieAnimationView>(R.id.status_lottie)!!
    val tvMessageTitle: TextView = rootView.findViewById<TextView>(R.id.status_message_title)!!
    val tvMessageDescription: TextView = rootView.findViewById<TextView>(R.id.status_message_description)!!
    val titleText: TextView = rootView.findViewById<TextView>(R.id.status_title_text)!!
    val footerText: TextView = rootView.findViewById<TextView>(R.id.status_footer_text)!!
    /**
     * The property named image is the view with id status_close.
     */
    val image: ImageView = rootView.findViewById<ImageView>(R.id.status_close)!!
    val button: Button = rootView.findViewById<Button>(R.id.status_button)!!

    override fun getRoot(): View = rootView

    companion object {
        /**
         * Exposed as a static method, so Java callers can use
         * StatusDialogBinding.inflate(inflater) without going through Companion.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater): StatusDialogBinding =
            StatusDialogBinding(inflater.inflate(R.layout.dialog_status_result, null, false))
    }
}
