package app.scheme.ui2;

import android.content.Context;

import app.databinding.TitleListBinding;

import lorvabex.utils.BaseFragment;

import androidx.recyclerview.widget.RecyclerView;

/*
 * View holder backed by a TitleListBinding.
 * Uses the binding's root view as the item view.
 */
public final class ClientFragmentViewHolder extends RecyclerView.ViewHolder {

    public final TitleListBinding args;

    /**
     * Only the binding is kept. The context and fragment arguments are ignored, and the binding's
     * root becomes the item view.
     */
    public ClientFragmentViewHolder(TitleListBinding args, Context context, BaseFragment fragment) {
        super(args.getRoot());
        this.args = args;
    }
}
