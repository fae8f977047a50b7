/*
 * Builds a SIP calculator screen that takes a monthly amount, a tenure in years, an annual rate
 * and a start delay in months, then shows the maturity value of starting now beside the value if
 * the start is delayed. onAttach records whether the host is a BrokerActivity or a ClientActivity,
 * and that choice picks the branding, the context the knobs use and which formula branch
 * calculate() runs. onCreateView inflates the layout, fills the contact header from the
 * UserSession, wires the four knobs and text fields to listener objects, then calls calculate()
 * once so a result is on screen when it opens. calculate() checks the fields in a fixed order,
 * stops at the first failure, and otherwise writes currency-formatted totals and two progress
 * bars. onTouch pulls a field back into range before its knob moves and keeps the ScrollView from
 * taking over the drag.
 */
package app.broker.amount;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.InputChecks;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import app.sound.CalcListener;
import app.sound.CalcResources;
import app.sound.SoundAndErrorHandler;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.reports.ClickCallback;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;

/**
 * Serves both broker and client hosts: after attaching to either, only the field matching the host
 * is set, and most methods test brokerActivity != null and otherwise use clientActivity.
 */
public class BrokerSipForm extends BaseFragment implements View.OnClickListener, View.OnTouchListener, CalcListener, ClickCallback {
    public ScrollView scrollView;
    public BrokerActivity brokerActivity;
    public ToolbarFragment toolbarFragment;
    public ClientActivity clientActivity;
    public EditText amountInput;
    public EditText yearsInput;
    public EditText rateInput;
    public EditText delayInput;
    public TextView amountErrorText;
    public TextView yearsErrorText;
    public TextView rateErrorText;
    public TextView delayErrorText;

    public RoundKnobButton amountKnob;
    public RoundKnobButton yearsKnob;
    public RoundKnobButton rateKnob;
    public RoundKnobButton delayKnob;

    public LinearLayout contentLayout;
    public LinearLayout resultLayout;
    public ConstraintLayout resultContainer;

    public CustomTextViewBold titleText;
    public TextView headingText;
    public TextView subtitleText;
    public TextView identifierText;
    public TextView emailText;
    public TextView phoneText;
    public TextView addressText;
    public ImageView logoImage;

    /**
     * Knob movements reach this fragment through the rotor listeners set in onCreateView, so this
     * callback does nothing.
     */
    @Override
    public void onValueChanged(int value) {

    }

    /**
     * Shared singleton; onCreateView must call init with the host before getDialResource is read
     * for the knobs.
     */
    public final CalcResources settings = CalcResources.getInstance();

    /**
     * Inputs and results of the last calculate() run; they outlive each call, so calculate()
     * zeroes the accumulators before its loops add into them.
     */
    public double amount = 0.0;
    public double years = 0.0;
    public double annualRate = 0.0;
    /**
     * Set to years * 12, e.g. 10 years gives 120 months.
     */
    public double totalMonths;
    /**
     * annualRate / 100, e.g. 10 becomes 0.10; only the broker formula reads it.
     */
    public double rateFactor;
    public double totalInvested = 0.0;
    public double futureValue = 0.0;
    public double delayedInvested = 0.0;
    public double maturityAmount = 0.0;
    // Month counter used by the compounding loops of the client calculation
    public double period;
    /**
     * Months the delayed scenario waits; the delayed loops run for totalMonths - delayMonths
     * installments.
     */
    public double delayMonths = 0.0;

    public int lastSelection = 0;

    public SoundAndErrorHandler calculatorHelper;

