/*
 * RecyclerView adapter over a mutable list of nominee JSON objects. Each row shows nomineeName,
 * the label for the stored relation code and percentage, and its image view gets a
 * ProfileDialogClickListener built with the row's position. replaceNominees swaps the list
 * contents in place and redraws every row.
 */
package app.onboarding5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.profile.ProfileDialogClickListener;
import app.util2.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class NomineeAdapter extends RecyclerView.Adapter {
    public final FragmentActivity fragmentActivity;
    public final BankDetailsFragment2 fragment;
    /**
     * The adapter stores this list without copying it, and replaceNominees clears and refills this
     * same list, so the caller's reference sees the change.
     */
    public final ArrayList nominees;
    public final NomineeAdapter3 listener;
    public NomineeAdapter(FragmentActivity activity, BankDetailsFragment2 fragment, ArrayList nominees, NomineeAdapter3 listener) {
        this.fragmentActivity=activity;
        this.fragment = fragment;
        this.nominees = nominees;
        this.listener = listener;
    }


    @Override
    public final int getItemCount() {
        // A null list throws here instead of reporting zero rows.
        Intrinsics.checkNotNull(nominees);
        return nominees.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "viewGroup");
        View view = LayoutInflater.from(parent.getContext()).inflate(2131559034, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
        return new NomineeViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NomineeViewHolder nomineeViewHolder;
        nomineeViewHolder = (NomineeViewHolder) holder;
        Intrinsics.checkNotNull(listener);
        // Any failure while filling texts is swallowed. A relation code not in relationValues
        // is shown as the raw code, so the percentage is still set.
        try {
            nomineeViewHolder.nameText.setText(((JSONObject)nominees.get(position)).optString("nomineeName"));
            // The stored relation code is shown with its display label.
            String relation = ((JSONObject)nominees.get(position)).optString("relation");
            int relationIndex = ArraysKt.indexOf(SessionUtils.relationValues, relation);
            nomineeViewHolder.relationText.setText(relationIndex >= 0 ? SessionUtils.relationLabels[relationIndex] : relation);
            nomineeViewHolder.percentText.setText(((JSONObject)nominees.get(position)).optString("percentage"));
        } catch (Exception e) {
        }

        // The position is captured when the row is bound; replaceNominees notifies a full data
        // change, so rows are rebound with fresh positions.
        nomineeViewHolder.imageView.setOnClickListener( new ProfileDialogClickListener(position,1,NomineeAdapter.this));
    }
    public final void replaceNominees(List nominees) {
        Intrinsics.checkNotNull(this.nominees);
        // The list is cleared before the argument is checked, so a null argument leaves the
        // adapter empty and then throws. Passing this adapter's own list also ends empty.
        this.nominees.clear();
        Intrinsics.checkNotNull(nominees);
        this.nominees.addAll(nominees);
        notifyDataSetChanged();
    }
}
