/*
 * Holds the views of a profile screen and binds its included toolbar as a child binding through
 * the static include table. The public constructor passes fourteen slots to the field constructor,
 * which also gives many of them a second field name so callers can use either one. Lifecycle calls
 * are forwarded to the toolbar: invalidateAll marks this binding and the toolbar, executeBindings
 * clears the mark and runs the toolbar, and hasPendingBindings also asks the toolbar.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for layout/activity_profile_details: a public final field for each view the screens and the
 * mapper use.
 */
public class ActivityProfileDetailsBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final TextView textView1;
    public final CardView cardView;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarBinding;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final TextView textView9;
    /**
     * The same object as toolbarBinding, assigned at the end of the field constructor. The fields
     * from here to tvPanLabel are all second names for earlier fields.
     */
    public final ToolbarBinding toolbar;
    public final AppBarLayout cvNominee;
    public final RecyclerView rvBanks;
    public final TextView tvAccountNumber;
    public final TextView tvBankLabel;
    public final TextView tvEmail;
    public final TextView tvHoldingType;
    public final TextView tvMobile;
    public final TextView tvName;
    public final TextView tvNominee;
    public final TextView tvPan;
    public final TextView tvPanLabel;

    public long mDirtyFlags = -1L;

    /**
     * Fifteen slots. Entry 0 marks the root as the parent of the includes.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);

    static {
        // The toolbar include is bound into slot 2, so bindings[2] holds a ToolbarBinding and not
        // a plain view.
        sIncludes.setIncludes(0, new String[] {"content_dashboard_toolbar"},
                new int[] {2},
                new int[] {R.layout.content_dashboard_toolbar});
    }

    public ActivityProfileDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Fills 15 slots and binds the toolbar include through sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, null));
    }

    private ActivityProfileDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root ConstraintLayout is slot 0, the app bar is slot 1, the toolbar binding is slot
        // 2, and the recycler is slot 14; the text views come from slots 4 to 13 in no simple
        // order.
        this(bindingComponent, root, (AppBarLayout) bindings[1], (TextView) bindings[4], (CardView) bindings[11], (ConstraintLayout) bindings[0], (RecyclerView) bindings[14], (ToolbarBinding) bindings[2], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[12], (TextView) bindings[7], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[8]);
        // Clears the root's inflate-time tag; the app bar tag is cleared after the flags are
        // reset.
        root.setTag(null);
        mDirtyFlags = -1L;
        appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public ActivityProfileDetailsBinding(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout, TextView textView1, CardView cardView, ConstraintLayout constraintLayout, RecyclerView recyclerView, ToolbarBinding toolbarBinding, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9) {
        // One local field, the included toolbar.
        super(bindingComponent, root, 1);
        this.appBarLayout = appBarLayout;
        this.textView1 = textView1;
        this.cardView = cardView;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.toolbarBinding = toolbarBinding;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        // These are aliases, not new lookups. For example, tvAccountNumber is textView1, which is
        // bindings[4], and cvNominee is the app bar from slot 1.
        this.toolbar = this.toolbarBinding;
        this.cvNominee = this.appBarLayout;
        this.rvBanks = this.recyclerView;
        this.tvAccountNumber = this.textView1;
        this.tvBankLabel = this.textView2;
        this.tvEmail = this.textView3;
        this.tvHoldingType = this.textView4;
        this.tvMobile = this.textView5;
        this.tvName = this.textView6;
        this.tvNominee = this.textView7;
        this.tvPan = this.textView8;
        this.tvPanLabel = this.textView9;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // Only the toolbar has bindings to run; this layout's own views are not written.
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is 1L shifted past the one local field. The toolbar is invalidated before the
            // rebind is requested, so both are dirty when it runs.
            mDirtyFlags = 2L;
        }
        toolbarBinding.invalidateAll();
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
