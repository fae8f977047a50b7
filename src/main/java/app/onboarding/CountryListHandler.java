package app.onboarding;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import app.databinding.AbstractFormBinding;
import app.util2.AppUtils2;
import com.android.volley.Response;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Does two separate jobs. onResponse expects a NomineeFragment target and a String argument. f()
 * expects a G2.q_2 target and an TransportContext argument.
 */
public final class CountryListHandler implements Response.Listener, SynchronizationGuard.CriticalSection {
    public final Object target;
    public final Object argument;

    public CountryListHandler(Object target, Object argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void onResponse(Object obj) {
        String selectedCountry = (String) this.argument;
        String str = (String) obj;
        NomineeFragment nomineeFragment = (NomineeFragment) this.target;
        AbstractFormBinding popUpBinding = nomineeFragment.popUpBinding;
        AbstractFormBinding binding = null;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            popUpBinding = null;
        }
        // The progress bar is hidden and the state field re-enabled before parsing, so the field
        // stays usable on a failed status or malformed JSON.
        popUpBinding.progressBar.setVisibility(8);
        popUpBinding = nomineeFragment.popUpBinding;
        if (popUpBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
        } else {
            binding = popUpBinding;
        }
        binding.stateField.setEnabled(true);
        try {
            JSONObject jSONObject = new JSONObject(str);
            // Any non-zero status shows the server message as a long toast and leaves the nominees
            // list untouched.
            if (jSONObject.optInt("status") != 0) {
                Toast.makeText(nomineeFragment.requireActivity(), jSONObject.optString("message"), 1).show();
                return;
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("result");
            ArrayList arrayList = nomineeFragment.nominees;
            // The list is cleared before the null check on the result array. A missing "result"
            // therefore leaves it empty, and the NullPointerException is not caught by the
            // JSONException handler.
            arrayList.clear();
            Intrinsics.checkNotNull(optJSONArray);
            int length = optJSONArray.length();
            for (int i = 0; i < length; i++) {
                JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                Intrinsics.checkNotNull(optJSONObject);
                arrayList.add(AppUtils2.firstNonEmptyString(optJSONObject, "countryName"));
            }
            if (selectedCountry.length() > 0) {
                AbstractFormBinding selectionBinding = nomineeFragment.popUpBinding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
                    selectionBinding = null;
                }
                // The second argument false sets the text without filtering the dropdown.
                selectionBinding.stateField.setText(selectedCountry, false);
            }
            // The adapter gets a copy, so later clearing of nominees does not change what the
            // dropdown shows.
            ArrayAdapter arrayAdapter = new ArrayAdapter(nomineeFragment.requireContext(), 2131559132, new ArrayList(arrayList));
            popUpBinding = nomineeFragment.popUpBinding;
            if (popUpBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("popUpBinding");
            } else {
                binding = popUpBinding;
            }
            binding.stateField.setAdapter(arrayAdapter);
        } catch (JSONException e) {
            // A malformed response leaves the country list unchanged
        }
    }

    @Override
    public Object execute() {
        TransportContext eventContext = (TransportContext) this.argument;
        SQLiteEventStore eventDao = (SQLiteEventStore) ((G2.q_2) this.target).eventStore;
        SQLiteDatabase writableDatabase = eventDao.getDb();
        // Returns TRUE only if some events row has the context id that SQLiteEventStore.c finds, and FALSE
        // when no id is found. An exception skips setTransactionSuccessful, so endTransaction
        // rolls back and the exception propagates.
        writableDatabase.beginTransaction();
        Boolean valueOf;
        try {
            Long findContextId = SQLiteEventStore.c(writableDatabase, eventContext);
            if (findContextId == null) {
                valueOf = Boolean.FALSE;
            } else {
                Cursor rawQuery = eventDao.getDb().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{findContextId.toString()});
                try {
                    valueOf = rawQuery.moveToNext();
                } finally {
                    rawQuery.close();
                }
            }
            writableDatabase.setTransactionSuccessful();
        } finally {
            writableDatabase.endTransaction();
        }
        return valueOf;
    }
}
