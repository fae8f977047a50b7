/*
 * Turns the nominee status response string into UI state on a NomineeFragment. It dismisses the
 * progress dialog, parses the JSON and, on status 0, stores the result object on the fragment. It
 * then sets the three choice radios and the options layout from taxStatusCode and nomOptFlag, and
 * loads any nominees into the fragment's NomineeAdapter. A non-zero status shows the server's
 * message as a toast instead. Any exception, including checked JSON errors, is rethrown unchanged
 * to the caller.
 */
package app.onboarding4;

import app.databinding.ChoiceListBinding;
import app.progress.ProgressHelper;
import app.util2.AppUtils2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Reads the nominee status payload and configures the opt-in choice
 * radios and the nominee list.
 */
public final class NomineeResponseHandler implements Function1 {
    public final NomineeFragment owner;

    public NomineeResponseHandler(NomineeFragment owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object responseObj) {
        try {
            String response = (String) responseObj;
            // The progress dialog is dismissed before parsing, so it closes even when the body is
            // not valid JSON.
            ProgressHelper.dismiss();
            org.json.JSONObject jsonObject = new org.json.JSONObject(response);
            // optInt yields 0 when status is missing or not numeric, so a response without a
            // status field takes the success branch.
            if (jsonObject.optInt("status") == 0) {
                org.json.JSONObject optJSONObject = jsonObject.optJSONObject("result");
                // The raw result object is kept on the fragment as requestJson before any UI work,
                // also in the RM case.
                owner.requestJson = optJSONObject;

                // Determine the type of taxStatusCode from the fetched response
                if (AppUtils2.firstNonEmptyString(optJSONObject, "taxStatusCode").equals("RM")) {
                    ((ChoiceListBinding) owner.getBinding()).choiceThree.setClickable(false);
                    ((ChoiceListBinding) owner.getBinding()).choiceOne.setClickable(false);
                    ((ChoiceListBinding) owner.getBinding()).choiceTwo.setClickable(false);
                    ((ChoiceListBinding) owner.getBinding()).optionsLayout.setVisibility(android.view.View.GONE);
                } else {
                    // If taxStatusCode is not RM then retrieve value of nominee opted flag
                    NomineeFragment nomineeFragment2 = owner;
                    // For a code other than RM the flag picks the radio. N checks choiceOne and
                    // hides the options, X checks choiceTwo and hides them, and Y or any other
                    // value, including an empty one, checks choiceThree and shows them.
                    String nomOptFlag = AppUtils2.firstNonEmptyString(optJSONObject, "nomOptFlag");
                    String str = nomOptFlag;
                    if (!str.equals("N")) {
                        if (!str.equals("X")) {
                            if (str.equals("Y")) {
                                ((ChoiceListBinding) nomineeFragment2.getBinding()).optionsLayout.setVisibility(android.view.View.VISIBLE);
                                ((ChoiceListBinding) nomineeFragment2.getBinding()).choiceThree.setChecked(true);
                            } else {
                                ((ChoiceListBinding) nomineeFragment2.getBinding()).optionsLayout.setVisibility(android.view.View.VISIBLE);
                                ((ChoiceListBinding) nomineeFragment2.getBinding()).choiceThree.setChecked(true);
                            }
                        } else {
                            ((ChoiceListBinding) nomineeFragment2.getBinding()).optionsLayout.setVisibility(android.view.View.GONE);
                            ((ChoiceListBinding) nomineeFragment2.getBinding()).choiceTwo.setChecked(true);
                        }
                    } else {
                        ((ChoiceListBinding) nomineeFragment2.getBinding()).optionsLayout.setVisibility(android.view.View.GONE);
                        ((ChoiceListBinding) nomineeFragment2.getBinding()).choiceOne.setChecked(true);
                    }
                    // Display nominee details on opts yes if its not empty
                    java.util.ArrayList nomineeArray;
                    // Nominees are copied entry by entry with optJSONObject, so an entry that is
                    // not an object adds null to the list.
                    org.json.JSONArray optJSONArray = optJSONObject.optJSONArray("nominees");
                    if (optJSONArray != null) {
                        nomineeArray = new java.util.ArrayList();
                        int length = optJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            nomineeArray.add(optJSONArray.optJSONObject(i));
                        }
                    } else {
                        nomineeArray = new java.util.ArrayList();
                    }
                    java.util.Collection arrayList2 = nomineeArray;
                    // An empty or missing nominees array leaves the adapter's existing items and
                    // the options layout exactly as set above.
                    if (!arrayList2.isEmpty()) {
                        ((ChoiceListBinding) owner.getBinding()).optionsLayout.setVisibility(android.view.View.VISIBLE);
                        NomineeAdapter nomineeAdapter = owner.mNomineeAdapter;
                        java.util.ArrayList items = nomineeAdapter.items;
                        // The adapter's own list is refilled in place; notifyDataSetChanged() and
                        // updateAddButtonVisibility run only once the new items are in.
                        items.clear();
                        items.addAll(arrayList2);
                        nomineeAdapter.notifyDataSetChanged();
                        owner.updateAddButtonVisibility();
                    }
                }
            } else {
                // Display error toast message if status code is not 0
                AppUtils2.showToastIfAttached(owner, jsonObject.optString("message"));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // This throw is never reached, since rethrow always throws first; it only marks that
            // invoke cannot continue past this point.
            throw rethrow(thrown);
        }
    }

    // Passes checked exceptions such as JSONException on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves unwrapped, whether
        // checked or not.
        throw (T) thrown;
    }
}
