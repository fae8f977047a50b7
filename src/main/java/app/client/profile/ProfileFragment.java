/*
 * Shows the signed-in client's profile. onCreateView inflates the layout and sets the toolbar,
 * then fills name, contact, date of birth, PAN, address and family head from
 * AppApplication.clientData. It also fires a GET to the profile endpoint, whose reply goes to
 * ProfileResponseCallback. Every step uses the session set in onAttach, so the fragment must be
 * attached to a ClientActivity or BrokerActivity before onCreateView runs. Tapping the camera icon
 * checks permissions before showing image picker options.
 */
package app.client.profile;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.databinding.DataBindingUtil;

import androidx.core.app.ActivityCompat;

import app.R;
import app.clientlist.HierarchyAdapter;
import app.databinding.RecyclerListBindingBase;
import app.picker.PhotoOptionListener;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.AuthStage;
import app.util2.HttpMethod;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.client.fragments.others.ToolbarFragment;
import lorvabex.utils.BaseFragment;
import lorvabex.utils.customView.ImagePickerActivity;

import java.util.ArrayList;

import org.json.JSONObject;

public final class ProfileFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set in onCreateView; the populate and image methods write into its views, so they need the
     * view created first.
     */
    public RecyclerListBindingBase binding;
    public HierarchyAdapter adapter;
    /**
     * Non-null only when hosted by a ClientActivity; the camera tap does nothing otherwise.
     */
    public ClientActivity clientActivity;
    public UserSession session;

    /**
     * Reads clientData afresh on each call, so it also serves as the redraw step for
     * refreshProfile.
     */
    public final void populateProfile() {
        JSONObject client = AppApplication.clientData;


        binding.tvName.setText(SessionUtils.toTitleCase(client.optString("name")));
        binding.tvMobile.setText(client.optString("mobile"));
        binding.tvEmail.setText(client.optString("email"));

        String dob = AppUtils.formatDate(client.optString("dob"));


        binding.tvDobPan.setText(dob + " | " + client.optString("pan"));

        String[] addressParts = {
                SessionUtils.toTitleCase(client.optString("address1")),
                SessionUtils.toTitleCase(client.optString("address2")),
                SessionUtils.toTitleCase(client.optString("address3")),
                SessionUtils.toTitleCase(client.optString("city")),
                SessionUtils.toTitleCase(client.optString("state")),
                client.optString("pin"), ""
        };

        StringBuilder addressBuilder = new StringBuilder();

        // Parts are trimmed and blanks skipped, and the separator goes only between kept parts:
        // for parts A, blank, B the text is A, B. The trailing empty entry never adds anything.
        for (String part : addressParts) {
            if (part != null) {
                String trimmed = part.trim();
                if (!trimmed.isEmpty()) {
                    if (addressBuilder.length() > 0) addressBuilder.append(", ");
                    addressBuilder.append(trimmed);
                }
            }
        }

        String fullAddress = addressBuilder.toString();
        binding.tvAddress.setText(fullAddress);

        CharSequence familyHead = client.optString("familyHead");
        // optString turns a JSON null into the text null, so that literal counts as a missing
        // family head and the row is hidden.
        if (familyHead != null && !familyHead.equals("null") && familyHead.length() > 0) {
            binding.layoutFamilyHead.setVisibility(View.VISIBLE);
            binding.tvFamilyHead.setText(client.optString("familyHead"));
        } else {
            binding.layoutFamilyHead.setVisibility(View.GONE);
        }

        loadProfileImage(false);


    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A BrokerActivity host gets a session but leaves clientActivity null.
        if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
            this.session = UserSession.getInstance(clientActivity);
        } else if (context instanceof BrokerActivity) {
            this.session = UserSession.getInstance((BrokerActivity) context);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding must exist before populateProfile below, which writes into its views.
        binding = (RecyclerListBindingBase) DataBindingUtil.inflate(inflater, app.R.layout.frag_profile_client, container, false);

        ToolbarFragment frm = (ToolbarFragment) this.requireActivity().getSupportFragmentManager().findFragmentById(R.id.fragClientToolbar);
        if (frm != null) {
            frm.updateToolbar(this.getResources().getString(R.string.client_profile), true, false, false, false);
        }
        FragmentActivity activity = requireActivity();
        RecyclerListBindingBase binding = this.binding;
        // Vertical list (orientation 1) with an adapter whose item list starts empty.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity, 1, false));
        HierarchyAdapter hierarchyAdapter = new HierarchyAdapter();
        hierarchyAdapter.activity = activity;
        hierarchyAdapter.items = new ArrayList();
        adapter = hierarchyAdapter;
        binding.recyclerView.setAdapter(this.adapter);
        this.binding.ivIconCam.setOnClickListener(this);

        populateProfile();

        UserSession userSession = this.session;
        String str = ApiUrls.PROFILE_ENDPOINT;
        // Built as host plus API path plus endpoint, then the uid and selectedUser query values
        // taken from the session.
        String url = "https://"
                + userSession.getHost()
                + userSession.getApiPath()
                + str
                + "uid="
                + SessionUtils.getUserId(this.session)
                + "&selectedUser="
                + SessionUtils.getSelectedUser(this.session);

        // prepareSession is applied to the session before buildRequestUrl turns the raw URL into
        // the one sent.
        AppUtils.prepareSession(this.session);

        String bigString = AppUtils.buildRequestUrl(url, this.session);
        FragmentActivity activity2 = this.requireActivity();
        UserSession currentSession = this.session;

        // GET with an empty body, marked as an after-login call. The view is returned at once, and
        // the reply is handled later by ProfileResponseCallback.
        NetworkHelper.launchRequest(activity2, currentSession, bigString, HttpMethod.GET, new JSONObject(), AuthStage.AFTER_LOGIN, new ProfileResponseCallback(this));


        return this.binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivIconCam) {
            if (clientActivity != null) {
                // From API 33 only the camera permission is checked; below that, write-storage is
                // needed as well. If any is missing, permission is requested and the picker is not
                // shown on this tap.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (clientActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(clientActivity, new String[]{Manifest.permission.CAMERA}, 22);
                        return;
                    }
                } else {
                    if (clientActivity.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED || clientActivity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(clientActivity, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 22);
                        return;
                    }
                }
                ImagePickerActivity.showImagePickerOptions(clientActivity, new PhotoOptionListener(clientActivity));
            }
        }
    }

    /** The profile came in again (ProfileResponseHandler's silent refresh): fields and photo are redrawn. */
    public final void refreshProfile() {
        // populateProfile itself calls loadProfileImage(false), so a refresh starts a photo load
        // twice, the second time with isRefresh true.
        populateProfile();
        loadProfileImage(true);
    }

    public final void loadProfileImage(boolean isRefresh) {
        String photoName = session.getClientPhotoName();

        // An empty name or the text null means no photo, and a fixed image resource is shown
        // instead of loading one.
        if (photoName.length() > 0 && !photoName.equals("null")) {
            Context context = this.requireContext();
            // isRefresh is passed through to AppUtils.loadProfilePhoto along with the image view
            // and its progress bar.
            AppUtils.loadProfilePhoto(context, this.session, this.binding.ivProfile, this.binding.pbProfileImage, isRefresh);
        } else {
            this.binding.ivProfile.setImageResource(2131755240);
        }
    }
}
