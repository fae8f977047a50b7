/*
 * Text span that draws its characters in black with a bold face derived from the default typeface,
 * replacing the surrounding paint's color and face.
 */
package app.util2;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

public final class BlackBoldSpan extends CharacterStyle {
    @Override // android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint textPaint) {
        textPaint.setColor(Color.BLACK);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
    }
}
