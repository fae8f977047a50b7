package app.investor;

/**
 * Screen that owns a folio's transaction rows (TransactionAdapter2); the rows are handed to it
 * when tapped. The folio screen implements it.
 */
public interface TransactionActionListener {
}
