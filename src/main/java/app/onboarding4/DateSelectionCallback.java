package app.onboarding4;

import app.databinding.RegistrationFormBinding;

import lorvabex.client.fragments.mandate.MfuMandateFormActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Puts a picked date into the caller's UI. Variants:
 * <ul>
 *   <li>{@code kind=0}: JointHoldersFragment — set the date edit text.</li>
 *   <li>any other kind: MfuMandateFormActivity — store the picked start date
 *       and copy it into the start date's text.</li>
 * </ul>
 */
public final class DateSelectionCallback implements Function1<String, Unit> {
    public final int kind;
    public final Object target;

    public DateSelectionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Unit invoke(String arg) {
        Unit obj = Unit.INSTANCE;
        // arg must be a String or null; any other type fails the cast. Both kinds return the same
        // object.
        String selectedDate = arg;
        switch (kind) {
            case 0:
                JointHoldersFragment fragment = (JointHoldersFragment) target;
                ((RegistrationFormBinding) fragment.getBinding()).emailEdit.setText(selectedDate);
                return obj;
            default:
                MfuMandateFormActivity activity = (MfuMandateFormActivity) target;
                // The field is set before the text, so startDate matches what the date text
                // shows.
                activity.setStartDate(selectedDate);
                activity.binding.textLabelB.setText(selectedDate);
                return obj;
        }
    }
}
