/*
 * Validates and submits the nominee list when the submit view is clicked. With the nominee switch
 * off, it saves an empty object at once. Otherwise the percent shares must sum to exactly 100.
 * Each date of birth is then reformatted from the input pattern to the output pattern. The
 * nominees are packed into one payload under nominee1 to nominee3, which the activity saves for
 * the client code.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.onboarding.ListUtils;
import app.util2.AppUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class NomineeSubmitClickListener implements View.OnClickListener {
    public final NomineeFragment fragment;
    public final SimpleDateFormat inputDateFormat;
    public final SimpleDateFormat outputDateFormat;

    public NomineeSubmitClickListener(NomineeFragment fragment, SimpleDateFormat inputFormat,
                                      SimpleDateFormat outputFormat) {
        this.fragment = fragment;
        this.inputDateFormat = inputFormat;
        this.outputDateFormat = outputFormat;
    }

    @Override
    public void onClick(View v) {
        NomineeFragment f = fragment;
        SimpleDateFormat input = inputDateFormat;
        SimpleDateFormat output = outputDateFormat;

        // Switch off means no nominees: an empty JSONObject is saved and all validation is
        // skipped.
        if (!f.binding.notifySwitch.isChecked()) {
            if (f.activity != null) {
                f.activity.saveNomineeDetails(f.clientCode, new JSONObject());
            }
            return;
        }

        int totalPercent = 0;
        int i = 0;
        for (int count = f.nomineeAdapter.nominees.size(); i < count; i++) {
            JSONObject nominee = (JSONObject) ListUtils.getListItem(f.nomineeAdapter.nominees, i, "get(...)");
            // optInt gives 0 for a missing or non-numeric percent, so such an entry adds nothing
            // to the total.
            totalPercent += nominee.optInt("percent");
        }

        // For example, 50, 30 and 20 sum to 100 and pass; 50 and 40 give 90, which shows the alert
        // and saves nothing.
        if (totalPercent != 100) {
            String message = f.getString(R.string.error_message_percentage);
            AlertDialog.Builder builder = new AlertDialog.Builder(f.requireContext());
            builder.setMessage(message);
            builder.setPositiveButton("OK", new DialogDismissListener());
            builder.create().show();
            return;
        }

        int nomineeSlot = 0;
        JSONObject payload = new JSONObject();
        int total = f.nomineeAdapter.nominees.size();

        while (nomineeSlot < total) {
            JSONObject nominee = (JSONObject) ListUtils.getListItem(f.nomineeAdapter.nominees, nomineeSlot, "get(...)");
            try {
                Date parsedDate = input.parse(AppUtils2.firstNonEmptyString(nominee, "dob"));
                Intrinsics.checkNotNull(parsedDate);
                // The converted date replaces dob on the nominee object before that object is put
                // into the payload.
                nominee.put("dob", output.format(parsedDate));
            } catch (Exception e) {
                // an unparseable dob is sent as it was entered
            }

            try {
                // Only slots 0 to 2 have keys, so a fourth or later nominee is reformatted but
                // left out of the payload.
                if (nomineeSlot == 0) {
                    payload.put("nominee1", nominee);
                } else if (nomineeSlot == 1) {
                    payload.put("nominee2", nominee);
                } else if (nomineeSlot == 2) {
                    payload.put("nominee3", nominee);
                }
            } catch (JSONException e) {
                // Goes through rethrowUnchecked, so it leaves onClick as the original
                // JSONException without a throws clause.
                throw rethrowUnchecked(e);
            }
            nomineeSlot++;
        }

        if (f.activity != null) {
            f.activity.saveNomineeDetails(f.clientCode, payload);
        }
    }

    // Rethrows a checked exception as is, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler asks for no throws
        // clause, yet the object thrown keeps its checked type.
        throw (T) thrown;
    }
}
