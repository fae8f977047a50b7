package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import e1.i_2;
import lorvabex.utils.richtext.RichEditor;

/**
 * Card with a title, a save button and a rich editor, rooted at the CardView in slot 0.
 */
public final class RichTextCardBinding extends PlainBinding {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366158, 1);
        sViewsWithIds.put(2131362937, 2);
        sViewsWithIds.put(2131364401, 3);
    }

    /**
     * Begins fully dirty, so e() holds true until b() resets the flags.
     */
    public long mDirtyFlags = -1L;

    public RichTextCardBinding(View root) {
        // Four slots: 0 is the card and 1 to 3 follow the id table.
        final Object[] bindings = i_2.i(root, 4, null, sViewsWithIds);
        final ImageButton save = (ImageButton) bindings[2];
        final RichEditor editor = (RichEditor) bindings[3];
        final TextView sectionTitle = (TextView) bindings[1];
        super(0, root, null);
        ((CardView) bindings[0]).setTag(null);
        k(root);
        g();
    }

    @Override
    public final void b() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean e() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void g() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        j();
    }
}
