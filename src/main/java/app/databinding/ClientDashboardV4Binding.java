/*
 * Concrete binding for a dashboard layout that embeds four other layouts. The public constructor
 * first runs mapBindings over the root with five slots and the static include table. The private
 * constructor then looks up each view by id, binds the four embedded roots with
 * DataBindingUtil.bind into their own binding types, and passes everything to DetailScreenBinding.
 * Afterwards it tags the root and marks the binding dirty. mDirtyFlags is the only state, and
 * executing bindings only clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.card.MaterialCardView;
import lorvabex.utils.TypeWriter;
import lorvabex.utils.customView.CustomButton;

/**
 * Binding for layout/client_dashboard_v4: its views handed to DetailScreenBinding, the type the layouts that include it declare.
 */
public class ClientDashboardV4Binding extends DetailScreenBinding {
    /**
     * The initial -1 keeps hasPendingBindings true until the first executeBindings. The field is
     * read and written under this instance's lock.
     */
    public long mDirtyFlags = -1L;

    /** The four included layouts (slots 1-4), bound as includes so their own tagged views stay theirs. */
    private static final IncludedLayouts INCLUDES = new IncludedLayouts(5);

    static {
        // Index 0 is the view that holds the includes. Each include, named by its layout tag, goes
        // into bindings slots 1 to 4, and the third array gives the layout resource the mapper
        // uses to create each included binding.
        INCLUDES.setIncludes(0, new String[] {"content_dashboard_special_message", "dashboard_graph", "content_incomplete_profile",
            "content_dashboard_toolbar_v4"}, new int[] {1, 2, 3, 4}, new int[] {R.layout.content_dashboard_special_message,
            R.layout.dashboard_graph, R.layout.content_incomplete_profile, R.layout.content_dashboard_toolbar_v4});
    }

    public ClientDashboardV4Binding(DataBindingComponent bindingComponent, View root) {
        // mapBindings runs before the private constructor body because Java evaluates the
        // arguments of a delegated constructor call first. Its array has 5 entries, matching the
        // size of the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, null));
    }

    private ClientDashboardV4Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each DataBindingUtil.bind call returns the binding for the view with that id, and the
        // cast must match the binding type of the layout found there or a ClassCastException
        // results. findViewById returns null for any id not under root.
        super(bindingComponent, root,
            (TextView) root.findViewById(R.id.titleText),
            (CustomButton) root.findViewById(R.id.actionButton),
            (CardView) root.findViewById(R.id.summaryCard),
            (LinearLayout) root.findViewById(R.id.contentContainer),
            (ConstraintLayout) root.findViewById(R.id.rootLayout),
            (RelativeLayout) root.findViewById(R.id.headerLayout),
            (ButtonPanelBinding) DataBindingUtil.bind(root.findViewById(R.id.bindingOne)),
            (DashboardSummaryBinding) DataBindingUtil.bind(root.findViewById(R.id.bindingTwo)),
            (AbstractButtonRowBinding) DataBindingUtil.bind(root.findViewById(R.id.bindingThree)),
            (ToolbarImageBinding) DataBindingUtil.bind(root.findViewById(R.id.bindingFour)),
            (CardView) root.findViewById(R.id.infoCard),
            (MaterialCardView) root.findViewById(R.id.stripCard),
            (CardView) root.findViewById(R.id.chartCard),
            (TextView) root.findViewById(R.id.valueText),
            (ImageView) root.findViewById(R.id.iconImage),
            (ImageView) root.findViewById(R.id.arrowImage),
            (ImageView) root.findViewById(R.id.closeImage),
            (LinearLayout) root.findViewById(R.id.row1),
            (LinearLayout) root.findViewById(R.id.row2),
            (LinearLayout) root.findViewById(R.id.row3),
            (LinearLayout) root.findViewById(R.id.row4),
            (LinearLayout) root.findViewById(R.id.row5),
            (LinearLayout) root.findViewById(R.id.row6),
            (LinearLayout) root.findViewById(R.id.row7),
            (TextView) root.findViewById(R.id.captionText),
            (RecyclerView) root.findViewById(R.id.firstList),
            (RecyclerView) root.findViewById(R.id.secondList),
            (RecyclerView) root.findViewById(R.id.thirdList),
            (ToggleButton) root.findViewById(R.id.toggleSwitch),
            (TypeWriter) root.findViewById(R.id.typewriterText),
            (TextView) root.findViewById(R.id.label1),
            (TextView) root.findViewById(R.id.label2),
            (TextView) root.findViewById(R.id.label3),
            (TextView) root.findViewById(R.id.label4),
            (TextView) root.findViewById(R.id.label5),
            (TextView) root.findViewById(R.id.label6),
            (TextView) root.findViewById(R.id.label7),
            (TextView) root.findViewById(R.id.label8),
            (TextView) root.findViewById(R.id.label9),
            (TextView) root.findViewById(R.id.label10));
        // Clears the root's tag so that setRootTag can store this binding there.
        root.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, and that rebind does nothing except clear the
        // flag again.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled even though nothing is kept, so setting a variable
        // has no effect on the views.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
