/*
 * Dispatches a click to one of four targets, picked by kind, and casts the stored target to the
 * matching type. Kind 0 closes the note editor's decoration popup and opens a date picker for the
 * note date. Kind 1 sends a step 5 request with fatcaArray for the KRA details form. Kind 2
 * forwards to the fact sheet activity's action handler, and any other kind opens the goal form's
 * date picker with true. JSON errors and any other throwable propagate unchanged through rethrow$.
 */
package app.forms;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;
import app.goal.GoalFormFragment;
import app.onboarding4.KraDetailsFragment;

import lorvabex.broker.mfuOnboarding.MfuOnboardingActivity;
import lorvabex.common.factsheet.FactSheetActivity;

import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ViewClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        try {
            Object obj = target;
            switch (this.kind) {
                case 0:
                    AddNoteFragment addNoteFragment = (AddNoteFragment) obj;
                    PopupWindow popupWindow = addNoteFragment.decorationPopup;
                    // A null popup throws UninitializedPropertyAccessException naming
                    // decorationPopupWindowForCollapse, so this click needs the popup to be
                    // created first.
                    if (popupWindow == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
                        throw null;
                    }
                    popupWindow.dismiss();
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).decorationBinding.optionsLayout.setVisibility(8);
                    ((AddLabelLayoutBinding) addNoteFragment.getBinding()).richEditor.execJavascript("javascript:RE.blurFocus();");
                    // The current time is turned into a Calendar. Fields 1, 2 and 5 are YEAR,
                    // MONTH (zero-based) and DAY_OF_MONTH, so the picker opens on today.
                    Date time = Calendar.getInstance().getTime();
                    Context context = addNoteFragment.requireContext();
                    Intrinsics.checkNotNull(time);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(time);
                    int year = calendar.get(1);
                    int month = calendar.get(2);
                    int day = calendar.get(5);
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, new DatePickerCallback(addNoteFragment), year, month, day);
                    // The maximum date is the current moment, so days after today cannot be
                    // picked. The chosen date is handled by DatePickerCallback.
                    datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                    datePickerDialog.show();
                    break;
                case 1:
                    KraDetailsFragment kraDetailsFragment = (KraDetailsFragment) obj;
                    // With isDirty false, a false result from validateForm rebuilds taxRecords as
                    // a one-element array from buildRequestJson and saves it, while a true result
                    // sends nothing. With isDirty true, the existing taxRecords are sent as they
                    // are, without validation.
                    if (!kraDetailsFragment.isDirty) {
                        if (!kraDetailsFragment.validateForm()) {
                            kraDetailsFragment.taxRecords = new JSONArray();
                            kraDetailsFragment.taxRecords.put(kraDetailsFragment.buildRequestJson());
                            JSONObject request = new JSONObject();
                            request.put("stepNo", 5);
                            request.put("canid", kraDetailsFragment.canId);
                            request.put("fatcaArray", kraDetailsFragment.taxRecords);
                            MfuOnboardingActivity mfuOnboardingActivity = kraDetailsFragment.onboardingActivity;
                            // The save request is sent only when the onboarding activity is set;
                            // otherwise the click does nothing beyond rebuilding the records.
                            if (mfuOnboardingActivity != null) {
                                mfuOnboardingActivity.saveFatcaDetails(request);
                            }
                        }
                    } else {
                        JSONObject request2 = new JSONObject();
                        request2.put("stepNo", 5);
                        request2.put("canid", kraDetailsFragment.canId);
                        request2.put("fatcaArray", kraDetailsFragment.taxRecords);
                        MfuOnboardingActivity mfuOnboardingActivity2 = kraDetailsFragment.onboardingActivity;
                        if (mfuOnboardingActivity2 != null) {
                            mfuOnboardingActivity2.saveFatcaDetails(request2);
                        }
                    }
                    break;
                case 2:
                    int requestCode = FactSheetActivity.FLAG;
                    ((FactSheetActivity) obj).onActionClick();
                    break;
                // Kind 3 and any other unmatched value end here.
                default:
                    ((GoalFormFragment) obj).showDatePicker(true);
                    break;
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable undeclared$) throws T {
        throw (T) undeclared$;
    }
}
