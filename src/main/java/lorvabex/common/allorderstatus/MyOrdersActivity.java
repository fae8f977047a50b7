package lorvabex.common.allorderstatus;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.Calendar;

import app.callbacks2.OrderRepository;
import app.callbacks4.BaseActivity;
import app.order.MyOrdersCallback;
import app.order.OrderFilterListener;
import app.order.OrdersAnimationListener;
import app.order.OrdersDateSetListener;
import app.order.OrdersResponseListener;
import app.order.OrdersScrollListener;
import app.order.SessionExpiryCallback2;
import app.order.SessionRequest2;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;

/**
 * The investor's orders ("My Orders"), newest first, ten a page: a period filter (all, recent,
 * this year, or a custom from-to range picked with date pickers), a shimmer while a page loads,
 * the orders list (paged as it is scrolled) and a no-orders text. Opened from the order result
 * screens and the home menu.
 */
public final class MyOrdersActivity extends BaseActivity {

    /** Orders a page; the scroll listener asks for the next page when a full page is shown. */
    public static final int PAGE_SIZE = 10;

    public UserSession session;
    public OrderRepository orderAdapter;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public ShimmerFrameLayout shimmerLayout;
    public ShimmerFrameLayout loadingLayout;
    public TextView noDataView;
    public View loadingView;
    public View contentView;
    public View contentLayout;
    public LinearLayout customDateLayout;
    public TextView fromDateView;
    public TextView toDateView;

    /** Server dates (yyyy-MM-dd) of the period asked for; empty for no bound. */
    public String fromDate = "";
    public String toDate = "";
    /** Months back from today the list starts at; 0 lists every order (or the custom range). */
    public int selectedIndex = 0;
    public int currentPage = 1;
    public boolean isLoading = false;
    public int visibleItemCount = 0;
    public int totalItemCount = 0;
    private RequestQueue requestQueue;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_orders);
        this.session = UserSession.getInstance(this);

        TextView title = findViewById(R.id.myOrdersTitle);
        title.setText(getString(R.string.title_orders));
        findViewById(R.id.myOrdersBack).setOnClickListener(v -> finish());

        this.recyclerView = findViewById(R.id.myOrdersList);
        this.shimmerLayout = findViewById(R.id.myOrdersShimmer);
        this.loadingLayout = this.shimmerLayout;
        this.noDataView = findViewById(R.id.myOrdersEmpty);
        this.loadingView = findViewById(R.id.myOrdersLoading);
        this.contentView = findViewById(R.id.myOrdersContent);
        this.contentLayout = this.contentView;
        this.customDateLayout = findViewById(R.id.myOrdersCustomDates);
        this.fromDateView = findViewById(R.id.myOrdersFromDate);
        this.toDateView = findViewById(R.id.myOrdersToDate);

        this.orderAdapter = new OrderRepository(this, this);
        this.layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.setAdapter(this.orderAdapter);
        this.recyclerView.addOnScrollListener(new OrdersScrollListener(this));

        RadioGroup filter = findViewById(R.id.myOrdersFilter);
        filter.setOnCheckedChangeListener(new OrderFilterListener(this));
        this.customDateLayout.setVisibility(View.GONE);
        this.fromDateView.setOnClickListener(v -> pickDate(true));
        this.toDateView.setOnClickListener(v -> pickDate(false));
        Button apply = findViewById(R.id.myOrdersApply);
        apply.setOnClickListener(v -> applyFilter());

        Animation fadeOut = AnimationUtils.loadAnimation(this, android.R.anim.fade_out);
        fadeOut.setAnimationListener(new OrdersAnimationListener(this));
        this.loadingView.startAnimation(fadeOut);

        applyFilter();
    }

    /** Date picker for the custom range; the chosen day is shown and kept by OrdersDateSetListener. */
    public void pickDate(boolean isStartDate) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new OrdersDateSetListener(this, isStartDate),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        dialog.show();
    }

    /**
     * Lists the orders again from page 1 for the period chosen: a custom range when its layout is
     * shown, otherwise selectedIndex months back from today (none for 0, so every order).
     */
    public void applyFilter() {
        if (this.customDateLayout.getVisibility() != View.VISIBLE) {
            if (this.selectedIndex == 0) {
                this.fromDate = "";
                this.toDate = "";
            } else {
                Calendar from = Calendar.getInstance();
                from.add(Calendar.MONTH, -Math.abs(this.selectedIndex));
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ENGLISH);
                this.fromDate = format.format(from.getTime());
                this.toDate = format.format(Calendar.getInstance().getTime());
            }
        }
        this.currentPage = 1;
        this.isLoading = true;
        this.noDataView.setVisibility(View.GONE);
        this.recyclerView.setVisibility(View.GONE);
        this.shimmerLayout.setVisibility(View.VISIBLE);
        this.shimmerLayout.startShimmer();
        loadOrders(1);
    }

    /** Fetches one page of orders; OrdersResponseListener adds it to the list. */
    public void loadOrders(int page) {
        UserSession session = this.session;
        if (AppUtils.checkReAuth(this, session)) {
            this.isLoading = false;
            return;
        }
        String url = "https://" + session.getHost() + session.getBasePath() + ApiUrls.ordersListUrl
                + "pageSize=" + PAGE_SIZE + "&currentPage=" + page
                + "&fromDate=" + this.fromDate + "&toDate=" + this.toDate
                + "&investorUid=" + SessionUtils.getInvestorUid(session)
                + "&selectedUser=" + SessionUtils.getSelectedUser(session);
        url = AppUtils.appendRefreshKey(url, session);
        SessionRequest2 request = new SessionRequest2(this, url, new OrdersResponseListener(this, page), new MyOrdersCallback(this), 0);
        request.setRetryPolicy(new SessionExpiryCallback2(0, this));
        request.setShouldCache(false);
        if (this.requestQueue == null) {
            this.requestQueue = Volley.newRequestQueue(this);
        }
        this.requestQueue.add(request);
    }

    @Override
    public void onDestroy() {
        if (this.requestQueue != null) {
            this.requestQueue.stop();
        }
        super.onDestroy();
    }
}
