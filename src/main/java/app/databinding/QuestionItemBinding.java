/*
 * Holds the views of a question row: question and answer texts in a layout, plus an initialValue
 * text found by id in the constructor rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class QuestionItemBinding extends ViewDataBinding {
    public final TextView answerText;
    public final LinearLayout questionLayout;
    public final TextView questionText;
    public final TextView initialValue;

    protected QuestionItemBinding(DataBindingComponent bindingComponent, View root, TextView answerText, LinearLayout questionLayout, TextView questionText) {
        super(bindingComponent, root, 0);
        this.answerText = answerText;
        this.questionLayout = questionLayout;
        this.questionText = questionText;
        // Null when the row's layout has no initialValue view, since findViewById then finds
        // nothing.
        this.initialValue = root.findViewById(R.id.initialValue);
    }
}
