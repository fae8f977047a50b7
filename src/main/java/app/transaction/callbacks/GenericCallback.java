/*
 * One object acts as a date-set listener, a Volley error listener and a Firebase component
 * factory, with kind and the untyped host fixed at construction. onDateSet writes the picked date
 * to an Nse2TransactionActivity's endDate in server form and shows a display form. onErrorResponse
 * treats kind 2 as a ManageFundPickActivity, kind 3 as a PortfolioFragment, and any other kind as
 * a MobileVerificationActivity. create just hands back host.
 */
package app.transaction.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.DualSectionBinding;
import app.databinding.FormBinding2;
import app.portfolio.PortfolioFragment;
import app.session.DateFormatter;
import app.session.DisplayDateFormatter;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.MobileVerificationActivity;
import lorvabex.common.alltransactions.Nse2TransactionActivity;
import lorvabex.common.topscheme.ManageFundPickActivity;

import java.text.DecimalFormat;

import org.json.JSONException;
import org.json.JSONObject;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import kotlin.jvm.internal.Intrinsics;

/**
 * Which interface method is called decides what host must be. onDateSet needs
 * Nse2TransactionActivity, and onErrorResponse casts by kind (2, 3, anything else). A wrong pairing fails with
 * ClassCastException.
 */
public final class GenericCallback implements DatePickerDialog.OnDateSetListener, Response.ErrorListener, ComponentFactory {

    /**
     * Read only by onErrorResponse; onDateSet and create ignore it.
     */
    public final int kind;
    public final Object host;

    @Override
    public Object create(ComponentContainer componentContainer) {
        // Returns host as is; the container is not read.
        return host;
    }

    public GenericCallback(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int month, int day) {
        int mode = Nse2TransactionActivity.defaultMode;
        DecimalFormat decimalFormat = new DecimalFormat("00");

        // The picker month is zero-based, hence +1. Month 0 and day 5 become "01" and "05".
        String formattedMonth = decimalFormat.format(month + 1);
        String formattedDay = decimalFormat.format(day);
        // The padded pieces are passed in year, month, day order with dashes for the server form
        // stored in endDate.
        String formattedDate = DateFormatter.joinParts(year, "-", formattedMonth, "-", formattedDay);
        Nse2TransactionActivity activity = ((Nse2TransactionActivity) host);
        // This dereferences host, so a null host fails here, before endDate is written.
        activity.getClass();
        // endDate is assigned before the binding check, so it is kept even when binding is
        // uninitialised and the method then throws.
        activity.endDate = formattedDate;
        // The display form is built from the same padded parts and is only shown in dateText, not
        // stored.
        String displayDate = DisplayDateFormatter.joinParts(year, formattedDay, "-", formattedMonth, "-");
        FormBinding2 formBinding = activity.binding;
        if (formBinding != null) {
            formBinding.dateText.setText(displayDate);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        int kind = this.kind;
        Object host = this.host;
        switch (kind) {
            case 2:

                int counter = ManageFundPickActivity.unusedCounter;
                // Only NoConnectionError errors show the retry snackbar; other errors are dropped.
                if (volleyError instanceof NoConnectionError) {
                    ManageFundPickActivity activity = ((ManageFundPickActivity) host);
                    DualSectionBinding dualSectionBinding = activity.binding;
                    if (dualSectionBinding != null) {
                        RecyclerView favFundList = dualSectionBinding.secondarySection.favFundList;
                        Intrinsics.checkNotNullExpressionValue(favFundList, "rvFavFund");
                        // The favourite-fund list is the anchor view for the snackbar, and the
                        // message comes from string resources.
                        String string = activity.getString(R.string.connection_is_not_available);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showRetrySnackbar(favFundList, string, activity);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    return;
                }
                return;
            case 3:
                PortfolioFragment reportsView = (PortfolioFragment) host;
                // An inactive fragment returns at once, and the error is not examined.
                if (reportsView.isActive()) {
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    // The body bytes are decoded with the platform default charset.
                    if (networkResponse != null && networkResponse.data != null) {
                        Throwable th = new VolleyError(new String(volleyError.networkResponse.data));
                        try {
                            // A body that is not valid JSON raises JSONException, which is caught
                            // so the listener returns normally.
                            new JSONObject(th.getMessage());
                            th.getMessage();
                        } catch (JSONException unused) {
                        }
                    }
                    return;
                }
                return;
            default:

                // Every kind other than 2 and 3 lands here, so host must then be a
                // MobileVerificationActivity with a session set.
                Intrinsics.checkNotNullParameter(volleyError, "volleyError");

                MobileVerificationActivity activity2 = ((MobileVerificationActivity) host);
                UserSession userSession = activity2.session;
                Intrinsics.checkNotNull(userSession);
                Context applicationContext = activity2.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                AppUtils.handleVolleyError(volleyError, userSession, applicationContext, "");
                return;
        }
    }
}
