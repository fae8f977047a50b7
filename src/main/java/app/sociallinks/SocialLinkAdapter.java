/*
 * Binds a list of SocialLinkInfo to rows inflated from item_social_link, setting each row's icon
 * and name. A tap reports the link and its number to the listener. The list is a public field that
 * callers fill, and the adapter does not notify itself of those changes.
 */
package app.sociallinks;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/** The broker's social links as icons with their names; a tap goes to the listener. */
public final class SocialLinkAdapter extends RecyclerView.Adapter<SocialLinkAdapter.LinkHolder> {
    public final FragmentActivity activity;
    /** "v1": icons with names under them. */
    public final String style;
    public final LinkClickListener listener;
    /**
     * After this list is replaced or changed, the adapter must be notified before the rows show
     * the change.
     */
    public ArrayList<SocialLinkInfo> items = new ArrayList<>();

    public SocialLinkAdapter(FragmentActivity activity, String style, LinkClickListener listener) {
        this.activity = activity;
        this.style = style;
        this.listener = listener;
    }

    @Override
    public LinkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        return new LinkHolder(LayoutInflater.from(activity).inflate(R.layout.item_social_link, parent, false));
    }

    @Override
    public void onBindViewHolder(LinkHolder holder, int position) {
        SocialLinkInfo info = items.get(position);
        holder.icon.setImageResource(info.icon);
        holder.name.setText(info.name);
        // The tap reports the info captured at bind time rather than looking it up again by
        // position.
        holder.itemView.setOnClickListener(v -> listener.onSocialItemSelected(info, info.index));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static final class LinkHolder extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView name;

        public LinkHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.social_link_icon);
            name = itemView.findViewById(R.id.social_link_name);
        }
    }
}
