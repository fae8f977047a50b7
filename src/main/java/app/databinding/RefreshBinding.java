/*
 * Base binding holding five views of a refreshable screen: two image views, a SwipeRefreshLayout,
 * a RelativeLayout container and a title text, each assigned once from the constructor. It passes
 * 0 as the observed-field count, so it watches no fields.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;

public abstract class RefreshBinding extends ViewDataBinding {


    // views
    public final android.widget.ImageView imageView;

    public final android.widget.ImageView secondImageView;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.RelativeLayout container;
    public final android.widget.TextView titleText;

    public RefreshBinding(DataBindingComponent component, View rootView, android.widget.ImageView imageView2,
            android.widget.ImageView secondImageView3,
            androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout4,
            android.widget.RelativeLayout container5, android.widget.TextView titleText6) {
        super(component, rootView, 0);

        imageView = imageView2;
        secondImageView = secondImageView3;
        refreshLayout = refreshLayout4;
        container = container5;
        titleText = titleText6;
    }
}
