/*
 * Callback shared by two owners. As a Play services task listener the owner is a ClientActivity
 * that is told about failed tasks. As a Volley listener it is an StpFragment whose ARN list is
 * rebuilt from the response. Each method casts the owner, so an instance must be built with the
 * owner that fits the interface it is registered as.
 */
package app.callbacks3;

import android.widget.Toast;

import app.databinding.DateFieldBinding;
import app.progress.ProgressHelper;

import app.network3.StpFragment;

import lorvabex.client.activity.ClientActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import com.android.volley.Response;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class ListResponseHandler implements OnCompleteListener, Response.Listener {
    public final Object owner;

    public ListResponseHandler(Object owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Task task) {
        // Only failure is handled; a successful task does nothing here.
        ClientActivity clientActivity = (ClientActivity)(this.owner);
        if(!task.isSuccessful()) {
            clientActivity.handleTaskFailure();
        }

    }

    @Override
    public void onResponse(Object obj) {
        int i;
        String json = (String) obj;
        ProgressHelper.dismiss();
        ArrayList arrayList = new ArrayList();
        StpFragment stpFragment = (StpFragment)(this.owner);
        // The list is replaced before parsing, so entries from an earlier response are gone even
        // when this one fails.
        stpFragment.arnList = arrayList;
        ArrayList arnNumbers = new ArrayList();
        try {
            JSONObject jsonObject = new JSONObject(json);
            // Status 0 fills both lists, -1 shows the server message, and any other status leaves
            // them empty. A missing result or data object makes the next call throw, which the
            // catch below absorbs.
            if(jsonObject.optInt("status") == 0) {
                JSONObject resultObject = jsonObject.optJSONObject("result");
                JSONArray dataArray = resultObject.optJSONArray("data");
                int length = dataArray.length();
                // arnList keeps the full objects and arnNumbers only their arnNo strings, at
                // matching indexes.
                for(i = 0; i < length; ++i) {
                    JSONObject arnObject = dataArray.getJSONObject(i);
                    arnNumbers.add(arnObject.optString("arnNo"));
                    stpFragment.arnList.add(arnObject);
                }

            }
            else if(jsonObject.optInt("status") == -1) {
                Toast.makeText(stpFragment.getActivity(), jsonObject.optString("message"), Toast.LENGTH_SHORT).show();
            }

        }
        catch(Exception ex) {
            // a bad response still updates the ARN selector below
        }
        finally {
            // The selector appears only for more than one ARN (0 is VISIBLE, 8 is GONE): three
            // entries show a spinner of three numbers, and one entry hides it.
            if(stpFragment.arnList.size() > 1) {
                DateFieldBinding binding = stpFragment.binding;
                binding.arnLayout.setVisibility(0);
                stpFragment.populateArnSpinner(arnNumbers);
            }
            else {
                DateFieldBinding binding = stpFragment.binding;
                binding.arnLayout.setVisibility(8);
            }
        }
    }
}
