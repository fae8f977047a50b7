/*
 * Runs the MFU onboarding wizard. It has five steps, numbered 0 to 4: Personal Details, Joint
 * Holders, Nominee, Bank Details and KRA. Each step is shown as a fragment in nav_host, and the
 * toolbar title and step indicator are repainted for it. onCreate works out whether a broker or a
 * client is onboarding and which domain and CAN id to use, then opens the first screen. The save,
 * video-KYC and mail methods build https URLs from domainName, the session base path and a broker
 * or client path, and queue Volley requests on one lazily created queue. onDestroy stops that
 * queue. onBackPressed maps the visible fragment to an earlier step or closes the activity.
 */
package lorvabex.broker.mfuOnboarding;

import app.broker.amount.FragmentTextUtils;
import app.broker.amount.ViewHelper2;

import app.databinding.AppBarBinding4;

import app.errors.ClassMappingKt;

import app.hilt.ActivityComponentHolder;
import app.hilt.RetainedState;

import app.invalidation.UrlBuilder;

import app.onboarding.UserFieldUtils;

import app.onboarding4.AuthenticatedJsonRequest;
import app.onboarding4.BackPressClickListener;
import app.onboarding4.CountryListListener;
import app.onboarding4.CreateIinCallback;
import app.onboarding4.DateSelectionAndErrorListener;
import app.onboarding4.DbInsertTask;
import app.onboarding4.DialogDismissListener;
import app.onboarding4.DialogDismissListener2;
import app.onboarding4.FixedRetryPolicy;
import app.onboarding4.JointHoldersFragment;
import app.onboarding4.KraDetailsFragment;
import app.onboarding4.KycRedirectClickListener;
import app.onboarding4.MfuAppIdResponseListener;
import app.onboarding4.MfuErrorCallback;
import app.onboarding4.MfuHeaderRequest;
import app.onboarding4.MfuOnboardingCallback;
import app.onboarding4.MfuOnboardingErrorListener;
import app.onboarding4.MfuOnboardingJsonRequest;
import app.onboarding4.MfuOnboardingRequest;
import app.onboarding4.MfuOnboardingStringRequest;
import app.onboarding4.MfuSessionRetryHandler;
import app.onboarding4.MfuStatusResponseListener;
import app.onboarding4.MultiCaseCallback;
import app.onboarding4.NomineeFragment;
import app.onboarding4.OnboardingCallback;
import app.onboarding4.OnboardingFormFragment;
import app.onboarding4.OnboardingResponseListener;
import app.onboarding4.OnboardingSessionRetryHandler;
import app.onboarding4.OnboardingUiUtils;
import app.onboarding4.OnboardingSessionRetryHandler;
import app.onboarding4.SessionExpiryHandler2;
import app.onboarding4.SkipVideoKycClickListener;
import app.onboarding4.ConfiguredJsonRequest;
import app.onboarding4.UccCreateListener;
import app.onboarding4.BankDetailsFragment;

import app.profile.NseProfileResultCallback;
import app.profile.ProfileErrorCallback;

import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.BaseFragment2;
import app.util2.ResultListener;
import app.util2.SessionUtils;
import app.util2.UserSession;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.android.volley.toolbox.Volley;
import com.android.volley.RequestQueue;

import androidx.databinding.DataBindingUtil;


import app.ui.callbacks.ActivityHolder;

import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.ui.callbacks.ProgressDialogHolder;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Ref;

import androidx.core.content.ContextCompat;

import kotlin.text.StringsKt;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;


import dagger.hilt.internal.GeneratedComponentManager;

import com.android.volley.Request;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragments reach this activity through ResultListener.onResult and openStep to move between
 * steps. They also call the save and KYC methods below, which all share the isBroker, domainName
 * and session state set in onCreate.
 */
public final class MfuOnboardingActivity extends ActivityHolder implements ResultListener, GeneratedComponentManager, lorvabex.utils.OnFragmentChangeListener {

