/*
 * Row holder with nine TextView slots that the constructor leaves null.
 * UserListAdapter.onCreateViewHolder fills them with findViewById, and onBindViewHolder writes
 * each user's fields into them.
 */
package userlist;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class UserViewHolder extends RecyclerView.ViewHolder {
    public TextView usernameText;
    public TextView emailText;
    public TextView domainText;
    public TextView bidText;
    public TextView createdAtText;
    public TextView nameText;
    public TextView lastLoginText;
    public TextView userTypeText;
    public TextView remarksText;

    public UserViewHolder(View itemView) {
        super(itemView);
    }
}
