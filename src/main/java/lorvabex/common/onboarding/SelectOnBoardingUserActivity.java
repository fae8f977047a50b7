/*
 * Shows a list of users to pick from during onboarding, built from a JSON string passed in the
 * launching intent. onCreate takes the domain and the "result" extra, parses it as an object, and
 * turns each element of its "result" array into one adapter row in a vertical list with dividers.
 * A parse failure is rethrown unchecked through sneakyThrow, so a missing or malformed payload
 * ends onCreate instead of showing an empty list.
 */
package lorvabex.common.onboarding;

import app.onboarding.adapters.InvestorListAdapter;

import app.onboarding5.SelectUserHolder;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.AppBarListBinding;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.util2.UserSession;
import app.util2.SessionUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

public final class SelectOnBoardingUserActivity extends AppCompatActivity {
    public String domainName = "";
    public UserSession sessionManager;
    public JSONArray mJsonArray;
    public String mVal = "";
    public InvestorListAdapter mSelectUserList;
    public static final int DEFAULT_VALUE = 0;
    public AppBarListBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Phones are locked to portrait, while tablets keep the orientation the system allows.
        if (!SessionUtils.isTablet(this)) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_onboarding_user);

        sessionManager = UserSession.getInstance(this);
        new Bundle();
        Intent intent = getIntent();
        binding.toolbarSection.titleText.setText("Select User to Proceed");
        binding.toolbarSection.backButton.setOnClickListener(view ->{
            finish();
        });
        // An explicit "domain_name" extra wins, and otherwise the domain stored in the session is
        // used.
        if (intent != null && intent.hasExtra("domain_name")) {
            domainName = intent.getStringExtra("domain_name");
        } else {
            domainName = sessionManager.getDomainName();
        }
        // Without a "result" extra, mVal stays the empty string, which the parse below rejects
        // with a JSONException.
        if (intent != null && intent.hasExtra("result")) {
            mVal = intent.getStringExtra("result");
        }

        try {
            // The payload must be an object holding a "result" array. For example,
            // {"result":[{..},{..}]} yields two rows.
            mJsonArray = new JSONObject(mVal).optJSONArray("result");
            binding.recyclerList.setHasFixedSize(true);
            LinearLayoutManager mCategoryLayoutManager = new LinearLayoutManager(this);
            binding.recyclerList.setLayoutManager(mCategoryLayoutManager);
            mSelectUserList = new InvestorListAdapter();
            mSelectUserList.dataList = new ArrayList<>();
            mSelectUserList.selectUserHolder = new SelectUserHolder(SelectOnBoardingUserActivity.this);
            // 1 is DividerItemDecoration's vertical orientation, matching the default vertical
            // LinearLayoutManager.
            binding.recyclerList.addItemDecoration(new DividerItemDecoration(SelectOnBoardingUserActivity.this, 1));
            binding.recyclerList.setAdapter(mSelectUserList);
            // Elements are collected in a temporary list first, so a getJSONObject failure on any
            // element leaves the adapter's list untouched.
            ArrayList jsonNavDataObjects = new ArrayList<>();
            for (int i = 0; i < mJsonArray.length(); i++) {
                jsonNavDataObjects.add(mJsonArray.getJSONObject(i));
            }
            // Clearing before addAll makes the list an exact copy of the array, and
            // notifyDataSetChanged then redraws every row.
            mSelectUserList.dataList.clear();
            mSelectUserList.dataList.addAll(jsonNavDataObjects);
            mSelectUserList.notifyDataSetChanged();
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the checked exception passes the
        // compiler and leaves without being wrapped.
        throw (T) thrown;
    }
}
