package app.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class WebRefreshBinding extends e1.i_2 {
  public final SwipeRefreshLayout refresh;

  public final RecyclerView list;

  public final BaseCardItemBinding helper;

  public final WebView webView;

  public WebRefreshBinding(e1.c_2 _bindingComponent, View _root,
      SwipeRefreshLayout refresh, RecyclerView list, BaseCardItemBinding helper, WebView webView) {
    // helper is the one nested binding field, which matches the 1 passed to super here.
    super(1, _root, _bindingComponent);
    this.refresh = refresh;
    this.list = list;
    this.helper = helper;
    this.webView = webView;
  }
}
