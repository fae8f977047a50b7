/*
 * Handles a pick from the member dropdown. It marks a member as selected and looks up the JSON
 * record that MemberSearchParser stored in memberMap under the picked display text.
 */
package app.member.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import app.util2.SessionUtils;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class MemberItemClickListener implements AdapterView.OnItemClickListener {
    public final FilterDialogFragment fragment;

    public MemberItemClickListener(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String item = parent.getItemAtPosition(position).toString();
        fragment.isMemberSelected = true;

        // With a client activity and user role "98", picking the entry equal to string resource
        // 2131954201 stores an empty JSONObject. Every other case reads memberMap, which gives
        // null for text not in the map.
        fragment.selectedMember =
                fragment.clientActivity != null
                        && Intrinsics.areEqual(SessionUtils.getUserRole(fragment.mSession), "98")
                        ? !Intrinsics.areEqual(item,
                        fragment.getString(2131954201))
                        ? fragment.memberMap.get(item) : new JSONObject()
                        : fragment.memberMap.get(item);

        fragment.binding.acSelectMember.setSelection(0);
        // Matches MemberSearchParser, which makes the field typeable only for 10 or more members,
        // so only then is there a keyboard to hide.
        if (fragment.memberNames.size() >= 10) {
            AutoCompleteTextView acSelectMember = fragment.binding.acSelectMember;
            Intrinsics.checkNotNullExpressionValue(acSelectMember, "acSelectMember");
            fragment.hideKeyboard(acSelectMember);
            fragment.binding.acSelectMember.clearFocus();
        }
    }
}
