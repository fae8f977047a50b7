/*
 * Lets the user choose between a device credential ('default'), an app PIN ('pin') and no lock
 * ('nothing'). The three row listeners write the pending choice into lockType and redraw the
 * icons. The choice reaches the shared UserSession only after its step succeeds: the credential
 * prompt, the PinLockActivity flow, or at once for 'nothing'. After saving, the host's fragment
 * back stack is popped. onAttach records which of three host activity types holds the fragment,
 * and the 'nothing' path uses that to pick whose back stack to pop.
 */
package app.lock;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;

import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.admin.activity.AdminActivity;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.R;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.common.lock.PinLockActivity;
import lorvabex.utils.BaseFragment;

public class LockOptionFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Pending choice set by the row listeners and kept apart from the stored type, so a fresh
     * screen starts empty and matches none of the apply branches until a row is tapped.
     */
    public String lockType;
    /**
     * Bound in onCreateView and redrawn by the row listeners, which reach the icons through these
     * fields.
     */
    public ImageView defaultIcon;
    public ImageView pinIcon;
    public ImageView nothingIcon;

    /**
     * onAttach sets the one matching the host's type; the 'nothing' path checks broker first, then
     * admin, and otherwise uses client.
     */
    public ClientActivity clientActivity;
    public BrokerActivity brokerActivity;
    public AdminActivity adminActivity;

    /**
     * Holds the stored lock type and enabled flag; onCreateView fetches it again, so it is set
     * even for a host none of onAttach's checks match.
     */
    public UserSession lockSettings;

    public LockOptionFragment() {
        this.lockType = "";
    }

    // 99: device credential confirmation, 108: PIN setup
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request 99 counts only on RESULT_OK (-1); then the pending type is saved, the lock
        // enabled and the screen popped.
        if(resultCode == -1) {
            if(requestCode == 99) {
                this.lockSettings.setAppLockType(this.lockType);
                this.lockSettings.setAppLockEnabled(true);
                this.getActivity().getSupportFragmentManager().popBackStack();
                return;
            }
        }

        // Request 108 counts on any code except RESULT_CANCELED (0). For example, resultCode 1
        // with request 108 saves, while resultCode 1 with request 99 fails both tests and changes
        // nothing.
        if(resultCode != 0 && requestCode == 108) {
            this.lockSettings.setAppLockType(this.lockType);
            this.lockSettings.setAppLockEnabled(true);
            this.getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Sets the host field for the context's type and fetches lockSettings; a context of any other
     * type leaves all three host fields null.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
            lockSettings = UserSession.getInstance(brokerActivity);
            AppApplication application = (AppApplication) brokerActivity.getApplication();
            lockSettings = UserSession.getInstance(getActivity());
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            lockSettings = UserSession.getInstance(clientActivity);
            AppApplication application = (AppApplication) clientActivity.getApplication();
            lockSettings = UserSession.getInstance(getActivity());
        } else if (context instanceof AdminActivity) {
            adminActivity = (AdminActivity) context;
            lockSettings = UserSession.getInstance(adminActivity);
            AppApplication application = (AppApplication) adminActivity.getApplication();
            lockSettings = UserSession.getInstance(getActivity());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558848, container, false);
        lockSettings = UserSession.getInstance(this.getActivity());

        // Only broker and client hosts are told this is their active fragment; an admin host is
        // not.
        if(brokerActivity != null) {
            brokerActivity.setActiveFragment(this);
        } else if(clientActivity != null) {
            clientActivity.setActiveFragment(this);
        }

        // The toolbar is looked up in the parent fragment manager and skipped when absent.
        ToolbarFragment toolbarFrg = (ToolbarFragment) getParentFragmentManager().findFragmentById(R.id.toolbarFragment);
        if (toolbarFrg != null) {
            toolbarFrg.updateToolbar(getResources().getString(2131953444),
                    true, false, false, false);
        }

        RadioGroup lockGroup = view.findViewById(R.id.lock_container);
        this.defaultIcon = view.findViewById(R.id.pin_icon_default);
        this.pinIcon = view.findViewById(R.id.pin_icon);
        this.nothingIcon = view.findViewById(R.id.pin_icon_nothing);

        view.findViewById(R.id.default_container).setOnClickListener(new DefaultLockClickListener(this, view));
        view.findViewById(R.id.pin_container).setOnClickListener(new PinLockClickListener(this, view));
        view.findViewById(R.id.nothing_container).setOnClickListener(new NothingLockClickListener(this, view));
        view.findViewById(R.id.apply_button).setOnClickListener(this);
        view.findViewById(R.id.text_size_row).setOnClickListener(this);
        // The initial marks follow the stored type, compared ignoring case, but lockType is not
        // set from it. Any stored value other than default or pin is drawn like 'nothing', because
        // the final else repeats that branch.
        if(this.lockSettings.getAppLockType().equalsIgnoreCase("default")) {
            this.defaultIcon.setImageResource(2131231093);
            this.pinIcon.setImageResource(2131231092);
            this.nothingIcon.setImageResource(2131231092);
            view.findViewById(R.id.default_container).setBackgroundResource(2131230900);
            view.findViewById(R.id.pin_container).setBackgroundResource(2131230899);
            view.findViewById(R.id.nothing_container).setBackgroundResource(2131230899);
        }
        else if(this.lockSettings.getAppLockType().equalsIgnoreCase("pin")) {
            this.pinIcon.setImageResource(2131231093);
            this.defaultIcon.setImageResource(2131231092);
            this.nothingIcon.setImageResource(2131231092);
            view.findViewById(R.id.pin_container).setBackgroundResource(2131230900);
            view.findViewById(R.id.default_container).setBackgroundResource(2131230899);
            view.findViewById(R.id.nothing_container).setBackgroundResource(2131230899);
        }
        else if(this.lockSettings.getAppLockType().equalsIgnoreCase("nothing")) {
            this.nothingIcon.setImageResource(2131231093);
            this.defaultIcon.setImageResource(2131231092);
            this.pinIcon.setImageResource(2131231092);
            view.findViewById(R.id.nothing_container).setBackgroundResource(2131230900);
            view.findViewById(R.id.pin_container).setBackgroundResource(2131230899);
            view.findViewById(R.id.default_container).setBackgroundResource(2131230899);
        } else {
            this.nothingIcon.setImageResource(2131231093);
            this.defaultIcon.setImageResource(2131231092);
            this.pinIcon.setImageResource(2131231092);
            view.findViewById(R.id.nothing_container).setBackgroundResource(2131230900);
            view.findViewById(R.id.pin_container).setBackgroundResource(2131230899);
            view.findViewById(R.id.default_container).setBackgroundResource(2131230899);
        }
        return view;
    }

    @Override
    public final void onClick(View view) {
        // The apply button and the text-size row are handled here; the three lock rows have their own listeners.
        if (view.getId() == R.id.text_size_row) {
            startActivity(new Intent(getActivity(), lorvabex.activity.TextSizeActivity.class));
        }
        // Runs the same steps as applyLockOption, keyed on the pending lockType.
        if(view.getId() == R.id.apply_button) {
            if(this.lockType.equalsIgnoreCase("default")) {
                KeyguardManager keyguardManager = (KeyguardManager) this.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
                // Without a secure keyguard no prompt is shown, so 'default' is never saved on
                // this path.
                if(keyguardManager.isKeyguardSecure()) {
                    this.startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(this.getString(2131954579), ""), 99, null);
                }
            } else {
                if(this.lockType.equalsIgnoreCase("pin")) {
                    Intent intent = new Intent(this.getActivity(), PinLockActivity.class);
                    // Any result other than RESULT_CANCELED for this request saves the pin choice
                    // in onActivityResult.
                    intent.putExtra("type", "change_pin");
                    this.startActivityForResult(intent, 108,null);
                }
                else if(this.lockType.equalsIgnoreCase("nothing")) {
                    // 'nothing' needs no confirmation: the type is saved first, then the back
                    // stack is popped and the lock disabled.
                    this.lockSettings.setAppLockType(this.lockType);
                    if(brokerActivity != null) {
                        brokerActivity.getSupportFragmentManager().popBackStack();
                        this.lockSettings.setAppLockEnabled(false);
                    } else if(adminActivity != null) {

                        adminActivity.getSupportFragmentManager().popBackStack();
                        this.lockSettings.setAppLockEnabled(false);
                    } else {
                        clientActivity.getSupportFragmentManager().popBackStack();
                        this.lockSettings.setAppLockEnabled(false);
                    }
                }
            }
        }
    }

    /**
     * Called by the pin and nothing row listeners right after they set lockType, so a tap on those
     * rows applies at once. The default row starts its prompt itself instead.
     */
    public final void applyLockOption() {
        if(this.lockType.equalsIgnoreCase("default")) {
            KeyguardManager keyguardManager = (KeyguardManager) this.getActivity().getSystemService(Context.KEYGUARD_SERVICE);
            if(keyguardManager.isKeyguardSecure()) {
                this.startActivityForResult(keyguardManager.createConfirmDeviceCredentialIntent(this.getString(2131954579), ""), 99, null);
            }
        } else {
            if(this.lockType.equalsIgnoreCase("pin")) {
                Intent intent = new Intent(this.getActivity(), PinLockActivity.class);
                intent.putExtra("type", "change_pin");
                this.startActivityForResult(intent, 108,null);
            }
            else if(this.lockType.equalsIgnoreCase("nothing")) {
                this.lockSettings.setAppLockType(this.lockType);
                if(brokerActivity != null) {
                    brokerActivity.getSupportFragmentManager().popBackStack();
                    this.lockSettings.setAppLockEnabled(false);
                } else if(adminActivity != null) {

                    adminActivity.getSupportFragmentManager().popBackStack();
                    this.lockSettings.setAppLockEnabled(false);
                } else {
                    clientActivity.getSupportFragmentManager().popBackStack();
                    this.lockSettings.setAppLockEnabled(false);
                }
            }
        }
    }
}
