/*
 * Holds the question, answer and arrow views of one FAQ row. FaqAdapter fills the two texts, and
 * ToggleClickListener2 uses this holder to show or hide the answer and swap the arrow. A missing
 * id leaves its field null.
 */
package app.clientlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class FaqViewHolder extends RecyclerView.ViewHolder {

    public final FaqAdapter adapter;
    public final TextView questionView;
    public final TextView answerView;
    public final ImageView arrowIcon;

    public FaqViewHolder(FaqAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.questionView = (TextView) itemView.findViewById(R.id.textViewQuestion);
        this.answerView = (TextView) itemView.findViewById(R.id.textViewAnswer);
        this.arrowIcon = (ImageView) itemView.findViewById(R.id.arrowIconImageView);
    }
}
