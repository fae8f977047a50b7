/*
 * Shows schedule or transaction details from a JSON string passed in the fragment arguments.
 * onViewCreated reads the "data", "type" and "screenType" arguments and sets the toolbar title.
 * Only for type "schedule" does it parse the JSON into SipDetails, wrap them in a single Applicant
 * and flatten that into rows for a SipListAdapter. The shimmer runs while parsing, and a finally
 * block clears it even if parsing fails.
 */
package app.sip;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.databinding.CardBinding3;
import app.util2.UserSession;

import lorvabex.client.fragments.others.ToolbarFragment;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.text.StringsKt;

public final class ScheduleDetailsFragment extends HiltInjectedFragment<CardBinding3> {

    /**
     * Raw JSON from the "data" argument. It is parsed only when type is "schedule".
     */
    public String scheduleData;
    /**
     * Starts as "schedule", but any arguments bundle replaces it, with null when the key is
     * absent. A null type takes the transaction-title branch.
     */
    public String type = "schedule";
    public String screenType = "";
    public UserSession session;
    public JSONObject response = new JSONObject();
    /**
     * Parsed entries for the current view. Cleared before each parse so a re-created view does not
     * show duplicates.
     */
    public final ArrayList<SipDetails> scheduleItems = new ArrayList<>();
    public SipListAdapter adapter;
    /**
     * Flattened adapter rows: the applicant header, then one row per schedule entry.
     */
    public final ArrayList<ListItem> rows = new ArrayList<>();
    public String tag = "T";

    public ScheduleDetailsFragment() {
    }

