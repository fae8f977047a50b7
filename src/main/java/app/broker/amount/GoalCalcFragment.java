package app.broker.amount;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import app.sound.CalcListener;
import app.sound.CalcResources;
import app.sound.SoundAndErrorHandler;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.utils.BaseFragment;

/**
 * What the goal calculators (LotOrderForm, EquityOrderForm, FuturesOrderForm, OptionOrderForm,
 * LoanCalcScreen) share: the host (BrokerActivity or ClientActivity), a scrolling form of fields
 * each with a knob, the reset and result buttons, and the money arithmetic. A subclass adds its
 * fields in buildFields, puts its defaults back in reset and works its result out in calculate.
 */
public abstract class GoalCalcFragment extends BaseFragment implements View.OnTouchListener {

    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public AppApplication app;
    public UserSession session;
    public final CalcResources calcResources = CalcResources.getInstance();
    /**
     * Beeps each time a knob steps a field.
     */
    public final SoundAndErrorHandler sound = new SoundAndErrorHandler();
    public Timer debounceTimer = new Timer();

    public ScrollView scrollView;
    public TextView titleView;
    public TextView errorView;
    public TextView summaryText;
    public TextView resultText;
    public LinearLayout fieldsContainer;
    public LinearLayout resultLayout;
    public final ArrayList<RoundKnobButton> knobs = new ArrayList<>();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.attachFragment(this);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.attachFragment(this);
        }
        app = (AppApplication) context.getApplicationContext();
        session = UserSession.getInstance(context);
    }

    /**
     * The host the calculator runs in: the broker's home when there is one, else the client's.
     */
    public final FragmentActivity hostActivity() {
        return brokerActivity != null ? brokerActivity : clientActivity;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calc_goal_form, container, false);
        calcResources.load(view.getContext());
        scrollView = view.findViewById(R.id.calcScroll);
        titleView = view.findViewById(R.id.calcTitle);
        errorView = view.findViewById(R.id.calcErrorText);
        summaryText = view.findViewById(R.id.calcSummaryText);
        resultText = view.findViewById(R.id.calcResultText);
        fieldsContainer = view.findViewById(R.id.calcFieldsContainer);
        resultLayout = view.findViewById(R.id.calcResultLayout);
        titleView.setText(getString(titleRes()));
        buildFields(inflater);
        Button resetButton = view.findViewById(R.id.calcResetButton);
        resetButton.setOnClickListener(v -> {
            for (RoundKnobButton knob : knobs) {
                knob.setRotorPercentage(0);
            }
            reset();
            calculate();
        });
        Button resultButton = view.findViewById(R.id.calcResultButton);
        resultButton.setOnClickListener(v -> {
            resultLayout.setVisibility(View.VISIBLE);
            scrollView.post(() -> scrollView.smoothScrollTo(0, resultLayout.getTop()));
        });
        reset();
        calculate();
        return view;
    }

    @Override
    public void onDestroyView() {
        debounceTimer.cancel();
        super.onDestroyView();
    }

    protected abstract int titleRes();

    protected abstract void buildFields(LayoutInflater inflater);

    /**
     * Puts every field back to its starting value.
     */
    protected abstract void reset();

    public abstract void calculate();

    /**
     * Adds a labelled field with its knob to the form and returns the field. A whole-number field
     * takes digits only.
     */
    protected final EditText addField(LayoutInflater inflater, int labelRes, boolean decimal, CalcListener listener) {
        View row = inflater.inflate(R.layout.calc_field_row, fieldsContainer, false);
        TextView label = row.findViewById(R.id.calcFieldLabel);
        label.setText(getString(labelRes));
        EditText input = row.findViewById(R.id.calcFieldInput);
        input.setInputType(decimal ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL : InputType.TYPE_CLASS_NUMBER);
        RoundKnobButton knob = row.findViewById(R.id.calcFieldKnob);
        knob.setup(getContext(), calcResources.getKnobResource(), calcResources.getDialResource());
        knob.setOnTouchListener(this);
        knob.listener = listener;
        knobs.add(knob);
        fieldsContainer.addView(row);
        return input;
    }

    /**
     * Runs task after a second without further calls; each call drops the pending one. A
     * cancelled Timer cannot schedule again, so a new one replaces it.
     */
    protected final void restartTimer(TimerTask task) {
        debounceTimer.cancel();
        debounceTimer = new Timer();
        debounceTimer.schedule(task, 1000);
    }

    /**
     * A knob touch hides the keyboard and keeps the scroll view from taking the drag.
     */
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        FragmentActivity activity = hostActivity();
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
        return false;
    }

    /**
     * Shows the message and hides the result, or clears the message when it is null.
     */
    protected final boolean showError(String message) {
        if (message == null) {
            errorView.setVisibility(View.GONE);
            return false;
        }
        errorView.setText(message);
        errorView.setVisibility(View.VISIBLE);
        resultLayout.setVisibility(View.GONE);
        return true;
    }

    /**
     * The field's number without grouping commas, or -1 when it holds none.
     */
    protected static double read(EditText input) {
        String text = input.getText().toString().replace(",", "").trim();
        if (text.isEmpty() || text.equals(".")) {
            return -1;
        }
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * Indian rupee form without paise: 2500000.6 shows as ₹25,00,000.
     */
    protected static String rupees(double value) {
        NumberFormat format = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
        return format.format(Math.round(value)).split("\\.", 0)[0];
    }

    /**
     * What a monthly SIP is worth after months instalments, each paid at the start of its month,
     * at the annual return in percent.
     */
    protected static double sipFutureValue(double monthly, double annualPercent, int months) {
        double i = annualPercent / 1200.0;
        if (i == 0) {
            return monthly * months;
        }
        return monthly * ((Math.pow(1 + i, months) - 1) / i) * (1 + i);
    }

    /**
     * The monthly SIP that grows to target in months instalments at the annual return in percent.
     */
    protected static double monthlySipFor(double target, double annualPercent, int months) {
        if (months <= 0) {
            return target;
        }
        return target / sipFutureValue(1, annualPercent, months);
    }

    protected static double grow(double amount, double annualPercent, double years) {
        return amount * Math.pow(1 + annualPercent / 100.0, years);
    }
}
