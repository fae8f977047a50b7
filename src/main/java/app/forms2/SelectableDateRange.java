/*
 * Limits which days the installment date picker allows. Year bounds come from a shared start-year
 * reference and the start date from a shared calendar reference, and each day is checked against
 * the fragment's frequency and installment dates. These references are shared with the code that
 * builds this limiter, so later changes to them change the limits. The first allowed day tested
 * while firstCheck is set is written into the given calendar.
 */
package app.forms2;

import android.os.Parcel;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import app.session.DisplayDateFormatter;
import com.wdullaer.materialdatetimepicker.date.DateRangeLimiter;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import text.StringUtils;

public final class SelectableDateRange implements DateRangeLimiter {
    public final Ref.IntRef startYear;
    public final Ref.ObjectRef calendarHolder;
    public final SimpleDateFormat dateFormat;
    public final Ref.IntRef monthHolder;
    public final Ref.IntRef dayHolder;
    public final PurchaseFragment host;
    /**
     * firstCheck and calendar together record the first allowed day the picker tests, and once
     * firstCheck is false the calendar is left alone.
     */
    public final Ref.BooleanRef firstCheck;
    public final Calendar calendar;

    public SelectableDateRange(Ref.IntRef intRef, Ref.ObjectRef calendarHolder, SimpleDateFormat simpleDateFormat, Ref.IntRef intRef2, Ref.IntRef intRef3, PurchaseFragment purchaseFragment, Ref.BooleanRef booleanRef, Calendar calendar) {
        this.startYear = intRef;
        this.calendarHolder = calendarHolder;
        this.dateFormat = simpleDateFormat;
        this.monthHolder = intRef2;
        this.dayHolder = intRef3;
        this.host = purchaseFragment;
        this.firstCheck = booleanRef;
        this.calendar = calendar;
    }

    @Override
    public final int getMinYear() {
        return this.startYear.element;
    }

    @Override
    public final Calendar getEndDate() {
        Calendar calendarInstance = Calendar.getInstance();
        // Field 1 is Calendar.YEAR, so the end date is the current moment plus 40 years.
        calendarInstance.add(1, 40);
        calendarInstance.get(1);
        return calendarInstance;
    }

    // Returns true when the day cannot be picked
    @Override
    public final boolean isOutOfRange(int i, int i7, int i8) {
        try {
            NumberFormat numberFormat = new DecimalFormat("00");
            // The picker's zero-based month gets one added. The built string must be parseable by
            // dateFormat, or parse throws and the exception is rethrown.
            String str = DisplayDateFormatter.format(i, numberFormat.format(i8), "-", numberFormat.format(i7 + 1), "-");
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            Date date = simpleDateFormat.parse(str);
            Calendar calendarInstance = Calendar.getInstance();
            Intrinsics.checkNotNull(date);
            calendarInstance.setTime(date);
            // Field 7 is Calendar.DAY_OF_WEEK, running from 1 for Sunday to 7 for Saturday, and it
            // is kept as a string such as "2" for Monday.
            String string = String.valueOf(calendarInstance.get(7));
            boolean z;
            Ref.IntRef intRef = this.startYear;
            // Days before dayHolder in the startYear and monthHolder month are always blocked,
            // whatever the installment dates are.
            if (intRef.element == i && this.monthHolder.element == i7 && i8 < this.dayHolder.element) {
                z = true;
            } else {
                PurchaseFragment purchaseFragment = this.host;
                Ref.BooleanRef booleanRef = this.firstCheck;
                Calendar calendar = this.calendar;
                boolean contains;
                // Weekly plans compare the weekday number, so installmentDates holding "2" allows
                // only Mondays. Other plans compare the padded day of the month, so "05" allows
                // only the 5th.
                if (StringUtils.equalsIgnoreCase(purchaseFragment.frequency, "Once a Week", true)) {
                    contains = purchaseFragment.installmentDates.contains(string);
                    z = !contains;
                    // Only the first allowed day reached while firstCheck is true is stored, and
                    // which day that is depends on the order in which the picker calls this
                    // method.
                    if (contains && booleanRef.element) {
                        calendar.setTime(date);
                        booleanRef.element = false;
                        simpleDateFormat.format(calendar.getTime());
                    }
                } else {
                    contains = purchaseFragment.installmentDates.contains(new DecimalFormat("00").format(i8));
                    z = !contains;
                    if (contains && booleanRef.element) {
                        calendar.setTime(date);
                        simpleDateFormat.format(calendar.getTime());
                        booleanRef.element = false;
                    }
                }
            }
            return z;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Calendar setToNearestDate(Calendar calendar) {
        Intrinsics.checkNotNullParameter(calendar, "calendar");
        // Returns the given calendar unchanged, so no snapping to an allowed day happens here.
        return calendar;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getMaxYear() {
        // Shares startYear with getMinYear, which gives a 40-year span.
        return this.startYear.element + 40;
    }

    @Override
    public final Calendar getStartDate() {
        // Throws if the shared calendar reference has not been filled.
        Object obj = this.calendarHolder.element;
        Intrinsics.checkNotNullExpressionValue(obj, "element");
        return (Calendar) obj;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // No fields are written, so none of the limiter's state is carried in the parcel.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
    }

    // Rethrows checked exceptions (such as from date parsing) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
