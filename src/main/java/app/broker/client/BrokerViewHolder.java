/*
 * Holds the views of one list row for a RecyclerView adapter. The constructor only passes the row
 * view to the base class, so every field stays null until the code that creates the holder assigns
 * it.
 */
package app.broker.client;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import lorvabex.utils.RoundedImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class BrokerViewHolder extends RecyclerView.ViewHolder  {

    public TextView nameText;
    public TextView statusText;
    public TextView codeText;
    public TextView amountText;
    public TextView dateText;
    public ImageView logoImage;
    public RoundedImageView avatarImage;
    public View divider;
    public RelativeLayout container;
    public ImageView inviteImage;
    public ImageView shareImage;

    public BrokerViewHolder(View view) {
        super(view);
    }
}