    public TextView descriptionText;
    /**
     * Result labels written by calculate(); each receives only the part before the decimal point
     * of a formatted currency string.
     */
    public TextView delayLabelText, maturityText, delayedValueText, investedTotalText, gainText, investedText, delayedGainText;
    public ProgressBar investedProgress, gainProgress;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AppApplication appApplication;
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.registerFragment(this);
            appApplication = (AppApplication) brokerActivity.getApplication();
            profile = UserSession.getInstance(brokerActivity);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.registerFragment(this);
            appApplication = (AppApplication) clientActivity.getApplication();
            profile = UserSession.getInstance(clientActivity);

        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_broker_sip_form, container, false);
        // Initialise the shared resources with whichever host is set, before the knobs read their
        // dial resource further down.
        if (brokerActivity != null) {
            settings.init(brokerActivity);
        } else {
            settings.init(clientActivity);
        }
        calculatorHelper = new SoundAndErrorHandler();

        titleText = view.findViewById(R.id.titleText);
        contentLayout = view.findViewById(R.id.contentLayout);

        // The toolbar is a child fragment that may be absent, so its title and listener are set
        // only when it is found.
        toolbarFragment = (ToolbarFragment)
                getChildFragmentManager().findFragmentById(R.id.toolbar);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(requireActivity().getResources().getString(R.string.title_sip_scheme), true, true, false, true);
            toolbarFragment.listener = this;
        }
        titleText.setText(requireActivity().getResources().getString(R.string.title_sip_scheme));
        logoImage = view.findViewById(R.id.logoImage);
        RelativeLayout dataLayout = view.findViewById(R.id.dataLayout);
        titleText = view.findViewById(R.id.titleText);
        amountInput = view.findViewById(R.id.amountInputField);
        yearsInput = view.findViewById(R.id.yearsInputField);
        rateInput = view.findViewById(R.id.rateInputField);
        delayInput = view.findViewById(R.id.delayInputField);
        scrollView = view.findViewById(R.id.scrollView);
        TextView actionButton = view.findViewById(R.id.actionButton);
        resultContainer = view.findViewById(R.id.percent);

        // Hidden until the PDF button makes it visible in onActionClick.
        resultContainer.setVisibility(View.GONE);

        addressText = view.findViewById(R.id.addressText);
        descriptionText = view.findViewById(R.id.description);
        delayLabelText = view.findViewById(R.id.delayLabel);
        maturityText = view.findViewById(R.id.maturityValue);
        delayedValueText = view.findViewById(R.id.delayedValue);
        investedTotalText = view.findViewById(R.id.investedTotal);
        gainText = view.findViewById(R.id.gainTotal);
        investedText = view.findViewById(R.id.investedCurrent);
        delayedGainText = view.findViewById(R.id.delayedGain);
        amountErrorText = view.findViewById(R.id.amountErrorText);
        yearsErrorText = view.findViewById(R.id.yearsErrorText);
        rateErrorText = view.findViewById(R.id.rateErrorText);
        delayErrorText = view.findViewById(R.id.delayErrorText);

        resultLayout = view.findViewById(R.id.resultSection);
        investedProgress = view.findViewById(R.id.lumpsumProgress);
        gainProgress = view.findViewById(R.id.growthProgress);

        headingText = view.findViewById(R.id.brokerName);
        phoneText = view.findViewById(R.id.brokerContactAdd);
        identifierText = view.findViewById(R.id.brokerCodeAdd);
        subtitleText = view.findViewById(R.id.brokerDesignationAdd);
        emailText = view.findViewById(R.id.brokerEmailAdd);

        // The branding branch compares a string resource with "mint": that app type shows the
        // broker's own details, any other shows the app logo and the session's details.
        if (requireActivity().getResources().getString(R.string.broker_app_type).equals("mint")) {
            if (profile.hasBrokerDetails()) {
                // The profile may hold the literal text "null" for a missing value, so that text
                // is treated like an empty one and the view is hidden.
                if (!TextUtils.isEmpty(profile.getLogoUrl()) && !profile.getLogoUrl().equalsIgnoreCase("null")) {
                    // Picasso shows the placeholder while the remote logo loads; no completion
                    // callback is passed.
                    RequestCreator logoRequest = Picasso.get().load(profile.getLogoUrl());
                    logoRequest.placeholder(R.drawable.place_logo);
                    logoRequest.into(logoImage, null);
                    logoImage.setVisibility(View.VISIBLE);
                } else {
                    logoImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getName()) && !profile.getName().equalsIgnoreCase("null")) {
                    headingText.setText(profile.getName());
                    headingText.setVisibility(View.VISIBLE);
                } else {
                    headingText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getDesignation()) && !profile.getDesignation().equalsIgnoreCase("null")) {
                    subtitleText.setText(profile.getDesignation());
                    subtitleText.setVisibility(View.VISIBLE);
                } else {
                    subtitleText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getCode()) && !profile.getCode().equalsIgnoreCase("null")) {
                    // The code is shown after the client_code label text, e.g. a label "Code: "
                    // and code 42 would read "Code: 42".
                    identifierText.setText(requireActivity().getResources().getString(R.string.client_code).concat(profile.getCode()));
                    identifierText.setVisibility(View.VISIBLE);
                } else {
                    identifierText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getEmail()) && !profile.getEmail().equalsIgnoreCase("null")) {
                    emailText.setText(profile.getEmail());
                    emailText.setVisibility(View.VISIBLE);
                } else {
                    emailText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getPhone()) && !profile.getPhone().equalsIgnoreCase("null")) {
                    phoneText.setText(profile.getPhone());
                    phoneText.setVisibility(View.VISIBLE);
                } else {
                    phoneText.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(profile.getAddress()) && !profile.getAddress().equalsIgnoreCase("null")) {
                    addressText.setText(profile.getAddress());
                    addressText.setVisibility(View.VISIBLE);
                } else {
                    addressText.setVisibility(View.GONE);
                }
            } else {
                // Without broker details the header uses fixed resource strings, except the
                // address, which still comes from the profile without the "null" check.
                if (!TextUtils.isEmpty(profile.getLogoUrl()) && !profile.getLogoUrl().equalsIgnoreCase("null")) {
                    RequestCreator logoRequest = Picasso.get().load(profile.getLogoUrl());
                    logoRequest.placeholder(R.drawable.place_logo);
                    logoRequest.into(logoImage, null);
                }
                headingText.setText(requireActivity().getResources().getString(R.string.display_name));
                subtitleText.setText(requireActivity().getResources().getString(R.string.user_type_broker));
                identifierText.setText(requireActivity().getResources().getString(R.string.broker_code));
                emailText.setText(requireActivity().getResources().getString(R.string.display_email));
                phoneText.setText(requireActivity().getResources().getString(R.string.display_phone));
                addressText.setText(profile.getAddress());
            }

        } else {
            // Logo fallback: a 0 id means the mipmap was not found, so the square icon is tried
            // first, then the round one, then a bundled drawable.
            logoImage.setVisibility(View.VISIBLE);
            int rectIcon = AppUtils.getMipmapId(requireContext(), "app_logo_square");
            int circleIcon = AppUtils.getMipmapId(requireContext(), "app_logo_round");
            if (rectIcon != 0) {
                logoImage.setImageResource(rectIcon);
            } else if (circleIcon != 0) {
                logoImage.setImageResource(circleIcon);
            } else {
                logoImage.setImageResource(R.drawable.app_logo_small);
            }
            if (!TextUtils.isEmpty(profile.getName()) && !profile.getName().equalsIgnoreCase("null")) {
                headingText.setText(profile.getName());
                headingText.setVisibility(View.VISIBLE);
            } else {
                headingText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(profile.getDesignation()) && !profile.getDesignation().equalsIgnoreCase("null")) {
                subtitleText.setText(profile.getDesignation());
                subtitleText.setVisibility(View.VISIBLE);
            } else {
                subtitleText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(profile.getCode()) && !profile.getCode().equalsIgnoreCase("null")) {
                identifierText.setText(requireActivity().getResources().getString(R.string.client_code).concat(profile.getCode()));
                identifierText.setVisibility(View.VISIBLE);
            } else {
                identifierText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(profile.getEmail()) && !profile.getEmail().equalsIgnoreCase("null")) {
                emailText.setText(profile.getEmail());
                emailText.setVisibility(View.VISIBLE);
            } else {
                emailText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(profile.getPhone()) && !profile.getPhone().equalsIgnoreCase("null")) {
                phoneText.setText(profile.getPhone());
                phoneText.setVisibility(View.VISIBLE);
            } else {
                phoneText.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(profile.getAddress()) && !profile.getAddress().equalsIgnoreCase("null")) {
                addressText.setText(profile.getAddress());
                addressText.setVisibility(View.VISIBLE);
            } else {
                addressText.setVisibility(View.GONE);
            }
        }
        amountKnob = view.findViewById(R.id.amountDialView);
        yearsKnob = view.findViewById(R.id.tenureDialView);
        rateKnob = view.findViewById(R.id.rateDialView);
        delayKnob = view.findViewById(R.id.delayDialView);

        // Each knob is given the host context and the same dial resource for both of its image
        // arguments.
        if (brokerActivity != null) {
            amountKnob.initKnob(brokerActivity, settings.getDialResource(), settings.getDialResource());
            yearsKnob.initKnob(brokerActivity, settings.getDialResource(), settings.getDialResource());
            rateKnob.initKnob(brokerActivity, settings.getDialResource(), settings.getDialResource());
            delayKnob.initKnob(brokerActivity, settings.getDialResource(), settings.getDialResource());
        } else {
            amountKnob.initKnob(clientActivity, settings.getDialResource(), settings.getDialResource());
            yearsKnob.initKnob(clientActivity, settings.getDialResource(), settings.getDialResource());
            rateKnob.initKnob(clientActivity, settings.getDialResource(), settings.getDialResource());
            delayKnob.initKnob(clientActivity, settings.getDialResource(), settings.getDialResource());
        }
        // onTouch runs before the knob's own touch handling, so a field is brought into range
        // before the knob reads it.
        amountKnob.setOnTouchListener(this);
        yearsKnob.setOnTouchListener(this);
        rateKnob.setOnTouchListener(this);
        delayKnob.setOnTouchListener(this);


        // Each knob gets its own listener object holding this fragment.
        amountKnob.rotorListener = new AmountKnobListener(this);
        yearsKnob.rotorListener = new ActivityResultDispatcher(this);
        rateKnob.rotorListener = new DoubleChangeNotifier(this);
        delayKnob.rotorListener = new DurationChangeNotifier(this);

        // One watcher instance per field, each holding this fragment.
        amountInput.addTextChangedListener(new FieldFocusWatcher(this));
        rateInput.addTextChangedListener(new FieldFocusWatcher(this));
        yearsInput.addTextChangedListener(new FieldFocusWatcher(this));
        delayInput.addTextChangedListener(new FieldFocusWatcher(this));

        // Runs last because calculate() touches every view and knob found above.
        calculate();
        return view;
    }

    @Override
    public void onActionClick(View v) {
        // Handles the reset and PDF actions by view id; other ids do nothing.
        int Id = v.getId();

        if (Id == R.id.resetButton) {
            // Reset puts every knob at 0 percent and loads defaults: 1000 a month for 10 years at
            // 10.00 percent with a 5 month delay, giving 120000 invested and 115000 in the delayed
            // case.
            amountKnob.setRotorPercentage(0);
            yearsKnob.setRotorPercentage(0);
            rateKnob.setRotorPercentage(0);
            delayKnob.setRotorPercentage(0);

            amountInput.setText("1000");
            yearsInput.setText("10");
            rateInput.setText("10.00");
            delayInput.setText("5");
            calculate();
        } else if (Id == R.id.PDFButton1) {
            // Both containers are made visible before the delayed task is posted.
            resultContainer.setVisibility(View.VISIBLE);
            contentLayout.setVisibility(View.VISIBLE);
            // A Handler made with no looper argument uses the calling thread's looper, so
            // RevealRunnable runs on the main thread about 100 ms later.
            Handler handler = new Handler();
            handler.postDelayed(new RevealRunnable(this), 100L);
        }


    }

    @Override
    public boolean onTouch(View v, @NonNull MotionEvent motionEvent) {
        // Every touch on a knob refreshes the session of whichever host is set.
        if (brokerActivity != null) {
            SessionUtils.refreshSession(brokerActivity);
        } else {
            SessionUtils.refreshSession(clientActivity);

        }
        int Id = v.getId();
        if (Id == R.id.amountDialView) {
            // Commas are stripped before parsing; an empty amount or one below 500 is set to 500,
            // so dragging always starts from a value that passes the minimum check.
            String amountText = EditTextUtils.replaceText(amountInput, ",", "");
            if (amountText.length() > 0) {
                long parsedAmount = Long.parseLong(amountText);
                if (parsedAmount < 500) {
                    amountInput.setText("500");
                }
            } else {
                amountInput.setText("500");
            }
            blockParentScroll(motionEvent);
        } else if (Id == R.id.tenureDialView) {
            // Tenure is pulled into 1..99, e.g. 0 becomes 1 and 150 becomes 99; empty becomes 1.
            String year = yearsInput.getText().toString();
            if (!year.isEmpty()) {
                int yearValue = Integer.parseInt(year);
                if (yearValue < 1) {
                    yearsInput.setText("1");
                } else if (yearValue > 99) {
                    yearsInput.setText("99");
                }
            } else {
                yearsInput.setText("1");
            }
            blockParentScroll(motionEvent);
        } else if (Id == R.id.rateDialView) {
            String rate = rateInput.getText().toString();
            // A lone "." is excluded because Double.parseDouble throws on it; the rate is pulled
            // into 1.0..100.0.
            if (!rate.isEmpty() && !rate.equals(".")) {
                double rateValue = Double.parseDouble(rate);
                if (rateValue < 1) {
                    rateInput.setText("1.0");
                } else if (rateValue > 100) {
                    rateInput.setText("100.0");
                }
            } else {
                rateInput.setText("1.0");
            }
            blockParentScroll(motionEvent);
        } else if (Id == R.id.delayDialView) {
            // Delay is pulled into 1..120 here, although calculate() accepts a delay of 0 typed
            // into the field.
            String delay = delayInput.getText().toString();
            if (!delay.isEmpty()) {
                int delayValue = Integer.parseInt(delay);
                if (delayValue < 1) {
                    delayInput.setText("1");
                } else if (delayValue > 120) {
                    delayInput.setText("120");
                }
            } else {
                delayInput.setText("1");
            }
            blockParentScroll(motionEvent);
        }
        // Returning false leaves the event unconsumed, so the knob still processes the touch
        // itself.
        return false;
    }

    /**
     * On ACTION_DOWN the ScrollView is told not to intercept, so a vertical drag turns the knob
     * instead of scrolling; ACTION_UP hands interception back.
     */
    public final void blockParentScroll(@NonNull MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }

    @Override
    public void onClick(View v) {
        onActionClick(v);
    }

    /**
     * Replaced in restartDebounceTimer because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    public Timer debounceTimer = new Timer();

    /**
     * Debounce: each call cancels the pending task and schedules LongPressTask one second later on
     * a fresh Timer, so only the last of several quick calls fires. The task runs on the Timer's
     * background thread, not the main thread.
     */
    public static void restartDebounceTimer(@NonNull BrokerSipForm form) {
        form.debounceTimer.cancel();
        form.debounceTimer = new Timer();
        form.debounceTimer.schedule(new LongPressTask(form), 1000);
    }

    /**
     * Shared by the broker and client paths: validate amount, tenure, rate, delay in that order,
     * stop at the first failing field with one message, and only when all pass compute and display
     * both scenarios.
     */
    public final void calculate() {
        // Every message is hidden first so only the current failure, if any, is visible.
        amountErrorText.setVisibility(View.GONE);
        yearsErrorText.setVisibility(View.GONE);
        rateErrorText.setVisibility(View.GONE);
        delayErrorText.setVisibility(View.GONE);
        if (brokerActivity != null) {
            // The comma-stripped amount is compared with empty and with "0"; either match falls
            // through to the required-amount message at the end.
            if (!ViewUtils2.matchesAfterReplace(amountInput, ",", "", "") && !ViewUtils2.matchesAfterReplace(amountInput, ",", "", "0")) {
                long parsedAmount = ViewUtils.parseLongText(amountInput, ",", "");
                if (parsedAmount < 500) {
                    amountErrorText.setVisibility(View.VISIBLE);
                    amountErrorText.setText(getResources().getString(R.string.minimum_amount_validation));
                } else if (!InputChecks.isTextEqual(yearsInput, "") && !InputChecks.isTextEqual(yearsInput, "0")) {
                    int tenureYears = IntTextUtils.parseIntText(yearsInput);

                    // Over 99 years the field is set back to 99 and the message shown, and nothing
                    // is calculated on this call.
                    if (tenureYears > 99) {
                        yearsInput.setText("99");
                        yearsErrorText.setVisibility(View.VISIBLE);
                        yearsErrorText.setText(getResources().getString(R.string.maximum_years_validation));
                    } else if (!InputChecks.isTextEqual(rateInput, "") && !InputChecks.isTextEqual(rateInput, ".") && !InputChecks.isTextEqual(rateInput, "0")) {
                        double rateValue = DoubleFields.readDouble(rateInput);

                        // A rate over 100 is set back to 100.00 with a message and no calculation;
                        // "." and "0" count as missing.
                        if (rateValue > 100.00) {
                            rateInput.setText("100.00");
                            rateErrorText.setVisibility(View.VISIBLE);
                            rateErrorText.setText(getResources().getString(R.string.maximum_rate_validation));
                        } else if (!InputChecks.isTextEqual(delayInput, "") && !InputChecks.isTextEqual(delayInput, ".")) {
                            int delayValue = IntTextUtils.parseIntText(delayInput);

                            // Unlike years and rate, a delay over 120 only shows the message and
                            // leaves the field as typed.
                            if (delayValue > 120) {
                                delayErrorText.setVisibility(View.VISIBLE);
                                delayErrorText.setText(getResources().getString(R.string.maximum_delay_validation));
                            } else {
                                String amountText = EditTextUtils.replaceText(amountInput, ",", "");
                                // The comma-free text goes to the host's formatAmountInput; the
                                // parse below strips commas again in case the field now holds
                                // them.
                                brokerActivity.formatAmountInput(amountInput, amountText);
                                // Skips the calculation when the fragment is no longer attached,
                                // since requireActivity() below would throw.
                                if (getActivity() != null) {
                                    try {
                                        // The results are zeroed because the loops below add into
                                        // fields kept from the previous run.
                                        amount = 0.0;
                                        years = 0.0;
                                        totalInvested = 0.0;
                                        delayedInvested = 0.0;
                                        maturityAmount = 0.0;
                                        futureValue = 0.0;
                                        amount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                                        years = Double.parseDouble(yearsInput.getText().toString());
                                        annualRate = Double.parseDouble(rateInput.getText().toString());
                                        delayMonths = Double.parseDouble(delayInput.getText().toString());
                                        rateFactor = annualRate / 100.0;
                                        totalMonths = years * 12.0;
                                        totalInvested = totalMonths * amount;
                                        // Clamped at 0, so a delay longer than the tenure gives 0
                                        // invested rather than a negative amount, e.g. 12 months
                                        // with a 20 month delay.
                                        delayedInvested = Math.max(0.0, totalMonths - delayMonths) * amount;


                                        // Broker formula: installment i compounds annually for
                                        // (months left) / 12 years, a fractional exponent since
                                        // totalMonths is a double. With 12 months at 12 percent
                                        // and no delay, the first installment grows by 1.12 and
                                        // the last by 1.12^(1/12). If the delay is at least the
                                        // tenure, the loop does not run and futureValue stays 0.
                                        for (int i = 0; i < totalMonths - delayMonths; i++) {
                                            futureValue += Math.pow(1 + rateFactor, (totalMonths - delayMonths - i) / 12);
                                        }
                                        // The loop sums growth factors for a unit installment, so
                                        // scaling by amount once gives the value.
                                        futureValue = amount * futureValue;


                                        // Same sum without the delay; for 1000 a month over 12
                                        // months at 12 percent the total comes to about 12766.
                                        for (int i = 0; i < totalMonths; i++) {
                                            maturityAmount += Math.pow(1 + rateFactor, (totalMonths - i) / 12);
                                        }
                                        maturityAmount = amount * maturityAmount;

                                        // Show result section
                                        resultLayout.setVisibility(View.VISIBLE);
                                        descriptionText.setText("If you start SIP from today then your Maturity value would be");
                                        // Formatting
                                        Format CurrencyFormatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                                        // The en-IN currency format uses Indian digit grouping,
                                        // and splitting on "." keeps only the whole part, e.g. a
                                        // formatted 12809.00 keeps its 12809 part.
                                        String[] maturityParts = CurrencyFormatter.format(Math.round(maturityAmount)).split("\\.", 0);
                                        maturityText.setText(maturityParts[0]);
                                        // The rounded delay is placed between two resource
                                        // strings, e.g. 5 months shows as the delay label, then 5,
                                        // then the months label.
                                        delayLabelText.setText(requireActivity().getResources().getString(R.string.label_if_you_start_lumpsum_with_delay) + Math.round(delayMonths) + requireActivity().getResources().getString(R.string.label_sip_months));
                                        String[] futureParts = CurrencyFormatter.format(Math.round(futureValue)).split("\\.", 0);
                                        delayedValueText.setText(futureParts[0]);
                                        String[] totalParts = CurrencyFormatter.format(Math.round(totalInvested)).split("\\.", 0);
                                        investedTotalText.setText(totalParts[0]);
                                        String[] gainParts = CurrencyFormatter.format(Math.round(maturityAmount - totalInvested)).split("\\.", 0);
                                        gainText.setText(gainParts[0]);
                                        // This amount is not rounded first; the split still drops
                                        // the decimal part.
                                        String[] delayedParts = CurrencyFormatter.format(delayedInvested).split("\\.", 0);
                                        investedText.setText(delayedParts[0]);
                                        String[] delayedGainParts = CurrencyFormatter.format(Math.round(futureValue - delayedInvested)).split("\\.", 0);
                                        delayedGainText.setText(delayedGainParts[0]);

                                        // Progress bars
                                        int investedPercent = (int) ((totalInvested * 100) / maturityAmount);
                                        investedProgress.setProgress(investedPercent);
                                        // Shows delayed principal as a share of the delayed value;
                                        // the futureValue > 0 test avoids dividing by zero when
                                        // the delay uses up the whole tenure.
                                        int gainPercent = futureValue > 0 ? (int) ((delayedInvested * 100) / futureValue) : 0;
                                        gainProgress.setProgress(gainPercent);

                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                        } else {
                            delayErrorText.setVisibility(View.VISIBLE);
                            delayErrorText.setText(getResources().getString(R.string.minimum_delay_validation));
                        }
                    } else {
                        rateErrorText.setVisibility(View.VISIBLE);
                        rateErrorText.setText(getResources().getString(R.string.minimum_rate_validation));
                    }
                } else {
                    yearsErrorText.setVisibility(View.VISIBLE);
                    yearsErrorText.setText(getResources().getString(R.string.minimum_years_validation));
                }
            } else {
                amountErrorText.setVisibility(View.VISIBLE);
                amountErrorText.setText(getResources().getString(R.string.minimum_amount));
            }
        } else {
            // Client path: same checks and order, but every message, including tenure, rate and
            // delay ones, is shown in amountErrorText.
            if (!ViewUtils2.matchesAfterReplace(amountInput, ",", "", "") && !ViewUtils2.matchesAfterReplace(amountInput, ",", "", "0")) {
                long parsedAmount = ViewUtils.parseLongText(amountInput, ",", "");
                if (parsedAmount < 500) {
                    amountErrorText.setVisibility(View.VISIBLE);
                    amountErrorText.setText(getResources().getString(R.string.minimum_amount_validation));
                } else if (!InputChecks.isTextEqual(yearsInput, "") && !InputChecks.isTextEqual(yearsInput, "0")) {
                    int tenureYears = IntTextUtils.parseIntText(yearsInput);

                    if (tenureYears > 99) {
                        yearsInput.setText("99");
                        amountErrorText.setVisibility(View.VISIBLE);
                        amountErrorText.setText(getResources().getString(R.string.maximum_years_validation));
                    } else if (!InputChecks.isTextEqual(rateInput, "") && !InputChecks.isTextEqual(rateInput, ".") && !InputChecks.isTextEqual(rateInput, "0")) {
                        double rateValue = DoubleFields.readDouble(rateInput);

                        if (rateValue > 100.00) {
                            rateInput.setText("100.00");
                            amountErrorText.setVisibility(View.VISIBLE);
                            amountErrorText.setText(getResources().getString(R.string.maximum_rate_validation));
                        } else if (!InputChecks.isTextEqual(delayInput, "") && !InputChecks.isTextEqual(delayInput, ".")) {
                            int delayValue = IntTextUtils.parseIntText(delayInput);

                            if (delayValue > 120) {
                                amountErrorText.setVisibility(View.VISIBLE);
                                amountErrorText.setText(getResources().getString(R.string.maximum_delay_validation));
                            } else {
                                String amountText = EditTextUtils.replaceText(amountInput, ",", "");
                                // The client host's formatAmountInput receives the comma-free
                                // text, as on the broker path.
                                clientActivity.formatAmountInput(amountInput, amountText);
                                if (getActivity() != null) {
                                    try {
                                        amount = 0.0;
                                        years = 0.0;
                                        totalInvested = 0.0;
                                        delayedInvested = 0.0;
                                        maturityAmount = 0.0;
                                        futureValue = 0.0;
                                        amount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                                        years = Double.parseDouble(yearsInput.getText().toString());
                                        annualRate = Double.parseDouble(rateInput.getText().toString());
                                        delayMonths = Double.parseDouble(delayInput.getText().toString());
                                        rateFactor = annualRate / 100.0;
                                        totalMonths = years * 12.0;
                                        // Rate per month in percent, e.g. 12 percent a year gives
                                        // 1, applied below as a factor of 1.01.
                                        double monthlyRate = annualRate / 12.0;
                                        totalInvested = totalMonths * amount;
                                        delayedInvested = Math.max(0.0, totalMonths - delayMonths) * amount;

                                        // Client formula: monthly compounding where installment
                                        // number period grows by (1 + monthlyRate / 100)^period,
                                        // starting at 1 so even the last installment earns a
                                        // month. A zero count of delayed months leaves futureValue
                                        // at 0.
                                        for (period = 1.0; period <= totalMonths - delayMonths; period++) {
                                            double value = amount * Math.pow((1 + (monthlyRate / 100)), period);
                                            futureValue = futureValue + value;
                                        }
                                        // With 1000 a month over 12 months at 12 percent this
                                        // gives 1000 times the sum of 1.01^1 through 1.01^12,
                                        // about 12809.
                                        for (period = 1.0; period <= totalMonths; period++) {
                                            double value = amount * Math.pow((1 + (monthlyRate / 100)), period);
                                            maturityAmount = maturityAmount + value;
                                        }

                                        // Show result section
                                        resultLayout.setVisibility(View.VISIBLE);
                                        descriptionText.setText(requireActivity().getResources().getString(R.string.label_if_you_start_sip_from_today_then));
                                        // Formatting
                                        Format CurrencyFormatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                                        String[] maturityParts = CurrencyFormatter.format(Math.round(maturityAmount)).split("\\.", 0);
                                        maturityText.setText(maturityParts[0]);
                                        delayLabelText.setText("If you start SIP with delay of " + Math.round(delayMonths) + requireActivity().getResources().getString(R.string.label_sip_months));
                                        String[] futureParts = CurrencyFormatter.format(Math.round(futureValue)).split("\\.", 0);
                                        delayedValueText.setText(futureParts[0]);
                                        String[] totalParts = CurrencyFormatter.format(Math.round(totalInvested)).split("\\.", 0);
                                        investedTotalText.setText(totalParts[0]);
                                        String[] gainParts = CurrencyFormatter.format(Math.round(maturityAmount - totalInvested)).split("\\.", 0);
                                        gainText.setText(gainParts[0]);
                                        String[] delayedParts = CurrencyFormatter.format(delayedInvested).split("\\.", 0);
                                        investedText.setText(delayedParts[0]);
                                        String[] delayedGainParts = CurrencyFormatter.format(Math.round(futureValue - delayedInvested)).split("\\.", 0);
                                        delayedGainText.setText(delayedGainParts[0]);

                                        // Progress bars
                                        int investedPercent = (int) ((totalInvested * 100) / maturityAmount);
                                        investedProgress.setProgress(investedPercent);
                                        int gainPercent = futureValue > 0 ? (int) ((delayedInvested * 100) / futureValue) : 0;
                                        gainProgress.setProgress(gainPercent);

                                    } catch (NumberFormatException ignored) {
                                    }
                                }
                            }
                        } else {
                            amountErrorText.setVisibility(View.VISIBLE);
                            amountErrorText.setText(getResources().getString(R.string.minimum_delay_validation));
                        }
                    } else {
                        amountErrorText.setVisibility(View.VISIBLE);
                        amountErrorText.setText(getResources().getString(R.string.minimum_rate_validation));
                    }
                } else {
                    amountErrorText.setVisibility(View.VISIBLE);
                    amountErrorText.setText(getResources().getString(R.string.minimum_years_validation));
                }
            } else {
                // The client path uses amount_required for an empty or zero amount where the
                // broker path uses minimum_amount.
                amountErrorText.setVisibility(View.VISIBLE);
                amountErrorText.setText(getResources().getString(R.string.amount_required));
            }
        }

    }

    public int pendingRetries = 0;
    /**
     * Assigned in onAttach from the host's UserSession and read by onCreateView to fill the
     * header.
     */
    public UserSession profile;
    public int tapCount = 0;
    public int delayStep = 0;
    public int currentStep = 1;

    @Override
    public void onPause() {
        super.onPause();
    }
}
