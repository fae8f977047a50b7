package app.mandate;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import org.json.JSONObject;

/**
 * Tells two mandate rows apart for MandateListAdapter: a row is the same mandate when its UMR
 * number (or, before one is issued, its id) matches, and unchanged when its text matches.
 */
public final class MandateListAdapterCallback extends DiffUtil.ItemCallback<JSONObject> {

    @Override
    public boolean areItemsTheSame(@NonNull JSONObject oldItem, @NonNull JSONObject newItem) {
        String oldKey = oldItem.optString("UMRNo");
        String newKey = newItem.optString("UMRNo");
        if (oldKey.isEmpty() || newKey.isEmpty() || "null".equals(oldKey) || "null".equals(newKey)) {
            oldKey = oldItem.optString("id");
            newKey = newItem.optString("id");
        }
        return oldKey.equals(newKey);
    }

    @Override
    public boolean areContentsTheSame(@NonNull JSONObject oldItem, @NonNull JSONObject newItem) {
        return oldItem.toString().equals(newItem.toString());
    }
}
