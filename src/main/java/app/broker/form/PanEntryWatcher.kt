package app.broker.form

import android.text.Editable
import android.text.TextWatcher

/**
 * Watches the family-member field of the CAS import screen while it is in PAN entry mode: the
 * typed text, trimmed and in capitals, becomes the PAN that SubmitClickListener checks and the
 * OTP request sends. Letters are typed for characters 1-5 and 10, digits for 6-9.
 */
class PanEntryWatcher(private val fragment: ClientOnboardingFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val text = editable?.toString().orEmpty()
        fragment.pan = text.trim().uppercase()
        val digitsPart = text.length in 5..8
        val field = fragment.binding?.etFamilyMember ?: return
        val wanted = if (digitsPart) android.text.InputType.TYPE_CLASS_NUMBER
        else android.text.InputType.TYPE_CLASS_TEXT or android.text.InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
        if (field.inputType != wanted) field.inputType = wanted
    }
}
