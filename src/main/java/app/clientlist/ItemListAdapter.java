/*
 * RecyclerView adapter that shows CardItem entries as data-bound rows with an icon, a value and a
 * title. Rows are inflated from the image_text layout and wrapped in BindingViewHolder. Each bind
 * fills the views and attaches an ItemClickListener3, which reports clicks back through this
 * adapter's listener.
 */
package app.clientlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding2;
import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;

import java.util.ArrayList;
import androidx.databinding.DataBindingUtil;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * Public and assigned from outside. Null counts as an empty list.
     */
    public ArrayList items;
    public final ProductGridBinding listener;

    public ItemListAdapter(Context ctx, ProductGridBinding listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        ArrayList list = this.items;
        return list != null ? list.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BindingViewHolder holder2 = (BindingViewHolder) holder;
        // position stays within bounds because getItemCount reports the same list's size.
        CardItem item = (CardItem) ListUtils.getListItem(this.items, position, "get(...)");
        ImageTextBinding2 binding = holder2.binding;
        binding.imageIcon.setImageResource(item.iconRes);
        // String.valueOf renders any value type, and a null title or value shows as the text
        // "null".
        binding.textValue.setText(String.valueOf(item.value));
        binding.textTitle.setText(String.valueOf(item.title));
        // A new listener on every bind keeps a recycled row pointing at its current item, not the
        // one it showed before.
        ItemClickListener3 listener = new ItemClickListener3(this, item);
        binding.root.setOnClickListener(listener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterUtils.inflaterFor(parent, "parent");
        int sDefaultValue = ImageTextBinding2.sDefaultValue;
        // Not attached to the parent here, because RecyclerView adds the row view itself.
        ImageTextBinding2 binding = (ImageTextBinding2) DataBindingUtil.inflate(inflater, R.layout.image_text, parent, false);
        return new BindingViewHolder(binding);
    }
}
