/*
 * Holds the note view screen's views: thirteen passed in by a subclass, two found by id, and role
 * names that point at the same objects. The static inflate methods build it from frag_view_note
 * through the default component. contentView is a third name for the relative layout, reached
 * through contentLayout, so all three always refer to one view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.chip.ChipGroup;
import lorvabex.utils.richtext.RichEditor;
import android.widget.ProgressBar;

/**
 * Binding for layout/frag_view_note: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class NoteDetailBinding extends ViewDataBinding {
    public final ChipGroup chipGroup;
    public final LinearLayout linearLayout;
    public final RelativeLayout relativeLayout;
    public final RichEditor richEditor;
    public final RecyclerView recyclerView;
    public final NestedScrollView nestedScrollView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final View view1;
    public final View view2;
    public final View view3;
    public final LinearLayout attachmentsLayout;
    public final RelativeLayout contentLayout;
    public final NestedScrollView labelsGroup;
    public final View labelsLayout;
    public final ProgressBar progressView;
    public final RecyclerView attachmentsRecycler;
    public final RichEditor editor;
    public final ShimmerFrameLayout progressBar;

    public final TextView clientName;
    public final TextView subjectView;
    public final TextView noteDateView;
    public final TextView contentLabel;
    public final RelativeLayout contentView;
    protected NoteDetailBinding(DataBindingComponent bindingComponent, View root, ChipGroup chipGroup, LinearLayout linearLayout, RelativeLayout relativeLayout, RichEditor richEditor, RecyclerView recyclerView, NestedScrollView nestedScrollView, ShimmerFrameLayout shimmerFrameLayout, TextView textView1, TextView textView2, TextView textView3, View view1, View view2, View view3) {
        super(bindingComponent, root, 0);
        this.chipGroup = chipGroup;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.richEditor = richEditor;
        this.recyclerView = recyclerView;
        this.nestedScrollView = nestedScrollView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.attachmentsLayout = this.linearLayout;
        this.contentLayout = this.relativeLayout;
        // labelsGroup is the NestedScrollView and labelsLayout is the plain view1, so these names
        // do not tell the types; view2 and view3 get no role name.
        this.labelsGroup = this.nestedScrollView;
        this.labelsLayout = this.view1;
        // progressView and contentLabel are the only lookups by id; an id absent from the layout
        // leaves the field null.
        this.progressView = root.findViewById(R.id.progressView);
        this.attachmentsRecycler = this.recyclerView;
        this.editor = this.richEditor;
        // progressBar is the shimmer layout, not a ProgressBar; the actual ProgressBar is
        // progressView, so starting or stopping the shimmer goes through progressBar or
        // shimmerFrameLayout.
        this.progressBar = this.shimmerFrameLayout;
        this.clientName = this.textView1;
        this.subjectView = this.textView2;
        this.noteDateView = this.textView3;
        this.contentLabel = root.findViewById(R.id.contentLabel);
        // contentView copies contentLayout, which was assigned above from relativeLayout. Moving
        // this line before that assignment would still compile but store null.
        this.contentView = this.contentLayout;
    }

    public static NoteDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_view_note, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes a null parent and false, so the root stays detached and inflation gets no parent
     * layout params.
     */
    public static NoteDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
