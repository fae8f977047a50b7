package app.transaction.callbacks;

import android.os.Parcel;

import app.session.DisplayDateFormatter;
import lorvabex.common.alltransactions.NseTransactionActivity;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Date limits for the picker in NseTransactionActivity.
 * Days before the minimum day of the starting month are excluded, as are days
 * that are not in the activity's available dates.
 */
public final class DateSelectionParcel implements k5.g_2 {
    /**
     * c compares startBounds.d with the year, endBounds.d with the zero-based month and
     * maxBounds.d with the day.
     */
    public final E8.t_2 startBounds;
    public final E8.v_2 selectedDates;
    public final SimpleDateFormat dateFormat;
    public final E8.t_2 endBounds;
    public final E8.t_2 maxBounds;
    public final NseTransactionActivity activity;
    public final E8.s_2 state;
    public final Calendar calendar;
    
    public DateSelectionParcel(E8.t_2 startBounds, E8.v_2 selectedDates, SimpleDateFormat dateFormat, E8.t_2 endBounds, E8.t_2 maxBounds, NseTransactionActivity activity, E8.s_2 state, Calendar calendar) {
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
    public final int a() {
        // a returns startBounds.d and f returns that value plus 40, e.g. 2024 and 2064.
        return this.startBounds.d;
    }

    @Override
    public final int f() {
        return this.startBounds.d + 40;
    }

    @Override
    public final Calendar b() {
        // This is now plus 40 years. The discarded get forces the calendar to recompute its
        // fields.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.YEAR, 40);
        calendar.get(Calendar.YEAR);
        return calendar;
    }

    @Override
    public final Calendar g() {
        Object obj = this.selectedDates.d;
        E8.n_2.d(obj, "element");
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
    public final boolean c(int year, int month, int day) {
        try {
            DecimalFormat decimalFormat = new DecimalFormat("00");

            String sMonth = decimalFormat.format(month + 1);
            String sDay = decimalFormat.format((long) day);

            String dateStr = DisplayDateFormatter.joinParts(year, sDay, "-", sMonth, "-");

            Date date = this.dateFormat.parse(dateStr);

            Calendar calendar = Calendar.getInstance();
            E8.n_2.b(date);
            calendar.setTime(date);

            // The weekday is a number string, e.g. Monday is "2" (Calendar.MONDAY).
            String weekDay = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));

            boolean excluded = true;

            boolean startMatch = this.startBounds.d == year && this.endBounds.d == month;
            if (startMatch && day < this.maxBounds.d) {
                // before the minimum day of the starting month: excluded
            } else {
                NseTransactionActivity activity = this.activity;
                // "Once a Week" matches weekday numbers against availableDates. Other frequencies
                // match two-digit days such as "05".
                if (M8.B_2.x(activity.frequency, "Once a Week", true)) {
                    excluded = !activity.availableDates.contains(weekDay);

                    // The first enabled date seen while state.d is true is copied into calendar.
                    // state.d is then cleared so later dates leave it alone.
                    if (!excluded && this.state.d) {
                        this.calendar.setTime(date);
                        this.state.d = false;
                        this.dateFormat.format(this.calendar.getTime());
                    }
                } else {
                    String checkDate = String.valueOf(new DecimalFormat("00").format((long) day));
                    excluded = !activity.availableDates.contains(checkDate);

                    if (!excluded && this.state.d) {
                        this.calendar.setTime(date);
                        this.dateFormat.format(this.calendar.getTime());
                        this.state.d = false;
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
        E8.n_2.e(parcel, "parcel");
    }

    @Override
    public final Calendar d(Calendar calendar) {
        E8.n_2.e(calendar, "calendar");
        return calendar;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
