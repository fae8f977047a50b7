/*
 * Click listener for one results row. On a click it reads the JSON object at its position from the
 * screen's results adapter and packs it into a Bundle with an animation flag and the applicant
 * name. It then asks the screen's navigator to open a destination chosen by the screen's type
 * code.
 */
package app.clientlist;

import android.os.Bundle;
import android.view.View;

import org.json.JSONObject;

import app.portfolio.ResultsPresenter;
import app.portfolio.ResultsScreen;

public final class ResultClickListener implements View.OnClickListener {
    public final ResultsPresenter host;
    public final int position;

    public ResultClickListener(ResultsPresenter host, int position) {
        this.host = host;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int i = this.position;
        ResultsScreen resultsScreen = this.host.screen;
        // Any exception, such as a position past the end of the list, a null type code or an item
        // that is not a JSONObject, is swallowed, so the click does nothing.
        try {
            JSONObject clickedParentObj = (JSONObject) resultsScreen.resultsAdapter.items.get(i);
            Bundle bundle = new Bundle();
            // Type code "1005" navigates to destination 31 without the isActiveFolio flag; any
            // other code navigates to 32 and adds it.
            if (resultsScreen.typeCode.equals("1005")) {
                bundle.putString("data", clickedParentObj.toString());
                bundle.putString("isAnimation", "true");
                bundle.putString("applicant_name", clickedParentObj.optString("applicantName"));
                resultsScreen.navigator.navigate(31, bundle);
            } else {
                bundle.putString("data", clickedParentObj.toString());
                bundle.putString("isAnimation", "true");
                bundle.putBoolean("isActiveFolio", resultsScreen.isActiveFolio);
                bundle.putString("applicant_name", clickedParentObj.optString("applicantName"));
                resultsScreen.navigator.navigate(32, bundle);
            }
        } catch (Exception e) {
        }
    }
}
