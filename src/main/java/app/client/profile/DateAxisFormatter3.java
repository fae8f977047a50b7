/*
 * Looks up each label's date in AppApplication.dateAxisPoints by its "date" field, parses it as
 * yyyy-MM-dd and reprints it as dd MMM yyyy.
 */
package app.client.profile;

import lorvabex.activity.AppApplication;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Labels only the first tick and one closing tick with dates from AppApplication.dateAxisPoints. Every other
 * tick gets an empty string.
 */
public final class DateAxisFormatter3 extends ValueFormatter {
    @Override
    public String getAxisLabel(
            float value,
            AxisBase axis
    ) {
        String xLabel = "";

        try {
            // Define the input and output formats
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
            SimpleDateFormat targetFormat = new SimpleDateFormat("dd MMM yyyy");
            // mEntryCount is the number of tick positions the axis computed, and mEntries holds
            // their values.
            int labelCount = axis.mEntryCount;

            // Uses an exact float match against the first tick; that tick gets the first data
            // point's date.
            if (axis.mEntries[0] == value) {
                xLabel = targetFormat.format(originalFormat.parse(((JSONObject) AppApplication.dateAxisPoints.get(0)).optString("date")));
            } else  if(labelCount<=6){
                if( axis.mEntries[labelCount-1] == value )
                    xLabel = targetFormat.format(originalFormat.parse(((JSONObject) AppApplication.dateAxisPoints.get(AppApplication.dateAxisPoints.size()-1)).optString("date")));
            } else if( labelCount > 6){
                // With more than six ticks, the second-to-last tick shows it instead; eight ticks,
                // for example, put it on mEntries[6].
                if( axis.mEntries[labelCount-2] == value ) {
                    Date date = originalFormat.parse(((JSONObject) AppApplication.dateAxisPoints.get(AppApplication.dateAxisPoints.size() - 1)).optString("date"));
                    if(date!=null){
                        xLabel = targetFormat.format(date);
                    }
                }
            }else   if( axis.mEntries[labelCount-1] == value ) {
                xLabel = targetFormat.format(originalFormat.parse(((JSONObject) AppApplication.dateAxisPoints.get(AppApplication.dateAxisPoints.size() - 1)).optString("date")));
            }
        } catch (Exception e) {
            // Ignore exception
        }

        // Stays empty for unmatched ticks, and also whenever the parse, the cast or the list
        // lookup throws, because the catch swallows the exception.
        return xLabel;
    }
}
