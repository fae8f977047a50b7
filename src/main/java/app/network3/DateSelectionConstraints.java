/*
 * Sets the date picker's limits for SystematicPlanFragment from values shared through Kotlin Ref
 * holders. Years run from yearField to yearField + 40, the start date is the calendar in
 * calendarElement, and the end date is 40 years from today. isOutOfRange builds each candidate day
 * into a string, parses it with the shared dateFormat, and allows it only if its weekday ("Once a
 * Week") or its two-digit day of month is in the fragment's dateList. The first allowed day seen
 * while flag is set is stored in the shared calendar.
 */
package app.network3;

import android.os.Parcel;

import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;
import app.session.DisplayDateFormatter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.text.StringsKt;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public final class DateSelectionConstraints implements DateRangeLimiter {
    /**
     * The Ref holders are shared with the creator, so each call reads the holder's current value,
     * not the value at construction.
     */
    public final IntRef yearField;
    public final ObjectRef calendarElement;
    public final SimpleDateFormat dateFormat;
    public final IntRef monthField;
    public final IntRef dayField;
    public final SystematicPlanFragment fragment;
    public final BooleanRef flag;
    public final Calendar calendar;

    public DateSelectionConstraints(IntRef yearField, ObjectRef calendarElement, SimpleDateFormat dateFormat, IntRef monthField, IntRef dayField, SystematicPlanFragment fragment, BooleanRef flag, Calendar calendar) {
        this.yearField = yearField;
        this.calendarElement = calendarElement;
        this.dateFormat = dateFormat;
        this.monthField = monthField;
        this.dayField = dayField;
        this.fragment = fragment;
        this.flag = flag;
        this.calendar = calendar;
    }

    @Override
    public final int getMinYear() {
        return yearField.element;
    }

    @Override
    public final int getMaxYear() {
        return yearField.element + 40;
    }

    @Override
    public final Calendar getEndDate() {
        Calendar cal = Calendar.getInstance();
        // Field 1 is Calendar.YEAR. The count starts from today, not from yearField, so this end
        // date matches getMaxYear only when yearField holds the current year.
        cal.add(1, 40);
        cal.get(1);
        return cal;
    }

    @Override
    public final Calendar getStartDate() {
        Object element = calendarElement.element;
        Intrinsics.checkNotNullExpressionValue(element, "element");
        return (Calendar) element;
    }

    @Override
    public final Calendar setToNearestDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return calendar;
    }

    @Override
    public final boolean isOutOfRange(int year, int month, int day) {
        try {
            NumberFormat monthFormatter = new DecimalFormat("00");
            // Picker months are zero-based, so month 0 is padded to "01". Days are padded the same
            // way, so day 5 becomes "05".
            String monthStr = monthFormatter.format(month + 1);
            String dayStr = monthFormatter.format((long) day);
            String dateStr = DisplayDateFormatter.formatDate(year, dayStr, "-", monthStr, "-");
            SimpleDateFormat sdf = dateFormat;
            Date parsedDate = sdf.parse(dateStr);
            Calendar calendar1 = Calendar.getInstance();
            Intrinsics.checkNotNull(parsedDate);
            calendar1.setTime(parsedDate);
            // Field 7 is Calendar.DAY_OF_WEEK, 1 for Sunday through 7 for Saturday. It is kept as
            // a string to match the dateList entries.
            int dayOfWeek = calendar1.get(7);
            String dayOfWeekStr = String.valueOf(dayOfWeek);

            // In the reference year and month, a day before dayField is out of range. Every other
            // date goes on to the dateList check.
            if (yearField.element != year || monthField.element != month || day >= dayField.element) {
                // Weekly plans match on weekday, compared without case. If dateList holds "2",
                // only Mondays are selectable.
                if (StringsKt.equals(fragment.frequency, "Once a Week", true)) {
                    ArrayList<String> dateList = fragment.dateList;
                    boolean contains = dateList.contains(dayOfWeekStr);
                    // Clearing flag keeps the first allowed date in the shared calendar, so later
                    // checks don't overwrite it.
                    if (contains && flag.element) {
                        calendar.setTime(parsedDate);
                        flag.element = false;
                        dateFormat.format(calendar.getTime());
                    }
                    return !contains;
                }

                // Other frequencies match on day of month. If dateList holds "05", the 5th of
                // every month in range is selectable.
                String formattedDay = new DecimalFormat("00").format((long) day);
                ArrayList<String> dateList = fragment.dateList;
                boolean contains = dateList.contains("" + formattedDay);
                if (contains && flag.element) {
                    calendar.setTime(parsedDate);
                    dateFormat.format(calendar.getTime());
                    flag.element = false;
                }
                return !contains;
            }
            return true;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int p1) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    // Rethrows checked exceptions (such as a parse failure) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
