package lorvabex.common.debugmode;

import A3.b_2;

import K6.e_2;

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

import executors.ExecutorHolder;

import app.ui.callbacks.j;

import lorvabex.common.debugmode.db.ApiDataBase;

import java.util.ArrayList;

import app.onboarding2.ActionClickListener;
import app.onboarding2.ClickAction;

import x1.C0_2;
import x1.C_2;
import x1.D_2;
import x1.I_2;
import x1.K_2;
import x1.p_2;

/**
 * Lists recorded API calls. Rows can be swiped, and the list is reloaded every time the screen
 * resumes.
 */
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
     * are set before builder.c() is called.
     */
    public final void showConfirmDialog(String title, String message, String titleRes) {
        b_2 builder = new b_2(this, 0);
        j params = builder.a;
        params.d = title;
        params.f = message;
        builder.e("OK", new DebugDialogClickListener(this, titleRes));
        NoOpDialogClickListener listener = new NoOpDialogClickListener();
        params.i = "CANCEL";
        params.j = listener;
        builder.c();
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
        this.recyclerView.setLayoutManager(new LinearLayoutManager(1));
        this.adapter = new DebugApiAdapter(this);
        this.recyclerView.setAdapter(this.adapter);
        this.recyclerView.j(new p_2(this, 1));
        this.apiDataBase = ApiDataBase.getInstance(this.getApplicationContext());
        K_2 swipeHelper = new K_2(new ApiSwipeCallback(this));
        RecyclerView target = this.recyclerView;
        RecyclerView attached = swipeHelper.r;
        // Attaching to the view it already holds does nothing.
        if (attached != target) {
            C_2 childAttachListener = swipeHelper.z;
            // The helper is first detached from its previous view. Its child-attach listener is
            // removed, cleared from u if it is the current one, and dropped from the F list.
            if (attached != null) {
                attached.g0(swipeHelper);
                RecyclerView current = swipeHelper.r;
                current.t.remove(childAttachListener);
                if (current.u == childAttachListener) {
                    current.u = null;
                }

                ArrayList attachListeners = swipeHelper.r.F;
                if (attachListeners != null) {
                    attachListeners.remove(swipeHelper);
                }

                ArrayList recoverAnimations = swipeHelper.p;

                for (int index = recoverAnimations.size() - 1; index >= 0; --index) {
                    D_2 animation = (D_2) recoverAnimations.get(0);
                    animation.g.cancel();
                    C0_2 viewHolder = animation.e;
                    swipeHelper.m.c(viewHolder);
                }

                recoverAnimations.clear();
                // The per-gesture state (velocity tracker and gesture listener) is released, so
                // nothing from the old view carries over.
                swipeHelper.w = null;
                VelocityTracker velocityTracker = swipeHelper.t;
                if (velocityTracker != null) {
                    velocityTracker.recycle();
                    swipeHelper.t = null;
                }

                I_2 gestureListener = swipeHelper.y;
                if (gestureListener != null) {
                    gestureListener.d = false;
                    swipeHelper.y = null;
                }

                if (swipeHelper.x != null) {
                    swipeHelper.x = null;
                }
            }

            // Swipe escape speeds come from dimension resources, and the touch slop comes from the
            // target view's own context, so both scale with the screen.
            swipeHelper.r = target;
            if (target != null) {
                Resources resources = target.getResources();
                swipeHelper.f = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                swipeHelper.g = resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                swipeHelper.q = ViewConfiguration.get(swipeHelper.r.getContext()).getScaledTouchSlop();
                swipeHelper.r.j(swipeHelper);
                swipeHelper.r.k(childAttachListener);
                RecyclerView current = swipeHelper.r;
                // F is created lazily, so it can be null until the first listener is added.
                if (current.F == null) {
                    current.F = new ArrayList<>();
                }

                current.F.add(swipeHelper);
                swipeHelper.y = new I_2(swipeHelper);
                swipeHelper.x = new e_2(swipeHelper.r.getContext(), swipeHelper.y);
            }
        }

        this.titleView.setOnClickListener(new ActionClickListener(this, 1));
        this.backButton.setOnClickListener(new ClickAction(1, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The list loads on the background executor. Because this runs on every resume, coming
        // back to this screen refreshes the list.
        ExecutorHolder.getInstance().backgroundExecutor.execute(new LoadApiListRunnable(this));
    }


}
