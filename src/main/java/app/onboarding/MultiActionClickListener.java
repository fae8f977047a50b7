/*
 * Handles three clicks chosen by mode. Mode 0 leaves the FatcaDetailsFragment: by a back press on
 * brokerActivity when its arguments say it came from the profile, otherwise by reporting result 3
 * with those arguments to its change listener. Mode 1 starts VelleRoActivity with type
 * birthCertificate and the app id. Any other mode confirms a material date picker.
 */
package app.onboarding;

import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import lorvabex.broker.bseOnboarding.BrokerBseOnBoardingActivity;
import lorvabex.common.onboarding.DocSubmitActivity;
import lorvabex.common.onboarding.cheque.VelleRoActivity;

import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.text.SimpleDateFormat;
import kotlin.text.StringsKt;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.mode = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String cameFrom;
        switch (this.mode) {
            case 0:
                FatcaDetailsFragment fatcaDetailsFragment = (FatcaDetailsFragment) this.target;
                BaseBundle bundle = fatcaDetailsFragment.getArguments();
                if (bundle != null) {
                    cameFrom = bundle.getString("cameFrom");
                } else {
                    cameFrom = null;
                }
                // Case-sensitive, unlike the "Y" checks in the sibling listeners; missing
                // arguments or a missing cameFrom take the result path.
                if (StringsKt.equals(cameFrom, "profile", false)) {
                    BrokerBseOnBoardingActivity brokerBseOnBoardingActivity = fatcaDetailsFragment.brokerActivity;
                    // A null brokerActivity makes the click do nothing; it does not fall back to
                    // the result path.
                    if (brokerBseOnBoardingActivity != null) {
                        brokerBseOnBoardingActivity.onBackPressed();
                        return;
                    }
                    return;
                }
                BrokerBseOnBoardingActivity brokerBseOnBoardingActivity2 = fatcaDetailsFragment.fragmentChangeListener;
                if (brokerBseOnBoardingActivity2 != null) {
                    // The arguments bundle is forwarded as is, possibly null.
                    brokerBseOnBoardingActivity2.onResult(3, fatcaDetailsFragment.getArguments());
                    return;
                }
                return;
            case 1:
                DocSubmitActivity docSubmitActivity = (DocSubmitActivity) this.target;
                int defaultInt = DocSubmitActivity.DEFAULT_INT;
                Intent intent = new Intent(docSubmitActivity, (Class<?>) VelleRoActivity.class);
                intent.putExtra("type", "birthCertificate");
                intent.putExtra("appid", docSubmitActivity.appId);
                // Request code 3 identifies this launch when its result returns to the activity's
                // onActivityResult.
                docSubmitActivity.startActivityForResult(intent, 3);
                return;
            default:
                // The picker's OK button: hands the selected day to its listener, then closes.
                DatePickerDialog datePickerDialog2 = (DatePickerDialog) this.target;
                DatePickerDialog.OnDateSetListener dateSetListener = datePickerDialog2.getOnDateSetListener();
                // Without a listener the picker still closes, and the selection is dropped.
                if (dateSetListener != null) {
                    // MONTH is zero-based, so March arrives as 2.
                    com.wdullaer.materialdatetimepicker.date.MonthAdapter.CalendarDay day = datePickerDialog2.getSelectedDay();
                    dateSetListener.onDateSet(datePickerDialog2, day.getYear(), day.getMonth(), day.getDay());
                }
                datePickerDialog2.dismiss();
                return;
        }
    }
}
