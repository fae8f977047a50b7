/*
 * Binds a question row by finding answerText, questionLayout and questionText by id and passing
 * them to QuestionItemBinding, which adds initialValue itself; it holds no variables, so each
 * rebind only clears the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding for layout/onboarding_main_menu_list_item: a question row, its views found by id and
 * handed to QuestionItemBinding.
 */
public class QuestionItemBindingImpl extends QuestionItemBinding {
    public long mDirtyFlags = -1L;

    public QuestionItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ids are looked up in the given root only, and an id absent from it yields a null field
        // with no error here.
        super(bindingComponent, root,
            (TextView) root.findViewById(R.id.answerText),
            (LinearLayout) root.findViewById(R.id.questionLayout),
            (TextView) root.findViewById(R.id.questionText));
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings is true until the
        // first executeBindings.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
