/*
 * On each change of the rich editor's HTML, scrolls the form, hides the label suggestions and
 * shows the decoration popup at the decoration bar. It also restores the placeholder when the text
 * is empty and shows a word count against a limit of 1000.
 */
package app.forms;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.widget.PopupWindow;

import androidx.core.internal.view.SupportMenu;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;

import app.databinding.AddLabelLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import jp.wasabeef.richeditor.RichEditor;
import kotlin.jvm.internal.Reflection;

public final class DescriptionHtmlCallback implements RichEditor.OnTextChangeListener {
    public final AddNoteFragment fragment;

    public DescriptionHtmlCallback(AddNoteFragment addNoteFragment) {
        this.fragment = addNoteFragment;
    }

    @Override
    public final void onTextChange(String str) {
        AddNoteFragment addNoteFragment = this.fragment;
        // smoothScrollBy takes deltas, so subtracting the current offsets moves to x 0 and y 300;
        // from scrollY 120 the vertical delta is 180.
        int scrollX = 0 - ((AddLabelLayoutBinding) addNoteFragment.getBinding()).scrollView.getScrollX();
        NestedScrollView nestedScrollView = ((AddLabelLayoutBinding) addNoteFragment.getBinding()).scrollView;
        nestedScrollView.smoothScrollBy(scrollX, 300 - nestedScrollView.getScrollY());
        ((AddLabelLayoutBinding) addNoteFragment.getBinding()).labelSearch.suggestionLayout.setVisibility(8);
        // The popup must be set before the first text change; otherwise Kotlin's
        // uninitialized-property exception is thrown.
        PopupWindow popupWindow = addNoteFragment.decorationPopup;
        if (popupWindow == null) {
            Intrinsics.throwUninitializedPropertyAccessException("decorationPopupWindowForCollapse");
            throw null;
        }
        AddLabelLayoutBinding addLabelLayoutBinding = (AddLabelLayoutBinding) addNoteFragment.getBinding();
        AddLabelLayoutBinding addLabelLayoutBinding2 = (AddLabelLayoutBinding) addNoteFragment.getBinding();
        popupWindow.showAtLocation(addLabelLayoutBinding.decorationBar, 0, 0, addLabelLayoutBinding2.decorationBar.getHeight());
        // String.valueOf turns null into "null", so only a real empty string restores the
        // placeholder; a null then fails checkNotNull below.
        if (String.valueOf(str).equals("")) {
            ((AddLabelLayoutBinding) addNoteFragment.getBinding()).richEditor.setPlaceholder("Description");
        }
        Intrinsics.checkNotNull(str);
        if (!Reflection.getOrCreateKotlinClass(String.class).equals(Reflection.getOrCreateKotlinClass(String.class))) {
            throw new IllegalArgumentException("Unsupported type: " + Reflection.getOrCreateKotlinClass(String.class).getSimpleName());
        }
        Spanned fromHtml;
        // The HTML is reduced to plain text so tags are not counted as words.
        if (Build.VERSION.SDK_INT >= 33) {
            fromHtml = Html.fromHtml(str, 63);
        } else {
            fromHtml = Html.fromHtml(str);
        }
        Intrinsics.checkNotNull(fromHtml);
        // charCount holds the word count, not a character count.
        addNoteFragment.charCount = AddNoteFragment.countWords(fromHtml.toString());
        ((AddLabelLayoutBinding) addNoteFragment.getBinding()).wordCountText.setText(addNoteFragment.charCount + "/1000");
        // Only a count above 1000 switches the color; exactly 1000 keeps the normal one.
        if (addNoteFragment.charCount > 1000) {
            ((AddLabelLayoutBinding) addNoteFragment.getBinding()).wordCountText.setTextColor(SupportMenu.CATEGORY_MASK);
        } else {
            ((AddLabelLayoutBinding) addNoteFragment.getBinding()).wordCountText.setTextColor(ViewCompat.MEASURED_STATE_MASK);
        }
    }
}
