/*
 * Reloads the fragment through loadPage with its page and query as they are when this runs, not
 * when it was built.
 */
package app.broker.form;

public final class RefreshRunnable implements Runnable {
    public final SchemeSearchFragment owner;

    public RefreshRunnable(SchemeSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.loadPage(owner.page, owner.query);
    }
}