    /**
     * Step 0 is the Personal Details step. showStep also falls back to it for any step number it
     * does not know.
     */
    public static final int DEFAULT_STEP = 0;
    /**
     * Holds the parsed "result" intent extra, or an empty object. Its string form is forwarded to
     * the step fragments, and its "canid" and "appid" keys are read in onCreate.
     */
    public JSONObject resultJson;
    public ApiDataBase database;
    /**
     * The UserSession singleton. It supplies the login state, user type, default domain, base
     * path, contact details and the client's investorUid and selectedUser values.
     */
    public UserSession session;

    /**
     * Declared volatile so the double-checked locking in getComponent publishes a fully built
     * holder to other threads.
     */
    public volatile ActivityComponentHolder component;
    /**
     * Taken from getComponent in initBase only when the application is a
     * GeneratedComponentManager, and otherwise left null. onDestroy checks it for null before
     * clearing creationExtras.
     */
    public RetainedState kycSession;
    public final Object lock = new Object();
    public boolean pending = false;
    /**
     * The host for every request URL. It comes from the "domain_name" extra and otherwise from the
     * session.
     */
    public String domainName = "";
    /**
     * Set with String.valueOf, so a missing "callFrom" extra becomes the text "null", never a null
     * reference, and the equals call in onBackPressed cannot throw.
     */
    public String callFrom = "";
    public int currentStep;
    /**
     * When non-empty after onCreate, the CAN data is fetched before any step is shown.
     */
    public String canId = "";
    public final String placeholder = "";
    /**
     * One Bundle shared by the back navigation in onBackPressed. A key put into it, such as
     * "actionType", stays there for every later step that receives it.
     */
    public Bundle stepArgs = new Bundle();
    /**
     * Holds "nowhere" when the extra is absent. The value "profileIncomplete" opens the KRA step
     * first and makes back from that step close the activity.
     */
    public String navigationPoint = "";
    public String extraText = "";
    /**
     * Shown with a message before each save, video-KYC or mail request is queued.
     */
    public final ProgressDialogHolder progressDialog = new ProgressDialogHolder();
    public AppBarBinding4 binding;
    public JSONObject payload = new JSONObject();
    /**
     * Starts as true but is always recomputed in onCreate before any URL is built.
     */
    public boolean isBroker = true;
    /** The host of the details form's save (app.profile.SubmitClickListener): domainName, set with it in onCreate. */
    public String host = "";
    /** Whether that save goes to the alternate save-details path: the broker flow's, like isBroker picks the broker paths. */
    public boolean useAltApi = true;


    /**
     * The callback is registered in the constructor so it runs once a context is attached, which
     * happens before onCreate.
     */
    public MfuOnboardingActivity() {
        this.addOnContextAvailableListener(new MfuOnboardingCallback(this));
    }

