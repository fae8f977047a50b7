/*
 * Typed view fields for the meeting-notes screen. The protected constructor stores the views a
 * subclass passes, then points many extra fields at those same objects, so one view answers to
 * several names. resultsList is also suggestionList, recyclerView and filterList. emptyView is
 * also emptyState, bottomLayout is also resultsContainer, and searchAnimationToolbar is also
 * searchView and toolbar. A few more views are looked up by id from root, and the static inflate
 * methods build the layout with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import lorvabex.utils.CustomViewPager;
import lorvabex.utils.SearchAnimationToolbar;
import android.widget.Button;

/**
 * Binding for layout/frag_main_meeting_notes: a public final field for each view the screens and the
 * subclass use.
 */
public abstract class ClientFilterLayoutBinding extends ViewDataBinding {
    public final MaterialButton btnAction;
    public final ConstraintLayout listContainer;
    public final SearchAnimationToolbar searchView;
    public final LinearLayout bottomLayout;
    public final LinearLayout emptyView;
    public final LinearLayout resultsView;
    public final RecyclerView resultsList;
    public final TabLayout tabLayout;
    public final SearchAnimationToolbar searchAnimationToolbar;
    public final TextView tvClient;
    public final TextView tvCreatedBy;
    public final TextView tvLabels;
    public final TextView tvSubjectNotes;
    public final CustomViewPager viewPager;
    public final LinearLayout resultsContainer;
    public final RecyclerView suggestionList;
    public final SearchAnimationToolbar toolbar;
    public final Button btnAdd;
    public final LinearLayout addLayout;
    public final LinearLayout chipGroup;
    public final LinearLayout filterLayout;
    public final LinearLayout searchPanel;
    public final RecyclerView recyclerView;
    public final TextView resultsCount;
    public final TextView tvLabel;
    public final TextView tvName;
    public final View emptyState;
    public final View filterList;

    /**
     * The views arrive already found and are stored without further lookups, so any null argument
     * ends up as a null field.
     */
    protected ClientFilterLayoutBinding(DataBindingComponent bindingComponent, View root, MaterialButton btnAction, ConstraintLayout listContainer, CardView searchView, LinearLayout bottomLayout, LinearLayout emptyView, LinearLayout resultsView, RecyclerView resultsList, TabLayout tabLayout, SearchAnimationToolbar searchAnimationToolbar, TextView tvClient, TextView tvCreatedBy, TextView tvLabels, TextView tvSubjectNotes, CustomViewPager viewPager) {
        super(bindingComponent, root, 0);
        this.btnAction = btnAction;
        this.listContainer = listContainer;
        // Callers set the search text on it: the search toolbar, not the card around it.
        this.searchView = searchAnimationToolbar;
        this.bottomLayout = bottomLayout;
        this.emptyView = emptyView;
        this.resultsView = resultsView;
        this.resultsList = resultsList;
        this.tabLayout = tabLayout;
        this.searchAnimationToolbar = searchAnimationToolbar;
        this.tvClient = tvClient;
        this.tvCreatedBy = tvCreatedBy;
        this.tvLabels = tvLabels;
        this.tvSubjectNotes = tvSubjectNotes;
        this.viewPager = viewPager;
        // what the search panel stands in for while it shows: the new-note bar (the notes stay in view, filtered as typed)
        this.resultsContainer = bottomLayout;
        // the one list of the search panel: suggestions (clients, labels) under each of its names
        this.suggestionList = resultsList;
        // toolbar reads this.searchAnimationToolbar, so this line must stay below that assignment.
        this.toolbar = this.searchAnimationToolbar;
        // These lookups give null for any id the inflated layout lacks.
        this.btnAdd = root.findViewById(R.id.btnAdd);
        this.addLayout = root.findViewById(R.id.addLayout);
        this.chipGroup = root.findViewById(R.id.chipGroup);
        this.filterLayout = root.findViewById(R.id.filterLayout);
        this.searchPanel = root.findViewById(R.id.searchPanel);
        // recyclerView and filterList are further names for resultsList, so an adapter or scroll
        // change made through one name shows through the others.
        this.recyclerView = resultsList;
        this.resultsCount = root.findViewById(R.id.resultsCount);
        this.tvLabel = root.findViewById(R.id.tvLabel);
        this.tvName = root.findViewById(R.id.tvName);
        // emptyState is the same LinearLayout as emptyView, so showing or hiding it through either
        // name affects the one view.
        this.emptyState = emptyView;
        this.filterList = resultsList;
    }

    /**
     * Inflates frag_main_meeting_notes with the default binding component. When attachToParent is
     * true, the inflated root is added to parent.
     */
    public static ClientFilterLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_main_meeting_notes, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, the root is created detached, and its XML layout params are not applied
     * until it is added to a container.
     */
    public static ClientFilterLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
