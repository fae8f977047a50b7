package app.callbacks;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import org.json.JSONArray;

import apilog.ApiLogEntry;
import apilog.ExecutorHolder;
import app.databinding.DrawerBindingBase;
import app.util2.UserSession;
import lorvabex.activity.AppApplication;
import lorvabex.broker.activity.BrokerActivity;
import lorvabex.client.activity.ClientActivity;
import lorvabex.common.debugmode.db.ApiDataBase;
import lorvabex.utils.BaseFragment;

/**
 * What the home dashboard (frag_broker_v2, HostFragment) keeps for its callbacks: its host (a
 * broker's or a client's home), the session, the view binding, the broker's objectives, and the
 * API log it writes to.
 */
public abstract class BaseOwnerFragment extends BaseFragment {
    public BrokerActivity brokerActivity;
    public ClientActivity clientActivity;
    public FragmentActivity hostActivity;
    public UserSession userSession;
    public AppApplication appApplication;
    public ApiDataBase apiDatabase;
    public DrawerBindingBase drawerBinding;
    /** The broker's objectives (GET_TOP_SCHEME_BROKER_OBJ_DATA). */
    public JSONArray objectives = new JSONArray();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BrokerActivity) {
            brokerActivity = (BrokerActivity) context;
        } else if (context instanceof ClientActivity) {
            clientActivity = (ClientActivity) context;
        }
        hostActivity = (FragmentActivity) context;
        userSession = UserSession.getInstance(context);
        appApplication = (AppApplication) hostActivity.getApplication();
        apiDatabase = ApiDataBase.getDatabase(context.getApplicationContext());
    }

    /** One call in the API log: its URL, the answer, the time and the API's name. */
    public void logApiCall(String url, String response, String time, String apiName) {
        ApiLogEntry entry = new ApiLogEntry(url, "GET API CONTAINS REQUEST IN URL", response, getClass().getSimpleName(), time, apiName);
        ExecutorHolder.getInstance().executor.execute(new DatabaseInsertTask2(this, entry));
    }
}
