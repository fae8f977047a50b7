/*
 * Runs an investment growth calculator screen hosted by either a BrokerActivity or a
 * ClientActivity. onAttach records which host it has; onCreateView wires the views, branding,
 * knobs, checkbox and text watchers, then seeds default values and calls recalculate. recalculate
 * checks the four inputs in a fixed order and shows only the first failing error; otherwise it
 * computes principal × (1 + rate/100)^years and fills the result texts. Knob touches hide the
 * keyboard, clamp the matching input and keep the scroll view from taking the gesture.
 * restartRecalcTimer schedules a RecalculateTimerTask through a one-second debounce on
 * autoSaveTimer, and any pending task is cancelled when the view is destroyed.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import app.sound.CalcListener;
import app.sound.CalcResources;
import app.sound.SoundAndErrorHandler;
import app.listeners.InputChecks;
import app.onboarding.BrokerSessionCallback;
import app.onboarding.InstallResultHandler;
import app.onboarding.PageSelectHandler;
import app.util2.AppUtils;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.R;
import lorvabex.common.calculator.utils.RoundKnobButton;
import lorvabex.reports.ClickCallback;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.CustomTextViewBold;

import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Timer;

/**
 * onClick forwards to handleClick, and onTouch is installed on the four knobs in onCreateView.
 */
public class SipCalculatorFragment extends BaseFragment implements View.OnClickListener , View.OnTouchListener, CalcListener, ClickCallback {

    /**
     * onAttach sets at most one of clientActivity and brokerActivity. Each method below that needs
     * the host uses brokerActivity when it is non-null and clientActivity otherwise.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    /**
     * amountInput can hold grouping commas, so it is read with commas removed wherever it is
     * parsed; the other three fields are parsed as they stand.
     */
    public EditText amountInput, yearsInput, returnInput, feeInput;
    public TextView principalText, futureValueText;
    /**
     * There is one error text per input; recalculate hides all four and then shows at most one.
     */
    public TextView amountError;
    public TextView yearsError;
    public TextView rateError;
    public TextView feeError;
    public TextView summaryText;
    public TextView grownMoneyText;
    public TextView zeroText;
    public TextView multipleText;
    public TextView gainText;
    public ProgressBar growthProgress;

    public SoundAndErrorHandler presenter;
    /**
     * These are written by recalculate in its computing branch. futureValue is set to 0 first,
     * then principal, years, returnRate and feeRate are parsed in that order, so a parse failure
     * part way leaves a mix of new and earlier values.
     */
    public double futureValue = 0, years = 0, principal = 0, returnRate = 0, feeRate = 0;
    public ImageView logoImage;
    public UserSession session;
    public TextView nameLabel;
    public TextView addressLabel;
    public TextView codeLabel;
    public TextView tagLabel;
    public TextView websiteLabel;
    public TextView branchLabel;
    /**
     * This is a shared instance that onCreateView binds to the host activity before its colour is
     * read for the knobs.
     */
    public final CalcResources colors = CalcResources.getInstance();
    public RoundKnobButton amountKnob, yearsKnob, returnKnob, feeKnob;
    public int tickA = 0, tickB = 0, tickC = 0, tickD = 0;
    /**
     * The last step each knob reported: amount, years, return and fee.
     */
    public int amountTick = 0, yearsTick = 0, returnTick = 0, lastStep = 0;
    public CustomTextViewBold titleText;
    public LinearLayout detailsLayout;
    public ToolbarFragment toolbarFragment;

