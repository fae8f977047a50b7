/*
 * Parses the member search response. It hides the loading bar, rebuilds memberMap and memberNames
 * from result.data, and then calls setupMemberDropdown. Each member is keyed by its display text,
 * so MemberItemClickListener can find the record from the picked dropdown text. Both collections
 * are cleared before the status check, so a non-zero status leaves them empty and toasts the
 * server message.
 */
package app.member.search;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MemberSearchParser implements Function1<String, Unit> {
    public final FilterDialogFragment fragment;

    public MemberSearchParser(FilterDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(String it) {
        Intrinsics.checkNotNullParameter(it, "it");
        try {
            fragment.binding.loadingBar.setVisibility(View.GONE);
            JSONObject jsonObject = new JSONObject(it);
            LinkedHashMap<String, JSONObject> memberMap = fragment.memberMap;
            memberMap.clear();
            ArrayList<String> memberNames = fragment.memberNames;
            memberNames.clear();
            if (jsonObject.optInt("status") == 0) {
                JSONObject result = jsonObject.optJSONObject("result");
                JSONArray dataArray = result != null ? result.optJSONArray("data") : null;
                if (dataArray != null && dataArray.length() != 0) {
                    fragment.binding.nameLayout.setEnabled(true);
                    // Typing into the member field is only allowed for long lists
                    fragment.binding.acSelectMember.setFocusable(dataArray.length() >= 10);
                    fragment.binding.acSelectMember.setFocusableInTouchMode(dataArray.length() >= 10);
                    int size = dataArray.length();
                    for (int i = 0; i < size; i++) {
                        JSONObject clientObj = dataArray.optJSONObject(i);
                        String name = clientObj.optString("name");
                        String pan = clientObj.optString("pan");
                        // The display text is the name, then " / " and the pan, unless pan is the
                        // literal text "null". For example, name A with pan X1 becomes "A / X1",
                        // while a "null" pan gives just "A".
                        String displayName = name + (Intrinsics.areEqual(pan, "null") ? "" : " / " + pan);
                        // Two members with the same display text keep one map entry, the later
                        // record, while memberNames keeps both.
                        memberMap.put(displayName, clientObj);
                        memberNames.add(name + (Intrinsics.areEqual(pan, "null") ? "" : " / " + pan));
                    }
                    fragment.setupMemberDropdown();
                } else {
                    // With no members the selection is reset to an empty record, and the field
                    // shows string resource 2131953213.
                    fragment.isMemberSelected = false;
                    fragment.selectedMember = new JSONObject();
                    fragment.binding.acSelectMember.setText(fragment.getString(2131953213));
                }
            } else {
                Toast.makeText(fragment.requireContext(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
