/*
 * Holds a card list's button, card and RecyclerView, and exposes each of them under more than one
 * field name. Only errorView is looked up separately, by id under root.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import android.widget.LinearLayout;

public abstract class CardListBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialCardView optionsLayout;
    public final RecyclerView listView;
    public final MaterialCardView attachmentPanel;
    public final LinearLayout errorView;
    // The label search pop-up's names for the same views: its card, its suggestion list (shown while
    // a search has matches) and its add-label button.
    public final MaterialCardView cvLabelSearchPopUp;
    public final RecyclerView suggestionLayout;
    public final RecyclerView suggestionList;
    public final MaterialButton addLabelView;

    public CardListBinding(DataBindingComponent bindingComponent, View root,
                           MaterialButton actionButton, MaterialCardView cardView, RecyclerView listView) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
        // The parameter named cardView is stored as optionsLayout, and attachmentPanel and
        // cvLabelSearchPopUp copy that same reference, so all three fields are one view.
        this.optionsLayout = cardView;
        this.listView = listView;
        this.attachmentPanel = this.optionsLayout;
        // Null when root has no view with this id.
        this.errorView = root.findViewById(R.id.errorView);
        this.cvLabelSearchPopUp = this.optionsLayout;
        // suggestionLayout and suggestionList both hold listView.
        this.suggestionLayout = this.listView;
        this.suggestionList = this.listView;
        this.addLabelView = this.actionButton;
    }
}
