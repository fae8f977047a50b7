/*
 * Records which investment option radio button is checked, as a short code on the fragment.
 */
package app.network3;

import android.widget.RadioGroup;

public final class FrequencyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SwpFragment2 fragment;

    public FrequencyRadioListener(SwpFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id, including -1 when the group is cleared, leaves investmentType
        // unchanged.
        switch (checkedId) {
            // the form's option buttons, by their layout ids
            case R.id.growth_rb -> fragment.investmentType = "G";
            case R.id.dedicated_rb -> fragment.investmentType = "DP";
            case R.id.divident_rb -> fragment.investmentType = "DR";
        }
    }
}
