/*
 * One click listener that dispatches on kind to three unrelated actions on its target. Kind 0
 * opens a date picker for a JointHoldersFragment, and kind 1 calls handleYes or handleNo on an
 * Nse2FatchaActivity. Any other kind opens a SIP date picker with a minimum and maximum date and
 * weekends disabled. Each branch casts target without checking, so the caller must pair each kind
 * with a target of the matching type.
 */
package app.onboarding4;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.databinding.RegistrationFormBinding;

import lorvabex.client.activity.Nse2FatchaActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import app.forms2.SipPurchaseFragment;

import app.forms2.SipPurchaseFragment;

import app.util2.AppUtils2;
import app.util2.SessionUtils;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.text.StringsKt;

public final class DialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                JointHoldersFragment jointHoldersFragment = (JointHoldersFragment) this.target;
                SessionUtils.checkSession(jointHoldersFragment.requireActivity());
                FragmentActivity activity = jointHoldersFragment.requireActivity();
                SimpleDateFormat dobFormat = jointHoldersFragment.dobFormat;
                String defaultDate = AppUtils2.formatAdultBirthLimit(dobFormat);
                // The current value is read from the binding's emailEdit field; when it is empty
                // the picker starts at the adult birth-limit default instead.
                String currentDate = String.valueOf(((RegistrationFormBinding) jointHoldersFragment.getBinding()).emailEdit.getText());
                AppUtils2.showDatePickerWithDefaults(activity, null, defaultDate, currentDate.length() == 0 ? AppUtils2.formatAdultBirthLimit(dobFormat) : currentDate, dobFormat, new DateSelectionCallback(0, jointHoldersFragment), 34);
                return;
            }
            case 1: {
                Nse2FatchaActivity nse2FatchaActivity = (Nse2FatchaActivity) this.target;
                // The comparison ignores case, so "y" also takes the yes path; any other value,
                // including null, goes to handleNo.
                if (StringsKt.equals(nse2FatchaActivity.fatcaFlag, "Y", true)) {
                    nse2FatchaActivity.handleYes();
                } else {
                    nse2FatchaActivity.handleNo();
                }
                return;
            }
            default: {
                SipPurchaseFragment sipPurchaseFragment = (SipPurchaseFragment) this.target;
                Calendar calendar = Calendar.getInstance();
                // The picker opens eight days from today; get(1), get(2) and get(5) are YEAR,
                // MONTH and DAY_OF_MONTH.
                calendar.add(Calendar.DAY_OF_MONTH, 8);
                DatePickerDialog newInstance = DatePickerDialog.newInstance(new SipDateSetListener(sipPurchaseFragment), calendar.get(1), calendar.get(2), calendar.get(5));
                Calendar minDate = Calendar.getInstance();
                newInstance.setMinDate(minDate);
                Calendar.getInstance().get(2);
                Calendar calendar3 = Calendar.getInstance();
                // Setting day 90 relies on the lenient Calendar rolling into later months: in a
                // non-leap January, 90 minus 31 minus 28 leaves 31, so the maximum becomes March
                // 31.
                calendar3.set(Calendar.DAY_OF_MONTH, 90);
                newInstance.setMaxDate(calendar3);
                // Disable weekends between the minimum and maximum dates
                while (minDate.before(calendar3)) {
                    // Field 7 is DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday; the loop walks
                    // one day at a time from now until it reaches the maximum date.
                    int i3 = minDate.get(7);
                    if (i3 == 1 || i3 == 7) {
                        newInstance.setDisabledDays(new Calendar[]{minDate});
                    }
                    minDate.add(Calendar.DAY_OF_MONTH, 1);
                }
                // The dialog is shown through the fragment's parent fragment manager under a fixed
                // tag.
                newInstance.show(sipPurchaseFragment.getParentFragmentManager(), "Datepickerdialog");
                return;
            }
        }
    }
}
