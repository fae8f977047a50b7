/*
 * Holds the views of a status screen, made of an image, five linear layouts, a list, seventeen
 * text views and one plain view. All of them are picked out of a 31-slot array that mapBindings
 * fills from the root's tagged views. The binding has no variables, observed fields or includes,
 * so a rebind only clears the dirty flag. Callers reach the views through the public final fields
 * and fill them in themselves.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/activity_order_status_bse2: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityOrderStatusBse2Binding extends ViewDataBinding {
    /**
     * Each field is filled from the slot shown in the private constructor. For example, imageView
     * is slot 1, textView8 is slot 2, and recyclerView is slot 24.
     */
    public final ImageView imageView;
    public final LinearLayout linearLayout1;
    public final LinearLayout linearLayout2;
    public final LinearLayout linearLayout3;
    public final LinearLayout linearLayout4;
    public final LinearLayout linearLayout5;
    public final RecyclerView recyclerView;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    public final TextView textView10;
    public final TextView textView11;
    public final TextView textView12;
    public final TextView textView13;
    public final TextView textView14;
    public final TextView textView15;
    public final TextView textView16;
    public final TextView textView17;
    public final View view;

    public long mDirtyFlags = -1L;

    public ActivityOrderStatusBse2Binding(DataBindingComponent bindingComponent, View root) {
        // Collects the root's tagged views into 31 slots, with no include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, null, null));
    }

    private ActivityOrderStatusBse2Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the slots in field order, not slot order. For example, linearLayout1 comes from
        // slot 17 and linearLayout2 from slot 5; a cast to the wrong view type throws
        // ClassCastException.
        this(bindingComponent, root, (ImageView) bindings[1], (LinearLayout) bindings[17], (LinearLayout) bindings[5], (LinearLayout) bindings[20], (LinearLayout) bindings[12], (LinearLayout) bindings[15], (RecyclerView) bindings[24], (TextView) bindings[9], (TextView) bindings[8], (TextView) bindings[14], (TextView) bindings[19], (TextView) bindings[26], (TextView) bindings[18], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[22], (TextView) bindings[10], (TextView) bindings[29], (TextView) bindings[25], (TextView) bindings[4], (TextView) bindings[30], (TextView) bindings[16], (TextView) bindings[28], (View) bindings[23]);
        // Sets every bit again before invalidateAll narrows the flags to 1L.
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Clears the root's inflate-time tag and then records this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    public ActivityOrderStatusBse2Binding(DataBindingComponent bindingComponent, View root, ImageView imageView, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, RecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, View view) {
        // Zero local fields, since nothing here is observed.
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.recyclerView = recyclerView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.view = view;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done; no view is written.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With zero local fields, 1L is the single invalidate-all bit.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field ever asks for a rebind.
        return false;
    }
}
