package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

public abstract class SummaryRowsBinding extends ViewDataBinding {

    public final TextView firstLabel;
    public final TextView fifthLabel;
    public final TextView fourthLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public SummaryRowsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewsWithIds));
    }

    private SummaryRowsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (NfoHeaderBinding) bindings[3], (ImageView) bindings[4], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[6], (TextView) bindings[8]);
        dirtyFlags = -1L;
        setContainedBinding(nfoHeader);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        ((LinearLayout) bindings[2]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Five TextView parameters in a row, so only position decides which label is which and a
     * swapped argument still compiles. QuoteCardBinding passes slots 1 to 5 in this order.
     */
    public SummaryRowsBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstLabel
        , TextView secondLabel
        , TextView thirdLabel
        , TextView fourthLabel
        , TextView fifthLabel
    ) {
        super(_bindingComponent, _root, 0);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
    }

}
