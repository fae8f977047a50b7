/*
 * Binds a dashboard screen made of many plain views and three included layouts. mapBindings reads
 * 39 slots from the root, the include table says which slots hold child bindings, and the private
 * constructor casts 23 slots into the arguments of BrokerDashboardContent. executeBindings,
 * invalidateAll and hasPendingBindings handle the children headerLayout, special_message_include
 * and layDatUpdationInclude in that fixed order. Each of these methods first deals with this
 * binding's mDirtyFlags under its own lock. No variables or observable fields are bound, so a pass
 * here only runs the children's bindings.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

public final class DashboardBindingImpl extends BrokerDashboardContent {

    public static final IncludedLayouts sIncludes = new IncludedLayouts(39);
    public static final SparseIntArray viewIdMap;

    static {
        // The LinearLayout in slot 0 hosts content_dashboard_toolbar_v4, whose binding goes to
        // slot 2.
        sIncludes.setIncludes(0, new String[]{"content_dashboard_toolbar_v4"}, new int[]{2}, new int[]{2131558579});
        // The LinearLayout in slot 1 hosts two includes at once. The name, slot and layout arrays
        // are read by position, so layout_data_updation goes to slot 3 and
        // content_dashboard_special_message goes to slot 4.
        sIncludes.setIncludes(1, new String[]{"layout_data_updation", "content_dashboard_special_message"}, new int[]{3, 4}, new int[]{2131558938, 2131558577});
        // Slots 5 to 38 are views found by id; each key is a view id and each value is its slot.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362433, 5);
        viewIdMap.put(2131364718, 6);
        viewIdMap.put(2131362067, 7);
        viewIdMap.put(2131362458, 8);
        viewIdMap.put(2131364743, 9);
        viewIdMap.put(2131366096, 10);
        viewIdMap.put(2131366007, 11);
        viewIdMap.put(2131364747, 12);
        viewIdMap.put(2131362968, 13);
        viewIdMap.put(2131364748, 14);
        viewIdMap.put(2131362457, 15);
        viewIdMap.put(2131365931, 16);
        viewIdMap.put(2131362969, 17);
        viewIdMap.put(2131366055, 18);
        viewIdMap.put(2131364751, 19);
        viewIdMap.put(2131361941, 20);
        viewIdMap.put(2131365726, 21);
        viewIdMap.put(2131364768, 22);
        viewIdMap.put(2131366038, 23);
        viewIdMap.put(2131364753, 24);
        viewIdMap.put(2131366039, 25);
        viewIdMap.put(2131364750, 26);
        viewIdMap.put(2131366098, 27);
        viewIdMap.put(2131363527, 28);
        viewIdMap.put(2131363552, 29);
        viewIdMap.put(2131363540, 30);
        viewIdMap.put(2131363636, 31);
        viewIdMap.put(2131363496, 32);
        viewIdMap.put(2131363612, 33);
        viewIdMap.put(2131362235, 34);
        viewIdMap.put(2131364749, 35);
        viewIdMap.put(2131364420, 36);
        viewIdMap.put(2131364752, 37);
        viewIdMap.put(2131364092, 38);
    }

    public long mDirtyFlags;


    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, viewIdMap));
    }

    private DashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The include bindings for layCustomer, headerLayout and layCustomerSpecialMsg are passed
        // from slots 3, 2 and 4. The remaining arguments are plain views; for example, the two
        // RecyclerViews come from slots 38 and 36.
        this(bindingComponent, root, (TextView) bindings[20], (RelativeLayout) bindings[34], (LayoutDataUpdationBinding) bindings[3], (ToolbarImageBinding) bindings[2], (ContentDashboardSpecialMessageBinding) bindings[4], (CardView) bindings[15], (CardView) bindings[8], (LinearLayout) bindings[32], (LinearLayout) bindings[28], (LinearLayout) bindings[30], (LinearLayout) bindings[29], (LinearLayout) bindings[33], (LinearLayout) bindings[31], (RecyclerView) bindings[38], (RecyclerView) bindings[36], (TextView) bindings[37], (TextView) bindings[21], (TextView) bindings[16], (TextView) bindings[11], (TextView) bindings[23], (TextView) bindings[25], (TextView) bindings[10], (TextView) bindings[27]);
        // The field has no initializer, so it is 0 until this line; invalidateAll below then sets
        // it to 0x8.
        mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // Both LinearLayouts' tags are cleared before setRootTag puts this binding on root.
        setRootTag(root);
        invalidateAll();
    }

    public DashboardBindingImpl(DataBindingComponent bindingComponent, View root, TextView brokerName, RelativeLayout customInnerView, LayoutDataUpdationBinding layCustomer, ToolbarImageBinding headerLayout, ContentDashboardSpecialMessageBinding layCustomerSpecialMsg, CardView iFoCardView, CardView specialMesageCard, LinearLayout txtaccline3, LinearLayout txtaccline5, LinearLayout txtaccline5Part1, LinearLayout txtaccline5Part2, LinearLayout txtaccline5Part3, LinearLayout txtaccline5Part4, RecyclerView infocard, RecyclerView overviewGrid, TextView closeDialog, TextView okDialog, TextView txtAadhaarStatus, TextView txtAdvisorMobile, TextView txtAdvisorName_val, TextView txtDate_val, TextView txtPanCard, TextView txtTitle) {
        super(bindingComponent, root, brokerName, customInnerView, layCustomer, headerLayout, layCustomerSpecialMsg, iFoCardView, specialMesageCard, txtaccline3, txtaccline5, txtaccline5Part1, txtaccline5Part2, txtaccline5Part3, txtaccline5Part4, infocard, overviewGrid, closeDialog, okDialog, txtAadhaarStatus, txtAdvisorMobile, txtAdvisorName_val, txtDate_val, txtPanCard, txtTitle);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The children run in a fixed order, header first, after this binding's flags are cleared.
        executeBindingsOn(headerLayout);
        executeBindingsOn(special_message_include);
        executeBindingsOn(layDatUpdationInclude);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        // Every child is invalidated before requestRebind, so the next pass finds all three
        // pending along with this binding.
        headerLayout.invalidateAll();
        special_message_include.invalidateAll();
        layDatUpdationInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks stop at the first child that reports pending work, so later children are not
        // asked.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (special_message_include.hasPendingBindings()) {
            return true;
        }
        if (layDatUpdationInclude.hasPendingBindings()) {
            return true;
        }
        return false;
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
