/*
 * Binds a player layout rooted at a LinearLayout. The public constructor maps thirteen slots: the
 * root in slot 0 and twelve indexed views after it. Eight of them, two buttons, a SeekBar, an
 * ImageView and four text views, go to AbstractMediaBinding; four more are cast but not kept. The
 * constructor then clears the root's tag and calls setRootTag and invalidateAll. With no
 * variables, executeBindings only resets the flag.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

public final class MediaPlayerBinding extends AbstractMediaBinding {

    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with all bits set; any nonzero value makes hasPendingBindings return true.
     */
    public long pendingFlags = -1L;

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(2131363053, 1);
        viewIdIndex.put(2131365606, 2);
        viewIdIndex.put(2131365151, 3);
        viewIdIndex.put(2131365152, 4);
        viewIdIndex.put(2131365153, 5);
        viewIdIndex.put(2131365157, 6);
        viewIdIndex.put(2131365561, 7);
        viewIdIndex.put(2131362839, 8);
        viewIdIndex.put(2131365316, 9);
        viewIdIndex.put(2131364222, 10);
        viewIdIndex.put(2131361995, 11);
        viewIdIndex.put(2131361988, 12);
    }

    public MediaPlayerBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 13, null, viewIdIndex));
    }

    private MediaPlayerBinding(DataBindingComponent bindingComponent, View view, Object[] objs) {
        // Buttons come from slots 12 and 11 in that order and the SeekBar from slot 8; this
        // argument order decides which superclass field gets each view.
        super(bindingComponent, view, (Button) objs[12], (Button) objs[11], (SeekBar) objs[8], (ImageView) objs[1], (TextView) objs[3], (TextView) objs[4], (TextView) objs[5], (TextView) objs[6]);

        // Casting these slots throws ClassCastException if the layout holds another view type at
        // those ids.
        LinearLayout rootContainer = (LinearLayout) objs[10];
        TextView title = (TextView) objs[9];
        TextView subscribe = (TextView) objs[7];
        TextView likeCount = (TextView) objs[2];

        ((LinearLayout) objs[0]).setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
