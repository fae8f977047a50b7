/*
 * Binds the portfolio gain card. The constructor looks up the gain figures and the insight views
 * once, and the display methods fill them from the gain answer cached in
 * AppApplication.portfolioGainJson. fetchGainDetails builds the gain request from session values
 * and hands the reply, with the target views, to ReturnCallback. showOverallGain and showTotals
 * only read the cached JSON, so they show figures only once that string holds a gain answer. Each
 * display path swallows exceptions, leaving the views unchanged when the JSON is absent or
 * malformed.
 */
package app.scheme.ui2;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;

import lorvabex.activity.AppApplication;

import java.text.NumberFormat;
import java.util.Locale;

import org.json.JSONObject;

import app.util2.AppUtils;
import app.util2.ApiUrls;
import app.util2.HttpMethod;
import app.util2.AuthStage;
import app.util2.NetworkHelper;
import app.util2.SessionUtils;
import app.util2.UserSession;

import androidx.recyclerview.widget.RecyclerView;


/**
 * ViewHolder for the portfolio gain card.
 * Shows overall portfolio gain details with current, invested, and total values.
 */
public final class PortfolioGainHolder extends RecyclerView.ViewHolder {

    // Portfolio value display elements
    public final TextView overallGainText;
    public final TextView gainPercentageText;
    public final TextView currentValueText;
    public final TextView investedValueText;
    public final TextView totalValueText;
    public final TextView xirrText;
    public final RelativeLayout gainContainer;

    // Portfolio update/insight elements
    public final ConstraintLayout rootLayout;
    /**
     * Insight views; none of the methods shown here write to them.
     */
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final TextView footerText;
    public final ImageView infoIcon;
    public final ImageView arrowIcon;
    public final ImageView closeIcon;

    public PortfolioGainHolder(@NonNull View itemView) {
        super(itemView);

        overallGainText = (TextView) itemView.findViewById(R.id.tvOverallGain);
        gainPercentageText = (TextView) itemView.findViewById(R.id.tvOverallChngPer);
        currentValueText = (TextView) itemView.findViewById(R.id.tvTotal);
        investedValueText = (TextView) itemView.findViewById(R.id.tvInvest);
        totalValueText = (TextView) itemView.findViewById(R.id.tvTotalPL);
        xirrText = (TextView) itemView.findViewById(R.id.xirr);
        gainContainer = (RelativeLayout) itemView.findViewById(R.id.rlTotal);

        RelativeLayout layout = (RelativeLayout) itemView.findViewById(R.id.rlTotalData);
        rootLayout = (ConstraintLayout) itemView.findViewById(R.id.clCard);
        titleText = (TextView) itemView.findViewById(R.id.tvTitle);
        subtitleText = (TextView) itemView.findViewById(R.id.tvSubTitle);
        captionText = (TextView) itemView.findViewById(R.id.mtvCaption);
        footerText = (TextView) itemView.findViewById(R.id.tvFooter);

        CardView infoCard = (CardView) itemView.findViewById(R.id.cvInfo);
        infoIcon = (ImageView) itemView.findViewById(R.id.ivInfoIcon);
        arrowIcon = (ImageView) itemView.findViewById(R.id.ivArrowIcon);
        closeIcon = (ImageView) itemView.findViewById(R.id.ivCloseIcon);
    }

