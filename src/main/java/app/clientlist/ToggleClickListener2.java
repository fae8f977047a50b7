/*
 * On a tap, hides an FAQ answer that is VISIBLE (0) and shows the up arrow; otherwise it shows the
 * answer with the down arrow, so INVISIBLE counts as hidden. The state lives in the views
 * themselves.
 */
package app.clientlist;

import android.view.View;

public final class ToggleClickListener2 implements View.OnClickListener {

    public final FaqViewHolder holder;

    public ToggleClickListener2(FaqViewHolder viewHolder) {
        holder = viewHolder;
    }

    public final void onClick(View view) {
        FaqViewHolder faqHolder = holder;
        if (faqHolder.answerView.getVisibility() == 0) {
            faqHolder.arrowIcon.setBackgroundResource(R.drawable.faq_up_arrow);
            faqHolder.answerView.setVisibility(8);
        } else {
            faqHolder.arrowIcon.setBackgroundResource(R.drawable.faq_down_arrow);
            faqHolder.answerView.setVisibility(0);
        }
    }
}
