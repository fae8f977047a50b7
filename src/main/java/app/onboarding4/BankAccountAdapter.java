/*
 * Shows a list of bank account JSON objects in a RecyclerView for the bank details fragment, one
 * row per object. onCreateViewHolder inflates a data-bound row and wraps it in BindingHolder.
 * onBindViewHolder copies the bank name, account number, account type, default flag and highlight
 * flag into that row. replaceItems swaps the contents of the list and redraws every row. The
 * adapter keeps the list instance passed to its constructor, so the adapter and its creator work
 * on the same list.
 */
package app.onboarding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemDetailBindingBase;
import app.onboarding.InflaterUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class BankAccountAdapter extends RecyclerView.Adapter {

    /**
     * Stored by reference, not copied; if it is null, getItemCount, binding and replaceItems each
     * throw NullPointerException through checkNotNull.
     */
    public final ArrayList<JSONObject> items;
    public final FragmentActivity activity;
    public final BankDetailsFragment fragment;

    public BankAccountAdapter(FragmentActivity q, BankDetailsFragment bankDetailsFragment, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(bankDetailsFragment, "fragment");
        this.activity = q;
        this.fragment = bankDetailsFragment;
        this.items = arrayList;
    }

    @Override
    public int getItemCount() {
        Intrinsics.checkNotNull(this.items);
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, final int i) {
        FragmentActivity q;
        ItemDetailBindingBase binding = ((BindingHolder) baseViewHolder).binding;
        try {
            ArrayList<JSONObject> arrayList = this.items;
            Intrinsics.checkNotNull(arrayList);
            JSONObject jSONObject = arrayList.get(i);
            Intrinsics.checkNotNullExpressionValue(jSONObject, "get(...)");
            JSONObject jSONObject2 = jSONObject;
            binding.bankNameText.setText(jSONObject2.optString("bankName"));
            binding.accountNumberText.setText(jSONObject2.optString("accNo"));
            String optString = jSONObject2.optString("accType");
            TextView textView = binding.accountTypeText;
            // Only the exact value SB picks the first label. Any other accType, including the
            // empty string returned for a missing key, gets the second label.
            if (optString.equals("SB")) {
                q = this.activity;
                Intrinsics.checkNotNull(q);
                textView.setText(q.getString(2131953611));
            } else {
                q = this.activity;
                Intrinsics.checkNotNull(q);
                textView.setText(q.getString(2131952188));
            }
            // defaultIcon is shown only when defaultAccountFlag is exactly Y, and is set to GONE
            // otherwise so it takes no space.
            boolean equals = jSONObject2.optString("defaultAccountFlag").equals("Y");
            ImageView defaultIcon = binding.defaultIcon;
            if (equals) {
                defaultIcon.setVisibility(View.VISIBLE);
            } else {
                defaultIcon.setVisibility(View.GONE);
            }
            View background = binding.background;
            boolean equals2 = jSONObject2.optString("highlight").equals("Y");
            ImageView highlightIcon = binding.highlightIcon;
            // A row with highlight Y hides highlightIcon as INVISIBLE, keeping its space, and gets
            // the first background. Any other value shows the icon with the second background.
            // Both branches set a drawable, so a recycled row that gets this far does not keep the
            // previous row's background.
            if (equals2) {
                highlightIcon.setVisibility(View.INVISIBLE);
                background.setBackground(ContextCompat.getDrawable(q, 2131230948));
            } else {
                highlightIcon.setVisibility(View.VISIBLE);
                background.setBackground(ContextCompat.getDrawable(q, 2131230947));
            }
        } catch (Exception e) {
        }
        // This runs after the try, so even when reading the JSON fails and the row is left partly
        // filled, the icon still gets a listener carrying this position.
        binding.highlightIcon.setOnClickListener(new ShowDialogClickListener(this, i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater layoutInflaterFor = InflaterUtils.inflaterFor(viewGroup, "viewGroup");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        ItemDetailBindingBase inflate = (ItemDetailBindingBase) DataBindingUtil.inflate(layoutInflaterFor, 2131558512, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new BindingHolder(inflate);
    }

    public final void replaceItems(List list) {
        ArrayList<JSONObject> arrayList = this.items;
        Intrinsics.checkNotNull(arrayList);
        // clear runs before addAll, so list must be a different instance from items; passing the
        // adapter's own list would leave it empty.
        arrayList.clear();
        Intrinsics.checkNotNull(list);
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    /** The name the account edit, default and remove listeners use for replaceItems. */
    public final void updateList(List list) {
        replaceItems(list);
    }
}
