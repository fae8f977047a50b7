/*
 * Shows and hides DetailFragment's payment layouts for the chosen mode row, using the paymentMode
 * that PaymentRadioListener sets. Rows 3 and 4 also show a reference field labelled NEFT or UPI.
 * Visibility 0 is View.VISIBLE and 8 is View.GONE.
 */
package app.investment;

import android.view.View;
import android.widget.AdapterView;

public final class PaymentModeSpinnerListener2 implements AdapterView.OnItemSelectedListener {
    public final DetailFragment fragment;

    public PaymentModeSpinnerListener2(DetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemSelected(AdapterView adapterView, View view, int i, long id) {
        DetailFragment fragment = this.fragment;
        // With paymentMode "payNow", row 1 shows secondaryLayout and every other row above 0 shows
        // primaryLayout; any other paymentMode hides both. footerLayout becomes visible for each
        // row above 0, and row 0 leaves all three layouts as they were.
        if (i == 1) {
            if (fragment.paymentMode.equalsIgnoreCase("payNow")) {
                fragment.secondaryLayout.setVisibility(0);
                fragment.footerLayout.setVisibility(0);
                fragment.primaryLayout.setVisibility(8);
            } else {
                fragment.secondaryLayout.setVisibility(8);
                fragment.primaryLayout.setVisibility(8);
                fragment.footerLayout.setVisibility(0);
            }
        } else if (i > 0) {
            if (fragment.paymentMode.equalsIgnoreCase("payNow")) {
                fragment.primaryLayout.setVisibility(0);
                fragment.secondaryLayout.setVisibility(8);
                fragment.footerLayout.setVisibility(0);
            } else {
                fragment.primaryLayout.setVisibility(8);
                fragment.secondaryLayout.setVisibility(8);
                fragment.footerLayout.setVisibility(0);
            }
        }
        // a mode picked turns Invest on (position 0 leaves it as it is: validate refuses an order with no mode)
        if (i > 0) fragment.updatePaymentFields();
        // Example: row 4 under payNow shows primaryLayout and footerLayout, then the reference
        // field with the label UPI and the hint UPI ID. Rows 0, 1 and 2 hide the reference field.
        if (i == 3) {
            fragment.referenceLayout.setVisibility(0);
            fragment.referenceLabel.setText("NEFT");
            fragment.referenceInput.setHint("NEFT Reference number");
        } else if (i == 4) {
            fragment.referenceLayout.setVisibility(0);
            fragment.referenceLabel.setText("UPI");
            fragment.referenceInput.setHint("UPI ID");
        } else {
            fragment.referenceLayout.setVisibility(8);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView adapterView) {
    }
}
