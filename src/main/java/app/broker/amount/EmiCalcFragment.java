/*
 * Loan instalment (EMI) calculator screen that can sit in either a broker or a client activity.
 * onAttach records the host and the session. onCreateView binds the views, fills a contact card
 * from the session or from brand strings, wires three knobs and text watchers, then runs one
 * calculation. validateAndCalculate checks amount, tenure and rate in turn, then computes the
 * monthly instalment, total payment and interest and writes them as rupee amounts. Touching a knob
 * first clamps its field and locks the scroll view, and the toolbar's result and reset actions
 * reveal the results or restore the defaults.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.InputChecks;
import app.util2.AppUtils;
import app.util2.UserSession;

import app.common.RateKnobListener;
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

import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;
import app.sound.CommaStripper;

public class EmiCalcFragment extends BaseFragment implements View.OnClickListener, View.OnTouchListener, CalcListener, ClickCallback {

    public CustomTextViewBold titleView;
    public ToolbarFragment toolbarFragment;
    /**
     * Three rotary inputs; each gets its own listener object in onCreateView, and all three route
     * touches through onTouch, which clamps the matching field first.
     */
    public RoundKnobButton amountKnob, tenureKnob, rateKnob;
    public final CalcResources calcResources = CalcResources.getInstance();
    public SoundAndErrorHandler calcHelper;
    public int tenureTick = 0, amountTick = 0;
    public int rateTick = 0;
    public int minTenure = 1;
    public ScrollView scrollView;
    public EditText amountInput, tenureInput, rateInput;
    public TextView totalInterestView, summaryView, principalView, emiView, totalPaymentView, amountErrorView, tenureErrorView, rateErrorView;
    // progress bar
    public ProgressBar progressBar;
    public ImageView logoView;
    /**
     * A new Timer is made on each restart, because a cancelled java.util.Timer accepts no further
     * tasks.
     */
    public Timer debounceTimer = new Timer();
    public ConstraintLayout resultLayout;
    /**
     * Calculation state written by validateAndCalculate: monthlyRate is a fraction per month,
     * totalMonths is 12 × tenureYears and emi is the monthly instalment.
     */
    public double loanAmount = 0, annualRate = 0, monthlyRate, emi, tenureYears = 0, totalMonths = 0;
    /**
     * onAttach sets the one that matches the host type; elsewhere brokerActivity is used when
     * non-null and clientActivity otherwise, so the host must be one of these two.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    public UserSession userSession;
    public LinearLayout detailsLayout;
    public TextView nameView, emailView, mobileView, codeView, cityView, detailView;

    // restarts the one second delay before the calculation runs again
    public static void restartDebounceTimer(EmiCalcFragment fragment) {
        // Cancelling drops any pending run, so calls less than a second apart keep pushing the
        // calculation back and only the last one fires.
        fragment.debounceTimer.cancel();
        fragment.debounceTimer = new Timer();
        fragment.debounceTimer.schedule(new CalculateTimerTask(fragment), 1000);
    }

    @Override
    public final void onValueChanged(int value) {

    }

    /**
     * Records the host, registers this fragment with it through attachFragment, and takes the
     * UserSession for that context; this runs before onCreateView, which reads userSession and the
     * host fields.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            this.brokerActivity = (BrokerActivity) context;
            this.brokerActivity.attachFragment(this);
            AppApplication app = (AppApplication) brokerActivity.getApplication();
            userSession = UserSession.getInstance(brokerActivity);
        } else if (context instanceof ClientActivity) {
            this.clientActivity = (ClientActivity) context;
            this.clientActivity.attachFragment(this);
            userSession = UserSession.getInstance(clientActivity);
            AppApplication app = (AppApplication) clientActivity.getApplication();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_emi_calculator, container, false);
        // Resources load before the knobs are set up, because knob setup takes
        // calcResources.getKnobResource().
        if (brokerActivity != null) {
            this.calcResources.load(brokerActivity);
        } else {
            this.calcResources.load(clientActivity);
        }
        titleView = v.findViewById(R.id.emi_title);
        // The toolbar child fragment may be absent, in which case its title and listener setup are
        // skipped; when present it gets this fragment as its listener.
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.toolbar_fragment_container);
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(getResources().getString(R.string.emi_calculator_title), true, true, false, true);
            toolbarFragment.listener = this;
        }
        titleView.setText(requireActivity().getResources().getString(R.string.emi_calculator_title));
        calcHelper = new SoundAndErrorHandler();
        RelativeLayout actionButton = v.findViewById(R.id.relativeLayout1_9b5);
        logoView = v.findViewById(R.id.showPasswordIcon);
        amountInput = v.findViewById(R.id.emi_amount_input);
        tenureInput = v.findViewById(R.id.emi_tenure_input);
        rateInput = v.findViewById(R.id.emi_rate_input);
        totalInterestView = v.findViewById(R.id.emi_total_interest);
        scrollView = v.findViewById(R.id.int1_a8e);
        resultLayout = v.findViewById(R.id.emi_result_layout);
        // Results stay hidden until the toolbar's result action shows them in onActionClick.
        resultLayout.setVisibility(View.GONE);
        summaryView = v.findViewById(R.id.titleText_b64);
        emiView = v.findViewById(R.id.emi_value);
        principalView = v.findViewById(R.id.emi_principal);
        totalPaymentView = v.findViewById(R.id.subtitleText);
        amountErrorView = v.findViewById(R.id.emi_amount_error);
        tenureErrorView = v.findViewById(R.id.emi_tenure_error);
        rateErrorView = v.findViewById(R.id.emi_rate_error);
        progressBar = v.findViewById(R.id.emi_progress);
        detailsLayout = v.findViewById(R.id.emi_details_layout);
        detailView = v.findViewById(R.id.errorText_eb8);
        nameView = v.findViewById(R.id.tvAddress);
        cityView = v.findViewById(R.id.emi_city);
        mobileView = v.findViewById(R.id.emi_mobile);
        emailView = v.findViewById(R.id.emi_email);
        codeView = v.findViewById(R.id.emi_code);

        // Contact card: the "mint" brand flavour loads the logo from the session's URL, and every
        // other flavour uses a bundled mipmap. Where a session field is checked, it is shown only
        // when non-empty and not the text "null" in any case, so a stored "NULL" hides the row
        // instead of printing it.
        if (getResources().getString(R.string.p9_brand_flavour).equals("mint")) {
            if (userSession.isLoggedIn()) {
                if (!TextUtils.isEmpty(userSession.getLogoUrl()) && !userSession.getLogoUrl().equalsIgnoreCase("null")) {
                    Picasso picasso = Picasso.get();
                    // Picasso shows the placeholder mipmap while the image loads; no completion
                    // callback is passed.
                    RequestCreator requestCreator = picasso.load(userSession.getLogoUrl());
                    requestCreator.placeholder(R.mipmap.p9_mm_dashboard_4);
                    requestCreator.into(logoView, null);
                    logoView.setVisibility(View.VISIBLE);
                } else {
                    logoView.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(userSession.getName()) && !userSession.getName().equalsIgnoreCase("null")) {
                    nameView.setText(userSession.getName());
                    nameView.setVisibility(View.VISIBLE);
                } else {
                    nameView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userSession.getEmail()) && !userSession.getEmail().equalsIgnoreCase("null")) {
                    emailView.setText(userSession.getEmail());
                    emailView.setVisibility(View.VISIBLE);
                } else {
                    emailView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userSession.getMobile()) && !userSession.getMobile().equalsIgnoreCase("null")) {
                    mobileView.setText(getString(R.string.calc_mobile_prefix) + userSession.getMobile());
                    mobileView.setVisibility(View.VISIBLE);
                } else {
                    mobileView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userSession.getCode()) && !userSession.getCode().equalsIgnoreCase("null")) {
                    codeView.setText(userSession.getCode());
                    codeView.setVisibility(View.VISIBLE);
                } else {
                    codeView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userSession.getCity()) && !userSession.getCity().equalsIgnoreCase("null")) {
                    cityView.setText(userSession.getCity());
                    cityView.setVisibility(View.VISIBLE);
                } else {
                    cityView.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(userSession.getDetails()) && !userSession.getDetails().equalsIgnoreCase("null")) {
                    detailView.setText(userSession.getDetails());
                    detailView.setVisibility(View.VISIBLE);
                } else {
                    detailView.setVisibility(View.GONE);
                }
            } else {
                // Logged out under the mint flavour: the card shows brand strings instead, the
                // logo loads only when a URL is stored, and no row's visibility is changed, so
                // each keeps whatever the layout set.
                if (!TextUtils.isEmpty(userSession.getLogoUrl()) && !userSession.getLogoUrl().equalsIgnoreCase("null")) {
                    Picasso picasso = Picasso.get();
                    RequestCreator requestCreator = picasso.load(userSession.getLogoUrl());
                    requestCreator.placeholder(R.mipmap.p9_mm_dashboard_4);
                    requestCreator.into(logoView, null);

                }
                nameView.setText(getResources().getString(R.string.calc_brand_name));

                emailView.setText(getResources().getString(R.string.calc_brand_email));
                mobileView.setText(getResources().getString(R.string.calc_brand_mobile));
                codeView.setText(getResources().getString(R.string.calc_brand_code));
                cityView.setText(getString(R.string.p2_share_subject));
                detailView.setText(userSession.getDetails());
            }
        } else {
            logoView.setVisibility(View.VISIBLE);
            // The logo is looked up by resource name, where 0 means not found: square first, then
            // round, then the built-in fallback.
            int app_logo_square = AppUtils.getMipmapId(requireContext(), "app_logo_square");
            int app_logo_round = AppUtils.getMipmapId(requireContext(), "app_logo_round");

            if (app_logo_square != 0) {
                logoView.setImageResource(app_logo_square);
            } else if (app_logo_round != 0) {
                logoView.setImageResource(app_logo_round);
            } else {
                logoView.setImageResource(R.mipmap.app_logo_fallback);
            }

            if (!TextUtils.isEmpty(userSession.getName()) && !userSession.getName().equalsIgnoreCase("null")) {
                nameView.setText(userSession.getName());
                nameView.setVisibility(View.VISIBLE);
            } else {
                nameView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userSession.getEmail()) && !userSession.getEmail().equalsIgnoreCase("null")) {
                emailView.setText(userSession.getEmail());
                emailView.setVisibility(View.VISIBLE);
            } else {
                emailView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userSession.getMobile()) && !userSession.getMobile().equalsIgnoreCase("null")) {
                mobileView.setText(getString(R.string.calc_mobile_prefix) + userSession.getMobile());
                mobileView.setVisibility(View.VISIBLE);
            } else {
                mobileView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userSession.getCode()) && !userSession.getCode().equalsIgnoreCase("null")) {
                codeView.setText(userSession.getCode());
                codeView.setVisibility(View.VISIBLE);
            } else {
                codeView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userSession.getCity()) && !userSession.getCity().equalsIgnoreCase("null")) {
                cityView.setText(userSession.getCity());
                cityView.setVisibility(View.VISIBLE);
            } else {
                cityView.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(userSession.getDetails()) && !userSession.getDetails().equalsIgnoreCase("null")) {
                detailView.setText(userSession.getDetails());
                detailView.setVisibility(View.VISIBLE);
            } else {
                detailView.setVisibility(View.GONE);
            }
        }

        amountKnob = v.findViewById(R.id.emi_amount_knob);
        tenureKnob = v.findViewById(R.id.emi_tenure_knob);
        rateKnob = v.findViewById(R.id.emi_rate_knob);

        // Each knob is set up with the host as context and the same knob resource for both
        // resource arguments.
        if (brokerActivity != null) {
            amountKnob.setup(brokerActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
            tenureKnob.setup(brokerActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
            rateKnob.setup(brokerActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
        } else {
            amountKnob.setup(clientActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
            tenureKnob.setup(clientActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
            rateKnob.setup(clientActivity, calcResources.getKnobResource(), this.calcResources.getKnobResource());
        }

        // One fragment handles touches for all three knobs, choosing the branch by view id.
        amountKnob.setOnTouchListener(this);
        tenureKnob.setOnTouchListener(this);
        rateKnob.setOnTouchListener(this);


        amountKnob.listener = new AmountKnobListener(this);
        tenureKnob.listener = new TenureKnobListener(0, this);
        rateKnob.listener = new RateKnobListener(this);

        amountInput.addTextChangedListener(new InputTextWatcher(this));
        rateInput.addTextChangedListener(new InputTextWatcher(this));
        tenureInput.addTextChangedListener(new InputTextWatcher(this));

        // The first result comes from whatever text the fields start with; empty or out-of-range
        // text only shows an error.
        validateAndCalculate();

        return v;
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so at most one error is
     * visible and nothing is recalculated. The amount must be at least 50,000 once commas are
     * removed. Tenure must be set, not "0" and at most 50. Rate must not be empty, "." or zero, and
     * at most 30.
     */
    public final void validateAndCalculate() {
        // Clearing first means an error from an earlier pass disappears once its field has been
        // corrected.
        amountErrorView.setVisibility(View.GONE);
        tenureErrorView.setVisibility(View.GONE);
        rateErrorView.setVisibility(View.GONE);

        if (ViewUtils2.matchesAfterReplace(amountInput, ",", "", "") || ViewUtils2.matchesAfterReplace(amountInput, ",", "", "0")) {
            amountErrorView.setVisibility(View.VISIBLE);
            amountErrorView.setText(getResources().getString(R.string.emi_error_amount_empty));
            return;
        } else if (ViewUtils.parseLongText(amountInput, ",", "") < 50000) {
            amountErrorView.setVisibility(View.VISIBLE);
            amountErrorView.setText(getResources().getString(R.string.emi_error_amount_min));
            return;
        } else if (InputChecks.textEquals(tenureInput, "") || InputChecks.textEquals(tenureInput, "0")) {
            tenureErrorView.setVisibility(View.VISIBLE);
            tenureErrorView.setText(getResources().getString(R.string.emi_error_tenure_empty));
            return;
        } else if (IntTextUtils.parseIntText(tenureInput) > 50) {
            tenureInput.setText("50");
            tenureErrorView.setVisibility(View.VISIBLE);
            tenureErrorView.setText(getResources().getString(R.string.emi_error_tenure_max));
            return;
        } else if (InputChecks.textEquals(rateInput, "") || InputChecks.textEquals(rateInput, "0") || InputChecks.textEquals(rateInput, ".") || DoubleFields.readDouble(rateInput) == 0) {
            rateErrorView.setVisibility(View.VISIBLE);
            rateErrorView.setText(getResources().getString(R.string.emi_error_rate_empty));
            return;
        } else if (DoubleFields.readDouble(rateInput) > 30) {
            // A rate such as 42.5 is rewritten to "30.00", with the error left showing for this
            // pass.
            rateInput.setText("30.00");
            rateErrorView.setVisibility(View.VISIBLE);
            rateErrorView.setText(getResources().getString(R.string.emi_error_rate_max));
            return;
        } else {
            // Commas are stripped and the host rewrites the field through formatAmountText, so the
            // parse below strips commas again before reading the number.
            String amount = amountInput.getText().toString().replaceAll(",", "");
            amount = amount.replaceAll(",", "");
            if (brokerActivity != null) {
                brokerActivity.formatAmountText(amountInput, amount);
            } else {
                this.clientActivity.formatAmountText(amountInput, amount);
            }

            try {

                loanAmount = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                tenureYears = Double.parseDouble(tenureInput.getText().toString());
                // Tenure is in years; 10 years gives 120 monthly periods.
                totalMonths = 12 * tenureYears;
                annualRate = Double.parseDouble(rateInput.getText().toString());
                // Converts percent per year to a fraction per month: 12% gives 0.01, and 10% gives
                // about 0.008333.
                monthlyRate = annualRate / 1200.0;

                // these ratios are computed but not used
                Math.round((loanAmount - emi * totalMonths) / (emi * totalMonths) * 100);
                Math.round(loanAmount / emi * totalMonths * 100);

                // growthFactor becomes (1 + monthlyRate) raised to totalMonths by repeated
                // multiplication; both are fields, so they are reset to 1 here to keep earlier
                // runs from carrying over.
                growthFactor = 1;
                monthCounter = 1;
                while (monthCounter <= totalMonths) {
                    growthFactor *= (1 + monthlyRate);
                    monthCounter++;
                }

                // EMI = P·r·g/(g−1) with g = (1+r)^n. Worked case: 500,000 at 10% for 10 years
                // gives r ≈ 0.008333, g ≈ 2.707 and an EMI of about 6,607.5. A zero rate is
                // rejected by the checks above, which keeps g − 1 above zero.
                emi = (loanAmount * monthlyRate) * (growthFactor / (growthFactor - 1));

                // Currency format for English in India; each formatted amount is split at "." and
                // only the part before the decimal point is shown.
                NumberFormat numberFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                String pr = numberFormat.format(loanAmount);
                String[] principal01 = pr.split("\\.", 0);

                // Tenure is cast to int for display, while the rate prints as the raw double, e.g.
                // "10.0%".
                summaryView.setText("Loan amount " + principal01[0] + " " + "for" + " " + "" + (int) tenureYears + " " + "years and rate" + " " + "" + annualRate + "% " + "yearly, Your estimated EMI would be");

                principalView.setText(principal01[0]);

                // The EMI is rounded to a whole amount before formatting, so about 6,607.5 shows
                // as 6,608.
                long rounded01 = Math.round(emi);
                String intResult01 = numberFormat.format(rounded01);
                String[] principall01 = intResult01.split("\\.", 0);

                emiView.setText(principall01[0]);

                double totalPyt = emi * totalMonths;
                // cri comes out as the total of all instalments, since subtracting and adding
                // loanAmount cancel: about 6,607.5 × 120 ≈ 792,900 in the worked case.
                double cri = totalPyt - loanAmount + loanAmount;
                long rounde = Math.round(cri);
                String inte = numberFormat.format(rounde);
                String[] principal = inte.split("\\.", 0);
                totalPaymentView.setText(principal[0]);

                double tot = emi * totalMonths;
                // Total interest is the total paid minus the principal, about 292,900 in the
                // worked case.
                double amt = tot - loanAmount;
                long round = Math.round(amt);
                String intResult = numberFormat.format(round);
                String[] principals = intResult.split("\\.", 0);

                totalInterestView.setText(principals[0]);

                // Progress is the principal's share of the total paid in percent, truncated:
                // 500,000 / 792,900 ≈ 63.06 gives 63.
                double mn = (loanAmount * 100) / (cri);
                progressBar.setProgress((int) mn);

            } catch (Exception ex) {
                // malformed numbers leave the previous results in place
            }
        }
    }

    /**
     * Loop state for the growth factor in validateAndCalculate, kept as fields and reset before
     * each loop.
     */
    public double growthFactor = 0, monthCounter = 0;

    @Override
    public final void onPause() {
        super.onPause();
    }

    /**
     * Plain clicks go to the same handler that serves the toolbar actions.
     */
    @Override
    public final void onClick(View view) {
        onActionClick(view);

    }

    /**
     * Runs for every touch event on a knob, not only the first. It hides the keyboard, forces the
     * knob's field into its range, and holds the scroll view still while the finger is down.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        Context context=null;
        if(brokerActivity != null){
            context=brokerActivity;
        }else{
            context=clientActivity;
        }
        // The keyboard is hidden from whichever view has focus in the host; when no view has
        // focus, nothing is hidden.
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View currentFocusedView;
        if (brokerActivity != null) {
            currentFocusedView = brokerActivity.getCurrentFocus();
        }else{
            currentFocusedView = clientActivity.getCurrentFocus();
        }
        if (currentFocusedView != null) {
            inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

        switch (view.getId()) {
            case R.id.emi_amount_knob:
                // An empty amount or one below 50,000 becomes "50000", the same minimum that
                // validateAndCalculate requires.
                String strAmt = CommaStripper.strip(amountInput, ",", "");
                if (strAmt.length() > 0) {
                    Long itemamt = Long.parseLong(strAmt);
                    if (itemamt < 50000) {
                        amountInput.setText("50000");
                    }
                } else {
                    amountInput.setText("50000");
                }
                blockScrollOnTouch(event);
                break;

            case R.id.emi_tenure_knob:
                String tenure = tenureInput.getText().toString();
                // Tenure is forced into 1..50: empty or 0 becomes "1", and 60 becomes "50".
                if (tenure.length() > 0) {
                    int iTenure = Integer.parseInt(tenure);
                    if (iTenure < 1) {
                        tenureInput.setText("1");
                    } else if (iTenure > 50) {
                        tenureInput.setText("50");
                    }
                } else {
                    tenureInput.setText("1");
                }
                blockScrollOnTouch(event);
                break;

            case R.id.emi_rate_knob:
                String rate2 = rateInput.getText().toString();
                // Rate is forced into 1..30: empty, "." or 0.5 becomes "1.0", and 35 becomes
                // "30.0". "." is tested before parsing because Double.parseDouble rejects it.
                if (rate2.length() > 0 && !rate2.equals(".")) {
                    double iRate = Double.parseDouble(rate2);
                    if (iRate < 1) {
                        rateInput.setText("1.0");
                    } else if (iRate > 30) {
                        rateInput.setText("30.0");
                    }
                } else {
                    rateInput.setText("1.0");
                }
                blockScrollOnTouch(event);
                break;

            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the knob's own touch handling still
        // runs.
        return false;
    }

    /**
     * On finger down the ScrollView and its ancestors are told not to intercept, so dragging turns
     * the knob instead of scrolling; on finger up, scrolling is allowed again.
     */
    public final void blockScrollOnTouch(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }

    /**
     * The result action shows both result sections, then posts ResultRevealRunnable 100 ms later
     * on the current thread's looper. The reset action returns the knobs and fields to their
     * defaults and recalculates.
     */
    @Override
    public final void onActionClick(View view) {
        switch (view.getId()) {

            case R.id.toolbar_action_result:
                resultLayout.setVisibility(View.VISIBLE);
                detailsLayout.setVisibility(View.VISIBLE);
                new Handler().postDelayed(new ResultRevealRunnable(this), 100);
                break;

            case R.id.toolbar_action_reset:

                amountKnob.setRotorPercentage(0);
                tenureKnob.setRotorPercentage(0);
                rateKnob.setRotorPercentage(0);


                // Defaults of 500,000, 10 years and 10.00% pass every check and give the worked
                // EMI of about 6,608.
                amountInput.setText("500000");
                tenureInput.setText("10");
                rateInput.setText("10.00");
                validateAndCalculate();

                break;
        }
    }
}
