package app.sip;

import app.util2.AppUtils;

public
class SipSubmitCallback implements D8.c_2 {
    public final ScheduleDetailsFragment fragment;
    
    public SipSubmitCallback(ScheduleDetailsFragment fragment) {
        this.fragment = fragment;
    }
    
    /**
     * Error handling is skipped when fragment.N() is false. Unit is always returned.
     */
    @Override
    public Object j(Object obj) {
        v2.z error = (v2.z) obj;
        if (fragment.N()) {
            AppUtils.handleVolleyError(error, fragment.getSession(), fragment.activity, "");
        }
        return p8.G_2.a;
    }
}
