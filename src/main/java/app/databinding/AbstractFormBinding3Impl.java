/*
 * Concrete binding for abstract_form. It looks up each view by id and passes them to the
 * AbstractFormBinding3 constructor, binding the included toolbar into a LoaderBinding through
 * DataBindingUtil. No variables or observed fields are handled, so the dirty-flag methods only
 * track whether a rebind is pending.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/abstract_form: its views found by id and handed to AbstractFormBinding3.
 */
public class AbstractFormBinding3Impl extends AbstractFormBinding3 {
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor. Any non-zero value means a
     * rebind is pending, and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public AbstractFormBinding3Impl(DataBindingComponent bindingComponent, View root) {
        // A missing id passes null for that view. A cast throws only if a view of an unrelated
        // type has that id.
        super(bindingComponent, root,
            (AppBarLayout) root.findViewById(R.id.appBar),
            (Button) root.findViewById(R.id.primaryButton),
            (Button) root.findViewById(R.id.secondaryButton),
            (TextInputEditText) root.findViewById(R.id.emailInput),
            (TextInputEditText) root.findViewById(R.id.passwordInput),
            (LinearLayout) root.findViewById(R.id.optionRowOne),
            (LinearLayout) root.findViewById(R.id.optionRowTwo),
            (RadioButton) root.findViewById(R.id.optionButton),
            (RelativeLayout) root.findViewById(R.id.headerPanel),
            (RadioGroup) root.findViewById(R.id.optionGroup),
            (ShimmerFrameLayout) root.findViewById(R.id.loadingShimmer),
            (AutoCompleteTextView) root.findViewById(R.id.dropdownInput),
            (LoaderBinding) DataBindingUtil.bind(root.findViewById(R.id.toolbarBinding)),
            (TextView) root.findViewById(R.id.titleText),
            (TextView) root.findViewById(R.id.subtitleText),
            (TextView) root.findViewById(R.id.captionText),
            (TextView) root.findViewById(R.id.footerLinkText),
            (TextView) root.findViewById(R.id.errorText),
            (TextView) root.findViewById(R.id.submitLabel));
        // Tags the root with this binding so DataBindingUtil can find the binding again from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so clearing the flags is all a rebind does.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as handled and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever asks for a rebind.
        return false;
    }
}
