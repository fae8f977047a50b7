/*
 * Abstract binding for a refreshable list layout that stores a list, header, footer, shimmer
 * placeholder, container, swipe-refresh view and message text handed in by a subclass. It also
 * looks up one extra view by ID from the root. Its static helpers inflate or bind the
 * frag_cas_list layout with the default binding component.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

public abstract class RecyclerRefreshBinding extends ViewDataBinding {
    /**
     * Not passed in by a subclass: the constructor fills it with findViewById on the root, so it
     * is null when the layout has no view with that ID.
     */
    public final View linerNoData;

    public static final int DEFAULT_VALUE;
    public final RecyclerView list;
    public final LinearLayout header;
    public final LinearLayout footer;
    public final ShimmerFrameLayout shimmer;
    public final RelativeLayout container;
    public final SwipeRefreshLayout refresh;
    public final TextView message;

    static {
        DEFAULT_VALUE = 0;
    }

    public RecyclerRefreshBinding(DataBindingComponent _bindingComponent, View _root,
        RecyclerView list, LinearLayout header, LinearLayout footer, ShimmerFrameLayout shimmer,
        RelativeLayout container, SwipeRefreshLayout refresh, TextView message
    ) {
        super(_bindingComponent, _root, 0);
        this.list = list;
        this.header = header;
        this.footer = footer;
        this.shimmer = shimmer;
        this.container = container;
        this.refresh = refresh;
        this.message = message;
        // Runs after the base constructor has received the root, and searches the root and its
        // descendants.
        this.linerNoData = _root.findViewById(R.id.linerNoData);
    }

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflateInternal(inflater, R.layout.frag_cas_list, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static RecyclerRefreshBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RecyclerRefreshBinding bind(View view) {
        return (RecyclerRefreshBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_cas_list);
    }
}
