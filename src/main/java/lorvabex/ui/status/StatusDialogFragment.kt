/*
 * Shows a result dialog that reads its texts and outcome from the fragment arguments and, once the
 * view exists, fills the binding with either a success layout or a failure layout. onCreateView
 * inflates the binding that onViewCreated and playLottie both use, so neither may run before it.
 * The "type" argument picks the branch, and both branches load a Lottie animation that playLottie
 * tints and loops. The bottom button dismisses the dialog and posts a "route" result to the parent
 * fragment manager.
 */
package lorvabex.ui.status

import android.animation.ValueAnimator
import android.app.Dialog
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment


import com.airbnb.lottie.LottieProperty

import lorvabex.activity.AppApplication
import lorvabex.broker.activity.BrokerActivity
import lorvabex.client.activity.ClientActivity

import com.airbnb.lottie.model.KeyPath

import app.util2.AppUtils

class StatusDialogFragment : DialogFragment() {
    /**
     * Reading this before onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: StatusDialogBinding
    var argsBundle: Bundle? = null
    @JvmField
    var helper: Function1<*, *>? = null
    fun setHelper(helper: Function1<*, *>?) {
        this.helper = helper
    }
    var dialogTitle: String = ""
    var title: String = ""
    var message: String = ""
    var paymentMode: String = ""
    /**
     * When the fragment has no arguments, this stays empty and the dialog takes the failure
     * branch.
     */
    var resultType: String = ""
    /**
     * Each KeyPath ends in "**", so it matches the named layer and every element beneath it.
     */
    val failedRings = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )
    val successRings = listOf(
        KeyPath("green ring 1", "**"),
        KeyPath("flamingo ring 3", "**"),
        KeyPath("flamingo ring 2", "**"),
        KeyPath("flaming ring 1", "**")
    )


    /**
     * Because the dialog is not cancelable, back presses and outside touches do not close it; only
     * the image and button click handlers call dismiss.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.MyDialogTheme).apply {
            window?.setBackgroundDrawableResource(android.R.color.white)
            setCancelable(false)
        }
    }


    /**
     * Picks a key-path list, then registers a color-filter callback for each path before starting
     * an endlessly repeating animation that restarts from its first frame on every loop.
     */
    fun playLottie(success: Boolean) {
        binding.lottie.visibility = View.VISIBLE
        var lottie = failedRings
        if (success) {
            lottie = successRings
        }
        for (keyPath: KeyPath in lottie) {
            // The callback calls requireActivity, so it throws if it runs while the fragment is
            // detached.
            binding.lottie.addValueCallback(keyPath, LottieProperty.COLOR_FILTER) {
                PorterDuffColorFilter(
                    ContextCompat.getColor(requireActivity(), android.R.color.holo_green_dark),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        }
        binding.lottie.repeatMode = ValueAnimator.RESTART
        binding.lottie.repeatCount = ValueAnimator.INFINITE
        binding.lottie.playAnimation()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        when (context) {
            is ClientActivity -> {
                context.application as AppApplication
            }
            is BrokerActivity -> {
                context.application as AppApplication
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The fragment's own layoutInflater is used here, and the root is not attached to
        // container.
        binding = StatusDialogBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        argsBundle = arguments
        if (null != argsBundle) {
            // Missing arguments fall back to string resources, and a missing type falls back to
            // "failed", which selects the failure branch.
            title = argsBundle?.getString("title") ?: getString(2131954314)
            dialogTitle = argsBundle?.getString("mTitle") ?: ""
            resultType = argsBundle?.getString("type") ?: "failed"

            argsBundle?.getString("call_from") ?: ""

            argsBundle?.getString("paymentData") ?: ""
            argsBundle?.getString("mDescription") ?: ""

            message = argsBundle?.getString("message") ?: getString(2131954218)

            argsBundle?.getBoolean("message")
                ?: false

            paymentMode = argsBundle?.getString("mode") ?: ""
        }

        binding.footerText.text = title.toString()
        // The image starts hidden, but its listener still dismisses the dialog if it is shown
        // later.
        binding.image.setVisibility(View.GONE)
        binding.image.setOnClickListener {
            dismiss()
        }
        // The match ignores case, so "SUCCESS" or "Success" also shows the title and description
        // rows.
        if (resultType.equals("success", ignoreCase = true)) {
            binding.tvMessageTitle.setVisibility(View.VISIBLE)
            binding.tvMessageDescription.setVisibility(View.VISIBLE)
            val mData: String = getString(2131952075, dialogTitle)
            val mMessage: String = getString(2131952158, this.message)
            // "UPI" formats a resource with message, "rtgs/neft" uses a fixed resource, and any
            // other mode uses the same text as mMessage; for example, a mode of "upi" takes the
            // first branch.
            val mDescription: String = if (paymentMode.equals("UPI", ignoreCase = true)) {
                getString(2131952159, this.message)
            } else if (paymentMode.equals("rtgs/neft", ignoreCase = true)) {
                getString(2131954446)
            } else {
                getString(2131952158, this.message)
            }
            val mSubMessage: String = if (paymentMode.equals("UPI", ignoreCase = true)) {
                getString(2131954219)
            } else if (paymentMode.equals("rtgs/neft", ignoreCase = true)) {
                getString(2131954448)
            } else {
                getString(2131954219)
            }
            // Each boldSubstring call gets the formatted text together with the value that was
            // inserted into it.
            val spannedText: SpannableString = AppUtils.boldSubstring(mData, dialogTitle)
            binding.tvMessageTitle.text= spannedText
            val string: SpannableString = AppUtils.boldSubstring(mDescription, this.message)
            binding.titleText.text= string
            binding.tvMessageDescription.text=mSubMessage
            binding.lottie.setAnimation(R.raw.success_tick)
            playLottie(true)
        } else {
            binding.tvMessageTitle.setVisibility(View.GONE)
            binding.tvMessageDescription.setVisibility(View.GONE)
            binding.titleText.text= message
            binding.lottie.setAnimation(R.raw.failed_tick)
            playLottie(false)
        }

        binding.button.text=getString(2131954427)
        // The bundle is built once and reused on every click.
        val mBundle = Bundle().apply {
            putString(
                "route",
                "myorder"
            )
        }
        binding.button.setOnClickListener{
            dismiss()
            // A listener registered on the parent manager for request key "route" receives
            // "myorder" under key "route".
            parentFragmentManager.setFragmentResult("route", mBundle)
        }
    }


}
