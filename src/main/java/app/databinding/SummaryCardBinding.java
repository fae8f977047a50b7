/*
 * Abstract binding for a summary card. It stores a card view and five text views, and looks up a
 * button on the root by id. Its static inflate and bind helpers go through the default
 * DataBindingComponent and the summary_card layout, so callers do not pass a component.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.card.MaterialCardView;
import android.widget.Button;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class SummaryCardBinding extends BaseBinding {

    /**
     * Assigned 0 once in the static block and fixed from then on.
     */
    public static final int defaultMode;

    public final MaterialCardView cardView;

    public final TextView textOne;

    public final TextView textTwo;

    public final TextView textThree;

    public final TextView textFour;

    public final TextView textFive;

    public final Button c;

    static {
        defaultMode = 0;
    }

    public SummaryCardBinding(final DataBindingComponent _bindingComponent, final View _root,
                                 final MaterialCardView cardView,
                                 final TextView textOne,
                                 final TextView textTwo,
                                 final TextView textThree,
                                 final TextView textFour,
                                 final TextView textFive) {
        super(_bindingComponent, _root, 0);
        this.cardView = cardView;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        // Null when the root has no view with this id.
        this.c = _root.findViewById(R.id.c);
    }
    public static SummaryCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates summary_card and returns its binding. attachToParent decides whether the new
        // view is added to parent.
        return inflateInternal(inflater, R.layout.summary_card, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static SummaryCardBinding inflate(LayoutInflater inflater) {
        // With no parent and attachToParent false, the view is inflated on its own and not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    public static SummaryCardBinding bind(View view) {
        // bind looks up the binding for the summary_card layout id. The cast expects view to come
        // from that layout.
        return (SummaryCardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.summary_card);
    }
}
