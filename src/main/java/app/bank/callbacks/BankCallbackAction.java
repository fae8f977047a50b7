/*
 * One Function1 class carries two callbacks, selected by kind, and receiver is cast to the type
 * that branch needs. Kind 0 takes an HTTP status code for BankListNseActivity and dismisses the
 * progress indicator; for 401 only, it asks the application to show the session expired dialog.
 * Any other kind takes a JSON reply for ScheduleDetailsFragment. On status 0 it shows the reply's
 * message in a non-cancelable alert dialog, and otherwise in a snackbar on the fragment's list.
 */
package app.bank.callbacks;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import app.databinding.CardBinding3;
import app.databinding.SummaryRowBinding2;
import app.forms.DismissClickListener;
import app.sip.ScheduleDetailsFragment;
import app.util2.CommonUtils;
import lorvabex.activity.AppApplication;
import lorvabex.client.bank.BankListNseActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import app.progress.ProgressHelper;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

public final class BankCallbackAction implements Function1 {
    public final int kind;
    public final Object receiver;

    public BankCallbackAction(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int intValue = ((Integer) obj).intValue();
                int i = BankListNseActivity.defaultValue;
                // The progress indicator is dismissed for every code, not only 401, so it closes
                // whatever the status.
                ProgressHelper.dismiss();
                if (intValue == 401) {
                    BankListNseActivity bankListNseActivity = (BankListNseActivity) this.receiver;
                    AppApplication appApplication = bankListNseActivity.app;
                    // app must already be set on the activity; checkNotNull throws
                    // NullPointerException if it is null.
                    Intrinsics.checkNotNull(appApplication);
                    appApplication.showDialog(bankListNseActivity, bankListNseActivity.getResources().getString(R.string.sessionExpired), bankListNseActivity.getResources().getString(R.string.session_expired_text), "sessionExpired");
                }
                return unit;
            }
            default: {
                ScheduleDetailsFragment scheduleDetailsFragment = (ScheduleDetailsFragment) this.receiver;
                JSONObject jSONObject = (JSONObject) obj;
                Intrinsics.checkNotNullParameter(jSONObject, "jsonObject");
                String message;
                boolean success;
                try {
                    // A missing "status" reads as 0, so such a reply takes the dialog path.
                    if (jSONObject.optInt("status") == 0) {
                        message = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        success = true;
                    } else {
                        message = jSONObject.optString("message");
                        Intrinsics.checkNotNullExpressionValue(message, "optString(...)");
                        success = false;
                    }
                } catch (Exception unused) {
                    RecyclerView recyclerView2 = ((CardBinding3) scheduleDetailsFragment.getBinding()).recycleView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recycleView");
                    CommonUtils.showSnackbar(scheduleDetailsFragment, recyclerView2, "");
                    return unit;
                } catch (Throwable th) {
                    RecyclerView recyclerView3 = ((CardBinding3) scheduleDetailsFragment.getBinding()).recycleView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recycleView");
                    CommonUtils.showSnackbar(scheduleDetailsFragment, recyclerView3, "");
                    throw th;
                }
                if (success) {
                    // The dialog is built on the fragment's activity, so the fragment must still
                    // be attached; requireActivity throws IllegalStateException otherwise.
                    Dialog dialog = new Dialog(scheduleDetailsFragment.requireActivity());
                    int noVariable = SummaryRowBinding2.NO_VARIABLE;
                    SummaryRowBinding2 summaryRowBinding2 = (SummaryRowBinding2) DataBindingUtil.inflate(scheduleDetailsFragment.getLayoutInflater(), R.layout.dialog_alert, null, false);
                    Intrinsics.checkNotNullExpressionValue(summaryRowBinding2, "inflate(...)");
                    dialog.setContentView(summaryRowBinding2.root);
                    Drawable drawable = ContextCompat.getDrawable(scheduleDetailsFragment.requireActivity(), R.drawable.background_corner_round);
                    summaryRowBinding2.contentLayout.setBackground(drawable);
                    summaryRowBinding2.valueText.setText(message);
                    // The title text gets a DismissClickListener built on this dialog. Because
                    // setCancelable(false) follows, back presses and outside touches do not close
                    // the dialog.
                    summaryRowBinding2.titleText.setOnClickListener(new DismissClickListener(dialog, 1));
                    dialog.show();
                    dialog.setCancelable(false);
                } else {
                    // A non-zero status shows the server message as a snackbar on the list. The
                    // message is empty when "message" is absent.
                    RecyclerView recyclerView = ((CardBinding3) scheduleDetailsFragment.getBinding()).recycleView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recycleView");
                    CommonUtils.showSnackbar(scheduleDetailsFragment, recyclerView, message);
                }
                return unit;
            }
        }
    }
}
