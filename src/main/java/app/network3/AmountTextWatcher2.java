/*
 * Reformats the amount label as the user types. On each text change, the trimmed input is passed
 * through TextFormatter.formatAmount and written to the screen's redeemValueText. Empty or null
 * input writes AppUtils.capitalize of an empty string.
 */
package app.network3;

import formatting.TextFormatter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import app.util2.AppUtils;

public final class AmountTextWatcher2 implements TextWatcher {
    public final SwitchFundFragment screen;

    @Override
    public void afterTextChanged(Editable editable) {}

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {}

    public AmountTextWatcher2(SwitchFundFragment switchFundFragment) {
        this.screen = switchFundFragment;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        SwitchFundFragment switchFundFragment = screen;
        String str = "";
        if (!TextUtils.isEmpty(charSequence)) {
            try {
                if (charSequence.length() != 0) {
                    String trim = charSequence.toString().trim();
                    // If formatting throws, str keeps its initial empty value, which the label
                    // then shows.
                    str=TextFormatter.formatAmount(trim);
                } else {
                    str = AppUtils.capitalize("");
                }
            } catch (Exception ignored) {
            }
        } else {
            str = AppUtils.capitalize(((String) str));
        }
        switchFundFragment.redeemValueText.setText(str);
    }
}
