package app.network3;

import android.content.Context;
import android.widget.Toast;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.util2.ApiUrls;

import com.android.volley.Response;

import app.progress.ProgressHelper;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FundSchemesResponseListener implements Response.Listener {
    public final SwpFragment host;
    public final String requestTag;

    public FundSchemesResponseListener(String str, SwpFragment swpFragment) {
        this.host = swpFragment;
        this.requestTag = str;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object obj) {
        String str = (String) obj;
        Intrinsics.checkNotNull(str);
        // Log timestamp in 24-hour time plus a marker, for example " 14:05 PM".
        String a6 = new SimpleDateFormat(" HH:mm a", Locale.ENGLISH).format(new Date(System.currentTimeMillis()));
        Intrinsics.checkNotNullExpressionValue(a6, "format(...)");
        String str2 = ApiUrls.fundSchemesUrl;
        Intrinsics.checkNotNullExpressionValue(str2, "GET_FUND_SCHEAMES");
        String str3 = this.requestTag;
        SwpFragment swpFragment = this.host;
        // The raw body is logged before parsing, so failed parses still appear in the log.
        swpFragment.logSwpEvent(str3, "GET REQ CONTAINS URL IN REQ", str, a6, str2);
        ProgressHelper.hide();
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject.optInt("status") == 0) {
                JSONObject optJSONObject = jSONObject.optJSONObject("result");
                Intrinsics.checkNotNull(optJSONObject);
                JSONArray jSONArray = optJSONObject.getJSONArray("data");
                int length = jSONArray.length();
                for (int i10 = 0; i10 < length; i10++) {
                    // Rows are appended without clearing, so repeated responses accumulate. A null
                    // accountList throws, and the catch below shows an error toast.
                    ArrayList arrayList = swpFragment.accountList;
                    Intrinsics.checkNotNull(arrayList);
                    arrayList.add(jSONArray.optJSONObject(i10));
                }
                // The dialog opens only on status 0 after every row is added. Any exception skips
                // it, with an error toast.
                swpFragment.showAccountDialog();
            }
        } catch (Exception unused) {
            Context context = this.host.getContext();
            if (context != null) {
                Toast.makeText(context, context.getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
