package app.network3;

import android.widget.RadioGroup;

public final class FrequencyRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final SwpFragment2 fragment;

    public FrequencyRadioListener(SwpFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Only these three ids set investmentType. Any other checked id leaves the previous code
        // in place.
        switch (checkedId) {
            case R.id.frequency_growth -> fragment.investmentType = "G";
            case R.id.frequency_daily -> fragment.investmentType = "DP";
            case R.id.frequency_weekly -> fragment.investmentType = "DR";
        }
    }
}
