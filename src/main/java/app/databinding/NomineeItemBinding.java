/*
 * Holds the views of a nominee list card: nine passed in by the subclass and three found by id.
 * Role names such as btnRemove, tvName and cardNominee point at the same objects as the generic
 * fields. The static inflate and bind methods produce the binding for layout/nominee_item through
 * the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for layout/?: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NomineeItemBinding extends ViewDataBinding {
    public final MaterialCardView materialCardView;
    public final ImageView imageView1;
    public final ImageView imageView2;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final View c;
    public final TextView btnRemove;
    public final TextView btnUpdate;
    public final MaterialCardView cardNominee;
    public final TextView tvDob;
    public final TextView tvErrorDetailsMissing;
    public final TextView tvGuardian;
    public final TextView tvName;
    public final TextView tvPercent;
    public final TextView tvRelation;

    /**
     * Stores the passed views first, then looks up c, tvPercent and tvRelation by id on root. An
     * id absent from the layout leaves that field null, and a view of another type throws
     * ClassCastException on assignment.
     */
    protected NomineeItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView materialCardView, ImageView imageView1, ImageView imageView2, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        super(bindingComponent, root, 0);
        this.materialCardView = materialCardView;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.c = root.findViewById(R.id.c);
        // Role names share objects with the generic fields: btnRemove is textView1 and tvName is
        // textView6, so a listener set through either name lands on the same view.
        this.btnRemove = this.textView1;
        this.btnUpdate = this.textView2;
        this.cardNominee = this.materialCardView;
        this.tvDob = this.textView3;
        this.tvErrorDetailsMissing = this.textView4;
        this.tvGuardian = this.textView5;
        this.tvName = this.textView6;
        this.tvPercent = root.findViewById(R.id.tvPercent);
        this.tvRelation = root.findViewById(R.id.tvRelation);
    }
    public static NomineeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.nominee_item, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the inflated root stays detached and gets no parent
     * layout params.
     */
    public static NomineeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The cast throws ClassCastException if the binding made for this view is not a
     * NomineeItemBinding.
     */
    public static NomineeItemBinding bind(View view) {
        return (NomineeItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.nominee_item);
    }
}
