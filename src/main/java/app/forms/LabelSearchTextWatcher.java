/*
 * On every change of the label input, scrolls the form toward the label section, updates
 * suggestion visibility, and for non-empty text sends a label-search request. Its success goes to
 * BankListResponseCallback, which fills a fresh list and shows up to four suggestions.
 * StepResponseCallback2 in mode 0 turns failures into toasts. The add-label button is rebound on
 * each change to create a label from the current text.
 */
package app.forms;

import app.onboarding.UnitCallback;

import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import app.databinding.AddLabelLayoutBinding;
import app.network2.ApiClient;
import app.util2.ApiUrls;
import app.util2.UserSession;

import lorvabex.broker.activity.BrokerActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class LabelSearchTextWatcher implements TextWatcher {

    public final AddNoteFragment fragment;

    public LabelSearchTextWatcher(AddNoteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public final void afterTextChanged(Editable s) {}

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        AddNoteFragment f = this.fragment;

        // ---- scroll the NestedScrollView to the label section ----
        int offsetY = -50 + (((AddLabelLayoutBinding) f.getBinding())
                .rootLayout.getHeight() -
                ((AddLabelLayoutBinding) f.getBinding())
                        .labelLayout.getRoot().getTop());

        // The target offset is root height minus the label section's top minus 50. For example,
        // root 2000 and top 1400 give 550, so from scrollY 200 the view scrolls 350 down, and x
        // returns to 0.
        NestedScrollView nsv = ((AddLabelLayoutBinding) f.getBinding()).scrollView;
        nsv.smoothScrollBy(0 - nsv.getScrollX(),
                offsetY - nsv.getScrollY());

        // ---- manage the suggestion layout visibility ----
        ((AddLabelLayoutBinding) f.getBinding()).labelSearch.suggestionLayout.setVisibility(View.VISIBLE);

        // Four or more chips hide the suggestions, drop focus and close the keyboard. The text
        // check below still runs afterwards.
        if (((AddLabelLayoutBinding) f.getBinding()).labelChipGroup.getChildCount() >= 4) {
            ((AddLabelLayoutBinding) f.getBinding()).labelSearch.suggestionLayout.setVisibility(View.GONE);
            ((AddLabelLayoutBinding) f.getBinding()).labelInput.clearFocus();
            f.hideKeyboard();
        }

        // ---- main search logic ----
        if (String.valueOf(s).length() == 0) {
            ((AddLabelLayoutBinding) f.getBinding()).labelSearch.suggestionLayout.setVisibility(View.GONE);
        } else {
            ((AddLabelLayoutBinding) f.getBinding()).labelSearch.suggestionLayout.setVisibility(View.VISIBLE);

            ((AddLabelLayoutBinding) f.getBinding()).labelSearch.addLabelView.setOnClickListener(
                    new SearchClickListener(f, s));

            // perform the actual search
            String searchString = StringsKt.trim(String.valueOf(s)).toString();
            // A new list is made on each keystroke, so each response fills its own list.
            ArrayList results = new ArrayList();
            // The query is trimmed and percent-encoded, so "tax saver " becomes
            // labelName=tax%20saver.
            String apiUrl = "https://" + f.getSession().getDomainName()
                    + f.getSession().getApiPath()
                    + ApiUrls.LABEL_SEARCH
                    + "?labelName=" + Uri.encode(searchString);

            BrokerActivity brokerActivity = f.brokerActivity;
            // A null brokerActivity throws here, before any request is made.
            Intrinsics.checkNotNull(brokerActivity);
            UserSession session = f.getSession();
            new ApiClient(brokerActivity, session)
                    .requestString(apiUrl,
                            new UnitCallback(0),
                            new BankListResponseCallback(results, f),
                            new StepResponseCallback2(f, 0),
                            new SessionExpiredCallback(f));
        }
    }
}
