/*
 * Recycler adapter that shows one row per JSON category object, with the category name as text and
 * a colour swatch taken from the allocation_colors resource array by row position. Each holder has
 * its two child views looked up once when it is created, and binding only fills them in. The host
 * HomeFragment supplies the Activity whose resources hold the colour array.
 */
package app.client.profile;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, so the row count always follows the caller's list; changes show only
     * after the adapter is notified.
     */
    public final ArrayList<JSONObject> categories;
    public final HomeFragment host;

    public CategoryAdapter(HomeFragment homeFragment, ArrayList<JSONObject> categories) {
        this.host = homeFragment;
        this.categories = categories;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the XML layout params apply.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.allocation_view_home_item, viewGroup, false);
        Intrinsics.checkNotNull(view);
        CategoryViewHolder categoryViewHolder = new CategoryViewHolder(view);
        View findViewById = view.findViewById(R.id.colorView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        // Views are cached on the holder so onBindViewHolder does no findViewById per bind.
        categoryViewHolder.colorView = findViewById;
        View findViewById2 = view.findViewById(R.id.categoryText);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        categoryViewHolder.categoryText = (TextView) findViewById2;
        return categoryViewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) baseViewHolder;
        // optString gives an empty string when the object has no category key, so such a row binds
        // with blank text.
        String optString = this.categories.get(position).optString("category");
        categoryViewHolder.categoryText.setText(optString);
        Context context = this.host.getActivity();
        // getActivity is null once the fragment is detached; this check then throws
        // NullPointerException before resources are read.
        Intrinsics.checkNotNull(context);
        // Uses this position's entry of allocation_colors, so the array needs at least as many entries as
        // categories. With five rows and four colours, row 4 throws
        // ArrayIndexOutOfBoundsException.
        int parseColor = Color.parseColor(context.getResources().getStringArray(R.array.allocation_colors)[position]);
        categoryViewHolder.colorView.setBackgroundColor(parseColor);
    }
}
