/*
 * Holds a swipe-to-refresh layout, a list, an included binding and a web view for a subclass to
 * supply; the constructor only stores them.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebRefreshBinding extends ViewDataBinding {
  public final SwipeRefreshLayout refresh;

  public final RecyclerView list;

  public final BaseCardItemBinding helper;

  public final WebView webView;

  public WebRefreshBinding(DataBindingComponent _bindingComponent, View _root,
      SwipeRefreshLayout refresh, RecyclerView list, BaseCardItemBinding helper, WebView webView) {
    // The 1 reserves one observable local field slot in the data binding base class.
    super(_bindingComponent, _root, 1);
    this.refresh = refresh;
    this.list = list;
    this.helper = helper;
    this.webView = webView;
  }
}
