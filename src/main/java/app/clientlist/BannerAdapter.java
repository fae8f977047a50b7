/*
 * Shows a list of JSON banner cards in one card layout, each with an image, two texts and a
 * palette background colour picked by its position. setItems holds the list and triggers a full
 * rebind. onBindViewHolder reads each item's title, description, link and image fields, then gives
 * the item, this adapter, the title and the link to a BannerClickListener on the card. Until a
 * list is set, the adapter reports no rows.
 */
package app.clientlist;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ShapeImageCardBinding;
import app.onboarding.InflaterUtils;
import app.onboarding.ListUtils;
import app.util2.AppUtils;
import app.databinding.BaseBinding;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.json.JSONObject;
import app.nominee.BannerClickListener;

public final class BannerAdapter extends RecyclerView.Adapter {

    /**
     * Null until setItems is first called; each entry is cast to JSONObject when its row is bound.
     */
    public ArrayList items;

    public final ItemClickListener listener;
    public final FragmentActivity context;


    public BannerAdapter(FragmentActivity context, ItemClickListener itemListener) {
        this.context=context;
        this.listener = itemListener;
    }

    /**
     * Keeps the given list itself rather than a copy. The previous list, unless it is the one
     * given, is emptied before it is replaced.
     */
    public void setItems(ArrayList list){
        if(items!=null && items!=list){
            items.clear();
        }
        items = list;
        notifyDataSetChanged();
    }



    /**
     * viewType is ignored, so every row uses the item_other_insurance layout, whose binding is
     * cast to ShapeImageCardBinding.
     */
    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder((ShapeImageCardBinding) BaseBinding.inflateLayout(InflaterUtils.inflaterFor(parent, "parent"), R.layout.item_other_insurance, parent, false, null));
    }
    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
       BannerViewHolder bannerViewHolder = (BannerViewHolder) holder;
        JSONObject item = (JSONObject) ListUtils.getListItem(items, position,"get(...)");
        String title = String.valueOf(item.optString("title"));
        String textBody = String.valueOf(item.optString("description"));
        String articleLink = String.valueOf(item.optString("link"));
        String imageLink = String.valueOf(item.optString("image"));
        ShapeImageCardBinding binding = bannerViewHolder.binding;

        // optString gives "" for a missing key, so an item with no image shows the default banner
        // without a network load; a non-empty link that fails to load falls back to the same
        // drawable through error().
        if(!imageLink.equals("")){
            RequestCreator request = Picasso.get().load(imageLink);
            request.error(R.drawable.default_banner);
            request.into(binding.imageShape, null);

        }else {
            binding.imageShape.setImageResource(R.drawable.default_banner);

        }
        binding.textSubtitle.setText(title);
        binding.textTitle.setText(textBody);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read, so the
        // palette entry must be in a form such as "#RRGGBB".
        String s = String.valueOf(AppUtils.getPaletteColor(position));
        int color = Color.parseColor(s);
        binding.cardContainer.setCardBackgroundColor(color);
        binding.cardContainer.setOnClickListener(new  BannerClickListener(item,this,title,articleLink));

    }
    @Override public int getItemCount() {
        ArrayList list = this.items;
        return list != null ? list.size() : 0;
    }


}
