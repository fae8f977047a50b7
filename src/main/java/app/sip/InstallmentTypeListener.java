/*
 * Reacts to the pause, stop or top-up radio choice by setting the fragment's one-letter tag, which
 * AmountDisplayCoroutine and SipSubmitClickListener read, and by showing, hiding, hinting and
 * clearing the input field to match.
 */
package app.sip;

import android.view.View;
import android.widget.RadioGroup;

import com.google.android.material.textfield.TextInputEditText;

import app.databinding.FormBinding7;

public
class InstallmentTypeListener implements RadioGroup.OnCheckedChangeListener {
    
    public final ScheduleDetailsFragment fragment;
    public final FormBinding7 binding;
    
    public InstallmentTypeListener(ScheduleDetailsFragment fragment, FormBinding7 binding) {
        this.fragment = fragment;
        this.binding = binding;
    }
    
    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // An id other than the three buttons leaves the tag and the form untouched.
        switch (checkedId) {
            case R.id.rbPause:
                fragment.tag = "P";
                binding.input.setHint(fragment.getString(R.string.number_of_installments));
                TextInputEditText textInputEditText = binding.input;
                textInputEditText.setVisibility(View.VISIBLE);
                // Clearing the field drops text typed for the previous choice, such as a top-up
                // amount left behind when switching to pause.
                textInputEditText.setText("");
                String uninstallmentsPause = "Click on submit to request pause of this SIP for \"XYZ\" Installments";
                binding.secondField.setText(uninstallmentsPause);
                break;
            case R.id.rbStop:
                fragment.tag = "S";
                TextInputEditText inputStop = binding.input;
                // Stop takes no value, so the field is hidden and emptied; SipSubmitClickListener
                // sends no amount or count for this tag.
                inputStop.setVisibility(View.GONE);
                binding.input.setText("");
                break;
            case R.id.rbTopUp:
                fragment.tag = "T";
                binding.input.setHint(fragment.getString(R.string.topUpAmount));
                TextInputEditText inputTopup = binding.input;
                inputTopup.setVisibility(View.VISIBLE);
                inputTopup.setText("");
                break;
        }
    }
}
