/*
 * Finds each view of the fragment_swp layout under root by id and hands them, in parameter order,
 * to the FragmentSwpBinding constructor, then marks the binding dirty and requests a rebind. The
 * only state kept here is mDirtyFlags: invalidateAll sets it to 1, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. No variable is bound, so a rebind writes no
 * view.
 */
package app.databinding;

import android.view.View;
import android.widget.ListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/fragment_swp: its views found by id and handed to FragmentSwpBinding.
 */
public class FragmentSwpLayoutBinding extends FragmentSwpBinding {
    /**
     * Any nonzero value means a rebind is pending; the -1 start is replaced by 1 when the
     * constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentSwpLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // findViewById yields null for an id absent from this tree, and that null is passed on. A
        // view of another class makes its cast throw ClassCastException. Arguments match the
        // superclass parameters by position only, so swapping two of the same type, such as the
        // adjacent Spinners, still compiles.
        super(bindingComponent, root,
            (LinearLayout) root.findViewById(R.id.arnLayout),
            (Button) root.findViewById(R.id.btnNext),
            (Button) root.findViewById(R.id.btnSelectScheme),
            (LinearLayout) root.findViewById(R.id.dividendLayout),
            (TextView) root.findViewById(R.id.endDateText),
            (EditText) root.findViewById(R.id.etAmount),
            (Spinner) root.findViewById(R.id.frequencySpinner),
            (LinearLayout) root.findViewById(R.id.growthLayout),
            (LinearLayout) root.findViewById(R.id.investmentTypeLayout),
            (LinearLayout) root.findViewById(R.id.paymentModeLayout),
            (RadioGroup) root.findViewById(R.id.rgInvestmentType),
            (RadioGroup) root.findViewById(R.id.rgPaymentMode),
            (RelativeLayout) root.findViewById(R.id.rlSpecificDate),
            (LinearLayout) root.findViewById(R.id.schemeDetailsLayout),
            (TextView) root.findViewById(R.id.schemeNameText),
            (LinearLayout) root.findViewById(R.id.specificDatesLayout),
            (ListView) root.findViewById(R.id.specificDatesList),
            (Spinner) root.findViewById(R.id.spinnerArn),
            (Spinner) root.findViewById(R.id.spinnerFrequency),
            (Spinner) root.findViewById(R.id.spinnerScheme),
            (Spinner) root.findViewById(R.id.spinnerTargetScheme),
            (TextView) root.findViewById(R.id.startDateText),
            (LinearLayout) root.findViewById(R.id.targetSchemeLayout),
            (EditText) root.findViewById(R.id.trimmedInput),
            (TextView) root.findViewById(R.id.tvApplicantName),
            (TextView) root.findViewById(R.id.tvCurrentValue),
            (TextView) root.findViewById(R.id.tvEndDate),
            (TextView) root.findViewById(R.id.tvLongTermAmount),
            (TextView) root.findViewById(R.id.tvLongTermLabel),
            (TextView) root.findViewById(R.id.tvLongTermUnits),
            (TextView) root.findViewById(R.id.tvPurchaseValue),
            (TextView) root.findViewById(R.id.tvSchemeName),
            (TextView) root.findViewById(R.id.tvShortTermAmount),
            (TextView) root.findViewById(R.id.tvShortTermLabel),
            (TextView) root.findViewById(R.id.tvShortTermUnits),
            (TextView) root.findViewById(R.id.tvStartDate),
            (TextView) root.findViewById(R.id.weekDaysText));
        setRootTag(root);
        // Leaves mDirtyFlags at 1, so hasPendingBindings is true from construction until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Only clears the flag, under the same lock that invalidateAll takes; no view is written.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reports every variable id as handled, yet stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * No field is observed, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
