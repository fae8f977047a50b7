package markers;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import app.R;
import lorvabex.activity.AppApplication;

/**
 * The marker of the fact sheet's NAV chart: for the tapped point it shows the NAV date and the NAV
 * of that point of AppApplication.navMarkerData (the entry's x is the point's index).
 */
public class ChartMarker extends MarkerView {
    public final TextView dateView;
    public final TextView navView;

    public ChartMarker(Context context) {
        super(context, R.layout.p11_nav_marker);
        dateView = findViewById(R.id.tvMarkerNavDate);
        navView = findViewById(R.id.tvMarkerNav);
    }

    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        int index = (int) entry.getX();
        if (index >= 0 && index < AppApplication.navMarkerData.size()) {
            JSONObject point = (JSONObject) AppApplication.navMarkerData.get(index);
            dateView.setText(formatDate(point.optString("navDate")));
            navView.setText(getContext().getString(R.string.p11_nav_label) + " " + point.optString("nav"));
        }
        super.refreshContent(entry, highlight);
    }

    /** Centred above the point. */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }

    /** NAV dates come as ISO timestamps ("2024-01-31T00:00:00.000Z"); shown as "31 Jan 2024". */
    static String formatDate(String date) {
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(parsed);
        } catch (Exception e) {
            return date;
        }
    }
}
