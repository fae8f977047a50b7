package recycler;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.UserSession;

/**
 * A list screen's scroll controller: the scroll callbacks of RecyclerView, plus the screen's
 * context and session that its request callbacks (progress, error handling) use.
 */
public abstract class HomeController extends RecyclerView.OnScrollListener {
    public Context context;
    public UserSession host;

    public HomeController() {
    }

    public HomeController(Context context, UserSession host) {
        this.context = context;
        this.host = host;
    }
}
