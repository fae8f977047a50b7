/*
 * Lists recorded API calls from ApiDataBase in a RecyclerView. onCreate wires the views, the
 * adapter, a swipe helper and two click listeners, and opens the database. onResume then reloads
 * the list on a background executor through LoadApiListRunnable each time the screen comes back to
 * the front. showConfirmDialog builds an OK/CANCEL dialog whose OK listener receives a text
 * argument.
 */
package lorvabex.common.debugmode;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import androidx.core.view.GestureDetectorCompat;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import app.util2.UserSession;

import debug.ui.ApiSwipeCallback;
import debug.ui.DebugApiAdapter;
import debug.ui.DebugDialogClickListener;
import debug.ui.LoadApiListRunnable;
import debug.ui.NoOpDialogClickListener;

import apilog.ExecutorHolder;

import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.ArrayList;

import app.onboarding2.ActionClickListener;
import app.onboarding2.ClickAction;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.DividerItemDecoration;

public class DebugActivity extends AppCompatActivity {
    public static final int DEFAULT_INT = 0;
    public ImageView backButton;
    public TextView titleView;
    public RecyclerView recyclerView;
    public DebugApiAdapter adapter;
    public ApiDataBase apiDataBase;
    public UserSession session;

    /**
     * OK runs the listener built with titleRes, and CANCEL uses a separate listener. Both buttons
     * are set before builder.show() is called.
     */
    public final void showConfirmDialog(String title, String message, String titleRes) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setPositiveButton("OK", new DebugDialogClickListener(this, titleRes));
        NoOpDialogClickListener listener = new NoOpDialogClickListener();
        builder.setNegativeButton("CANCEL", listener);
        // Both buttons are set before show(), so the dialog opens with its handlers already in
        // place.
        builder.show();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.fragment_api_record);
        this.titleView = (TextView)this.findViewById(R.id.title);
        TextView text = (TextView)this.findViewById(R.id.txtversion);
        this.session = UserSession.getInstance(this);
        this.backButton = (ImageView) this.findViewById(R.id.down_image);
        this.recyclerView = (RecyclerView)this.findViewById(R.id.recyclerView);
        // A LinearLayoutManager with no orientation given lays the rows out vertically.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.adapter = new DebugApiAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        // 1 is DividerItemDecoration.VERTICAL, which draws a divider between the stacked rows.
        this.recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        // The application context is passed so the database is not tied to this activity's
        // lifetime.
        this.apiDataBase = ApiDataBase.getDatabase(this.getApplicationContext());
        // Swipe gestures on rows are handled by ApiSwipeCallback, which receives this activity.
        ItemTouchHelper swipeHelper = new ItemTouchHelper(new ApiSwipeCallback(this));
        swipeHelper.attachToRecyclerView(this.recyclerView);

        this.titleView.setOnClickListener(new ActionClickListener(this, 1));
        this.backButton.setOnClickListener(new ClickAction(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The load runs off the main thread and is repeated on every resume, so the list is read
        // again each time the screen returns.
        ExecutorHolder.getInstance().backgroundExecutor.execute(new LoadApiListRunnable(this));
    }


}
