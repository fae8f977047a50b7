/*
 * Reacts to the amount-mode radio group of an OrderFragment. It writes the chosen mode string
 * ("all", "amount" or "unit") into the fragment and reshapes the fragment's amount entry widgets
 * to match. The "all" choice hides the amount row and closes the soft keyboard. The amount and
 * unit choices show the row, relabel it and toggle the currency symbol. Any other id leaves the
 * fragment unchanged.
 */
package app.network3;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RadioGroup;

public final class AmountModeListener implements RadioGroup.OnCheckedChangeListener {
    public final OrderFragment fragment;

    public AmountModeListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        OrderFragment orderFragment = this.fragment;
        switch (i) {
            case R.id.redeemAllRadio:
                orderFragment.amountMode = "all";
                // 8 is View.GONE, so the row is hidden but any text already typed stays in the
                // input.
                orderFragment.amountLayout.setVisibility(8);
                // Hiding the row does not close an open keyboard, so the input's window token is
                // passed to the input method service to dismiss it.
                View editText = orderFragment.amountInput;
                ((InputMethodManager) orderFragment.requireContext().getSystemService("input_method")).hideSoftInputFromWindow(editText.getWindowToken(), 0);
                return;
            case R.id.radioButton55:
                // 0 is View.VISIBLE. The amount and unit cases differ only in the hint, the label,
                // the currency symbol's visibility and the mode string.
                orderFragment.amountLayout.setVisibility(0);
                orderFragment.amountInput.setHint("Enter Amount");
                orderFragment.amountLabel.setText(orderFragment.getString(R.string.p6_label_amount));
                orderFragment.currencySymbol.setVisibility(0);
                orderFragment.amountMode = "amount";
                return;
            case R.id.radioButton56:
                orderFragment.amountLayout.setVisibility(0);
                orderFragment.amountInput.setHint("Enter Unit");
                orderFragment.amountLabel.setText(orderFragment.getString(R.string.units_text));
                orderFragment.currencySymbol.setVisibility(8);
                orderFragment.amountMode = "unit";
                return;
            default:
        }
    }
}
