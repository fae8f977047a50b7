/*
 * A row of checkbox indicators that mirrors a PIN as it is typed. Each digit passed to input is
 * appended to code and checks the next box, and delete unchecks the last checked box. The number
 * of boxes follows codeLength, and changing it rebuilds the row and clears the code. When a
 * listener is set, it is cast to PinCodeHost to read its config, so it must be of that type.
 */
package lorvabex.common.lock.pinlock;

import lorvabex.utils.R;

import pincode.PinCodeHost;
import pincode.PinCodeListener;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PFCodeView extends LinearLayout {

    /**
     * Box i stands for digit i+1. input, delete, reset and buildBoxes keep the number of checked
     * boxes equal to code.length().
     */
    public final ArrayList<CheckBox> views = new ArrayList<>();
    public int codeLength = 4;
    public String code = "";
    public PinCodeListener listener;

    public PFCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(getContext()).inflate(R.layout.pf_code_view, this);
        // No listener can be set yet, so building the boxes here fires no callback.
        buildBoxes();
    }

    public void setListener(PinCodeListener listener) {
        this.listener = listener;
    }

    public final void reset() {
        if (listener != null) {
            boolean isCodeLength = ((PinCodeHost) listener).config.hasCodeLength;
        }

        // The cleared code is reported as not completed, so a host sees the empty state.
        code = "";
        for (CheckBox cb : views) {
            cb.setChecked(false);
        }
        if (listener != null) {
            listener.onCodeNotCompleted(code);
        }
    }

    public final void buildBoxes() {
        removeAllViews();
        // Both the child views and the list are emptied, so a rebuild with fewer boxes leaves no
        // stale entries. The code is cleared because old digits could exceed the new length.
        views.clear();
        code = "";

        for (int i = 0; i < codeLength; i++) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CheckBox checkBox = (CheckBox) inflater.inflate(R.layout.pf_view, null);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // The same margin is applied to all four sides of every box.
            int margin = getResources().getDimensionPixelSize(R.dimen.margin);
            layoutParams.setMargins(margin, margin, margin, margin);
            checkBox.setLayoutParams(layoutParams);
            checkBox.setChecked(false);
            addView(checkBox);
            views.add(checkBox);
        }

        if (listener != null) {
            boolean isCodeLength = ((PinCodeHost) listener).config.hasCodeLength;
            listener.onCodeNotCompleted(code);
        }
    }

    public String getCode() {
        return code;
    }

    public int getInputCodeLength() {
        return code.length();
    }

    public void setCodeLength(int size) {

        // For example, setCodeLength(6) on a four-box row holding "12" gives six empty boxes and
        // an empty code.
        this.codeLength = size;
        this.buildBoxes();
    }

    /**
     * One digit typed: one more box checked. A code of fixed length reports itself complete when
     * the last box fills; digits past the length are ignored.
     */
    public final int input(String digit) {
        // A full code ignores further digits and returns the unchanged length. This also keeps the
        // views.get below within range.
        if (code.length() >= codeLength) {
            return code.length();
        }
        code = code + digit;
        // After the append, the new length minus one indexes this digit's box: the third digit
        // checks index 2.
        views.get(code.length() - 1).setChecked(true);
        // Completion is reported only when the config has a fixed code length. Typing a digit
        // never fires onCodeNotCompleted.
        if (listener != null && code.length() == codeLength && ((PinCodeHost) listener).config.hasCodeLength) {
            listener.onCodeCompleted(code);
        }
        return code.length();
    }

    /** The last digit taken back. */
    public final int delete() {
        // Deleting from an empty code returns 0 and notifies nobody.
        if (code.isEmpty()) {
            return 0;
        }
        code = code.substring(0, code.length() - 1);
        // After trimming, the new length indexes the box just vacated: "123" becomes "12" and box
        // 2 is unchecked.
        views.get(code.length()).setChecked(false);
        if (listener != null) {
            listener.onCodeNotCompleted(code);
        }
        return code.length();
    }

}
