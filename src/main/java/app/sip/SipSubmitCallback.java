/*
 * Error handler given to the modify-SIP request by SipSubmitClickListener: it casts its argument
 * to a VolleyError and forwards it to AppUtils.handleVolleyError with the fragment's session and
 * activity.
 */
package app.sip;

import app.util2.AppUtils;
import com.android.volley.VolleyError;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public
class SipSubmitCallback implements Function1 {
    public final ScheduleDetailsFragment fragment;
    
    public SipSubmitCallback(ScheduleDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public Object invoke(Object obj) {
        VolleyError error = (VolleyError) obj;
        // Skipped once the fragment is no longer added, since getActivity may then return null.
        if (fragment.isAdded()) {
            AppUtils.handleVolleyError(error, fragment.getSession(), fragment.getActivity(), "");
        }
        return Unit.INSTANCE;
    }
}
