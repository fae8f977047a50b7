/*
 * Callback pair delivering a status code with either a JSON response or a LabelValue error.
 */
package app.broker.form;

import app.model.LabelValue;

import org.json.JSONObject;

public interface ResponseListener {
    void onSuccess(int code, JSONObject response);

    void onError(int code, LabelValue error);
}
