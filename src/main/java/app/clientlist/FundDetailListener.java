package app.clientlist;

/**
 * Opens the detail of the fund at a position of a fund list.
 */
public interface FundDetailListener {
    void openFundDetail(int position);
}