    /**
     * Displays the overall portfolio gain information.
     */
    public static void showOverallGain(TextView overallGain, TextView overAllGainPercentage,
                                        final Context context, UserSession session) {
        // The whole body is one try. A null or malformed portfolioGainJson, or a missing result
        // object, therefore leaves both views unchanged.
        try {
            JSONObject dataObject = new JSONObject(AppApplication.portfolioGainJson);
            Integer status = dataObject.optInt("status");

            // Only status 0 updates the views. A missing status is read by optInt as 0 and also
            // takes this branch.
            if (status == 0) {
                JSONObject result = dataObject.optJSONObject("result");

                NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
                currencyFormat.setMinimumFractionDigits(0);
                currencyFormat.setMaximumFractionDigits(0);

                SessionUtils.setGainText(overallGain,result.optDouble("netGain"),context );

                // The percentage view shows XIRR only for account type "0" when the result has an
                // XIRR key. In every other case it is set to GONE, so it takes no space.
                if ("0".equals(session.getAccountType()) && result.has("XIRR")) {
                    overAllGainPercentage.setVisibility(View.VISIBLE);
                    SessionUtils.setGainPercentageText(overAllGainPercentage, result.optDouble("XIRR"), context);

                } else {
                    overAllGainPercentage.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
        }
    }
    
    /** The card's current value, amount invested, total gain and XIRR, from the gain answer (AppApplication.portfolioGainJson). */
    public final void showTotals(Context context) {
        try {
            // A missing result makes the first setText throw, and the catch then leaves all four
            // views as they were.
            JSONObject result = new JSONObject(AppApplication.portfolioGainJson).optJSONObject("result");
            // Whole-number currency format for the en-IN locale, so a currentValue of 1234.6 is
            // rounded to 1,235 with the rupee sign.
            NumberFormat currencyFormat = NumberFormat.getCurrencyInstance(new Locale("en", "in"));
            currencyFormat.setMinimumFractionDigits(0);
            currencyFormat.setMaximumFractionDigits(0);
            currentValueText.setText(context.getString(R.string.i31_gain_current, currencyFormat.format(result.optDouble("currentValue"))));
            investedValueText.setText(context.getString(R.string.i31_gain_invested, currencyFormat.format(result.optDouble("purchaseValue"))));
            // Combines the net gain with returnPercentage to two decimals, so 8.5 prints as
            // "8.50%". Locale.ENGLISH keeps the decimal point a dot on any device locale.
            totalValueText.setText(context.getString(R.string.i31_gain_total, currencyFormat.format(result.optDouble("netGain")),
                    String.format(Locale.ENGLISH, "%.2f%%", result.optDouble("returnPercentage"))));
            xirrText.setText(context.getString(R.string.i31_gain_xirr, String.format(Locale.ENGLISH, "%.2f%%", result.optDouble("XIRR"))));
        } catch (Exception ignored) {
        }
    }

    /**
     * Requests the gain details from the server and fills the given views with the response.
     */
    public final void fetchGainDetails(TextView overallGainText, TextView percentageGainText,
                                   Context context, UserSession session) {
        // Nothing is requested when AppUtils.checkReAuth returns true or when the level number is
        // "1". In both cases the views keep their current text.
        if (AppUtils.checkReAuth(context, session)) return;

        if ("1".equals(SessionUtils.getLevelNo(session))) {
            return;
        }

        // Host and path prefix come from the session's domain and URL suffix.
        String url = "https://" + session.getDomain() + session.getUrlSuffix() + ApiUrls.GAIN_DETAILS_PATH;

        // For example, investorUid 42, selectedUser 7 and levelNo 2 give
        // investorUid=42&selectedUser=7&levelNo=2. This query is joined straight after
        // ApiUrls.GAIN_DETAILS_PATH, and AppUtils.appendRefreshKey then processes the whole
        // string.
        String param = "investorUid=" + SessionUtils.getInvestorUid(session)
                     + "&selectedUser=" + SessionUtils.getSelectedUser(session)
                     + "&levelNo=" + SessionUtils.getLevelNo(session);

        url = AppUtils.appendRefreshKey(url + param, session);

        // The response reaches the two views through ReturnCallback, which is built with this
        // holder and the same views and session.
        NetworkHelper.launchRequest(
                context, session, url, HttpMethod.GET, new JSONObject(),
                AuthStage.AFTER_LOGIN, new ReturnCallback(this, overallGainText, percentageGainText, context, session)
        );
    }
}
