/*
 * Recycler row holder for a portfolio item. Its public view fields start null and are filled by
 * PortfolioAdapter2.onCreateViewHolder before the holder is returned.
 */
package app.clientlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class PortfolioViewHolder2 extends RecyclerView.ViewHolder {
    public TextView cagrView;
    public TextView clientNameView;
    public LinearLayout container;
    public TextView currentValueView;
    public TextView dividendView;
    public TextView gainView;
    public TextView investedView;
    public TextView returnView;
    public TextView schemeNameView;

    public PortfolioViewHolder2(View itemView) {
        super(itemView);
    }
}
