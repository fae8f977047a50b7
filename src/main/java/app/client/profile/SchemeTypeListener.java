/*
 * Reacts to the period radio group on FormFragment by setting owner.periodType and, for two of the
 * choices, owner.fromDate and owner.toDate. The custom-range container is shown only for CU.
 */
package app.client.profile;

import android.widget.LinearLayout;
import android.widget.RadioGroup;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.R;

public class SchemeTypeListener implements RadioGroup.OnCheckedChangeListener {
    public final FormFragment owner;
    public final LinearLayout container;

    public SchemeTypeListener(final FormFragment owner, final LinearLayout container) {
        super();
        this.owner = owner;
        this.container = container;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        String symbol;
        Date endingDate;
        // Hidden (GONE) on every change, so moving away from CU hides it again.
        container.setVisibility(8);
        // Calendar field 1 is YEAR, giving the current year as text.
        symbol = String.valueOf(Calendar.getInstance().get(1));
        endingDate = Calendar.getInstance().getTime();
       DateFormat formatter = new SimpleDateFormat(
                "yyyy-MM-dd", new Locale("en", "in"));

        switch (i) {
            case R.id.rbSI:
                // SI and CU set only periodType; fromDate and toDate keep whatever values they had
                // before.
                owner.periodType = "SI";
                break;
            case R.id.rbCF:
                owner.periodType = "CF";
                // Year Y gives a fromDate of Y-04-01. toDate is today in yyyy-MM-dd.
                owner.fromDate = symbol + "-04-01";
                owner.toDate = formatter.format(endingDate);
                break;
            case R.id.rbCU:
                owner.periodType = "CU";
                container.setVisibility(0);
                break;

            case R.id.rbPF:
                owner.periodType = "PF";
                // PF starts one year earlier, at (Y-1)-04-01, and also ends today.
                symbol = (Integer.parseInt(symbol) - 1) + "-04-01";
                owner.fromDate = symbol;
                owner.toDate = formatter.format(endingDate);
                break;
        }
    }

}
