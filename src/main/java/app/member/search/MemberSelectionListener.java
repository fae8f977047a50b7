/*
 * Reacts to a choice in a selector by updating FilterDialogFragment state. Every choice takes
 * focus from both search fields; the first entry hides the member panel and resets the scheme
 * data, member and selection flag, while any other entry shows the panel, stores the matching
 * record from members as schemeData, clears the member field and requests level data for that
 * record's levelNo.
 */
package app.member.search;

import android.view.View;
import android.widget.AdapterView;
import app.databinding.LoginFormBinding;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class MemberSelectionListener implements AdapterView.OnItemSelectedListener {
    public final FilterDialogFragment fragment;
    public final ArrayList members;

    public MemberSelectionListener(FilterDialogFragment fragment, ArrayList members) {
        this.fragment = fragment;
        this.members = members;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        FilterDialogFragment fragment = this.fragment;

        LoginFormBinding filterDialogBinding = fragment.binding;
        // Each access to binding throws if the fragment's binding was never assigned, so this must
        // only run after it is set.
        if (filterDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterDialogBinding.acScrip.clearFocus();

        LoginFormBinding filterDialogBinding2 = fragment.binding;
        if (filterDialogBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterDialogBinding2.acSearchScheme.clearFocus();

        if (position == 0) {
            LoginFormBinding filterDialogBinding3 = fragment.binding;
            if (filterDialogBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            filterDialogBinding3.memberPanel.setVisibility(View.GONE);

            // Resetting to empty objects rather than null means optString on them returns empty
            // strings instead of failing.
            fragment.schemeData = new JSONObject();
            fragment.selectedMember = new JSONObject();
            fragment.isMemberSelected = false;
            return;
        }

        LoginFormBinding filterDialogBinding4 = fragment.binding;
        if (filterDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterDialogBinding4.memberPanel.setVisibility(View.VISIBLE);

        // position 0 is the placeholder entry, so members are offset by one
        fragment.schemeData = (JSONObject) this.members.get(position - 1);

        LoginFormBinding filterDialogBinding5 = fragment.binding;
        if (filterDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Clears any member text left from an earlier choice before new level data is fetched.
        filterDialogBinding5.acSelectMember.setText(null);

        LoginFormBinding filterDialogBinding6 = fragment.binding;
        if (filterDialogBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        filterDialogBinding6.acSelectMember.clearFocus();

        // A record without levelNo yields an empty string, which is still passed to
        // fetchLevelData.
        String optString = fragment.schemeData.optString("levelNo");
        Intrinsics.checkNotNullExpressionValue(optString, "optString(...)");
        fragment.fetchLevelData(optString);
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
