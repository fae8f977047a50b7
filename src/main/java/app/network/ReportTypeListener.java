/*
 * Keeps the capital gain dialog's delivery option in line with the report type spinner. At
 * position 3, it shows the checked option row only for "Tax package". At other positions, it reads
 * the delivery spinner and checks the hidden option checkbox only when the trimmed delivery mode
 * is E-Mail.
 */
package app.network;

import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ReportTypeListener implements AdapterView.OnItemSelectedListener {
    public final CapitalGainReportFragment fragment;

    public ReportTypeListener(CapitalGainReportFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        Intrinsics.checkNotNullParameter(view, "view");
        // In the lists MultiSpinnerListener builds, the entry at position 3 is "Tax package" only
        // when the first spinner is at position 2 or above. Otherwise it is "ITR Report" or
        // "Schedule 112A Report", and the row is hidden and unchecked.
        if (position == 3) {
            CapitalGainReportFragment capitalGainReportFragment = fragment;
            Object selectedItem = capitalGainReportFragment.dialogBinding.reportTypeSpinner.getSelectedItem();
            if (Intrinsics.areEqual(selectedItem, "Tax package")) {
                capitalGainReportFragment.dialogBinding.optionCheckBox.setVisibility(View.VISIBLE);
                capitalGainReportFragment.dialogBinding.optionCheckBox.setChecked(true);
                capitalGainReportFragment.dialogBinding.optionRow.setVisibility(View.VISIBLE);
                String label = capitalGainReportFragment.getString(R.string.capital_gain_action_email);
                capitalGainReportFragment.dialogBinding.optionLabel.setText(label);
            } else {
                capitalGainReportFragment.dialogBinding.optionRow.setVisibility(View.GONE);
                capitalGainReportFragment.dialogBinding.optionCheckBox.setVisibility(View.GONE);
                capitalGainReportFragment.dialogBinding.optionCheckBox.setChecked(false);
            }
        } else {
            CharSequence deliveryMode = fragment.dialogBinding.deliverySpinner.getSelectedItem().toString();
            int end = deliveryMode.length() - 1;
            int start = 0;
            boolean startFound = false;
            // trims characters up to ' ' from both ends
            while (start <= end) {
                // Works in two phases. It first advances start past characters at or below code
                // 32, then walks end back over them and stops at the first other character. For "
                // e-mail " start becomes 2 and end 7, leaving "e-mail"; an empty string never
                // enters the loop and yields "".
                boolean isBlank = Intrinsics.compare(deliveryMode.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else {
                    if (!isBlank) {
                        break;
                    }
                    end--;
                }
            }
            // The comparison ignores case. Both branches keep the checkbox hidden and differ only
            // in whether it is checked.
            if (StringsKt.equals(deliveryMode.subSequence(start, end + 1).toString(), "E-Mail", true)) {
                fragment.dialogBinding.optionCheckBox.setVisibility(View.GONE);
                CapitalGainReportFragment capitalGainReportFragment2 = fragment;
                capitalGainReportFragment2.dialogBinding.optionCheckBox.setChecked(true);
            } else {
                fragment.dialogBinding.optionCheckBox.setVisibility(View.GONE);
                fragment.dialogBinding.optionCheckBox.setChecked(false);
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
