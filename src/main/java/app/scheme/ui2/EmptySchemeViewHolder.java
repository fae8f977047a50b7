package app.scheme.ui2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/*
 * View holder for schemes list with no bound child views.
 */
public final class EmptySchemeViewHolder extends RecyclerView.ViewHolder {

    /**
     * No child views are bound here. FactSheetClickListener looks up this holder's data by adapter
     * position instead.
     */
    public EmptySchemeViewHolder(View view) {
        super(view);
    }
}
