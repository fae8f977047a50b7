/*
 * Sets up the calculators screen: it inflates the layout through data binding, gives each
 * calculator option and toolbar control a click listener, then uses the stored user session to
 * decide which sections are visible. Most launch listeners receive one shared Ref.ObjectRef that
 * holds a single Intent aimed at BrokerActivity, so they all start from the same Intent object.
 * Visibility is settled last. A logged-in broker with an empty client object only gets the SIP
 * calculator made visible, and the access checks are skipped. Everyone else has the session
 * section hidden or shown according to the stored calculator access code.
 */
package lorvabex.common.calculator;

import app.R;

import kotlin.jvm.internal.Ref;

import app.ui.clicks.CalculatorActionListener;
import app.ui.clicks.CloseCalculatorListener;
import app.ui.clicks.DismissCalculatorListener;
import app.ui.clicks.LaunchCalculator10Listener;
import app.ui.clicks.LaunchCalculator4Listener;
import app.ui.clicks.LaunchCalculator5Listener;
import app.ui.clicks.LaunchCalculator6Listener;
import app.ui.clicks.LaunchCalculator7Listener;
import app.ui.clicks.LaunchCalculator8Listener;
import app.ui.clicks.CalculatorWebOrAccountListener;
import app.ui.clicks.SipPlannerWebListener;
import app.ui.clicks.SwpPlannerListener;
import app.ui.clicks.ClickHandler;

import app.broker.notes.ClickAction;
import app.broker.notes.LabelSelectListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ui.callbacks.ActivityHolder;

import app.databinding.ToolBindingBase;

import app.util2.UserSession;
import app.util2.AppUtils;

import lorvabex.broker.activity.BrokerActivity;

/**
 * Activity for Calculators
 */
public final class CalculatorsActivity extends ActivityHolder {

    /**
     * Calculator access value that hides the session section when session.getCalculatorAccess()
     * returns it.
     */
    public static final int DEFAULT_CODE = 0;

    public ToolBindingBase binding;

    public UserSession session;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // This has to run before any view is touched, because every later step reads its views
         // through binding.layoutTool.
         binding = DataBindingUtil.setContentView(this, R.layout.activity_calculators);
        // Obtain the singleton UserSession instance and store it
        UserSession userSession = UserSession.getInstance(this);
        // Kept in the field that the visibility checks at the end of onCreate read.
        session = userSession;

        // Load step-up calculator icon resource if available
        int drawableRes = AppUtils.getDrawableId(this, "step_up_cal");
        // A result of 0 means no drawable id was found, and the step-up label is then left as the
        // layout defines it.
        if (drawableRes != 0) {
            // The arguments are left, top, right and bottom, so the icon is placed above the label
            // text.
            binding.layoutTool.tvStepUp.setCompoundDrawablesWithIntrinsicBounds(0, drawableRes, 0, 0);

        }
        binding.layoutTool.actionButton.setOnClickListener(new CalculatorActionListener(0, this));
        binding.layoutTool.ivBack.setVisibility(View.VISIBLE);

        // Back button
        binding.layoutTool.ivBack.setOnClickListener(new CloseCalculatorListener(this));
        binding.layoutTool.dismissButton.setOnClickListener(new DismissCalculatorListener(this));


        // Holds the BrokerActivity intent shared by the option listeners
        final Ref.ObjectRef requestParams = new Ref.ObjectRef();
        // One Intent is wrapped in a single ref and handed to several listeners, so anything a
        // listener sets on element is seen by every other listener that holds the same ref.
        requestParams.element = new Intent(this, BrokerActivity.class);

        // Click listeners for each calculator option
        binding.layoutTool.launchCalculator10.setOnClickListener(new LaunchCalculator10Listener(requestParams, this));

        binding.layoutTool.labelSelect.setOnClickListener(new LabelSelectListener(requestParams, 1, this));

        binding.layoutTool.launchCalculator5.setOnClickListener(new LaunchCalculator5Listener(requestParams,this));

        binding.layoutTool.launchCalculator7.setOnClickListener(new LaunchCalculator7Listener(requestParams, this));

        binding.layoutTool.launchCalculator8.setOnClickListener(new LaunchCalculator8Listener(requestParams,this));

        binding.layoutTool.launchCalculator6.setOnClickListener(new LaunchCalculator6Listener(requestParams,this));

        binding.layoutTool.webOrAccount.setOnClickListener(new CalculatorWebOrAccountListener(0,this));

        binding.layoutTool.launchCalculator4.setOnClickListener(new LaunchCalculator4Listener(requestParams,this));

        binding.layoutTool.tvStepUp.setOnClickListener(new ClickAction(requestParams,1,this));

        binding.layoutTool.sipPlannerWeb.setOnClickListener(new SipPlannerWebListener(this));

        binding.layoutTool.handlerButton.setOnClickListener(new ClickHandler(0, this));

        binding.layoutTool.swpPlanner.setOnClickListener(new SwpPlannerListener(0, this));


        // The literal is on the left of equals, so a null user type simply fails the check instead
        // of throwing.
        if (session.isLoggedIn() && "broker".equals(session.getUserType())) {
            String clientObject = session.getClientObject();

            // For example, a logged-in broker whose client object is "" gets the SIP calculator
            // shown and returns here.
            if (clientObject.length() == 0) {
                // Broker without client
                binding.layoutTool.sipCalculator.setVisibility(View.VISIBLE);
                // Returning skips the access checks below, so sessionSection keeps the visibility
                // set in the layout for brokers without a client.
                return;
            }
        }

        // For example, access 0 hides the whole session section, and any other value shows it.
        if (session.getCalculatorAccess() == DEFAULT_CODE) {
            binding.layoutTool.sessionSection.setVisibility(View.GONE);
        } else {
            binding.layoutTool.sessionSection.setVisibility(View.VISIBLE);

            // A missing "SIPCalculator" preference reads as 0 and hides the SIP calculator; a
            // nonzero value leaves it as the layout sets it.
            if (session.preferences.getInt("SIPCalculator", 0) == 0) {
                binding.layoutTool.sipCalculator.setVisibility(View.GONE);
            }

        }
    }

}
