package app.onboarding.adapters;

import app.onboarding.InflaterUtils;

import E8.n_2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import app.databinding.CardTextBinding;

import lorvabex.profile.model.ProfileBanks;

import java.util.ArrayList;

import x1.C0_2;
import x1.c0_2;

/**
 * Shows one card per ProfileBanks entry. A null bankList counts as an empty list.
 */
public final class ProfileInfoAdapter extends c0_2 {
    public ArrayList bankList;

    @Override
    public final int a() {
        ArrayList arrayList = this.bankList;
        if (arrayList != null) {
            return arrayList.size();
        }
        return 0;
    }

    /**
     * The account number goes in the title and the bank name in the value line. accountType fills
     * the footer and ifsc fills the subtitle.
     */
    @Override
    public final void e(C0_2 holder, int position) {
        ProfileInfoViewHolder profileInfoViewHolder = (ProfileInfoViewHolder) holder;
        ArrayList arrayList = this.bankList;
        n_2.b(arrayList);
        ProfileBanks profileBanks = (ProfileBanks) arrayList.get(position);
        CardTextBinding cardTextBinding = profileInfoViewHolder.binding;
        cardTextBinding.valueView.setText(profileBanks.bankName);
        cardTextBinding.footerView.setText(profileBanks.accountType);
        cardTextBinding.titleView.setText(profileBanks.accountNumber);
        String str = profileBanks.ifsc;
        cardTextBinding.subtitleView.setText(str);
    }

    @Override
    public final C0_2 f(ViewGroup viewGroup, int viewType) {
        DataBinderMapperImpl dataBinderMapperImpl = e1.d_2.a;
        LayoutInflater layoutInflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        int unusedId = CardTextBinding.unusedId;
        CardTextBinding cardTextBinding = (CardTextBinding) e1.i_2.f(layoutInflaterFor, 2131558890, viewGroup, false, null);
        n_2.d(cardTextBinding, "inflate(...)");
        return new ProfileInfoViewHolder(cardTextBinding);
    }
}
