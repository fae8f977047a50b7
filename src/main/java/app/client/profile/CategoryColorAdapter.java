/*
 * RecyclerView adapter that shows one row per JSONObject in items: the object's "category" text
 * next to a colour swatch. onCreateViewHolder inflates row_category_color and assigns the holder's
 * two views by id, and onBindViewHolder fills them for a position. Colours are matched by index,
 * so row i always takes entry i of the chart_colors string array.
 */
package app.client.profile;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class CategoryColorAdapter extends RecyclerView.Adapter {
    public final ChartFragment fragment;
    /**
     * Each element is cast to JSONObject when bound, so the list must hold only JSONObjects.
     */
    public final ArrayList items;
    public CategoryColorAdapter(ChartFragment fragment, ArrayList items) {
        this.fragment = fragment;
        this.items = items;
    }
    @Override
    public int getItemCount() {
        return items.size();
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder b, int position) {
        CategoryViewHolder2 holder = (CategoryViewHolder2) b;
        // optString gives an empty string when the key is absent, so such a row shows blank text.
        String category = ((JSONObject) items.get(position)).optString("category");
        holder.categoryText.setText(category);
        // Get color from chartColors and apply it
        Context context = fragment.getActivity();
        // getActivity is null after the fragment detaches, and checkNotNull then throws instead of
        // binding.
        Intrinsics.checkNotNull(context);
        String[] colors = context.getResources().getStringArray(R.array.chart_colors);
        Intrinsics.checkNotNullExpressionValue(colors, "getStringArray(...)");
        // The array needs at least as many entries as there are items, or this index throws
        // ArrayIndexOutOfBoundsException; an entry Color.parseColor cannot read throws
        // IllegalArgumentException.
        int color = Color.parseColor(colors[position]);
        holder.colorView.setBackgroundColor(color);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_category_color, viewGroup, false);
        Intrinsics.checkNotNull(view);
        CategoryViewHolder2 holder = new CategoryViewHolder2(view);
        View findViewById = view.findViewById(R.id.view_color);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        holder.colorView = findViewById;
        View findViewById2 = view.findViewById(R.id.tv_category);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        holder.categoryText = (TextView) findViewById2;
        return holder;
    }
}
