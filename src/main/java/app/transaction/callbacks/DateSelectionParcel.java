package app.transaction.callbacks;

import android.os.Parcel;

import app.session.DisplayDateFormatter;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

/**
 * Date limits for the picker in NseTransactionActivity.
 * Days before the minimum day of the starting month are excluded, as are days
 * that are not in the activity's available dates.
 */
public final class DateSelectionParcel implements DateRangeLimiter {
    /**
     * c compares startBounds.element with the year, endBounds.element with the zero-based month and
     * maxBounds.element with the day.
     */
    public final Ref.IntRef startBounds;
    public final Ref.ObjectRef selectedDates;
    public final SimpleDateFormat dateFormat;
    public final Ref.IntRef endBounds;
    public final Ref.IntRef maxBounds;
    public final NseTransactionActivity activity;
    public final Ref.BooleanRef state;
    public final Calendar calendar;
    
    public DateSelectionParcel(Ref.IntRef startBounds, Ref.ObjectRef selectedDates, SimpleDateFormat dateFormat, Ref.IntRef endBounds, Ref.IntRef maxBounds, NseTransactionActivity activity, Ref.BooleanRef state, Calendar calendar) {
        this.startBounds = startBounds;
        this.selectedDates = selectedDates;
        this.dateFormat = dateFormat;
        this.endBounds = endBounds;
        this.maxBounds = maxBounds;
        this.activity = activity;
        this.state = state;
        this.calendar = calendar;
    }

    @Override
    public final int getMinYear() {
        // a returns startBounds.element and f returns that value plus 40, e.g. 2024 and 2064.
        return this.startBounds.element;
    }

    @Override
    public final int getMaxYear() {
        return this.startBounds.element + 40;
    }

    @Override
    public final Calendar getEndDate() {
        // This is now plus 40 years. The discarded get forces the calendar to recompute its
        // fields.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 40);
        calendar.get(Calendar.YEAR);
        return calendar;
    }

    /** The first day the picker offers: the target day worked out from today. */
    @Override
    public final Calendar getStartDate() {
        Object obj = this.selectedDates.element;
        Intrinsics.checkNotNullExpressionValue(obj, "element");
        return (Calendar) obj;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Returns true when the date must be disabled. dateFormat must parse what
     * DisplayDateFormatter.joinParts produces; otherwise the ParseException escapes unchecked.
     */
    @Override
    public final boolean isOutOfRange(int year, int month, int day) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("00");

            String sMonth = decimalFormat.format(month + 1);
            String sDay = decimalFormat.format((long) day);

            String dateStr = DisplayDateFormatter.joinParts(year, sDay, "-", sMonth, "-");

            Date date = this.dateFormat.parse(dateStr);

            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNull(date);
            calendar.setTime(date);

            // The weekday is a number string, e.g. Monday is "2" (Calendar.MONDAY).
            String weekDay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

            boolean excluded = true;

            boolean startMatch = this.startBounds.element == year && this.endBounds.element == month;
            if (startMatch && day < this.maxBounds.element) {
                // before the minimum day of the starting month: excluded
            } else {
                NseTransactionActivity activity = this.activity;
                // "Once a Week" matches weekday numbers against availableDates. Other frequencies
                // match two-digit days such as "05".
                if (StringsKt.equals(activity.frequency, "Once a Week", true)) {
                    excluded = !activity.availableDates.contains(weekDay);

                    // The first enabled date seen while state.element is true is copied into calendar.
                    // state.element is then cleared so later dates leave it alone.
                    if (!excluded && this.state.element) {
                        this.calendar.setTime(date);
                        this.state.element = false;
                        this.dateFormat.format(this.calendar.getTime());
                    }
                } else {
                    String checkDate = String.valueOf(new DecimalFormat("00").format((long) day));
                    excluded = !activity.availableDates.contains(checkDate);

                    if (!excluded && this.state.element) {
                        this.calendar.setTime(date);
                        this.dateFormat.format(this.calendar.getTime());
                        this.state.element = false;
                    }
                }
            }

            return excluded;
        } catch (ParseException e) {
            // ParseException leaves as an unchecked throw.
            throw rethrow(e);
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    @Override
    public final Calendar setToNearestDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return calendar;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
