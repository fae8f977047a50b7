/*
 * Reacts to the investment-type radio group of a systematic-plan fragment. The checked button sets
 * the fragment's source investment type and shows or hides the dividend-options layout. Then,
 * unless the session flag is "1", a scheme-list URL is built from the session and that type and
 * fetched through ApiClient. Outcomes go back to the fragment through ResponseHandler,
 * SchemeListParser, ResponseCallback and SessionExpiredHandler3. Any Throwable, including the
 * decoder's checked exception, is rethrown unchanged.
 */
package app.network3;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;

import app.network2.ApiClient;
import app.portfolio.ResponseHandler;
import app.profile.ResponseCallback;
import app.broker.amount.ViewHelper2;
import app.util2.ApiUrls;
import app.util2.AppUtils;
import app.util2.SessionUtils;
import app.util2.UserSession;
import com.melrinex.voltsdk.StringAppender;

import java.net.URLDecoder;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

/**
 * Refresh the list by API call
 */
public final class SchemeGroupCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SystematicPlanFragment owner;

    public SchemeGroupCheckListener(SystematicPlanFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            // An id that matches none of the three buttons leaves the previous type and layout
            // visibility in place, but the request below still runs with that older type.
            if (checkedId == R.id.sourceDP) {
                owner.sourceInvestmentType = "DP";
                owner.binding.dividendOptionsLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.sourceDR) {
                owner.sourceInvestmentType = "DR";
                owner.binding.dividendOptionsLayout.setVisibility(View.VISIBLE);
            } else if (checkedId == R.id.sourceGroup) {
                owner.sourceInvestmentType = "G";
                owner.binding.dividendOptionsLayout.setVisibility(View.GONE);
            }
            // group1 first holds the type code for the query, and is later reused for the final
            // decoded URL.
            String group1 = owner.sourceInvestmentType;

            // With flag "1" only the type and layout change and no request is sent.
            if (!Intrinsics.areEqual(SessionUtils.getSessionFlag(owner.investorSession), "1")) {
                UserSession session = owner.investorSession;
                Intrinsics.checkNotNull(session);
                String hostName = session.getHost();
                UserSession pathSession = owner.investorSession;
                Intrinsics.checkNotNull(pathSession);
                String contextPath = pathSession.getContextPath();
                String schemesPath = ApiUrls.GET_SCHEMES_BY_GROUP;
                String schemeGroupId = owner.schemeGroupIdKey;
                String investorUid = SessionUtils.getInvestorUid(owner.investorSession);
                JSONObject selectedUser = SessionUtils.getSelectedUser(owner.investorSession);
                // The arguments fix the query order as schemeGroupId, investmentType, subType=SWO,
                // investorUid and selectedUser. With "DR" checked, for example, investmentType=DR
                // is sent.
                StringBuilder sb = new StringBuilder("https://" + hostName + contextPath + schemesPath + "schemeGroupId=");
                StringAppender.appendAll(sb, schemeGroupId, "&investmentType=", group1, "&subType=SWO&investorUid=");
                String url = ViewHelper2.appendParts(sb, investorUid, "&selectedUser=", selectedUser);
                UserSession keySession = owner.investorSession;
                Intrinsics.checkNotNull(keySession);
                String urlWithKey = AppUtils.appendRefreshKey(url, keySession);
                // The whole URL, refresh key included, is decoded before sending, so
                // percent-escapes in any part become literal characters. decode can throw
                // UnsupportedEncodingException, which the catch rethrows.
                group1 = URLDecoder.decode(urlWithKey, "UTF-8");
                Intrinsics.checkNotNullExpressionValue(group1, "decode(...)");
                // requireContext throws once the fragment is detached, and that exception is
                // rethrown as well. A new ApiClient is built on each change.
                Context context = owner.requireContext();
                UserSession apiSession = owner.investorSession;
                Intrinsics.checkNotNull(apiSession);
                (new ApiClient(context, apiSession)).requestString(group1, new ResponseHandler(this.owner, 1), new SchemeListParser(this.owner), new ResponseCallback(1, this.owner), new SessionExpiredHandler3(this.owner));
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws the Throwable itself and never returns, so the throw here only
            // satisfies the compiler.
            throw sneakyThrow(thrown);
        }

    }

    // rethrows checked exceptions (e.g. from URLDecoder) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable leaves unchanged and no
        // checked exception needs declaring. The RuntimeException return type only lets callers
        // write throw.
        throw (T) thrown;
    }
}
