/*
 * A Kotlin one-argument callback whose behaviour is chosen by the discriminator passed at
 * construction. Discriminator 0 treats the argument as a refresh flag for a MeetingNotesFragment,
 * and any other value treats it as a VolleyError to report on a GoalDetailFragment. The owner is
 * cast to the type the chosen branch needs, so an owner and discriminator that do not match fail
 * with a ClassCastException. Each branch returns Unit.INSTANCE.
 */
package app.forms;

import android.content.res.Resources;

import app.goal.GoalDetailFragment;
import app.util2.AppUtils2;
import app.util2.BaseFragment2;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class ErrorCallback implements Function1 {

    public final int discriminator;
    public final BaseFragment2 capturedOwner;

    public ErrorCallback(BaseFragment2 owner, int discriminator) {
        this.discriminator = discriminator;
        this.capturedOwner = owner;
    }

    @Override
    public final Object invoke(final Object arg) {
        switch (discriminator) {
            case 0: {
                Boolean refreshing = (Boolean) arg;
                MeetingNotesFragment notesFragment = (MeetingNotesFragment) this.capturedOwner;
                // Paging restarts at page 1 whether or not a fetch follows.
                notesFragment.currentPage = 1;
                // Unboxing a null Boolean here would throw NullPointerException.
                if (refreshing) {
                    // Refetches with the fragment's current filter fields, passing 256 as the
                    // final int argument of fetchNotes.
                    MeetingNotesFragment.fetchNotes(notesFragment, notesFragment.createdBy, notesFragment.clientName, notesFragment.labelName, notesFragment.fromDate, notesFragment.toDate, notesFragment.content, notesFragment.uid, notesFragment.levelNo, 256);
                }
                return Unit.INSTANCE;
            }
            default: {
                final VolleyError volleyError = (VolleyError) arg;
                Intrinsics.checkNotNullParameter(volleyError, "it");
                GoalDetailFragment goalDetailFragment = (GoalDetailFragment) this.capturedOwner;

                NetworkResponse networkResponse = volleyError.networkResponse;
                byte[] byteArray;
                // A UTF-8 JSON body yields its "error" field. A body that is not JSON shows the
                // app's error text.
                if (networkResponse != null && (byteArray = networkResponse.data) != null) {
                    // The raw body bytes are decoded as UTF-8 and wrapped in a new VolleyError, so
                    // its message carries the body text.
                    VolleyError newVolleyError = new VolleyError(new String(byteArray, Charsets.UTF_8));

                    try {
                        String message = newVolleyError.getMessage();
                        JSONObject errorJson = message != null ? new JSONObject(message) : null;

                        String string;
                        // optString returns an empty string when the body has no "error" field,
                        // and that string is shown as is.
                        string = errorJson != null ? errorJson.optString("error") : null;

                        AppUtils2.showToastIfAttached(goalDetailFragment, string);
                    } catch (JSONException e) {
                        // The fallback text is only fetched while the fragment is added, because
                        // getString on a detached fragment throws IllegalStateException.
                        if (goalDetailFragment.isAdded()) {
                            AppUtils2.showToastIfAttached(goalDetailFragment, goalDetailFragment.getString(R.string.something_wrong));
                        }
                    }
                } else if (volleyError instanceof NoConnectionError) {
                    // A NoConnectionError with no response body shows the no-internet text.
                    Resources resources = goalDetailFragment.getResources();
                    AppUtils2.showToastIfAttached(goalDetailFragment, resources.getString(R.string.no_internet_toast));
                } else if (goalDetailFragment.isAdded()) {
                    // Any other error without a body shows the generic text, but only while the
                    // fragment is attached.
                    AppUtils2.showToastIfAttached(goalDetailFragment, goalDetailFragment.getString(R.string.something_wrong));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
