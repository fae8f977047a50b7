/*
 * Holds the views of a row that has a toggle, a ViewPager and its TabLayout inside a card. Each
 * view is looked up once by id in the constructor and exposed as a final field for the binding
 * code.
 */
package app.scheme.ui2;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder combining a toggle, a ViewPager and a TabLayout.
 */
public final class ToggleTabsHolder extends RecyclerView.ViewHolder {

    public final ToggleButton toggleButton;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    /**
     * ToggleCheckListener shows this card when the toggle is checked and hides it with GONE when
     * it is unchecked.
     */
    public final CardView cardContainer;

    public ToggleTabsHolder(@NonNull View itemView) {
        super(itemView);

        toggleButton = (ToggleButton) itemView.findViewById(R.id.switchbutton);
        viewPager = (ViewPager) itemView.findViewById(R.id.orderViewPager);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tabs);
        cardContainer = (CardView) itemView.findViewById(R.id.cvParent);
    }
}
