/*
 * Lists note attachments, one JSONObject each, showing the file name and an icon. Image items load
 * their picture off the main thread through ImageLoadTask on a single shared worker. That task
 * posts ImageUpdateTask or PlaceholderTask back to the main thread. Other items get a fixed
 * document icon. Tapping the icon runs ClickAction kind 0, which downloads the attachment or
 * requests permission through the host fragment.
 */
package app.broker.notes;

import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import kotlin.jvm.internal.Ref;

import app.databinding.ProgressImageBinding;

import app.forms.NoteDetailFragment;

import java.util.ArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import kotlin.jvm.internal.Intrinsics;

import app.onboarding.InflaterUtils;

import org.json.JSONObject;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView;

public final class FileAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the adapter is used, because getItemCount reads it without a null check.
     */
    public ArrayList items;
    /**
     * May stay null, in which case icon taps do nothing.
     */
    public NoteDetailFragment host;
    /**
     * One thread shared by all instances, so image downloads run one at a time in submission
     * order.
     */
    private static final Executor IMAGE_EXECUTOR = Executors.newSingleThreadExecutor();

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FileViewHolder viewHolder = (FileViewHolder) holder;
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        JSONObject json = (JSONObject) obj;
        ProgressImageBinding binding = viewHolder.binding;
        binding.messageView.setText(json.optString("fileName"));
        boolean isImage = Intrinsics.areEqual(json.optString("type"), "image");
        ImageView imageView = binding.iconView;
        if (isImage) {
            Executor executor = IMAGE_EXECUTOR;
            // Bound to the main looper so the result tasks touch views on the UI thread.
            Handler handler = new Handler(Looper.getMainLooper());
            Ref.ObjectRef result = new Ref.ObjectRef();
            // 0 is View.VISIBLE; the posted result task hides the spinner again.
            binding.progressBar.setVisibility(0);
            // The ObjectRef carries the decoded Bitmap from the worker to the main-thread task.
            executor.execute(new ImageLoadTask(json, result, handler, viewHolder));
        } else {
            imageView.setImageResource(R.drawable.outline_document_scanner_24);
        }
        // Set on every bind, so a recycled holder carries the listener for its current item.
        imageView.setOnClickListener(new ClickAction(this, 0, json));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = InflaterUtils.inflaterFor(parent, "parent");
        ProgressImageBinding inflate = ProgressImageBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return new FileViewHolder(inflate);
    }
}
