package app.fund.ui;

/**
 * Owner of a transaction list's rows (TransactionAdapter.handler). RowClickListener is built with
 * it for each row and only requires that one was given: a row tap carries no action of its own.
 */
public interface RowHandler {
}
