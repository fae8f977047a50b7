/*
 * Fills a chart marker from a shared list of JSON points indexed by the entry's x value, formats
 * the point's date and two amounts for display, and places the marker above the touched point. The
 * texts are set before the superclass refresh so that its measuring sees the new content.
 */
package charts;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The marker of the home performance chart: for the tapped point it shows the date, the net
 * investment and the current value of that point of AppApplication.chartPoints (the entry's x is
 * the point's index).
 */
public class ChartMarkerView extends MarkerView {
    public final TextView dateView;
    public final TextView investedView;
    public final TextView valueView;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateView = findViewById(R.id.marker_date);
        investedView = findViewById(R.id.marker_invested);
        valueView = findViewById(R.id.marker_value);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // x is a float, so a fractional x is cut toward zero; for example, 2.7 reads point 2.
        int index = (int) entry.getX();
        // An x outside the list leaves the previous texts in place rather than clearing them.
        if (index >= 0 && index < AppApplication.chartPoints.size()) {
            JSONObject point = (JSONObject) AppApplication.chartPoints.get(index);
            dateView.setText(formatDate(point.optString("date")));
            investedView.setText(getContext().getString(R.string.marker_invested, formatAmount(point.optString("netInvestment"))));
            valueView.setText(getContext().getString(R.string.marker_value, formatAmount(point.optString("AUM"))));
        }
        super.refreshContent(entry, highlight);
    }

    /** Centred above the point. */
    @Override
    public MPPointF getOffset() {
        // Moving left by half the width and up by the full height puts the marker's bottom centre
        // on the point; a 200 by 80 view gets the offset (-100, -80).
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    private static String formatDate(String date) {
        try {
            // Text that fails to parse as year-month-day is shown unchanged instead of being
            // dropped.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }

    private static String formatAmount(String amount) {
        try {
            // Uses the Indian English currency format with no decimals, so 125000.6 is rounded to
            // 125001 and grouped the Indian way, as 1,25,001 after the currency sign; text that is
            // not a number is shown as given.
            NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "IN"));
            format.setMaximumFractionDigits(0);
            return format.format(Double.parseDouble(amount));
        } catch (Exception e) {
            return amount;
        }
    }
}
