/*
 * Bottom sheet with a dropdown for choosing between the filter kinds Category and Fund. It sets
 * its own sheet style in onCreate and inflates a data-bound filter layout in onCreateView. In
 * onViewCreated it fills the dropdown with the two labels and passes item clicks to a
 * CategoryToggleListener built with the fragment itself. That last step relies on binding having
 * been set by onCreateView.
 */
package app.fund.pick;

import app.R;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import app.databinding.InputFormBinding2;

import lorvabex.common.topscheme.TopSchemeActivity;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.collections.CollectionsKt;

public final class FundTypeFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView and read in onViewCreated; reading it any earlier throws the
     * uninitialized-property exception.
     */
    public InputFormBinding2 binding;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof TopSchemeActivity) {
            TopSchemeActivity activity = (TopSchemeActivity) context;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The style has to be set in onCreate because DialogFragment uses it when it builds the
        // dialog, which happens after onCreate and before the view exists.
        setStyle(0, R.style.p11_fund_type_sheet);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the framework, not the inflater, adds a fragment's
        // returned view to its container.
        InputFormBinding2 inputFormBinding2 = (InputFormBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.filter_custom_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inputFormBinding2, "inflate(...)");
        this.binding = inputFormBinding2;
        InputFormBinding2 inputFormBinding22 = (InputFormBinding2) DataBindingUtil.inflate(layoutInflater, R.layout.filter_custom_layout, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inputFormBinding22, "inflate(...)");
        this.binding = inputFormBinding22;
        // The returned root belongs to the binding stored last in this.binding, so lookups in
        // onViewCreated reach the views that are actually shown.
        return inputFormBinding22.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Dropdown labels in display order; each row uses the date filter item layout.
        String[] strArr = {"Category", "Fund"};
        ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.date_filter_item_layout, CollectionsKt.listOf(strArr));
        InputFormBinding2 inputFormBinding2 = this.binding;
        InputFormBinding2 inputFormBinding22 = null;
        if (inputFormBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inputFormBinding2 = null;
        }
        inputFormBinding2.dropdownCategory.setAdapter(arrayAdapter);
        InputFormBinding2 inputFormBinding23 = this.binding;
        if (inputFormBinding23 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            inputFormBinding22 = inputFormBinding23;
        }
        inputFormBinding22.dropdownCategory.setOnItemClickListener(new CategoryToggleListener(this));
        // The category list is read here while it is still uninitialized
        Intrinsics.throwUninitializedPropertyAccessException("mCategoryList");
    }
}
