package app.forms;

import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.widget.PopupWindow;

import app.databinding.AddLabelLayoutBinding;

import app.richeditor.EditorCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Editor callback: shows the editor popup, then updates the counter from the HTML.
 */
public final class HtmlCallback implements EditorCallback {

    public final AddNoteFragment fragment;

    public HtmlCallback(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    // Receives the latest editor HTML, converts it to plain text, updates the counter and colors it when it exceeds the limit.
    @Override
    public final void onResult(String html) {
        // Show the editor popup, offset by the anchor's height.
        PopupWindow popup = fragment.editorPopup;
        // editorPopup must exist when a result arrives, or this throws.
        Intrinsics.checkNotNull(popup);
        AddLabelLayoutBinding binding = fragment.getBinding();
        int height = fragment.getBinding().anchorView.getHeight();
        // Placed at x 0 and y equal to the anchor's height; an anchor 48 px tall puts the popup at
        // (0, 48).
        popup.showAtLocation(binding.anchorView, Gravity.NO_GRAVITY, 0, height);
        // Show a placeholder when the editor is empty.
        if (String.valueOf(html).equals("")) {
            fragment.getBinding().rtDescription.setPlaceholder("Description");
        }
        // A null html becomes "null" in the check above, so it gets no placeholder and throws
        // here.
        Intrinsics.checkNotNull(html);
        if (Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(String.class), Reflection.getOrCreateKotlinClass(String.class))) {
            // Convert the HTML text with the API that matches the Android version.
            CharSequence text = Build.VERSION.SDK_INT >= 33 ? Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT) : Html.fromHtml(html);
            Intrinsics.checkNotNull(text);
            fragment.charCount = AddNoteFragment.countWords(text.toString());
            // Show the updated count so the user can see how close the note is to the limit.
            String count = fragment.charCount + "/1000";
            fragment.getBinding().tvCharCount.setText(count);
            // The limit is exclusive: "1000/1000" stays black, while "1001/1000" turns red.
            if (fragment.charCount > 1000) {
                fragment.getBinding().tvCharCount.setTextColor(Color.RED);
                return;
            } else {
                fragment.getBinding().tvCharCount.setTextColor(Color.BLACK);
                return;
            }
        }
        throw new IllegalArgumentException("Unsupported type: " + Reflection.getOrCreateKotlinClass(String.class).getSimpleName());
    }
}
