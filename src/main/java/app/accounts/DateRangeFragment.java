/*
 * Hosts two AccountFragment tabs, with type "L" first and "G" second, above a sliding filter panel
 * whose from and to date fields feed the report. The floating button slides the panel in; cancel
 * and apply slide it out, and apply also reloads the first tab. Date fields are filled by
 * DateFilterRadioListener presets, by applyMonthRange, or by date picker dialogs through
 * DateSetListener. Those helper classes read and write this fragment's public view fields and
 * counters directly. onAttach must set one host activity before onCreateView runs.
 */
package app.accounts;

import app.clientlist.ReportPagerAdapter;
import app.onboarding5.ResultCallbackHandler;
import androidx.activity.result.contract.ActivityResultContracts;
import app.util2.UserSession;

import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.CustomViewPager;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangeFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Session object fetched for whichever host activity the fragment is attached to.
     */
    public UserSession presenter;

    /**
     * Container that the floating button makes visible and AnimationEndListener sets to GONE
     * again.
     */
    public RelativeLayout pickerContainer;

    /**
     * Panel that the show and hide animations slide in and out.
     */
    public LinearLayout filterContainer;

    public CustomViewPager viewPager;

    public TabLayout tabLayout;

    public FloatingActionButton fab;

    public BrokerActivity brokerActivity;

    public ClientActivity clientActivity;

    public TextView fromDateText;

    public TextView toDateText;

    /**
     * Custom date row; DateFilterRadioListener makes it VISIBLE only for its fourth option.
     */
    public LinearLayout dateContainer;

    public RadioGroup radioGroup;

    public Animation showAnimation;

    public Animation hideAnimation;

    public ReportPagerAdapter pagerAdapter;

    /**
     * Months relative to the current month that applyMonthRange moves by: 0 is this month and -1
     * is last month.
     */
    public int monthOffset = 0;

    /**
     * Stays true until the first applyMonthRange call, which uses the current month whatever
     * monthOffset holds.
     */
    public boolean firstLoad = true;

    /**
     * Registered in a field initializer, so it exists before the fragment is created, as the
     * activity-result API requires; results go to ResultCallbackHandler.
     */
    public final ActivityResultLauncher<String[]>
            pickerLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                    new ResultCallbackHandler(this));

    /**
     * Attached to the view pager in onCreateView.
     */
    public final NoOpPageListener
            pageListener =
            new NoOpPageListener();

    public DateRangeFragment() {
    }

    /**
     * Only one of brokerActivity and clientActivity gets set; onCreateView picks the host by
     * checking brokerActivity for null.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            presenter = UserSession.getInstance(brokerActivity);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
            presenter = UserSession.getInstance(brokerActivity);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            presenter = UserSession.getInstance(clientActivity);
            AppApplication application = (AppApplication) clientActivity.getApplication();
            presenter = UserSession.getInstance(clientActivity);
        }
    }

    /**
     * Moves a calendar to the chosen month, then reads its first and last day and writes them as
     * dd-MM-yyyy into the from and to fields. Calendar.add pins the day to the target month's
     * length, so starting on the 31st and moving to a shorter month still stays inside that month.
     */
    public static void applyMonthRange(
            DateRangeFragment fragment) {
        Calendar calendar = Calendar.getInstance();
        if (fragment.firstLoad) {
            fragment.firstLoad = false;
            calendar.add(Calendar.MONTH, 0);
        } else {
            if (fragment.monthOffset == 0) {
                calendar.add(Calendar.MONTH, 0);
            } else {
                calendar.add(Calendar.MONTH, fragment.monthOffset);
            }
        }
        // Day 1 gives the range start, and getActualMaximum gives the last day, such as 30 or 31,
        // or 28 or 29 for February.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date dateStart = calendar.getTime();
        calendar.set(
                Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        Date dateEnd = calendar.getTime();
        DateFormat dbFormatter = new SimpleDateFormat("yyyy-MM-dd", new Locale("en", "in"));
        DateFormat uiFormatter = new SimpleDateFormat("dd-MM-yyyy");
        String startDb = dbFormatter.format(dateStart);
        String endDb = dbFormatter.format(dateEnd);
        String startUi = uiFormatter.format(dateStart);
        String endUi = uiFormatter.format(dateEnd);
        fragment.fromDateText.setText(startUi);
        fragment.toDateText.setText(endUi);
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must already be known here, because it is told which fragment is current.
        View view = inflater.inflate(R.layout.activity_report, container, false);
        if (brokerActivity != null) {
            brokerActivity.setCurrentFragment(this);
        } else {
            clientActivity.setCurrentFragment(this);
        }
        ToolbarFragment toolbarFragment =
                (ToolbarFragment)
                        getChildFragmentManager()
                                .findFragmentById(R.id.fragment_toolbar);
        // The toolbar child fragment may be absent, in which case no title is set.
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(
                    getResources()
                            .getString(R.string.txt_accountsubmittedstatus),
                    true, false, false, false);
        }
        viewPager = view
                .findViewById(R.id.viewpager);
        tabLayout = view
                .findViewById(R.id.tab_layout);
        fab = view.findViewById(R.id.fab);
        pickerContainer = view.findViewById(R.id.report_picker_container);
        filterContainer = view.findViewById(R.id.report_filter);
        dateContainer = view.findViewById(R.id.date_picker_container);
        fromDateText = view.findViewById(R.id.fromDate);
        toDateText = view.findViewById(R.id.toDate);
        Spinner advPickerSpinner = view.findViewById(R.id.adv_picker);
        showAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_down);
        hideAnimation = AnimationUtils.loadAnimation(getActivity(),
                R.anim.slide_up);
        radioGroup = view.findViewById(R.id.radio_group_adv);
        // Cancel, apply, the floating button and both date fields all go to onClick, which
        // switches on the view id.
        view.findViewById(R.id.filter_cancel).setOnClickListener(this);
        view.findViewById(R.id.filter_apply).setOnClickListener(this);
        fab.setOnClickListener(this);
        fromDateText.setOnClickListener(this);
        toDateText.setOnClickListener(this);
        RadioGroup radioDate = view.findViewById(R.id.radio_group_date);
        // The default checks come before the listeners are attached, so they do not trigger a date
        // preset or a report-type change.
        radioDate.check(R.id.today);
        radioGroup.check(R.id.radio_issued);
        radioGroup.setOnCheckedChangeListener(new ViewRadioListener(view));
        radioDate.setOnCheckedChangeListener(new DateFilterRadioListener(this, view));
        // After the panel slides out, this listener hides the container and shows the floating
        // button.
        hideAnimation.setAnimationListener(new AnimationEndListener(this));
        ArrayList<Fragment> fragments = new ArrayList<>();
        AccountFragment accountFragment = new AccountFragment();
        Bundle bundle1 = new Bundle();
        // The first tab gets type "L" and the second gets "G"; their order has to match the tab
        // titles set below.
        bundle1.putString("type", "L");
        accountFragment.setArguments(bundle1);
        AccountFragment accountFragment2 = new AccountFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "G");
        accountFragment2.setArguments(bundle2);
        fragments.add(accountFragment);
        fragments.add(accountFragment2);
        pagerAdapter =
                new ReportPagerAdapter(
                        getChildFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // Tabs 0 and 1 exist only after setupWithViewPager has read the adapter's two fragments.
        tabLayout.getTabAt(0).setText(R.string.txt_lifeinsurance);
        tabLayout.getTabAt(1).setText(R.string.txt_generalinsurance);
        viewPager.addOnPageChangeListener(pageListener);
        // The second tab opens only when the arguments have tabName equal to "generalInsurance", ignoring
        // case. Otherwise the first tab stays.
        if (getArguments() != null) {
            if (getArguments().containsKey("tabName")) {
                if (getArguments().getString("tabName")
                        .equalsIgnoreCase("generalInsurance")) {
                    viewPager.setCurrentItem(1);
                }
            }
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.filter_cancel:
                // Only the animation runs here; its end listener does the hiding.
                filterContainer.startAnimation(hideAnimation);
                break;
            case R.id.filter_apply:
                filterContainer.startAnimation(hideAnimation);
                int currentTabIdx = viewPager.getCurrentItem();
                Fragment fragment = pagerAdapter
                        .getItem(currentTabIdx);
                // Only the first tab is reloaded, from page 1; applying on the second tab just
                // closes the panel.
                if (currentTabIdx == 0) {
                    AccountFragment accountFragment = (AccountFragment) fragment;
                    accountFragment.loadPage(1);
                }
                break;
            case R.id.fab:
                // The floating button is hidden while the panel is open, and AnimationEndListener
                // shows it again.
                fab.setVisibility(View.GONE);
                pickerContainer.setVisibility(View.VISIBLE);
                filterContainer.startAnimation(showAnimation);
                break;
            case R.id.fromDate:
                showDatePicker(true);
                break;
            case R.id.toDate:
                showDatePicker(false);
                break;
            default:
                break;
        }
    }

    /**
     * The dialog opens on today's date; Calendar.MONTH is 0-based, as the dialog expects. The flag
     * tells DateSetListener which field to write.
     */
    public final void showDatePicker(boolean startDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR);
        int mMonth = c.get(Calendar.MONTH);
        int mDay = c.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog =
                new DatePickerDialog(
                        getActivity(), new DateSetListener(this, startDate), mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
