/*
 * RecyclerView adapter that shows user records held as JSONObjects. onCreateViewHolder inflates
 * list_item_all_user and caches its nine TextViews on a UserViewHolder, onBindViewHolder copies
 * fields read by key into them, and setUsers replaces the whole list and redraws. context and
 * users have no initialiser here, so both must be assigned before the adapter is attached.
 */
package userlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.util2.SessionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;

public final class UserListAdapter extends RecyclerView.Adapter {

    public Context context;
    /**
     * Owned by the adapter: setUsers clears and refills this list in place instead of replacing
     * it.
     */
    public ArrayList<JSONObject> users;

    @Override
    public final int getItemCount() {
        return users.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootview = LayoutInflater.from(context).inflate(R.layout.list_item_all_user, parent, false);
        UserViewHolder holder = new UserViewHolder(rootview);
        holder.nameText = rootview.findViewById(R.id.name);
        holder.emailText = rootview.findViewById(R.id.email);
        holder.domainText = rootview.findViewById(R.id.domain);
        holder.usernameText = rootview.findViewById(R.id.username);
        holder.bidText = rootview.findViewById(R.id.bid);
        holder.createdAtText = rootview.findViewById(R.id.createdAt);
        holder.lastLoginText = rootview.findViewById(R.id.lastLogin);
        holder.userTypeText = rootview.findViewById(R.id.userType);
        holder.remarksText = rootview.findViewById(R.id.remarks);
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Every holder comes from onCreateViewHolder, so this cast holds.
        UserViewHolder viewHolder = (UserViewHolder) holder;
        JSONObject dataSet = users.get(position);
        // optString returns "" for a missing key, so a missing field shows as blank text.
        viewHolder.nameText.setText(dataSet.optString("name"));
        String text = dataSet.optString("email");

        viewHolder.emailText.setText(text);
        text = dataSet.optString("username");

        viewHolder.usernameText.setText(text);
        text = SessionUtils.formatUserType(dataSet.optString("userType"));
        viewHolder.userTypeText.setText(text);
        text = SessionUtils.formatDateTime(dataSet.optString("createdAt"));
        viewHolder.createdAtText.setText(text);
        text = dataSet.optString("domain");
        viewHolder.domainText.setText(text);
        text = dataSet.optString("bid");
        viewHolder.bidText.setText(text);
        text = dataSet.optString("lastLogin");
        // optString turns a JSON null into the text "null". So {"lastLogin": null} shows
        // conn_string_not_fill, while a missing key yields "" and goes to formatDateTime.
        if (text.equals("null")) {
            text = context.getString(R.string.conn_string_not_fill);
        } else {
            text = SessionUtils.formatDateTime(dataSet.optString("lastLogin"));
        }
        viewHolder.lastLoginText.setText(text);
        text = dataSet.optString("remarks");
        // A JSON null remark shows conn_string_not_fill; any other value, including "", is shown
        // as read.
        if (text.equals("null")) {
            text = context.getString(R.string.conn_string_not_fill);
        } else {
            text = dataSet.optString("remarks");
        }
        viewHolder.remarksText.setText(text);
    }

    /**
     * The argument must be a different list from users: clear() runs first, so passing the
     * adapter's own list leaves it empty.
     */
    public final void setUsers(List<JSONObject> users) {
        this.users.clear();
        this.users.addAll(users);
        notifyDataSetChanged();
    }
}