    public CheckBox compoundCheckBox;
    public ConstraintLayout resultPanel;
    public ScrollView scrollView;
    /**
     * Holds at most one pending RecalculateTimerTask. restartAutoSaveTimer swaps in a new Timer on
     * each call, and onDestroyView cancels the current one.
     */
    public Timer autoSaveTimer = new Timer();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            brokerActivity.attachListener(this);
            AppApplication application = ((AppApplication) brokerActivity.getApplication());
            session = UserSession.getInstance(brokerActivity);
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            clientActivity.attachListener(this);
            AppApplication application = ((AppApplication) clientActivity.getApplication());
            session = UserSession.getInstance(clientActivity);
        }

    }


    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(lorvabex.common.R.layout.sip_calculator_fragment, container, false);
        // colors must be bound here, before applyColors further down reads colors.getColor().
        if (brokerActivity != null) {
            colors.bind(brokerActivity);
        } else {
            colors.bind(clientActivity);
        }
        presenter = new SoundAndErrorHandler();

        titleText = view.findViewById(R.id.title);
        detailsLayout = view.findViewById(R.id.details_layout);
        branchLabel = view.findViewById(R.id.branch_label);
        // The toolbar is a child fragment; when it is found, it gets the same title as titleText
        // and this fragment as its listener.
        toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.fragment_toolbar);
        if (toolbarFragment != null) {
            toolbarFragment.setUpToolbar(getResources().getString(R.string.txn_title_sip_calc), true, true, false, true);
            toolbarFragment.listener = this;
        }
        titleText.setText(getResources().getString(R.string.txn_title_sip_calc));

        RelativeLayout chartContainer = view.findViewById(R.id.chartView);
        principalText = view.findViewById(R.id.principalText);
        futureValueText = view.findViewById(R.id.futureValueText);

        amountInput = view.findViewById(R.id.txt_input_monthly);
        yearsInput = view.findViewById(R.id.txt_input_years);
        returnInput = view.findViewById(R.id.txt_input_return);
        feeInput = view.findViewById(R.id.edt_fee);
        logoImage = view.findViewById(R.id.logo_image);
        gainText = view.findViewById(R.id.gainText);
        scrollView = view.findViewById(R.id.scroll_view);
        compoundCheckBox = view.findViewById(R.id.cb_compound);
        resultPanel = view.findViewById(R.id.result_panel);


        amountError = view.findViewById(R.id.txt_error_amount);
        yearsError = view.findViewById(R.id.txt_error_year);
        rateError = view.findViewById(R.id.txt_error_rate);
        feeError = view.findViewById(R.id.txt_error_fee);

        summaryText = view.findViewById(R.id.summaryText);
        grownMoneyText = view.findViewById(R.id.txt_value_growNumber);
        zeroText = view.findViewById(R.id.txt_value_zeroNumber);
        multipleText = view.findViewById(R.id.txt_value_multipleNumber);
        ImageView iconImage = view.findViewById(R.id.errorTitleTV);
        growthProgress = view.findViewById(R.id.growthProgress);

        TextView btnReset = view.findViewById(R.id.sip_calc_reset);


        TextView btnGoal = view.findViewById(R.id.btn_goal_dropdown);
        // The result panel stays hidden until the goal button is handled in handleClick.
        resultPanel.setVisibility(View.GONE);
        amountKnob = view.findViewById(R.id.knob_monthly);
        yearsKnob = view.findViewById(R.id.knob_years);
        returnKnob = view.findViewById(R.id.knob_return);
        feeKnob = view.findViewById(R.id.knob_fee);
        nameLabel = view.findViewById(R.id.textnameGoal);
        addressLabel = view.findViewById(R.id.address_text);
        codeLabel = view.findViewById(R.id.changePasswordText);
        tagLabel = view.findViewById(R.id.tag_label);
        websiteLabel = view.findViewById(R.id.cancel_btn_text);
        // For the app named "mint", the labels come from the session when it has a broker profile,
        // or from fixed resources otherwise. Any other app takes its logo from its own mipmaps and
        // its labels from the session.
        if (getResources().getString(lorvabex.common.R.string.app_name).equals("mint")) {
            if (session.hasBrokerProfile()) {


                // Each session value counts as absent when it is empty or equals the text "null"
                // in any case, and its view is then hidden; for example, a logo URL of "NULL"
                // hides logoImage.
                if (!TextUtils.isEmpty(session.getLogoUrl()) && !session.getLogoUrl().equalsIgnoreCase("null")) {
                    // Picasso shows mint_logo while the image loads, and passing null to into
                    // attaches no load callback.
                    RequestCreator q = Picasso.get().load(session.getLogoUrl());
                    q.placeholder(lorvabex.common.R.mipmap.mint_logo);
                    q.into(logoImage, null);
                    logoImage.setVisibility(View.VISIBLE);
                } else {
                    logoImage.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(session.getName()) && !session.getName().equalsIgnoreCase("null")) {
                    nameLabel.setText(session.getName());
                    nameLabel.setVisibility(View.VISIBLE);
                } else {
                    nameLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(session.getTagline()) && !session.getTagline().equalsIgnoreCase("null")) {
                    tagLabel.setText(session.getTagline());
                    tagLabel.setVisibility(View.VISIBLE);
                } else {
                    tagLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(session.getAdvisorCode()) && !session.getAdvisorCode().equalsIgnoreCase("null")) {
                    // The advisor code is shown after the zc_advisor_code prefix; an absent code
                    // hides the label rather than showing the prefix alone.
                    codeLabel.setText(getString(R.string.zc_advisor_code) + session.getAdvisorCode());
                    codeLabel.setVisibility(View.VISIBLE);
                } else {
                    codeLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(session.getWebsite()) && !session.getWebsite().equalsIgnoreCase("null")) {
                    websiteLabel.setText(session.getWebsite());
                    websiteLabel.setVisibility(View.VISIBLE);
                } else {
                    websiteLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(session.getAddress()) && !session.getAddress().equalsIgnoreCase("null")) {
                    addressLabel.setText(session.getAddress());
                    addressLabel.setVisibility(View.VISIBLE);
                } else {
                    addressLabel.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(session.getBranch()) && !session.getBranch().equalsIgnoreCase("null")) {
                    branchLabel.setText(session.getBranch());
                    branchLabel.setVisibility(View.VISIBLE);
                } else {
                    branchLabel.setVisibility(View.GONE);
                }

            } else {
                // Without a broker profile, the logo is loaded only when a URL is set; logoImage
                // otherwise keeps the visibility the layout gives it.
                if (!TextUtils.isEmpty(session.getLogoUrl()) && !session.getLogoUrl().equalsIgnoreCase("null")) {
                    RequestCreator q = Picasso.get().load(session.getLogoUrl());
                    q.placeholder(lorvabex.common.R.mipmap.mint_logo);
                    q.into(logoImage, null);

                }
                // These labels are filled from fixed string resources whatever the session holds,
                // and addressLabel gets tab_call.
                FragmentTextHelper.setTextFromResource(this, R.string.calc_brand_name, nameLabel);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_tagline, tagLabel);
                FragmentTextHelper.setTextFromResource(this, R.string.zc_advisor_name, codeLabel);
                FragmentTextHelper.setTextFromResource(this, R.string.call_call, websiteLabel);
                addressLabel.setText(getString(R.string.tab_call));
                // Here an absent branch hides branchLabel, but a present one only sets its text
                // and leaves its visibility as the layout gives it.
                if (!TextUtils.isEmpty(session.getBranch()) && !session.getBranch().equalsIgnoreCase("null")) {
                    branchLabel.setText(session.getBranch());
                } else {
                    branchLabel.setVisibility(View.GONE);
                }
            }
        } else {
            logoImage.setVisibility(View.VISIBLE);
            // Mipmaps are looked up by name and a zero id counts as not found, so the choice falls
            // from the square logo to the round logo to ic_launcher_powered.
            int squareId = AppUtils.getMipmapId(requireContext(), "app_logo_square");
            int roundId = AppUtils.getMipmapId(requireContext(), "app_logo_round");

            if (squareId != 0) {
                logoImage.setImageResource(squareId);
            } else if (roundId != 0) {
                logoImage.setImageResource(roundId);
            } else {
                logoImage.setImageResource(lorvabex.common.R.mipmap.ic_launcher_powered);
            }
            if (!TextUtils.isEmpty(session.getName()) && !session.getName().equalsIgnoreCase("null")) {
                nameLabel.setText(session.getName());
                nameLabel.setVisibility(View.VISIBLE);
            } else {
                nameLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(session.getTagline()) && !session.getTagline().equalsIgnoreCase("null")) {
                tagLabel.setText(session.getTagline());
                tagLabel.setVisibility(View.VISIBLE);
            } else {
                tagLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(session.getAdvisorCode()) && !session.getAdvisorCode().equalsIgnoreCase("null")) {
                codeLabel.setText(getString(R.string.zc_advisor_code) + session.getAdvisorCode());
                codeLabel.setVisibility(View.VISIBLE);
            } else {
                codeLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(session.getWebsite()) && !session.getWebsite().equalsIgnoreCase("null")) {
                websiteLabel.setText(session.getWebsite());
                websiteLabel.setVisibility(View.VISIBLE);
            } else {
                websiteLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(session.getAddress()) && !session.getAddress().equalsIgnoreCase("null")) {
                addressLabel.setText(session.getAddress());
                addressLabel.setVisibility(View.VISIBLE);
            } else {
                addressLabel.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(session.getBranch()) && !session.getBranch().equalsIgnoreCase("null")) {
                branchLabel.setText(session.getBranch());
                branchLabel.setVisibility(View.VISIBLE);
            } else {
                branchLabel.setVisibility(View.GONE);
            }

        }
        // Adding the listeners for knobs to accept touch gestures..
        amountKnob.setOnTouchListener(this);
        yearsKnob.setOnTouchListener(this);
        returnKnob.setOnTouchListener(this);
        feeKnob.setOnTouchListener(this);


        // Both colour arguments of each knob get the same colors.getColor() value.
        if (brokerActivity != null) {
            amountKnob.applyColors(brokerActivity, colors.getColor(), colors.getColor());
            yearsKnob.applyColors(brokerActivity, colors.getColor(), colors.getColor());
            returnKnob.applyColors(brokerActivity, colors.getColor(), colors.getColor());
            feeKnob.applyColors(brokerActivity, colors.getColor(), colors.getColor());
        } else {
            amountKnob.applyColors(clientActivity, colors.getColor(), colors.getColor());
            yearsKnob.applyColors(clientActivity, colors.getColor(), colors.getColor());
            returnKnob.applyColors(clientActivity, colors.getColor(), colors.getColor());
            feeKnob.applyColors(clientActivity, colors.getColor(), colors.getColor());
        }


        // Assigning the listeners that react to knob rotation..
        amountKnob.listener = new BrokerSessionCallback(this);
        yearsKnob.listener = new InstallResultHandler(this);
        returnKnob.listener = new PageSelectHandler(1, this);
        feeKnob.listener = new StepHolder(this);

        View dropdown = view.findViewById(R.id.btn_goal_dropdown);
        dropdown.setOnClickListener(new GoalInvestClickListener(this));

        // The checkbox state decides, inside recalculate, whether the fee is subtracted from the
        // return rate.
        compoundCheckBox.setOnCheckedChangeListener(new RecalculateOnCheckedListener(this));

        // Custom listeners to handle the editText fields and check user's input
        amountInput.addTextChangedListener(new SipInputWatcher(this));
        returnInput.addTextChangedListener(new SipInputWatcher(this));
        yearsInput.addTextChangedListener(new SipInputWatcher(this));
        feeInput.addTextChangedListener(new SipInputWatcher(this));

        // The defaults are set after the watchers are added, so each setText also reaches that
        // field's SipInputWatcher. recalculate then runs at once, so results are shown straight
        // away.
        amountInput.setText("10000");
        yearsInput.setText("10");
        returnInput.setText("10.00");
        feeInput.setText("6.00");

        recalculate();
        return view;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Cancelling drops any pending RecalculateTimerTask so it cannot fire after the views are
        // gone. This Timer is not reused, since restartAutoSaveTimer always creates a new one.
        autoSaveTimer.cancel();
        super.onDestroyView();
    }


    /**
     * Methods to recalculate and update widgets with new values..
     */
    public final void recalculate() {
        // Returns at once when the fragment is not attached, so no view or resource is touched
        // then.
        if (!isAdded()) return;

        // All four errors are hidden first. The else-if chain below then shows only the first rule
        // that fails, in the order amount, years, return, fee, and computes nothing in that case.
        amountError.setVisibility(View.GONE);
        yearsError.setVisibility(View.GONE);
        rateError.setVisibility(View.GONE);
        feeError.setVisibility(View.GONE);
        // The client branch after the else repeats these steps one for one, only calling
        // formatAmountInput on clientActivity; a change to one branch needs the same change in the
        // other.
        if (brokerActivity != null) {
            // An amount that is empty or "0" once commas are removed gives txt_error_12, and one
            // under 500 gives txt_error_5; for example, "1,200" reads as 1200 and passes.
            if (amountInput.getText().toString().replaceAll(",", "").replaceAll(",", "").equals("") || ViewUtils2.matchesAfterReplace(amountInput, ",", "", "0")) {
                amountError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_12, amountError);
            } else if (ViewUtils.parseLongText(amountInput, ",", "") < 500) {
                amountError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_5, amountError);
            } else if (InputChecks.textEquals(yearsInput, "") || InputChecks.textEquals(yearsInput, "0")) {
                yearsError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_13, yearsError);
            } else if (IntTextUtils.parseIntText(yearsInput) > 99) {
                yearsInput.setText("99");
                yearsError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_4, yearsError);
            } else if (InputChecks.textEquals(returnInput, "") || InputChecks.textEquals(returnInput, ".") || InputChecks.textEquals(returnInput, "0")) {
                rateError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_6, rateError);
            } else if (DoubleFields.readDouble(returnInput) > 100) {
                returnInput.setText("100.00");
                rateError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_1, rateError);
            } else if (InputChecks.textEquals(feeInput, "") || InputChecks.textEquals(feeInput, ".") || InputChecks.textEquals(feeInput, "0")) {
                feeError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_7, feeError);
            } else if (DoubleFields.readDouble(feeInput) > 100) {
                feeInput.setText("100.00");
                feeError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_2, feeError);
            } else {
                // amountInput is read again with commas removed after formatAmountInput, so
                // grouping in the field does not break the parse of principal.
                String amount = EditTextUtils.replaceText(amountInput, ",", "");
                brokerActivity.formatAmountInput(amountInput, amount);
                try {

                    futureValue = 0;
                    double invested = 0;


                    principal = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                    // years is held as a double but parsed with Integer.parseInt, so Math.pow
                    // below always gets a whole number of years.
                    years = Integer.parseInt(yearsInput.getText().toString());
                    returnRate = Double.parseDouble(returnInput.getText().toString());

                    feeRate = Double.parseDouble(feeInput.getText().toString());
                    invested = principal;

                    double annualRate = returnRate / 100; // Converting the percentage to a fraction
                    // When compoundCheckBox is checked, the fee is subtracted from the return
                    // before compounding; when it is unchecked, feeRate is parsed but not used.
                    // Example for 10000 over 10 years at 10% with a 6% fee: checked gives 10000 ×
                    // 1.04^10 ≈ 14802.44, and unchecked gives 10000 × 1.1^10 ≈ 25937.42.
                    if (compoundCheckBox.isChecked()) {
                        double returnAfterFee = returnRate - feeRate;
                        double adjustedRate = 1 + returnAfterFee / 100;

                        futureValue = principal * Math.pow(adjustedRate, years);

                    } else {
                        double growthRate = 1 + annualRate;
                        futureValue = principal * Math.pow(growthRate, years);
                    }

                    // Each en-IN currency string is split at the decimal point and only the part
                    // before it is shown, so 25937.42 appears without its fraction.
                    Format formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String[] principalVal = formatter.format(principal).split("\\.", 0);
                    String[] valuePlusX = formatter.format(futureValue).split("\\.", 0);

                    futureValueText.setText(valuePlusX[0]);
                    String summary = " for " + (int) years + " years at " + returnRate + "% annual return will grow\nyour money to ";

                    summaryText.setText(summary);
                    principalText.setText(principalVal[0]);

                    // grownMoneyText, zeroText and gainText get values rounded to whole units
                    // before formatting, while futureValueText above is cut off without rounding.
                    // For example, 14802.44 shows as 14,802 in both, but 14802.6 would give 14,802
                    // above and 14,803 here.
                    String[] grownNumber = formatter.format(Math.round(futureValue)).split("\\.", 0);

                    grownMoneyText.setText(grownNumber[0]);
                    String[] dzeroNumber = formatter.format(Math.round(invested)).split("\\.", 0);

                    zeroText.setText(dzeroNumber[0]);
                    // The gain is futureValue minus the principal; for example, 25937.42 − 10000
                    // rounds to 15937.
                    String[] gainNumber = formatter.format(Math.round(futureValue - invested)).split("\\.", 0);

                    gainText.setText(gainNumber[0]);


                    // The bar shows the principal's share of the future value: with 10000 against
                    // 25937.42 and a max of 100, the progress is (int) 38.55 = 38.
                    int progress = (int) ((invested / futureValue) * growthProgress.getMax());
                    growthProgress.setProgress(progress);

                    // Updating the returns...
                    double rr = futureValue / invested;
                    // rr is NaN only for 0/0. Otherwise it is shown to two decimals; for example,
                    // 25937.42 / 10000 gives "2.59 times".
                    if (Double.isNaN(rr)) {
                        multipleText.setText("0 times");
                    } else {
                        String roundedL = String.format("%.2f", rr);
                        multipleText.setText(roundedL + " times");
                    }


                } catch (Exception e) {
                    // Unparsable input leaves the shown results as they are
                }
            }

        } else {
            if (amountInput.getText().toString().replaceAll(",", "").replaceAll(",", "").equals("") || ViewUtils2.matchesAfterReplace(amountInput, ",", "", "0")) {
                amountError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_12, amountError);
            } else if (ViewUtils.parseLongText(amountInput, ",", "") < 500) {
                amountError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_5, amountError);
            } else if (InputChecks.textEquals(yearsInput, "") || InputChecks.textEquals(yearsInput, "0")) {
                yearsError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_13, yearsError);
            } else if (IntTextUtils.parseIntText(yearsInput) > 99) {
                yearsInput.setText("99");
                yearsError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_4, yearsError);
            } else if (InputChecks.textEquals(returnInput, "") || InputChecks.textEquals(returnInput, ".") || InputChecks.textEquals(returnInput, "0")) {
                rateError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_6, rateError);
            } else if (DoubleFields.readDouble(returnInput) > 100) {
                returnInput.setText("100.00");
                rateError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_1, rateError);
            } else if (InputChecks.textEquals(feeInput, "") || InputChecks.textEquals(feeInput, ".") || InputChecks.textEquals(feeInput, "0")) {
                feeError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_7, feeError);
            } else if (DoubleFields.readDouble(feeInput) > 100) {
                feeInput.setText("100.00");
                feeError.setVisibility(View.VISIBLE);
                FragmentTextHelper.setTextFromResource(this, R.string.txt_error_2, feeError);
            } else {
                String amount = EditTextUtils.replaceText(amountInput, ",", "");
                // As in the broker branch, the amount is formatted through the host, here
                // clientActivity, before the values are parsed.
                clientActivity.formatAmountInput(amountInput, amount);
                try {

                    futureValue = 0;
                    double invested = 0;


                    principal = Double.parseDouble(amountInput.getText().toString().replaceAll(",", ""));
                    years = Integer.parseInt(yearsInput.getText().toString());
                    returnRate = Double.parseDouble(returnInput.getText().toString());

                    feeRate = Double.parseDouble(feeInput.getText().toString());
                    invested = principal;

                    double annualRate = returnRate / 100; // Converting the percentage to a fraction
                    if (compoundCheckBox.isChecked()) {
                        double returnAfterFee = returnRate - feeRate;
                        double adjustedRate = 1 + returnAfterFee / 100;

                        futureValue = principal * Math.pow(adjustedRate, years);

                    } else {
                        double growthRate = 1 + annualRate;
                        futureValue = principal * Math.pow(growthRate, years);
                    }

                    Format formatter = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                    String[] principalVal = formatter.format(principal).split("\\.", 0);
                    String[] valuePlusX = formatter.format(futureValue).split("\\.", 0);

                    futureValueText.setText(valuePlusX[0]);
                    String summary = " for " + (int) years + " years at " + returnRate + "% annual return will grow\nyour money to ";

                    summaryText.setText(summary);
                    principalText.setText(principalVal[0]);

                    String[] grownNumber = formatter.format(Math.round(futureValue)).split("\\.", 0);

                    grownMoneyText.setText(grownNumber[0]);
                    String[] dzeroNumber = formatter.format(Math.round(invested)).split("\\.", 0);

                    zeroText.setText(dzeroNumber[0]);
                    String[] gainNumber = formatter.format(Math.round(futureValue - invested)).split("\\.", 0);

                    gainText.setText(gainNumber[0]);


                    int progress = (int) ((invested / futureValue) * growthProgress.getMax());
                    growthProgress.setProgress(progress);

                    // Updating the returns...
                    double rr = futureValue / invested;
                    if (Double.isNaN(rr)) {
                        multipleText.setText("0 times");
                    } else {
                        String roundedL = String.format("%.2f", rr);
                        multipleText.setText(roundedL + " times");
                    }


                } catch (Exception e) {
                    // Unparsable input leaves the shown results as they are
                }
            }
        }



    }


    @Override
    public void onClick(View view) {
        // Clicks that reach this fragment as an OnClickListener take the same path through
        // handleClick.
        handleClick(view);



    }

    /**
     * This is the scroll handler method to restrict or allow scrolling within widget..
     *
     * @param event : The touch event..
     */
    public final void handleScrollTouch(MotionEvent event) {
        // On ACTION_DOWN the scroll view is told not to intercept, so dragging on a knob turns the
        // knob instead of scrolling the page; on ACTION_UP scrolling is allowed again.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            scrollView.requestDisallowInterceptTouchEvent(true);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false);
        }
    }

    // The touch listener for the knobs: hides the keyboard and keeps the inputs within range....
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // The soft keyboard is hidden from whichever view has focus, if any, so it does not stay
        // open while a knob turns.
        if (brokerActivity != null) {
            InputMethodManager imm = (InputMethodManager) brokerActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View inputView = brokerActivity.getCurrentFocus();
            if (inputView != null) {
                imm.hideSoftInputFromWindow(inputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } else {
            InputMethodManager imm = (InputMethodManager) clientActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            View inputView = clientActivity.getCurrentFocus();
            if (inputView != null) {
                imm.hideSoftInputFromWindow(inputView.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        // Clamping the input that belongs to the touched knob.
        int id = view.getId();
        String value;
        // This runs for every touch event the knob gets, not only the first, and clamps only the
        // touched knob's field. The amount is kept at least 500, and years within 1 to 99, with
        // empty becoming 1. A return below 2 or empty becomes "1.0", and above 100 becomes
        // "100.0". A fee below 1 becomes "0.0", above 100 becomes "100.0", and empty becomes
        // "6.0".
        if (id == R.id.knob_monthly) {
            value = EditTextUtils.replaceText(amountInput, ",", "");
            if (value.length() > 0) {
                if (Long.parseLong(value) < 500) {
                    amountInput.setText("500");
                }
            } else {
                amountInput.setText("500");
            }
            handleScrollTouch(motionEvent);
        } else if (id == R.id.knob_years) {
            value = yearsInput.getText().toString();
            if (value.length() > 0) {
                int year = Integer.parseInt(value);
                if (year < 1) {
                    yearsInput.setText("1");
                } else if (year > 99) {
                    yearsInput.setText("99");
                }
            } else {
                yearsInput.setText("1");
            }
            handleScrollTouch(motionEvent);
        } else if (id == R.id.knob_return) {
            value = returnInput.getText().toString();
            if (value.length() > 0 && !value.equals(".")) {
                double rate = Double.parseDouble(value);
                if (rate < 2) {
                    returnInput.setText("1.0");
                } else if (rate > 100) {
                    returnInput.setText("100.0");
                }
            } else {
                returnInput.setText("1.0");
            }
            handleScrollTouch(motionEvent);
        } else if (id == R.id.knob_fee) {
            value = feeInput.getText().toString();
            if (value.length() > 0) {
                double rate = Double.parseDouble(value);
                if (rate < 1) {
                    feeInput.setText("0.0");
                } else if (rate > 100) {
                    feeInput.setText("100.0");
                }
            } else {
                feeInput.setText("6.0");
            }
            handleScrollTouch(motionEvent);
        }




        // Returning false leaves the event unconsumed, so the knob view's own touch handling still
        // receives it.
        return false;
    }

    @Override
    public void onCountChanged(int count) {

    }

    @Override
    public void handleClick(View view) {
        int id = view.getId();
        // Reset sets every knob rotor to its midpoint and the inputs back to the onCreateView
        // defaults, then recalculates at once.
        if (id == R.id.btn_reset) {
            amountKnob.setRotorPercentage(50);
            yearsKnob.setRotorPercentage(50);
            returnKnob.setRotorPercentage(50);
            feeKnob.setRotorPercentage(50);

            amountInput.setText("10000");
            yearsInput.setText("10");
            returnInput.setText("10.00");
            feeInput.setText("6.00");
            recalculate();
        } else if (id == R.id.btn_goal) {

            // The goal button shows the result and details panels, then posts ShowResultRunnable
            // on this thread's looper to run about 100 ms later.
            resultPanel.setVisibility(View.VISIBLE);
            detailsLayout.setVisibility(View.VISIBLE);
            new Handler().postDelayed(new ShowResultRunnable(this), 100L);

        }
    }

    /**
     * Debounce: each call drops the pending RecalculateTimerTask and schedules a new one 1000 ms later,
     * so a burst of calls gives one run a second after the last call. The task runs on the Timer's
     * background thread, not the UI thread.
     */
    public static void restartAutoSaveTimer(SipCalculatorFragment fragment) {
        // A cancelled Timer cannot schedule again, so after cancel clears the pending task a new
        // Timer replaces it.
        fragment.autoSaveTimer.cancel();
        fragment.autoSaveTimer = new Timer();
        long dur = 1000;
        fragment.autoSaveTimer.schedule(new RecalculateTimerTask(fragment), dur);
    }

    /**
     * Recalculates a second after the last edit of a field (SipInputWatcher).
     */
    public static void restartRecalcTimer(SipCalculatorFragment fragment) {
        restartAutoSaveTimer(fragment);
    }
}
