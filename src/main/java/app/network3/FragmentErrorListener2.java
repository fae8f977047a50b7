package app.network3;

import androidx.fragment.app.FragmentActivity;

import app.progress.ProgressHelper;
import app.util2.AppUtils;
import app.util2.UserSession;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentErrorListener2 implements Response.ErrorListener {
    public final SwpFragment fragment;

    public FragmentErrorListener2(SwpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        // Dismissed first, so the progress closes even when isAdded() is false and the error is not
        // handled.
        ProgressHelper.dismiss();
        SwpFragment fragment1 = this.fragment;
        if (fragment1.isAdded()) {
            // A null error, investor or host throws here. The casts assume investor is a
            // UserSession and host a FragmentActivity.
            Intrinsics.checkNotNull(volleyError);
            Object obj = fragment1.investor;
            Intrinsics.checkNotNull(obj);
            Object obj2 = fragment1.host;
            Intrinsics.checkNotNull(obj2);
            AppUtils.handleVolleyError(volleyError, (UserSession) obj, (FragmentActivity) obj2, "");
        }
    }
}
