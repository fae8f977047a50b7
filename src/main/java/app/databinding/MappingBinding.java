/*
 * Holds the views of the frag_scheme_mapping screen and inflates that layout through its two
 * static methods. The constructor stores the views it is given under generic names such as
 * textView1 and imageView. It then copies them into descriptive aliases such as tvImportedCount
 * and ivBack, so each aliased view is reachable by two names. viewSplit alone is found by id under
 * root. The aliases read fields assigned earlier in the constructor, so those assignments must
 * come first.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for layout/frag_scheme_mapping: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class MappingBinding extends IncludeBinding {
    public final TextView textView1;
    public final LoadingBinding loading;
    public final TextView textView2;
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    /**
     * textView7, textView8 and view have no descriptive alias and are reachable only by these
     * names.
     */
    public final TextView textView7;
    public final TextView textView8;
    public final View view;
    public final LoadingBinding layoutLoading;
    public final ImageView ivBack;
    public final LinearLayout llImported;
    public final RelativeLayout llMain;
    public final LinearLayout viewSplit;
    public final RecyclerView rvMapping;
    public final TextView tvImportedCount;
    public final TextView tvImportedLabel;
    public final TextView tvMappingTitle;
    public final TextView tvTitle;
    public final TextView tvUnmappedCount;
    public final TextView tvUnmappedLabel;

    protected MappingBinding(DataBindingComponent bindingComponent, View root, TextView textView1, LoadingBinding loading, TextView textView2, ImageView imageView, LinearLayout linearLayout, RelativeLayout relativeLayout, RecyclerView recyclerView, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, View view) {
        // The 1 is passed unchanged to the IncludeBinding constructor.
        super(bindingComponent, root, 1);
        this.textView1 = textView1;
        this.loading = loading;
        this.textView2 = textView2;
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.view = view;
        // Each alias copies a field set above. Moved above its source assignment, it would hold
        // null instead of the view.
        this.layoutLoading = this.loading;
        this.ivBack = this.imageView;
        this.llImported = this.linearLayout;
        this.llMain = this.relativeLayout;
        // viewSplit comes from findViewById, so it is null when the inflated layout lacks that id.
        // Every other field comes from a constructor argument.
        this.viewSplit = root.findViewById(R.id.viewSplit);
        this.rvMapping = this.recyclerView;
        // Aliases map by position. textView1 through textView6 become, in order, imported count,
        // imported label, mapping title, title, unmapped count and unmapped label.
        this.tvImportedCount = this.textView1;
        this.tvImportedLabel = this.textView2;
        this.tvMappingTitle = this.textView3;
        this.tvTitle = this.textView4;
        this.tvUnmappedCount = this.textView5;
        this.tvUnmappedLabel = this.textView6;
    }

    /**
     * Uses the default DataBindingComponent. attachToParent decides whether the new root is added
     * to parent or parent only supplies layout parameters.
     */
    public static MappingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_scheme_mapping, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Builds a view with no parent, so the layout parameters on the XML root are dropped until a
     * caller adds the view to a container.
     */
    public static MappingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
