/*
 * Builds a PIN field from digitCount PinUnderlineView boxes, each placed at a fixed offset inside
 * this FrameLayout. A transparent numeric EditText is stretched over the boxes and receives all
 * input. PinEntryWatcher and PinFocusListener are both built with this view, so they can reach its
 * public fields and its child boxes. Clicks and focus requests are forwarded to the edit text. The
 * typed text is carried across recreation in PinEntrySavedState.
 */
package lorvabex.utils;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.util2.PinEntrySavedState;
import app.util2.PinEntryWatcher;
import app.util2.PinFocusListener;
import app.util2.PinUnderlineView;

/**
 * An OTP/PIN field: a row of digit boxes (each underlined in the accent colour) over one hidden
 * edit text that takes the typing. getText() is the digits typed.
 */
public class PinEntryView extends FrameLayout {

    /** Boxes show the mask instead of the digit when set. */
    public String mask;
    /**
     * Read only in the constructor, for the number of boxes and the input length limit; changing
     * it later changes neither.
     */
    public int digitCount = 6;
    public int digits = 6;
    public int accentColor = Color.parseColor("#F39C12");
    /**
     * The accent line height: 2 dp converted to pixels.
     */
    public int accentHeight;
    /** 1: every box is highlighted while focused; 2: only the box the next digit goes to. */
    public int accentMode = 2;
    public int accentType = 2;
    public boolean accentOnSelectionOnly = false;
    public EditText editText;
    /**
     * The setOnFocusChangeListener override stores the listener here instead of registering it on
     * this view.
     */
    public View.OnFocusChangeListener onFocusChangeListener;
    private final LinearLayout row;

    public PinEntryView(Context context) {
        this(context, null);
    }

    public PinEntryView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinEntryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        accentHeight = (int) (2 * density);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        editText = new EditText(context);
        // A numeric password variation: the keyboard offers digits and treats the input as a
        // password.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Longer input, for example a pasted code, is cut to digitCount characters by the filter.
        editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(digitCount)});
        editText.setCursorVisible(false);
        editText.setBackgroundColor(Color.TRANSPARENT);
        // With transparent text and background and no cursor, the edit text cannot be seen; the
        // digits appear only in the boxes.
        editText.setTextColor(Color.TRANSPARENT);
        editText.addTextChangedListener(new PinEntryWatcher(this));
        editText.setOnFocusChangeListener(new PinFocusListener(this));
        for (int i = 0; i < digitCount; i++) {
            PinUnderlineView box = new PinUnderlineView(this, context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(20);
            // These row params are temporary; the boxes are moved into this view below and
            // setBoxesInRow replaces their params.
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, (int) (48 * density), 1f);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            row.addView(box, lp);
        }
        // The digit boxes are the first children (the watcher reads them by index), the edit
        // text above them takes the touches and the typing.
        for (int i = 0; i < digitCount; i++) {
            // The box is always taken from index 0 because each removal shifts the rest down,
            // which keeps the boxes in order.
            View box = row.getChildAt(0);
            row.removeViewAt(0);
            addView(box);
        }
        setBoxesInRow(density);
        // Added after the boxes, so the edit text is on top and receives the touches.
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // A click anywhere on the view focuses the hidden edit text.
        setOnClickListener(v -> editText.requestFocus());
    }

    private void setBoxesInRow(float density) {
        int gap = (int) (8 * density);
        int size = (int) (40 * density);
        for (int i = 0; i < digitCount; i++) {
            LayoutParams lp = new LayoutParams(size, (int) (48 * density));
            // Worked example at density 2: size 80 and gap 16, so box 3 starts at 288 px and six
            // boxes span 560 px whatever the view's width.
            lp.leftMargin = i * (size + gap);
            getChildAt(i).setLayoutParams(lp);
        }
    }

    /** The digits typed. */
    public Editable getText() {
        return editText.getText();
    }

    public void setText(CharSequence text) {
        editText.setText(text);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.onFocusChangeListener = listener;
    }

    @Override
    public boolean requestFocus(int direction, android.graphics.Rect previouslyFocusedRect) {
        // Focus traversal lands in the hidden edit text, and its result is returned.
        return editText.requestFocus(direction, previouslyFocusedRect);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        PinEntrySavedState state = new PinEntrySavedState(super.onSaveInstanceState());
        // Only the typed digits are saved, as a string.
        state.savedText = getText().toString();
        return state;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        // State that did not come from this class goes to the superclass unchanged.
        if (!(state instanceof PinEntrySavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        PinEntrySavedState saved = (PinEntrySavedState) state;
        super.onRestoreInstanceState(saved.getSuperState());
        // setText notifies the text watcher, so the boxes are refilled from the restored digits.
        editText.setText(saved.savedText);
    }
}