    @Override
    public final ViewBinding inflateBinding() {
        CardBinding3 binding = CardBinding3.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    /**
     * Throws UninitializedPropertyAccessException when the session was never injected, instead of
     * returning null.
     */
    public final UserSession getSession() {
        UserSession userSession = this.session;
        if (userSession != null) {
            return userSession;
        }
        Intrinsics.throwUninitializedPropertyAccessException("session");
        throw null;
    }

    /**
     * Showing the shimmer hides the content. Hiding it stops the shimmer, shows the content and
     * also hides cvScheduleCard, so onViewCreated shows the card again once loading finishes.
     */
    public final void setShimmerVisible(boolean isVisible) {
        if (isVisible) {
            View llContent = ((CardBinding3) getBinding()).llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(View.GONE);
            View shimmerViewContainer = ((CardBinding3) getBinding()).shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.VISIBLE);
            ((CardBinding3) getBinding()).shimmerViewContainer.startShimmer();
        } else {
            ((CardBinding3) getBinding()).shimmerViewContainer.stopShimmer();
            View shimmerViewContainer = ((CardBinding3) getBinding()).shimmerViewContainer;
            Intrinsics.checkNotNullExpressionValue(shimmerViewContainer, "shimmerViewContainer");
            shimmerViewContainer.setVisibility(View.GONE);
            View llContent = ((CardBinding3) getBinding()).llContent;
            Intrinsics.checkNotNullExpressionValue(llContent, "llContent");
            llContent.setVisibility(View.VISIBLE);
            View cvScheduleCard = ((CardBinding3) getBinding()).cvScheduleCard;
            Intrinsics.checkNotNullExpressionValue(cvScheduleCard, "cvScheduleCard");
            cvScheduleCard.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle data = getArguments();
        if (data != null) {
            this.scheduleData = data.getString("data");
            this.type = data.getString("type");
            this.screenType = data.getString("screenType");
        }

        ToolbarFragment toolbarFragment = (ToolbarFragment) getChildFragmentManager().findFragmentById(R.id.toolbarFragment);
        String title;
        // Case-sensitive match, so "Schedule" gets the transaction title. For example, screenType
        // "SIP" gives the title "SIP Details".
        if (StringsKt.equals(type, "schedule", false)) {
            String screenType = this.screenType;
            title = screenType + " Details";
        } else {
            title = getString(R.string.transaction_details);
            Intrinsics.checkNotNull(title);
        }
        if (toolbarFragment != null) {
            toolbarFragment.updateToolbar(title, true, false, false, false);
        }
        // The layout manager is set for every type, but only the schedule branch attaches an
        // adapter.
        final LinearLayoutManager manager = new LinearLayoutManager(requireContext());
        ((CardBinding3) getBinding()).list.setLayoutManager(manager);

        if (StringsKt.equals(type, "schedule", false)) {
            setShimmerVisible(true);
            FragmentActivity host = requireActivity();
            this.adapter = new SipListAdapter(host, this);
            ((CardBinding3) getBinding()).list.setAdapter(this.adapter);
            // Shown here, then hidden again by setShimmerVisible(false), which is why the finally
            // block shows it once more.
            View cvScheduleCard = ((CardBinding3) getBinding()).cvScheduleCard;
            Intrinsics.checkNotNullExpressionValue(cvScheduleCard, "cvScheduleCard");
            cvScheduleCard.setVisibility(View.VISIBLE);
            this.scheduleItems.clear();
            this.rows.clear();
            try {
                response = new JSONObject(scheduleData);
                // Null when "data" is missing or not an array. Then no items are added and the
                // item count is 0.
                JSONArray items = response.optJSONArray("data");
                if (items != null) {
                    for (int i = 0; i < items.length(); i++) {
                        JSONObject transaction = items.getJSONObject(i);
                        String name = transaction.optString("name");
                        Intrinsics.checkNotNullExpressionValue(name, "optString(...)");
                        String objectiveName = transaction.optString("objectiveName");
                        Intrinsics.checkNotNullExpressionValue(objectiveName, "optString(...)");
                        String folioNo = transaction.optString("folioNo");
                        Intrinsics.checkNotNullExpressionValue(folioNo, "optString(...)");
                        String investor = transaction.optString("investor");
                        Intrinsics.checkNotNullExpressionValue(investor, "optString(...)");
                        String startDate = transaction.optString("startDate");
                        Intrinsics.checkNotNullExpressionValue(startDate, "optString(...)");
                        String nextDate = transaction.optString("nextDate");
                        Intrinsics.checkNotNullExpressionValue(nextDate, "optString(...)");
                        String endDate = transaction.optString("endDate");
                        Intrinsics.checkNotNullExpressionValue(endDate, "optString(...)");
                        String rawDebitDate = transaction.optString("debitDate");
                        if (rawDebitDate == null) {
                            rawDebitDate = "";
                        }
                        String debitDate = rawDebitDate;
                        String rawFrequency = transaction.optString("frequency");
                        if (rawFrequency == null) {
                            rawFrequency = "";
                        }
                        String frequency = rawFrequency;
                        String rawArnNo = transaction.optString("arnNo");
                        if (rawArnNo == null) {
                            rawArnNo = "";
                        }
                        String arnNo = rawArnNo;
                        // A missing or non-numeric "amount" counts as 0, as the header's total does.
                        double amount = transaction.optDouble("amount", 0.0D);
                        String sipId = transaction.optString("sipid");
                        Intrinsics.checkNotNullExpressionValue(sipId, "optString(...)");
                        String regCode = transaction.optString("regCode");
                        Intrinsics.checkNotNullExpressionValue(regCode, "optString(...)");
                        String txnType = transaction.optString("txnType");
                        Intrinsics.checkNotNullExpressionValue(txnType, "optString(...)");
                        String bankName = transaction.optString("bankName");
                        Intrinsics.checkNotNullExpressionValue(bankName, "optString(...)");
                        String accountNo = transaction.optString("ACNo");
                        Intrinsics.checkNotNullExpressionValue(accountNo, "optString(...)");
                        String sipLastTxnDate = transaction.optString("sipLastTxnDate");
                        Intrinsics.checkNotNullExpressionValue(sipLastTxnDate, "optString(...)");
                        // The argument order must match the SipDetails constructor. amount is the
                        // only non-string field.
                        this.scheduleItems.add(new SipDetails(name, objectiveName, folioNo, investor, startDate, nextDate, endDate, debitDate, frequency, arnNo, amount, sipId, regCode, txnType, bankName, accountNo, sipLastTxnDate));
                    }
                }
                String applicantName = response.optString("applicantName");
                Intrinsics.checkNotNullExpressionValue(applicantName, "optString(...)");
                JSONObject summary = response.optJSONObject("summary");
                String totalAmount;
                // A missing "summary" object gives an empty total. A present numeric amount comes
                // back as its string form.
                if (summary == null || (totalAmount = summary.optString("amount")) == null) {
                    totalAmount = "";
                }
                // The count is the raw array length. For example, 3 entries give a count of 3 and
                // 3 SipDetails, unless an entry failed and cut parsing short.
                Object applicant = new Applicant(applicantName, this.scheduleItems, totalAmount, items != null ? items.length() : 0);
                // listOf holds one applicant, so this loop runs once. For example, 2 entries give
                // rows: ApplicantItem, SipItem, SipItem.
                for (Object entry : CollectionsKt.listOf(applicant)) {
                    this.rows.add(new ApplicantItem((Applicant) entry));
                    for (SipDetails scheduleItem : (ArrayList<SipDetails>) ((Applicant) entry).data) {
                        this.rows.add(new SipItem(scheduleItem));
                    }
                }

                // Set earlier in this branch. The check only guards the nullable field.
                SipListAdapter currentAdapter = this.adapter;
                if (currentAdapter != null) {
                    // The adapter receives screenType together with the rows, so it can vary its
                    // display by screen.
                    currentAdapter.setItems(screenType, this.rows);
                }

            } catch (Exception ignored) {
                // Unreadable schedule data leaves the list as far as it was filled.
            } finally {
                // Runs after success or failure, so the shimmer never stays on.
                setShimmerVisible(false);
                ((CardBinding3) getBinding()).cvScheduleCard.setVisibility(View.VISIBLE);
            }
        }
    }
}
