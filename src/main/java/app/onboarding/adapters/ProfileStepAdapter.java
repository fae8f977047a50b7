/*
 * Adapter for the incomplete-profile step list: each IncompleteProfileModel becomes one row
 * showing the step name plus a step image and a status image loaded through Picasso. Dividers are
 * toggled so the chain has no loose line at either end. Every row's root gets an
 * IncompleteProfileClickListener holding this adapter and the row's holder. The binding field is
 * shared scratch state: onCreateViewHolder leaves it pointing at the newest inflated row, and
 * onBindViewHolder resets it to the row being bound.
 */
package app.onboarding.adapters;

import app.onboarding.InflaterUtils;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.databinding.ProfileHeaderBinding3;

import lorvabex.common.onboarding.IncompleteProfileNse2BseMfuActivity;
import lorvabex.profile.model.IncompleteProfileModel;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public final class ProfileStepAdapter extends RecyclerView.Adapter {
    public ProfileHeaderBinding3 binding;
    /**
     * Kept by reference from the constructor, so changes the caller makes to this list show up
     * after notifyChanged.
     */
    public final ArrayList incompleteProfileList;
    public final IncompleteProfileNse2BseMfuActivity activity;

    public ProfileStepAdapter(IncompleteProfileNse2BseMfuActivity activity, ArrayList arrayList, IncompleteProfileNse2BseMfuActivity incompleteProfileNse2BseMfuActivity) {
        Intrinsics.checkNotNullParameter(arrayList, "incompleteProfileList");
        this.incompleteProfileList = arrayList;
        this.activity = incompleteProfileNse2BseMfuActivity;
    }

    @Override
    public final int getItemCount() {
        return this.incompleteProfileList.size();
    }

    @Override
    public final long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed
        // before it.
        return position;
    }

    // Every position gets its own view type.
    @Override
    public final int getItemViewType(int position) {
        // As a result RecyclerView never reuses a holder created for one position at another, and
        // inflates a fresh row for each position.
        return position;
    }

    /**
     * Sets this.binding from the holder's own row view before binding. Without it the null branch
     * never returns normally.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ArrayList list = this.incompleteProfileList;
        // getBinding returns the binding attached to a view inflated through DataBindingUtil,
        // which onCreateViewHolder does for every row.
        this.binding = DataBindingUtil.getBinding(holder.itemView);
        IncompleteProfileModel incompleteProfileModel = (IncompleteProfileModel) list.get(position);
        ProfileHeaderBinding3 profileHeaderBinding3 = this.binding;
        if (profileHeaderBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        profileHeaderBinding3.nameText.setText(incompleteProfileModel.stepName);
        Picasso d = Picasso.get();
        d.getClass();
        int stepImage = incompleteProfileModel.stepImage;
        // A zero resource id is rejected before Picasso is asked, so a model whose stepImage is 0
        // aborts binding with IllegalArgumentException after the name has already been set.
        if (stepImage == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator stepRequest = d.load(stepImage);
        ProfileHeaderBinding3 profileHeaderBinding32 = this.binding;
        if (profileHeaderBinding32 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // No callback is passed, so load failures are not reported back to the adapter.
        stepRequest.into(profileHeaderBinding32.thirdImageView, null);
        Picasso d2 = Picasso.get();
        d2.getClass();
        int statusImage = incompleteProfileModel.statusImage;
        if (statusImage == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        RequestCreator statusRequest = d2.load(statusImage);
        ProfileHeaderBinding3 profileHeaderBinding33 = this.binding;
        if (profileHeaderBinding33 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        statusRequest.into(profileHeaderBinding33.secondImageView, null);
        ProfileHeaderBinding3 profileHeaderBinding34 = this.binding;
        if (profileHeaderBinding34 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE. The first image is shown on every row, while the
        // two dividers depend on position.
        profileHeaderBinding34.imageView.setVisibility(0);
        // secondDivider is hidden on the first row and firstDivider on the last. For a list of 3,
        // row 0 hides secondDivider, row 2 hides firstDivider and row 1 shows both, while a
        // single-row list hides both.
        if (position == 0) {
            ProfileHeaderBinding3 profileHeaderBinding35 = this.binding;
            if (profileHeaderBinding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileHeaderBinding35.secondDivider.setVisibility(8);
        } else {
            ProfileHeaderBinding3 profileHeaderBinding35 = this.binding;
            if (profileHeaderBinding35 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileHeaderBinding35.secondDivider.setVisibility(0);
        }
        if (position == list.size() - 1) {
            ProfileHeaderBinding3 profileHeaderBinding36 = this.binding;
            if (profileHeaderBinding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileHeaderBinding36.firstDivider.setVisibility(8);
        } else {
            ProfileHeaderBinding3 profileHeaderBinding36 = this.binding;
            if (profileHeaderBinding36 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            profileHeaderBinding36.firstDivider.setVisibility(0);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflaterFor = InflaterUtils.inflaterFor(viewGroup, "parent");
        ProfileHeaderBinding3 e = (ProfileHeaderBinding3) DataBindingUtil.inflate(layoutInflaterFor, 2131558920, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(e, "inflate(...)");
        // onBindViewHolder replaces this with the bound row's own binding before using it.
        this.binding = e;
        // the row's root view (the layout's view with id c is one of its children)
        View root = e.getRoot();
        final ProfileEmptyViewHolder profileEmptyViewHolder = new ProfileEmptyViewHolder(root);
        // Attached once per created row rather than on each bind, so one listener instance serves
        // the row for its whole life.
        root.setOnClickListener(new IncompleteProfileClickListener(this, profileEmptyViewHolder));
        return profileEmptyViewHolder;
    }

    /** Redraws the list after the screen has filled its steps. */
    public final void notifyChanged() {
        // Full refresh: every row is rebound, because no item-level changes are reported.
        notifyDataSetChanged();
    }
}
