/*
 * Parses the import-list response string and turns the first record's stepNo into the text of
 * tvInformation. The view is hidden whenever that text is empty. Steps 1 to 4 give an in-progress
 * message, chosen by showDefault and the session user type, and steps 5, 7 and 8 give the creation
 * date. Any other step, a missing record or a non-zero status leave the text empty, and parsing
 * errors clear and hide the view.
 */
package app.broker.form;

import android.view.View;

import app.databinding.CasImportBaseBinding;

import app.util2.SessionUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/** Callback for the import list request; shows the latest import state in the information text. */
public final /* synthetic */ class ImportStatusCallback
        implements Function1 {
    /**
     * When true, the general in-progress text is used even for broker users.
     */
    public final /* synthetic */ boolean showDefault;
    public final /* synthetic */ ClientOnboardingFragment screen;

    public /* synthetic */ ImportStatusCallback(ClientOnboardingFragment screen, boolean showDefault) {
        this.showDefault = showDefault;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject result;
        boolean showDefault = this.showDefault;
        ClientOnboardingFragment screen = this.screen;
        String value = (String) obj;
        String information = "";
        try {
            JSONObject jsonResponse = new JSONObject(value);
            if (jsonResponse.optInt("status") == 0) {
                JSONArray data = jsonResponse.optJSONObject("result").optJSONArray("data");
                if (data != null) {
                    // Only the first record is read; its stepNo and createdAt decide the text.
                    result = data.optJSONObject(0);
                } else {
                    result = null;
                }

                Integer stepNo = result != null ? Integer.valueOf(result.optInt("stepNo")) : null;
                // The range is inclusive, so stepNo 1, 2, 3 and 4 all count as in progress.
                IntRange stepRange = new IntRange(1, 4);
                if (stepNo != null && stepRange.contains(stepNo)) {
                    // Showing the broker text needs showDefault false and user type exactly
                    // "broker". So with showDefault false and type broker, step 3 shows
                    // cas_import_in_progress_broker, and any other combination gets the general
                    // text.
                    if (showDefault || !screen.getSession().getUserType().equals("broker")) {
                        information = screen.getString(R.string.cas_import_in_progress);
                    } else {
                        if (screen.getSession().getUserType().equals("broker")) {
                            information = screen.getString(R.string.cas_import_in_progress_broker);
                        }
                    }
                } else {

                    if (stepNo != null && stepNo.intValue() == 5) {
                        // createdAt is formatted by SessionUtils.formatDate and prefixed with two
                        // spaces; steps 5, 7 and 8 produce the same text.
                        information = "  Last imported on " + SessionUtils.formatDate(String.valueOf(result != null ? result.optString("createdAt") : null));
                    } else {
                        if (stepNo != null && stepNo.intValue() == 7) {
                            information = "  Last imported on " + SessionUtils.formatDate(String.valueOf(result != null ? result.optString("createdAt") : null));
                        } else {
                            if (stepNo != null && stepNo.intValue() == 8) {
                                information = "  Last imported on " + SessionUtils.formatDate(String.valueOf(result != null ? result.optString("createdAt") : null));
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            ((CasImportBaseBinding) screen.getBinding()).tvInformation.setText("");
            View view = ((CasImportBaseBinding) screen.getBinding()).tvInformation;
            // Comparing two empty strings is always true, so setVisibility receives 8 (View.GONE)
            // and the view is hidden.
            view.setVisibility(StringsKt.equals("", "", false) ? 8 : 0);
            return Unit.INSTANCE;
        } catch (Throwable e) {
            ((CasImportBaseBinding) screen.getBinding()).tvInformation.setText("");
            View view = ((CasImportBaseBinding) screen.getBinding()).tvInformation;
            view.setVisibility(StringsKt.equals("", "", false) ? 8 : 0);
            // Errors that are not Exceptions also clear and hide the view, then are rethrown.
            throw e;
        }

        ((CasImportBaseBinding) screen.getBinding()).tvInformation.setText(String.valueOf(information));
        View view = ((CasImportBaseBinding) screen.getBinding()).tvInformation;
        // Empty text hides the view (8 is View.GONE) and any other text shows it (0 is
        // View.VISIBLE). For example, a response with status 1 leaves information empty and hides
        // it.
        view.setVisibility(StringsKt.equals(information, "", false) ? 8 : 0);
        return Unit.INSTANCE;
    }
}
