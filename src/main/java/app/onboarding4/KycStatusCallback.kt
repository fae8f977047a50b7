/*
 * Applies a KYC status response to one joint holder's fields on the registration form. A nonzero
 * status only shows the response message as a toast. Otherwise the first entry of result.data sets
 * the fragment's kycCode and may copy AppName into stateEdit (for "jh1") or pincodeEdit. The
 * entry's message then goes to that holder's PAN input layout, as green helper text when kycCode
 * is "0" or as an error when it is "-1". The same codes lock or unlock the field, set
 * jointKycCode1 or jointKycCode2 to "Y" or "N", and hide or show a proof view. Any exception
 * inside the handling shows a generic toast.
 */
package app.onboarding4

import android.content.res.ColorStateList
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import app.databinding.RegistrationFormBinding
import app.network2.ApiClient
import apilog.ApiLogEntry
import sqlite.RequestResult
import app.util2.AppUtils2
import org.json.JSONArray
import org.json.JSONObject

/**
 * Kind 0 takes a JSONObject, a JointHoldersFragment and a String tag; any other kind does nothing.
 */
internal class KycStatusCallback(
    private val fragment: Any,
    private val kind: Int,
    private val applicantTag: Any
) : Function1<Any?, Any?> {

    /**
     * The casts of input and fragment sit outside the try, so a wrong type there throws out of
     * invoke. A wrong tag type is thrown inside the try and ends in the generic toast.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val jsonObject = input as JSONObject
                val af = fragment as JointHoldersFragment
                try {
                    val status = jsonObject.optInt("status")
                    // Returning here leaves kycCode, both holders' flags and the form untouched.
                    if (status != 0) {
                        AppUtils2.showToastIfAttached(af, jsonObject.optString("message"))
                        return Unit
                    }
                    val kycResult = jsonObject.optJSONObject("result")
                    // A missing result or data array leaves an empty array, so kycCode is
                    // cleared (not the other holder's) and msg stays empty.
                    var kycDataArray = JSONArray()
                    if (kycResult != null) {
                        kycDataArray = kycResult.optJSONArray("data") ?: JSONArray()
                    }
                    var msg = ""
                    af.kycCode = ""
                    val dataLength = kycDataArray.length()
                    // "jh1" selects the first joint holder's fields, anything else the second
                    val joint = applicantTag as String
                    // Only the first data entry is read; any further entries are ignored.
                    if (dataLength > 0) {
                        val kycData = kycDataArray[0] as JSONObject
                        af.kycCode = kycData.optString("Kyc_Status")
                        // AppName is applied only when it is present, non-empty and not the
                        // literal text "null" in any letter case, so "NULL" is skipped.
                        if (kycData.has("AppName")
                            && !TextUtils.isEmpty(kycData.optString("AppName"))
                            && !kycData.optString("AppName").equals("null", true)
                        ) {
                            if (joint == "jh1") {
                                val b = af.getBinding() as RegistrationFormBinding?
                                b!!.stateEdit.setText(kycData.optString("AppName"))
                            } else {
                                val b = af.getBinding() as RegistrationFormBinding?
                                b!!.pincodeEdit.setText(kycData.optString("AppName"))
                            }
                        }
                        // optString yields an empty string when the entry has no "message" key, so
                        // the helper or error text may be blank.
                        msg = kycData.optString("message")
                    }
                    if (joint == "jh1") {
                        val b = af.getBinding() as RegistrationFormBinding?
                        if (af.kycCode == "0") {
                            AppUtils2.clearError(b!!.tilPanJoint1)
                            val helper = ColorStateList.valueOf(
                                ContextCompat.getColor(af.requireContext(), R.color.light_green)
                            )
                            AppUtils2.showHelperText(b.tilPanJoint1, msg, helper)
                            b.stateEdit.isEnabled = false
                            af.jointKycCode1 = "Y"
                            b.jointPan1ProofLayout.visibility = View.GONE
                        } else if (af.kycCode == "-1") {
                            // With "-1" the field stays editable for manual entry, and the proof
                            // layout is shown.
                            AppUtils2.showError(b!!.tilPanJoint1, msg)
                            AppUtils2.clearHelperText(b.tilPanJoint1)
                            b.stateEdit.isEnabled = true
                            af.jointKycCode1 = "N"
                            b.jointPan1ProofLayout.visibility = View.VISIBLE
                        }
                    } else {
                        // The second holder mirrors the first, using tilPanJoint2, pincodeEdit,
                        // jointKycCode2 and errorText.
                        val b = af.getBinding() as RegistrationFormBinding?
                        if (af.kycCode == "0") {
                            AppUtils2.clearError(b!!.tilPanJoint2)
                            val helper = ColorStateList.valueOf(
                                ContextCompat.getColor(af.requireContext(), R.color.light_green)
                            )
                            AppUtils2.showHelperText(b.tilPanJoint2, msg, helper)
                            b.pincodeEdit.isEnabled = false
                            af.jointKycCode2 = "Y"
                            b.errorText.visibility = View.GONE
                        } else if (af.kycCode == "-1") {
                            AppUtils2.showError(b!!.tilPanJoint2, msg)
                            AppUtils2.clearHelperText(b.tilPanJoint2)
                            b.pincodeEdit.isEnabled = true
                            af.jointKycCode2 = "N"
                            b.errorText.visibility = View.VISIBLE
                        }
                    }
                } catch (e: Exception) {
                    // Fragment.getString needs an attached context, so the toast is skipped once
                    // the fragment is detached.
                    if (af.isAdded) AppUtils2.showToastIfAttached(af, af.getString(R.string.something_wrong))
                }
                return Unit
            }
            else -> {
                return null
            }
        }
    }
}
