/*
 * Limits a date picker to the days a SwpFragment2 allows: years run forty years from a start year,
 * and a day is enabled only when it appears in the fragment's day list. The first enabled day
 * checked while the shared flag is set is copied into the shared Calendar, and the flag is then
 * cleared. Values arrive in Kotlin Ref holders, so the creating code and this limiter see each
 * other's changes to them.
 */
package app.network3;

import android.os.Parcel;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.session.DisplayDateFormatter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;

public final class CalendarDateRules implements DateRangeLimiter {
    public final Ref.IntRef startRange;
    public final Ref.ObjectRef elementRef;
    public final SimpleDateFormat dateFormat;
    public final Ref.IntRef endRange;
    public final Ref.IntRef limitRange;
    public final SwpFragment2 fragment;
    public final Ref.BooleanRef flag;
    public final Calendar calendar;

    public CalendarDateRules(Ref.IntRef startRange, Ref.ObjectRef elementRef, SimpleDateFormat dateFormat, Ref.IntRef endRange, Ref.IntRef limitRange, SwpFragment2 fragment, Ref.BooleanRef flag, Calendar calendar) {
        this.startRange = startRange;
        this.elementRef = elementRef;
        this.dateFormat = dateFormat;
        this.endRange = endRange;
        this.limitRange = limitRange;
        this.fragment = fragment;
        this.flag = flag;
        this.calendar = calendar;
    }

    /** The same rules from plain values, each put in its own holder. */
    public CalendarDateRules(int startRange, Calendar element, SimpleDateFormat dateFormat, int endRange, int limitRange, SwpFragment2 fragment, boolean flag, Calendar calendar) {
        // This overload makes fresh holders, so nothing it changes is shared with the caller's own
        // variables.
        this(intRef(startRange), new Ref.ObjectRef(), dateFormat, intRef(endRange), intRef(limitRange), fragment, new Ref.BooleanRef(), calendar);
        this.elementRef.element = element;
        this.flag.element = flag;
    }

    private static Ref.IntRef intRef(int value) {
        Ref.IntRef ref = new Ref.IntRef();
        ref.element = value;
        return ref;
    }

    @Override
    public int getMinYear() {
        return startRange.element;
    }

    @Override
    public int getMaxYear() {
        // For example, a start year of 2024 gives a max year of 2064.
        return startRange.element + 40;
    }

    @Override
    public Calendar getEndDate() {
        Calendar latest = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the end date is forty years after today.
        latest.add(1, 40);
        latest.get(1);
        return latest;
    }

    @Override
    public Calendar getStartDate() {
        Object element = elementRef.element;
        Intrinsics.checkNotNullExpressionValue(element, "element");
        return (Calendar) element;
    }

    @Override
    public Calendar setToNearestDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        return calendar;
    }

    @Override
    public boolean isOutOfRange(int year, int month, int day) {
        try {
            DecimalFormat twoDigits = new DecimalFormat("00");
            // The month is shifted up by one, and both parts are padded to two digits; for
            // example, month 0 and day 5 give 01 and 05.
            String monthText = twoDigits.format((long)(month + 1));
            String dayText = twoDigits.format((long)day);
            String deliveryDate = DisplayDateFormatter.buildDate(year, dayText, "-", monthText, "-");
            SimpleDateFormat format = dateFormat;
            Date date = format.parse(deliveryDate);
            Calendar parsed = Calendar.getInstance();
            Intrinsics.checkNotNull(date);
            parsed.setTime(date);
            // Field 7 is Calendar.DAY_OF_WEEK, so weekDay is 1 for Sunday up to 7 for Saturday,
            // the form used for weekly matching.
            String weekDay = String.valueOf(parsed.get(7));
            boolean disabled = true;
            // Days in year startRange and month endRange that fall before day limitRange stay
            // disabled without consulting the list. For example, with 2024, 3 and 10, day 9 of
            // that month is disabled and day 10 is checked.
            if (startRange.element != year || endRange.element != month || day >= limitRange.element) {
                SwpFragment2 swpFragment = fragment;
                if (StringsKt.equals(swpFragment.frequency, "Once a Week", true)) {
                    // Weekly plans match on the day-of-week number; the other frequencies, below,
                    // match on the two-digit day of the month.
                    boolean contains = swpFragment.dayOfMonthList.contains(weekDay);
                    disabled = !contains;
                    if (contains && flag.element) {
                        calendar.setTime(date);
                        flag.element = false;
                        format.format(calendar.getTime());
                    }
                } else {
                    DecimalFormat dayFormat = new DecimalFormat("00");
                    String dayOfMonth = dayFormat.format((long)day);
                    boolean contains = swpFragment.dayOfMonthList.contains("" + dayOfMonth);
                    disabled = !contains;
                    if (contains && flag.element) {
                        calendar.setTime(date);
                        format.format(calendar.getTime());
                        flag.element = false;
                    }
                }
            }

            return disabled;
        } catch (Throwable thrown) {
            // A parse failure leaves as an unchecked throw to the picker rather than marking the
            // day.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
