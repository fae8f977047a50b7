/*
 * Two callbacks chosen by the discriminator. Discriminator 0 applies a filter, given as a Pair of
 * filter text and filter index, to MeetingNotesFragment and refetches from page 1. Any other value
 * reads a save response's status and, when it is 0, navigates the GoalDetailFragment's host
 * activity to destination 49. Checked exceptions from reading the filter text as JSON are rethrown
 * unchecked.
 */
package app.forms;

import app.goal.GoalDetailFragment;
import app.util2.BaseFragment2;

import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;

import org.json.JSONObject;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class NoteSaveResponseCallback implements Function1 {

    public final int discriminator;
    public final BaseFragment2 capturedOwner;

    public NoteSaveResponseCallback(BaseFragment2 owner, int discriminator) {
        this.discriminator = discriminator;
        this.capturedOwner = owner;
    }

    @Override
    public final Object invoke(final Object arg) {
        try {
            switch (discriminator) {
                case 0: {
                    Pair selected = (Pair) arg;
                    MeetingNotesFragment notesFragment = (MeetingNotesFragment) this.capturedOwner;
                    // An index of -1 means no filter; any other index sets the flag, including one
                    // outside 0 to 3, which then fetches nothing.
                    notesFragment.filtersApplied = ((Number) selected.getSecond()).intValue() != -1;
                    String filter = (String) selected.getFirst();
                    int index = ((Number) selected.getSecond()).intValue();
                    notesFragment.currentPage = 1;
                    if (index != -1) {
                        switch (index) {
                            case 0:
                                // fetchNotes takes createdBy, clientName, labelName, fromDate,
                                // toDate, content, uid and levelNo in that order, plus a different
                                // trailing int in each call. Index 0 needs the filter text to be a
                                // JSON object and passes its uid and levelno.
                                MeetingNotesFragment.fetchNotes(notesFragment, null, null, null, null, null, null, new JSONObject(filter).optString("uid"), new JSONObject(filter).optString("levelno"), 319);
                                break;
                            case 1:
                                // Index 1 passes the filter text as content.
                                MeetingNotesFragment.fetchNotes(notesFragment, null, null, null, null, null, filter, null, null, 479);
                                break;
                            case 2:
                                // Index 2 passes the filter text as labelName.
                                MeetingNotesFragment.fetchNotes(notesFragment, null, null, filter, null, null, null, null, null, 507);
                                break;
                            case 3:
                                // With myNotes on, createdBy stays null and 511 is passed, the
                                // same as the no-filter call; with it off, the filter text becomes
                                // createdBy and 510 is passed.
                                int myNotes = !notesFragment.myNotes ? 510 : 511;
                                String createdBy = !notesFragment.myNotes ? filter : null;
                                MeetingNotesFragment.fetchNotes(notesFragment, createdBy, null, null, null, null, null, null, null, myNotes);
                                break;
                        }
                    } else {
                        MeetingNotesFragment.fetchNotes(notesFragment, null, null, null, null, null, null, null, null, 511);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    JSONObject it = (JSONObject) arg;
                    Intrinsics.checkNotNullParameter(it, "it");
                    JSONObject response = it;
                    int status = response.optInt("status");
                    // optInt reads a missing status as 0, so a response without a status also
                    // navigates.
                    if (status == 0) {
                        GoalDetailFragment goalFragment = (GoalDetailFragment) this.capturedOwner;
                        ClientActivity clientActivity = goalFragment.clientActivity;
                        // The client activity comes first; the broker activity is used only when
                        // no client activity is set, and nothing happens if neither is set.
                        if (clientActivity != null) {
                            clientActivity.navigateTo(49, null);
                        } else {
                            BrokerActivity brokerActivity = goalFragment.brokerActivity;
                            if (brokerActivity != null) {
                                brokerActivity.navigateTo(49, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
