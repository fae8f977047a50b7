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

import x1.C0_2;
import x1.c0_2;

/**
 * Shows each ArnData as a tinted checkbox with arnNo as its text. The count is 0 until items is
 * set.
 */
public final class CheckBoxAdapter extends c0_2 {
    public ArrayList items;
    public final Context context;

    public CheckBoxAdapter(Context context) {
        E8.n_2.e(context, "context");
        this.context = context;
    }

    @Override
    public final int a() {
        ArrayList list = items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void e(C0_2 viewHolder, int position) {
        ArnData listItem = (ArnData) ListUtils.getListItem(items, position, "get(...)");
        ConsentBinding consentBinding = (ConsentBinding) ((CheckBoxViewHolder) viewHolder).binding;
        // isExternal must be non-null or equals throws. Both states are set because rows are
        // reused.
        if (listItem.isExternal.equals(Boolean.TRUE)) {
            consentBinding.consentCheckBox.setChecked(true);
        } else {
            consentBinding.consentCheckBox.setChecked(false);
        }
        consentBinding.consentText.setText(listItem.arnNo);
        CheckBox checkbox = consentBinding.consentCheckBox;
        E8.n_2.d(checkbox, "checkbox");
        int color = J0.b_2.a(this.context, 2131099726);
        // When the checkbox reports no button drawable, its left compound drawable is used
        // instead.
        Drawable buttonDrawable = checkbox.getButtonDrawable();
        if (buttonDrawable == null) {
            buttonDrawable = checkbox.getCompoundDrawables()[0];
            E8.n_2.d(buttonDrawable, "get(...)");
        }
        // SRC_IN keeps the drawable's shape and alpha but replaces its colour. It is reapplied on
        // every bind.
        buttonDrawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        // Set back so the checkbox draws with the filtered drawable.
        checkbox.setButtonDrawable(buttonDrawable);
    }

    @Override
    public final C0_2 f(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        DataBinderMapperImpl dataBinderMapperImpl = e1.d_2.a;
        ConsentBinding consentBinding = (ConsentBinding) e1.i_2.f(inflaterFor, 2131558892, viewGroup, false, null);
        E8.n_2.d(consentBinding, "inflate(...)");
        return new CheckBoxViewHolder(consentBinding);
    }
}
