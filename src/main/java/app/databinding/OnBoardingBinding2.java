package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import lorvabex.utils.customView.CustomTextViewRegular;

public final class OnBoardingBinding2 extends ToolbarBindingBase2
{
    // Included layouts and the slots they are bound to
    public static final e1.h_2 includes;
    // Maps layout view ids to their slot in the bound views array
    public static final SparseIntArray viewIds;
    /**
     * -1 has all 64 bits set, so e() returns true from construction until b() first clears it.
     */
    public long dirtyFlags = -1L;
    
    @Override
    public final void b() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        // This binding's flags are cleared under the lock first. The included toolbar binding is
        // handled after the lock is released.
        super.toolbar.c();
    }
    
    @Override
    public final boolean e() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Short-circuits: the toolbar is asked only when this binding's own flags are clear.
        return super.toolbar.e();
    }
    
    @Override
    public final void g() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The toolbar is marked before j() runs, so both carry pending state by then.
        super.toolbar.g();
        this.j();
    }
    
    static {
        (includes = new e1.h_2(15)).a(1, new String[] { "toolbar_on_boarding" }, new int[] { 2 }, new int[] { 2131559140 });
        (viewIds = new SparseIntArray()).put(2131362443, 3);
        OnBoardingBinding2.viewIds.put(2131365455, 4);
        OnBoardingBinding2.viewIds.put(2131365784, 5);
        OnBoardingBinding2.viewIds.put(2131363797, 6);
        OnBoardingBinding2.viewIds.put(2131365710, 7);
        OnBoardingBinding2.viewIds.put(2131364076, 8);
        OnBoardingBinding2.viewIds.put(2131362144, 9);
        OnBoardingBinding2.viewIds.put(2131365481, 10);
        OnBoardingBinding2.viewIds.put(2131362143, 11);
        OnBoardingBinding2.viewIds.put(2131363269, 12);
        OnBoardingBinding2.viewIds.put(2131362370, 13);
        OnBoardingBinding2.viewIds.put(2131364441, 14);
    }
    
    public OnBoardingBinding2(final View view) {
        // The size 15 must match the e1.h_2 size and exceed the highest slot read, 14. Slot 2
        // holds the included toolbar binding. Slots 0 and 1 are read though viewIds starts at 3.
        final Object[] mapBindings = e1.i_2.i(view, 15, OnBoardingBinding2.includes, OnBoardingBinding2.viewIds);
        // Views the base class does not keep; still cast to check their types
        final CustomTextViewRegular regularText13 = (CustomTextViewRegular)mapBindings[13];
        final RelativeLayout relativeLayout6 = (RelativeLayout)mapBindings[6];
        final ImageView imageView8 = (ImageView)mapBindings[8];
        final LinearLayout linearLayout5 = (LinearLayout)mapBindings[5];
        final TextView textView10 = (TextView)mapBindings[10];
        // A slot holding a view of another type throws ClassCastException here. An empty slot
        // stays null and passes the cast.
        super(null, view, (AppBarLayout)mapBindings[1], (TextView)mapBindings[11], (TextView)mapBindings[9], (CardView)mapBindings[3], (ImageView)mapBindings[12], (RecyclerView)mapBindings[14], (LoaderBinding)mapBindings[2], (CustomTextViewRegular)mapBindings[7], (TextView)mapBindings[4]);
        super.toolbarContainer.setTag((Object)null);
        ((LinearLayout)mapBindings[0]).setTag((Object)null);
        final e1.i_2 toolbar = super.toolbar;
        // The back link is set only when the included binding exists.
        if (toolbar != null) {
            toolbar.h = this;
        }
        this.k(view);
        // Runs last, after the super fields and the toolbar link are in place, because it also
        // marks the toolbar.
        this.g();
    }
}
