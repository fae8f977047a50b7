/*
 * Handles taps for four screens, chosen by kind and target: 0 opens a nominee date of birth picker
 * on a NomineeFragment, 1 validates the DoKycForm and opens a KYC page, 2 opens the NSE or BSE
 * mandate form from a MandateViewHolder, and any other kind navigates back from a ReportsFragment.
 * The target's type must match kind or the cast throws ClassCastException. Each case returns on
 * its own, and the KYC case stops at the first failed check with a message.
 */
package app.onboarding;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.fragment.app.FragmentActivity;

import app.clientlist.AccountListAdapter;
import app.clientlist.MandateViewHolder;
import app.databinding.AbstractFormBinding;
import app.onboarding.InflaterUtils;
import app.util2.ApiUrls;
import app.util2.AppUtils2;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.fragments.mandate.BseMandateFormActivity;
import lorvabex.client.fragments.mandate.NseMandateFormActivity;
import lorvabex.common.checkkyc.DoKycForm;
import lorvabex.reports.ReportsFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class KycClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;

    public KycClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        String fallbackUserType = null;
        String exchangeCode = "2";
        Object target_this = this.target;
        switch (this.kind) {

            case 0: {
                NomineeFragment nomineeFragment = (NomineeFragment) target_this;
                AbstractFormBinding popUpBinding = nomineeFragment.popUpBinding;
                if (popUpBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    throw null;
                }
                CompoundButton isMinorCheck = popUpBinding.enabledSwitch;

                // The dialog is built with today's date before the calendar is moved back, so it
                // opens on today whatever limits are set below.
                Calendar calendar = Calendar.getInstance();
                FragmentActivity activity = nomineeFragment.requireActivity();
                int correspondingYear = calendar.get(Calendar.YEAR);
                int correspondingMonth = calendar.get(Calendar.MONTH);
                int correspondingDay = calendar.get(Calendar.DAY_OF_MONTH);
                NomineeDobDateSetListener dateSetListener = nomineeFragment.nomineeListener;
                DatePickerDialog pickerDialog = new DatePickerDialog(activity, dateSetListener, correspondingYear, correspondingMonth, correspondingDay);

                DatePicker datePicker;
                // With the minor switch on, selectable dates run from 18 years ago, less one
                // second, up to now; with it off, the latest selectable date is today minus 18
                // years. Picked dates go to nomineeFragment.nomineeListener.
                if (isMinorCheck.isChecked()) {
                    calendar.add(Calendar.YEAR, -18);
                    datePicker = pickerDialog.getDatePicker();

                    // Example: if today is a given day in year Y, the earliest selectable instant
                    // is 1000 ms before the same day and time in year Y minus 18.
                    datePicker.setMinDate(calendar.getTimeInMillis() - 1000);
                    datePicker = pickerDialog.getDatePicker();

                    datePicker.setMaxDate((new Date()).getTime());
                } else {
                    calendar.add(Calendar.YEAR, -18);
                    datePicker = pickerDialog.getDatePicker();

                    datePicker.setMaxDate(calendar.getTimeInMillis());
                }
                pickerDialog.show();
                return;
            }
            case 1: {
                int requestCode = DoKycForm.requestCode;
                DoKycForm form = (DoKycForm) target_this;
                // The number is trimmed first, so leading or trailing spaces do not fail the ten
                // digit check.
                String mobile = StringsKt.trim(String.valueOf(form.getBinding().etMobile.getText())).toString();
                // Checks run in this order: primary input, mobile format, email presence, email
                // format, then either the broker URL or the name fields; the first failure shows
                // its message and stops.
                if (InflaterUtils.textLength(form.getBinding().etPrimaryInput) == 0) {
                    AppUtils2.showMessage(form, form.getString(2131953367));
                } else {
                    SimpleDateFormat dateFormat = AppUtils2.DATE_FORMAT;
                    Pattern pattern = Pattern.compile("^\\d{10}$");
                    // Only exactly ten ASCII digits pass; anything else, such as nine digits or a
                    // leading plus sign, falls through to the invalid mobile message after this
                    // block.
                    if (pattern.matcher(mobile).matches()) {
                        // Distinct characters of the number; a number of one repeated digit is rejected.
                        int length = mobile.length();
                        Set digits;
                        if (length != 0) {
                            int i = 0;
                            if (length != 1) {
                                int size = mobile.length();
                                // Capacity is sized from the length capped at 128, which covers
                                // the ten characters the pattern allows.
                                int capacity = MapsKt.mapCapacity(size > 128 ? 128 : size);
                                digits = new LinkedHashSet<>(capacity);
                                for (; i < mobile.length(); i++) {
                                    digits.add(mobile.charAt(i));
                                }
                            } else {
                                digits = SetsKt.setOf(mobile.charAt(0));
                            }
                        } else {
                            digits = SetsKt.emptySet();
                        }
                        // Example: 9876543210 gives ten distinct characters and passes, while
                        // 1111111111 gives one and falls through to the invalid mobile message.
                        if (digits.size() > 1) {
                            if (mobile.length() == 0 || mobile.length() < 10) {
                                AppUtils2.showMessage(form, form.getString(2131953365));
                                return;
                            }
                            if (InflaterUtils.textLength(form.getBinding().etEmail) == 0) {
                                AppUtils2.showMessage(form, form.getString(2131953359));
                                return;
                            }
                            // The email must match Android's Patterns.EMAIL_ADDRESS, so text such
                            // as a name without an at sign is rejected.
                            if (!Patterns.EMAIL_ADDRESS.matcher(String.valueOf(form.getBinding().etEmail.getText())).matches()) {
                                AppUtils2.showMessage(form, form.getString(2131953360));
                                return;
                            }
                            // Only when useBrokerUrl is TRUE and the session reports user type
                            // broker does the form open the broker KYC URL; a null flag, a null
                            // session or any other user type goes on to the name checks.
                            if (Intrinsics.areEqual(form.useBrokerUrl, Boolean.TRUE)) {
                                UserSession session = form.session;
                                if (Intrinsics.areEqual(session != null ? session.getUserType() : fallbackUserType, "broker")) {
                                    // Every exchange type leads to the same URL.
                                    String exchangeType = form.exchangeType;
                                    switch (exchangeType.hashCode()) {
                                        case 49:
                                            {
                                                exchangeType.equals("1");
                                                break;
                                            }
                                        case 51:
                                            exchangeCode = "3";
                                            // falls through
                                        case 50:
                                            {
                                                exchangeType.equals(exchangeCode);
                                                break;
                                            }
                                        default:
                                            break;
                                    }
                                    UserSession domainSession = form.session;
                                    Intrinsics.checkNotNull(domainSession);
                                    String domain = domainSession.getDomain();
                                    UserSession pathSession = form.session;
                                    Intrinsics.checkNotNull(pathSession);
                                    form.openUrl("https://" + domain + pathSession.getBasePath() + ApiUrls.KYC_PATH);
                                    return;
                                }
                            }
                            View atName = form.getBinding().atName;
                            // Each name field is required only while it is visible; a hidden field
                            // is skipped even if empty.
                            if (atName.getVisibility() == View.VISIBLE && InflaterUtils.textLength(form.getBinding().atName) == 0) {
                                AppUtils2.showMessage(form, form.getString(2131954404));
                                return;
                            }
                            View userLabel = form.getBinding().userLabel;
                            // The label's visibility decides whether userInput must be filled.
                            if (userLabel.getVisibility() == View.VISIBLE && InflaterUtils.textLength(form.getBinding().userInput) == 0) {
                                AppUtils2.showMessage(form, form.getString(2131954404));
                                return;
                            }
                            String kycUrl = form.kycUrl;
                            // With a null kycUrl all checks pass and nothing opens.
                            if (kycUrl != null) {
                                form.openUrl(kycUrl);
                            }
                            return;
                        }
                    }
                    AppUtils2.showMessage(form, form.getString(2131953365));
                }
                return;
            }

            case 2: {
                MandateViewHolder mandateviewholder = (MandateViewHolder) target_this;
                AccountListAdapter accountListAdapter = mandateviewholder.adapter;
                Context context = accountListAdapter.context;
                // Mode 1 opens the NSE mandate form and mode 2 the BSE form, each with its stored
                // result id as text and profile as the navigation point; any other mode does
                // nothing.
                if (SessionUtils.getMode(accountListAdapter.mode).equals("1")) {
                    Intent intent = new Intent(context, NseMandateFormActivity.class);
                    intent.putExtra("result", "" + AppApplication.nseResultId);
                    intent.putExtra("fromNavigationPoint", "profile");
                    context.startActivity(intent);
                } else if (SessionUtils.getMode(accountListAdapter.mode).equals("2")) {
                    Intent intent2 = new Intent(context, BseMandateFormActivity.class);
                    intent2.putExtra("result", "" + AppApplication.bseResultId);
                    intent2.putExtra("fromNavigationPoint", "profile");
                    context.startActivity(intent2);
                }
                return;
            }

            default: {
                ReportsFragment Xreportsfrag = (ReportsFragment) target_this;
                BrokerActivity brokerActivity = Xreportsfrag.brokerActivity;
                // The broker activity takes the back press when it is set; otherwise the
                // fragment's host activity does.
                if (brokerActivity != null) {
                    brokerActivity.onBackPressed();
                } else {
                    Xreportsfrag.hostActivity.onBackPressed();
                }
                return;
            }
        }
    }
}
