/*
 * RecyclerView adapter that lists ArnData rows, each a checkbox plus text bound through
 * ConsentBinding. updateItems swaps in a whole new list and redraws everything. onCreateViewHolder
 * inflates a row layout into a CheckBoxViewHolder. onBindViewHolder sets the checked state, the
 * ARN text and a colour tint on the checkbox button. Until updateItems is called the list is null
 * and the row count is 0.
 */
package broker.adapter;

import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.ConsentBinding;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import kotlin.jvm.internal.Intrinsics;

public final class CheckBoxAdapter extends RecyclerView.Adapter {
    /**
     * Holds ArnData elements and stays null until updateItems stores the caller's list.
     */
    public ArrayList items;
    public final Context context;

    public CheckBoxAdapter(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /** Replaces the rows with the given ARNs and redraws the list. */
    public final void updateItems(ArrayList items) {
        this.items = items;
        // No per-item change is known, so every row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        ArrayList list = items;
        // A null list counts as 0 rows, so no row is bound before updateItems.
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every element must be an ArnData; any other type fails this cast.
        ArnData listItem = (ArnData) ListUtils.getListItem(items, position, "get(...)");
        ConsentBinding consentBinding = (ConsentBinding) ((CheckBoxViewHolder) viewHolder).binding;
        // A null isExternal shows as unchecked. Both states are set because rows are
        // reused.
        if (Boolean.TRUE.equals(listItem.isExternal)) {
            consentBinding.consentCheckBox.setChecked(true);
        } else {
            consentBinding.consentCheckBox.setChecked(false);
        }
        consentBinding.consentText.setText(listItem.arnNo);
        CheckBox checkbox = consentBinding.consentCheckBox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "checkbox");
        // The tint comes from a colour resource and is applied with SRC_IN, so the button keeps
        // its shape but takes this colour.
        int color = ContextCompat.getColor(this.context, 2131099726);
        Drawable buttonDrawable = checkbox.getButtonDrawable();
        // If the checkbox reports no button drawable, the left compound drawable is used instead;
        // if that is also null, the check below throws.
        if (buttonDrawable == null) {
            buttonDrawable = checkbox.getCompoundDrawables()[0];
            Intrinsics.checkNotNullExpressionValue(buttonDrawable, "get(...)");
        }
        buttonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Setting the tinted drawable back on the checkbox makes the tint take effect for this
        // row.
        checkbox.setButtonDrawable(buttonDrawable);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        // Inflated without attaching to the parent, since RecyclerView attaches row views itself.
        ConsentBinding consentBinding = (ConsentBinding) DataBindingUtil.inflate(inflaterFor, 2131558892, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(consentBinding, "inflate(...)");
        return new CheckBoxViewHolder(consentBinding);
    }
}