    /**
     * Called when the user taps the back button or presses system back.
     * Determines which fragment is currently visible and navigates accordingly:
     * - If on OnboardingFormFragment (Personal Details):
     *   - For Broker: finish activity (close onboarding)
     *   - For Client with callFrom="initiateOnboarding": navigate back to ClientActivity
     *   - For Client with other callFrom: finish activity
     * - If on KraDetailsFragment (KRA Details):
     *   - If navigationPoint is "profileIncomplete": finish activity
     *   - Otherwise: navigate to BankDetailsFragment (onResult(3))
     * - If on JointHoldersFragment (Joint Holders):
     *   - For Broker: finish activity
     *   - For Client: navigate back to ClientActivity
     * - If on NomineeFragment (Nominee Details): navigate to JointHoldersFragment (onResult(1))
     * - If on BankDetailsFragment (Bank Details): navigate to NomineeFragment (onResult(2))
     * - Default: finish activity
     */
    @Override
    public final void onBackPressed() {
        // Because replaceFragment always replaces the nav_host container, this finds the step
        // screen currently visible.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.nav_host);
        int fragmentCount = getSupportFragmentManager().getBackStackEntryCount();

        if (fragment instanceof OnboardingFormFragment) {
            if (this.isBroker) {
                finish();
            } else {
                if (callFrom.equals("initiateOnboarding")) {
                    Intent ii = new Intent(getApplicationContext(), ClientActivity.class);
                    // NEW_TASK with CLEAR_TASK empties the current task, so ClientActivity becomes
                    // its root and back from there cannot return to onboarding.
                    ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);

                    startActivity(ii);
                    finish();
                } else {
                    finish();
                }
            }
        } else if (fragment instanceof KraDetailsFragment) {
            if (navigationPoint.equals("profileIncomplete")) {
                finish();
            } else {
                // Going back here pushes a new BankDetailsFragment through onResult rather than
                // popping the back stack, so each back press adds another entry.
                onResult(3, stepArgs);
            }

        } else if (fragment instanceof JointHoldersFragment) {
            if (this.isBroker) {
                finish();
            } else {
                Intent ii = new Intent(getApplicationContext(), ClientActivity.class);
                ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(ii);
                finish();
            }

        } else if (fragment instanceof NomineeFragment) {
            onResult(1, stepArgs);
        } else if (fragment instanceof BankDetailsFragment) {
            // The key is written into the shared stepArgs, so it is still present when Joint
            // Holders or Bank Details are later reached from back presses.
            stepArgs.putString("actionType", "editStep3");
            onResult(2, stepArgs);
        } else {
            if(fragmentCount==1){
                finish();
            }else{
                finish();
            }

        }


    }



    /**
     * Initializes the activity for MFU onboarding process.
     * 
     * This activity handles:
     * - Personal Details (Step 0)
     * - Joint Holders (Step 1)
     * - Nominee Details (Step 2)
     * - Bank Details (Step 3)
     * - KRA Details (Step 4)
     * 
     * @param b Bundle containing saved activity state
     */
    @Override
    public final void onCreate(Bundle b) {
        try {
            // Calls super.onCreate and attaches the retained component. It has to come before
            // setContentView and before any view-model access.
            initBase(b);
            // Phones are locked to portrait, while tablets keep their free rotation.
            if (!SessionUtils.isTablet(this)) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            binding = (AppBarBinding4) DataBindingUtil.setContentView(this, R.layout.activity_mfu_onboarding);
            database = ApiDataBase.getDatabase(getApplicationContext());
            session = UserSession.getInstance(this);
            stepArgs = new Bundle();
            // Broker flow: logged in as a broker without a selected client
            isBroker = session.isLoggedIn() && FragmentTextUtils.isUserType("broker", session) && UserFieldUtils.getFieldLength("getClientObject(...)", session) == 0;

            Intent intent = getIntent();
            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("call_from")) {
                StringsKt.equals(bundle.getString("call_from"), "broker_menu", false);
            }

            if (intent.hasExtra("domain_name")) {
                this.domainName = intent.getStringExtra("domain_name");
            } else {
                this.domainName = session.getDomainName();
            }
            // The copies are taken only after domainName and isBroker are resolved. Moving them
            // above would store the defaults "" and true.
            this.host = this.domainName;
            this.useAltApi = this.isBroker;
            // An absent extra yields the text "null" here.
            callFrom = String.valueOf(intent.getStringExtra("callFrom"));
            if (intent.hasExtra("fromNavigationPoint")) {
                this.navigationPoint = intent.getStringExtra("fromNavigationPoint");
            } else {
                this.navigationPoint = "nowhere";
            }
            if (intent.hasExtra("route")) {
                StringsKt.equals(intent.getStringExtra("route"), "mp", false);
            }
            // Parse JSON result from intent
            resultJson = !TextUtils.isEmpty(String.valueOf(intent.getStringExtra("result"))) && !String.valueOf(intent.getStringExtra("result")).equalsIgnoreCase("null") ? new JSONObject(String.valueOf(intent.getStringExtra("result"))) : new JSONObject();
            // Extract canId from intent or JSON result

            if (intent.hasExtra("canid")) {
                // An explicit "canid" extra takes precedence. Otherwise optString returns "" when
                // the key is absent, which leads to the step 0 branch below.
                canId = intent.getStringExtra("canid");
            } else {
                canId = resultJson.optString("canid");
            }

            // Incomplete profiles open the KRA step directly; otherwise load the CAN data or start at Personal Details
            if (navigationPoint.equals("profileIncomplete") || currentStep == 4) {
                stepArgs.putString("result", resultJson.toString());
                stepArgs.putString("fromNavigationPoint", navigationPoint);
                stepArgs.putString("canid", canId);
                currentStep = 4;
                showStep(currentStep, stepArgs);
            } else {
                if (!canId.isEmpty() && canId.length() > 0) {
                    // No fragment is shown here. What happens next is left to
                    // MfuAppIdResponseListener, created with the navigate flag set to true.
                    fetchCanIdData(canId, true);
                } else {
                    currentStep=0;
                    // Start from the first step with default arguments
                    stepArgs.putString("domain_name", domainName);
                    stepArgs.putString("result", resultJson.toString());
                    stepArgs.putString("cameFrom", navigationPoint);
                    stepArgs.putString("appid", resultJson.optString("appid"));
                    stepArgs.putInt("stepNo",currentStep);
                    showStep(currentStep,stepArgs);
                }
            }
            binding.toolbar.backButton.setOnClickListener(new BackPressClickListener(this));
        } catch (JSONException e) {
            // Rethrows the JSONException from the result parsing without declaring it, so it
            // crashes onCreate like an unchecked exception.
            throw sneakyThrow(e);
        }
    }

    /** The step a form's back or next button asks for (ActionClickListener2): the same routing as showStep. */
    public final void openStep(int stepNo, Bundle args) {
        // Uses the same routing as showStep, so out-of-range numbers also fall back to step 0.
        showStep(stepNo, args);
    }

    /**
     * Navigates to the appropriate fragment based on the step number.
     * This method routes to the fragment that should be displayed for the given step.
     *
     * @param stepNo Step number (0-4) indicating which fragment to show
     * @param args   Bundle containing all necessary data (cameFrom, result JSON, etc.)
     */
    public final void showStep(int stepNo, Bundle args) {
        // Out-of-range numbers such as -1 or 7 reach the default case and open Personal Details
        // with the same args.
        switch (stepNo) {
            case 0:
                onResult(0, args);
                break;
            case 1:
                onResult(1, args);
                break;
            case 2:
                onResult(2, args);
                break;
            case 3:
                onResult(3, args);
                break;
            case 4:
                onResult(4, args);
                break;
            default:
                onResult(0, args);
                break;
        }
    }

    /**
     * Callback for step navigation results.
     * Determines which fragment to load based on stepNo and passes args to fragment.
     * 
     * @param stepNo The step number (0=Personal Details, 1=Joint Holders, 2=Nominee, 3=Bank Details, 4=KRA)
     * @param args   Bundle containing fragment arguments (result JSON, cameFrom, etc.)
     */
    @Override
    public final void onResult(int stepNo, Bundle args) {
        // The indicator fills up to the current step. For step n, circles step1 to step(n+1) are
        // tinted primary_color and the rest colorText. Every connector line from line1 to line4 is
        // coloured the same as the circle with the same number. label1 is always white, other
        // filled labels colorText and pending labels primary_color. For example, step 2 fills
        // step1 to step3 and leaves step4 and step5 pending. step5 has no line. There is no
        // default case, so numbers outside 0 to 4 change nothing here.
        switch (stepNo) {
            case 0:
                OnboardingFormFragment fragment1 = new OnboardingFormFragment();
                // The args Bundle is attached as it is and not copied.
                fragment1.setArguments(args); // Pass data from Activity
                replaceFragment(fragment1);
                binding.toolbar.title.setText(getString(R.string.personal_details));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step1);
                binding.searchBar.line1.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label1.setTextColor(
                        ContextCompat.getColor(this, R.color.colorWhite));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step2);
                binding.searchBar.line2.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label2.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step3);
                binding.searchBar.line3.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label3.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step4);
                binding.searchBar.line4.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label4.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step5);
                binding.searchBar.label5.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                break;

            case 1:
                JointHoldersFragment fragment4 = new JointHoldersFragment();
                fragment4.setArguments(args);
                // Each replaceFragment call also adds a back-stack entry, so repeated navigation
                // keeps growing the stack.
                replaceFragment(fragment4);
                binding.toolbar.title.setText(getString(R.string.joint_holder));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step1);
                binding.searchBar.line1.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label1.setTextColor(
                        ContextCompat.getColor(this, R.color.colorWhite));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step2);
                binding.searchBar.line2.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step3);
                binding.searchBar.line3.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label3.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step4);
                binding.searchBar.line4.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label4.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step5);
                binding.searchBar.label5.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                break;
            case 2:
                // Step 2 fills circles step1 to step3, with their lines and labels, and leaves
                // step4 and step5 pending.
                NomineeFragment fragment2 = new NomineeFragment();
                fragment2.setArguments(args);
                replaceFragment(fragment2);
                binding.toolbar.title.setText(getString(R.string.nominee_details));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step1);
                binding.searchBar.line1.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label1.setTextColor(
                        ContextCompat.getColor(this, R.color.colorWhite));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step2);
                binding.searchBar.line2.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step3);
                binding.searchBar.line3.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label3.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step4);
                binding.searchBar.line4.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.colorText));
                binding.searchBar.label4.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step5);
                binding.searchBar.label5.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                break;

            case 3:
                // Step 3 fills step1 to step4. Only step5 stays pending.
                BankDetailsFragment fragment3 = new BankDetailsFragment();
                fragment3.setArguments(args);
                replaceFragment(fragment3);
                binding.toolbar.title.setText(getString(R.string.bank_details));

                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step1);
                binding.searchBar.line1.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label1.setTextColor(
                        ContextCompat.getColor(this, R.color.colorWhite));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step2);
                binding.searchBar.line2.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step3);
                binding.searchBar.line3.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label3.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step4);
                binding.searchBar.line4.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label4.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.colorText, binding.searchBar.step5);
                binding.searchBar.label5.setTextColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                break;
            case 4:
                // Step 4 is the last step, so all five circles and all four lines are painted
                // primary_color.
                KraDetailsFragment fragment5 = new KraDetailsFragment();
                fragment5.setArguments(args);
                replaceFragment(fragment5);
                binding.toolbar.title.setText(getString(R.string.kra_details));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step1);
                binding.searchBar.line1.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label1.setTextColor(
                        ContextCompat.getColor(this, R.color.colorWhite));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step2);
                binding.searchBar.line2.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label2.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step3);
                binding.searchBar.line3.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label3.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step4);
                binding.searchBar.line4.setBackgroundColor(
                        ContextCompat.getColor(this, R.color.primary_color));
                binding.searchBar.label4.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                OnboardingUiUtils.setButtonBackgroundTint(this, R.color.primary_color, binding.searchBar.step5);
                binding.searchBar.label5.setTextColor(
                        ContextCompat.getColor(this, R.color.colorText));
                break;

        }
    }

    /**
     * Uses double-checked locking. The unlocked read skips the monitor once the holder exists, and
     * the second check inside the lock stops two threads from each creating one.
     */
    public final ActivityComponentHolder getComponent() {
        if (component == null) {
            synchronized (lock) {
                if (component == null) {
                    component = new ActivityComponentHolder(this);
                }
            }
        }
        return component;
    }

    @Override
    public final Object generatedComponent() {
        // Hands out the component that ActivityComponentHolder builds for this activity.
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default view-model factory through ClassMappingKt so view models created for
        // this activity use its helper.
        return ClassMappingKt.createViewModelFromActivity(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Combines the base onCreate with attaching the retained component. creationExtras are set
     * only when the retained state reports itself valid.
     */
    public final void initBase(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            kycSession = getComponent().getRetainedComponent();
            if (kycSession.isValid()) {
                kycSession.creationExtras = getDefaultViewModelCreationExtras();
            }
        }
    }

    @Override
    public final void onDestroy() {
        // Clears the creationExtras stored in initBase so the retained state does not keep this
        // activity's extras after it is destroyed.
        super.onDestroy();
        if (kycSession != null) {
            kycSession.creationExtras = null;
        }
        if (requestQueue != null) {
            // Stopping the queue halts Volley's dispatchers, so queued requests are not sent.
            // Nulling the field means a later getRequestQueue call would build a new queue.
            requestQueue.stop();
            requestQueue = null;
        }
    }

    /**
     * A single queue per activity instance, created on first use and released in onDestroy.
     */
    private RequestQueue requestQueue;

    private RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        return requestQueue;
    }

    public final void fetchCanIdData(String canId, boolean naviagte) {
        try {
            Ref.ObjectRef urlRef = new Ref.ObjectRef();
            urlRef.element = "";
            String url;
            if (isBroker) {
                JSONObject objectParams = new JSONObject();
                objectParams.put("componentName", "IINCreation");
                String urlParams = "canid=";

                url = UrlBuilder.build("https://", this.domainName, session.getBasePath(), ApiUrls.MFU_DETAILS, urlParams).append(canId).toString();
            } else {
                String urlParams = "canid=";

                url = ViewHelper2.appendParts(UrlBuilder.build("https://", this.domainName, session.getBasePath(), ApiUrls.MFU_DETAILS, urlParams), canId, "&selectedUser=", SessionUtils.getSelectedUser(session));
            }

            // The URL is handed to the request through the ObjectRef, which holds the value that
            // includes the refresh key.
            urlRef.element = url;
            urlRef.element = AppUtils.appendRefreshKey(url, session);
            Request mfuDetailRequestObj = new MfuOnboardingStringRequest(urlRef, this, new MfuAppIdResponseListener(this, naviagte), new ProfileErrorCallback(this, 1));
            // FixedRetryPolicy decides timeouts and retries for this GET-style request.
            mfuDetailRequestObj.setRetryPolicy(new FixedRetryPolicy());
            getRequestQueue().add(mfuDetailRequestObj);
        } catch (JSONException ex) {
            throw sneakyThrow(ex);
        }
    }

    /**
     * Saves the FATCA details. When checkReAuth reports true the method returns before any dialog
     * or request. For clients it adds investorUid and selectedUser to the caller's object in
     * place, and the object is posted to the broker or client onboarding path. JSONException from
     * those puts reaches the caller. OnboardingCallback with 0 handles success, MfuErrorCallback
     * handles failure, and SessionExpiryHandler2 acts as the retry policy.
     */
    public final void saveFatcaDetails(JSONObject object) throws JSONException {
        if (AppUtils.checkReAuth(this, session))
            return;
        progressDialog.show(R.drawable.dialog_rounded_corner, this, "Saving your FATCA details...");
        String url = "";
        if (!this.isBroker) {
            object.put("investorUid", SessionUtils.getInvestorUid(session));
            object.put("selectedUser", SessionUtils.getSelectedUser(session));

        }
        if (this.isBroker) {

            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_BROKER;

        } else {
            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_CLIENT;
        }


        try {


            AuthenticatedJsonRequest fatcaDetailsRequestObj = new AuthenticatedJsonRequest(url, object, this, new OnboardingCallback(0, this), new MfuErrorCallback(this), 0);
            fatcaDetailsRequestObj.setRetryPolicy(new SessionExpiryHandler2(0, this));


            getRequestQueue().add(fatcaDetailsRequestObj);

        } catch (Exception ex) {
        }

    }

    /**
     * Saves the details to the same onboarding URL as saveFatcaDetails, with the same client
     * fields added in place. UccCreateListener is given the url and body so it can work with the
     * request it answers. CountryListListener with 0 handles errors, and MultiCaseCallback is
     * installed as the retry policy. Nothing here catches JSONException, so it reaches the caller.
     */
    public final void saveDetails(JSONObject object) throws JSONException {
        if (AppUtils.checkReAuth(this, session))
            return;
        progressDialog.show(R.drawable.dialog_rounded_corner, this, "Saving your  details...");
        String url = "";
        if (!this.isBroker) {
            object.put("investorUid", SessionUtils.getInvestorUid(session));
            object.put("selectedUser", SessionUtils.getSelectedUser(session));

        }
        if (this.isBroker) {

            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_BROKER;

        } else {
            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_CLIENT;
        }


        UccCreateListener objectRequest = new UccCreateListener(this, url, object);
        ConfiguredJsonRequest uccCreateRequestObj = new ConfiguredJsonRequest(url, object, this, objectRequest, new CountryListListener(0, this), 0);
        uccCreateRequestObj.setRetryPolicy(new MultiCaseCallback(0, this));

        getRequestQueue().add(uccCreateRequestObj);

    }

    /**
     * Posts the nominee details to the same broker or client onboarding URL.
     * OnboardingResponseListener receives the url and body, NseProfileResultCallback handles
     * errors, and OnboardingSessionRetryHandler with 0 acts as the retry policy.
     */
    public final void saveNomineeDetails(JSONObject object) {
        if (AppUtils.checkReAuth(this, session))
            return;
        progressDialog.show(R.drawable.dialog_rounded_corner, this, "Saving your nominee details...");
        String url = "";
        if (this.isBroker) {

            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_BROKER;

        } else {
            url = "https://" + this.domainName + session.getBasePath() + ApiUrls.MFU_ONBOARDING_CLIENT;
        }

        try {
            // The client fields are added inside the try, so a failing put stops the request from
            // being queued.
            if (!this.isBroker) {
                object.put("investorUid", SessionUtils.getInvestorUid(session));
                object.put("selectedUser", SessionUtils.getSelectedUser(session));

            }
            Request objectRequest = new MfuOnboardingRequest(url, object, this, new OnboardingResponseListener(this, url, object), new NseProfileResultCallback(this));
            objectRequest.setRetryPolicy(new OnboardingSessionRetryHandler(0, this));


            getRequestQueue().add(objectRequest);

        } catch (Exception ex) {
        }

    }

    /**
     * Starts video KYC after the re-auth check. It posts email, phone, appid, username, name and
     * redirectUrl to the broker or client VIDEO_KYC path, and clients also get investorUid and
     * selectedUser. mResultData is not sent. It goes only to CreateIinCallback, along with the
     * url, body and redirect URL.
     */
    public final void launchVideoKyc(String emailId, String mobileNo, String mAppId, String APPNAME, String customerName, String reDirectUrl, String mResultData) {
        if (AppUtils.checkReAuth(this, session))
            return;
        progressDialog.show(R.drawable.dialog_rounded_corner, this, "Proceeding to Video KYC...");
        String url = "";

        if (isBroker) {
            url = "https://" + domainName + session.getBasePath() + ApiUrls.VIDEO_KYC_BROKER;

        } else {
            url = "https://" + domainName + session.getBasePath() + ApiUrls.VIDEO_KYC_CLIENT;

        }

        try {

            JSONObject jsonobject = new JSONObject();
            jsonobject.put("email", emailId);
            jsonobject.put("phone", mobileNo);
            jsonobject.put("appid", mAppId);
            jsonobject.put("username", APPNAME);
            jsonobject.put("name", customerName);
            jsonobject.put("redirectUrl", reDirectUrl);
            if (!this.isBroker) {
                jsonobject.put("investorUid", SessionUtils.getInvestorUid(session));
                jsonobject.put("selectedUser", SessionUtils.getSelectedUser(session));

            }
            MfuOnboardingJsonRequest objectRequest = new MfuOnboardingJsonRequest(url, jsonobject, MfuOnboardingActivity.this, new CreateIinCallback(MfuOnboardingActivity.this, url, jsonobject, mResultData, reDirectUrl), new MfuOnboardingErrorListener(this));
            objectRequest.setRetryPolicy(new OnboardingSessionRetryHandler(0, this));


            getRequestQueue().add(objectRequest);

        } catch (Exception ex) {
        }
    }

    public final void sendVideoKycMail(String appId, String reDirectUrl, String incompleteStep, String mResultData) {
        progressDialog.show(R.drawable.dialog_rounded_corner, this, "Sending Video KYC on Mail...");
        Ref.ObjectRef objectParams = new Ref.ObjectRef();
        String urlParams = "onboardingId=";
        objectParams.element = ViewHelper2.appendParts(UrlBuilder.build("https://", this.domainName, session.getBasePath(), ApiUrls.VIDEO_KYC_MAIL, urlParams), appId, "&selectedUser=", SessionUtils.getSelectedUser(session));
        objectParams.element = AppUtils.appendRefreshKey((String) objectParams.element, session);
        MfuHeaderRequest mfuHeaderObj = new MfuHeaderRequest(objectParams, this, new MfuStatusResponseListener(this, reDirectUrl, mResultData, incompleteStep), new DateSelectionAndErrorListener(this));
        // MfuSessionRetryHandler acts as the retry policy for this request.
        mfuHeaderObj.setRetryPolicy(new MfuSessionRetryHandler(this));

        getRequestQueue().add(mfuHeaderObj);
    }


    /**
     * Shows a contact sheet before the KYC redirect. btnClose is hidden and the dialog cannot be
     * cancelled, so btnGotIt, with its KycRedirectClickListener, is the way forward. The contact
     * email and phone come from the session and are set to null text when there is no session.
     */
    public final void showKycContactDialog(String mResultData, String reDirectUrl, String incompleteStep) {
        // The dialog is held in an Ref.ObjectRef so the click listeners created below can reach the
        // same dialog instance.
        Ref.ObjectRef videoKycData = new Ref.ObjectRef();
        videoKycData.element = new Dialog(this, R.style.dialog_Theme);
        ((Dialog) videoKycData.element).setContentView(R.layout.inv_info_bottom_dialog_sheet);
        TextView dialogMcc = ((Dialog) videoKycData.element).findViewById(R.id.dialog_mcc);
        TextView dialogMccPhone = ((Dialog) videoKycData.element).findViewById(R.id.dialog_mccPhone);
        TextView bottomSheetInvestHeader = ((Dialog) videoKycData.element).findViewById(R.id.bottomSheetInvestHeader);
        ((Dialog) videoKycData.element).findViewById(R.id.btnClose).setVisibility(View.GONE);
        ((Dialog) videoKycData.element).findViewById(R.id.btnClose).setOnClickListener(new SkipVideoKycClickListener(videoKycData, this));
        ((Dialog) videoKycData.element).findViewById(R.id.btnGotIt).setOnClickListener(new KycRedirectClickListener(videoKycData, reDirectUrl, this, mResultData, incompleteStep));
        // The app's name from resources is placed into the sentence inviting the user to contact
        // it for KYC.
        bottomSheetInvestHeader.setText("You can also contact "+getString(R.string.app_name)+" for KYC at:");
        dialogMcc.setText(session != null ? session.getContactEmail() : null);
        dialogMccPhone.setText(session != null ? session.getContactPhone() : null);
        ((Dialog) videoKycData.element).setCancelable(false);
        ((Dialog) videoKycData.element).setOnDismissListener(new DialogDismissListener2());
        ((Dialog) videoKycData.element).show();
    }

    /**
     * Shows a titled message with an "Ok" button. DialogDismissListener handles the button and
     * DialogDismissListener2 the dismissal.
     */
    public final void showAlert(String displayText) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this, R.style.DialogTextAppearance);
        builder.setTitle("Message");
        builder.setMessage(displayText);
        builder.setPositiveButton("Ok", new DialogDismissListener());
        builder.setOnDismissListener(new DialogDismissListener2());
        builder.show();
    }

    /**
     * Swaps the step fragment into nav_host and adds a back-stack entry. onBackPressed is
     * overridden without calling super, so system back never pops these entries and navigates
     * through onResult instead.
     */
    public final void replaceFragment(BaseFragment2 fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.nav_host, fragment, null);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Records a request and response under the fixed label "Onboarding Step 1". The database
     * insert runs on the shared executor through DbInsertTask, not on the calling thread.
     */
    public final void sendStepOneData(String url, String url2, String headerParams, String requestParams, String responseData) {
        ApiLogEntry currentLog = new ApiLogEntry(url, url2, headerParams, "Onboarding Step 1", requestParams, responseData);
        ExecutorHolder.singleton().executor.execute(new DbInsertTask(this, currentLog));
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call sites, and the cast is erased at runtime.
        // The original checked exception is thrown unchanged, the method never returns, and the
        // declared return type only lets callers write "throw".
        throw (T) thrown;
    }
}
