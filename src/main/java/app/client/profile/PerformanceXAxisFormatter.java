package app.client.profile;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import lorvabex.activity.AppApplication;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * X labels of the home performance chart: the value is a point's index in
 * AppApplication.chartPoints, shown as that point's month ("Mar 24"); other values stay blank.
 */
public final class PerformanceXAxisFormatter extends ValueFormatter {
    @Override
    public String getAxisLabel(float value, AxisBase axis) {
        int index = Math.round(value);
        if (index < 0 || index >= AppApplication.chartPoints.size()) {
            return "";
        }
        String date = ((JSONObject) AppApplication.chartPoints.get(index)).optString("date");
        try {
            return new SimpleDateFormat("MMM yy", Locale.ENGLISH)
                    .format(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date));
        } catch (Exception e) {
            return date;
        }
    }
}
