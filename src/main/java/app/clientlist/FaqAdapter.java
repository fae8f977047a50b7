package app.clientlist;

import android.view.ViewGroup;

import app.broker.amount.ViewUtils2;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Shows parallel lists, where questions[i] pairs with answers[i].
 */
public final class FaqAdapter extends RecyclerView.Adapter {
    public ArrayList answers;
    public ArrayList questions;

    @Override
    public final int getItemCount() {
        // The count comes from questions only, so answers needs at least as many entries.
        return questions.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseViewHolder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) baseViewHolder; // Get the holder
        // Any exception, such as a short answers list or a non-text entry, is swallowed. The row
        // is left partly filled and may have no toggle listener.
        try {
            FaqAdapter faqAdapter = faqViewHolder.adapter;// Getting the adapter
            ArrayList arrayList = faqAdapter.questions; // Question list of the adapter
            Object obj = arrayList.get(position); // Question at this position
            faqViewHolder.questionView.setText((CharSequence) obj); // Setting the text to view

            ArrayList arrayList2 = faqAdapter.answers; // Answer list of the adapter
            Object obj2 = arrayList2.get(position); // Answer at this position
            faqViewHolder.answerView.setText((CharSequence) obj2);

            faqViewHolder.itemView.setOnClickListener(new ToggleClickListener2(faqViewHolder));
        } catch (Exception ignored) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FaqViewHolder(this, ViewUtils2.inflate2(viewGroup, R.layout.adapter_faq, viewGroup, false));
        // adapter_faq => contains the layout for the adapter
    }
}
