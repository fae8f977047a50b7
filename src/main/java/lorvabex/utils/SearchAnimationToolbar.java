/*
 * Stacks two toolbars in a FrameLayout. The lower one carries the title and an always-shown search
 * action. The upper one is a white search bar with a back icon and a single-line field, and it
 * starts invisible. Clicking a menu item calls showSearch(true). animateSearch updates the static
 * state, focuses or clears the field, notifies the SearchCallback, then plays a 250 ms circular
 * reveal whose end is handled by SearchHideAnimatorListener. Each text change in the field is
 * reported to the callback. The back icon goes to SearchIconClickListener and keyboard actions to
 * SearchEditorActionListener.
 */
package lorvabex.utils;

import android.animation.Animator;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.util2.SearchCallback;
import app.util2.SearchEditorActionListener;
import app.util2.SearchHideAnimatorListener;
import app.util2.SearchIconClickListener;

/**
 * A toolbar with a search action: the action opens a search bar over the toolbar with a circular
 * reveal; typing reports the query to the callback, the bar's back icon closes it again.
 */
public class SearchAnimationToolbar extends FrameLayout {

    /** 1 while the search bar shows, 0 otherwise. */
    public static int state;

    public final Toolbar toolbar;
    public final Toolbar searchBar;
    public final EditText searchField;
    public final MenuItem searchItem;
    public SearchCallback callback;
    private Toolbar actionBarHost;

    public SearchAnimationToolbar(Context context) {
        this(context, null);
    }

    public SearchAnimationToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        toolbar = new Toolbar(context);
        addView(toolbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        Menu menu = toolbar.getMenu();
        searchItem = menu.add(Menu.NONE, View.generateViewId(), Menu.NONE, android.R.string.search_go);
        searchItem.setIcon(android.R.drawable.ic_menu_search);
        searchItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS | MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        // The listener ignores which item was clicked, so any item added to this toolbar's menu
        // opens the search bar.
        toolbar.setOnMenuItemClickListener(item -> {
            showSearch(true);
            return true;
        });

        searchBar = new Toolbar(context);
        searchBar.setBackgroundColor(0xFFFFFFFF);
        searchBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
        searchBar.setNavigationOnClickListener(new SearchIconClickListener(this));
        searchField = new EditText(context);
        searchField.setSingleLine(true);
        searchField.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchField.setHint(android.R.string.search_go);
        searchField.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (callback != null) {
                    callback.onQueryChanged(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchBar.addView(searchField, new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT,
                Toolbar.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
        // INVISIBLE rather than GONE, so the bar keeps its measured width and height;
        // animateSearch needs a non-zero width to centre the reveal.
        searchBar.setVisibility(INVISIBLE);
        // Added after the toolbar, so the search bar draws over it and, with MATCH_PARENT, covers
        // it.
        addView(searchBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTitle(String title) {
        toolbar.setTitle(title);
    }

    /**
     * The host's action bar (its menu, its hide and show) is a bar of its own: this toolbar keeps its title and
     * search action in view when a screen hides the action bar.
     */
    public void setSupportActionBar(AppCompatActivity activity) {
        if (actionBarHost == null) {
            // Created only on the first call; later calls hand the same hidden, zero-sized toolbar
            // to the activity.
            actionBarHost = new Toolbar(getContext());
            actionBarHost.setVisibility(GONE);
            addView(actionBarHost, new LayoutParams(0, 0));
        }
        activity.setSupportActionBar(actionBarHost);
    }

    public void setOnSearchQueryChangedListener(SearchCallback callback) {
        this.callback = callback;
    }

    /** Opens (true) or closes (false) the search bar. */
    public void showSearch(boolean show) {
        animateSearch(show);
    }

    public void setSearchVisible(boolean visible) {
        showSearch(visible);
    }

    /** Puts the text into the search field (its text watcher then reports it as typed). */
    public void setSearchText(String text) {
        searchField.setText(text);
    }

    public MenuItem getSearchMenuItem() {
        return searchItem;
    }

    public void animateSearch(boolean show) {
        // The field is static, so all instances share it and the last call decides its value.
        state = show ? 1 : 0;
        if (show) {
            searchBar.setVisibility(VISIBLE);
            searchField.requestFocus();
            if (callback != null) {
                callback.onShow();
            }
        } else {
            // Clearing the field fires onQueryChanged("") through the text watcher before
            // onDismiss is called.
            searchField.setText("");
            if (callback != null) {
                callback.onDismiss();
            }
        }
        // The reveal is centred on the bar's right edge at half its height.
        int cx = searchBar.getWidth();
        int cy = searchBar.getHeight() / 2;
        // When the bar is detached or not yet laid out, nothing is animated; its visibility is set
        // directly and the method returns.
        if (!searchBar.isAttachedToWindow() || cx == 0) {
            searchBar.setVisibility(show ? VISIBLE : INVISIBLE);
            return;
        }
        // The radius reaches the far corner: a 1080 x 168 bar gives hypot(1080, 84) ≈ 1083, so the
        // circle covers the whole bar.
        float radius = (float) Math.hypot(cx, cy);
        // Opening grows the circle from 0 to radius; closing shrinks it from radius to 0.
        Animator animator = show
                ? ViewAnimationUtils.createCircularReveal(searchBar, cx, cy, 0, radius)
                : ViewAnimationUtils.createCircularReveal(searchBar, cx, cy, radius, 0);
        animator.setDuration(250);
        animator.addListener(new SearchHideAnimatorListener(this, show));
        animator.start();
    }
}
