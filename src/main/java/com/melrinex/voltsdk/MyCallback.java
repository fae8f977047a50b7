package com.melrinex.voltsdk;

import java.io.Serializable;

/**
 * What the partner's loan journey reports back when it closes, passed to VoltSDKContainer in the
 * "onExitCallback" extra. The default does nothing; a host that wants the outcome passes its own.
 */
public class MyCallback implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * @param applicationId the loan application the journey reached, "" when none was made
     * @param status        the application's last status, "" when unknown
     */
    public void onExit(String applicationId, String status) {
    }
}
