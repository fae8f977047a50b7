/*
 * Holds references to the frag_fd layout's views. Some are passed in by a subclass and the rest
 * are looked up by id from root. The included list panel is wrapped in its own FdListBinding
 * through DataBindingUtil.bind, and filterButton and emptyState are taken from that nested binding
 * rather than searched for, so two fields here can name the same object. Instances come from
 * inflate, which builds a new tree, or from bind, which wraps an existing one.
 */
package app.databinding;

import android.widget.CheckBox;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class FdBinding extends ViewDataBinding {
    public final LinearLayout contentView;
    /**
     * emptyState refers to this same binding object.
     */
    public final FdListBinding listLayout;
    public final View settings;
    public final LinearLayout filterView;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final RadioGroup modeGroup;

    public final View filterButton;
    public final View progressLayout;
    public final FdListBinding emptyState;
    public final CheckBox toggleCheckBox;
    protected FdBinding(DataBindingComponent bindingComponent, View root, LinearLayout contentView, LinearLayout listLayout, View settings) {
        super(bindingComponent, root, 0);
        this.contentView = contentView;
        this.listLayout = DataBindingUtil.bind((android.view.View) listLayout);
        this.settings = settings;
        // findViewById infers the field's type, so a view of another class under this id throws
        // ClassCastException, and a missing id leaves the field null.
        this.filterView = root.findViewById(R.id.filterView);
        this.radioOne = root.findViewById(R.id.radioOne);
        this.radioTwo = root.findViewById(R.id.radioTwo);
        this.modeGroup = root.findViewById(R.id.modeGroup);
        // Reads listLayout, so it must follow that assignment and needs bind to have produced a
        // binding. The result is the same view as listLayout.filterButton.
        this.filterButton = this.listLayout.filterButton;
        this.progressLayout = root.findViewById(R.id.progressLayout);
        this.emptyState = this.listLayout;
        this.toggleCheckBox = root.findViewById(R.id.toggleCheckBox);
    }
    public static FdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_fd, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent and no attach, so the caller must add the returned root to a container.
     */
    public static FdBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FdBinding bind(View view) {
        return (FdBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_fd);
    }
}
