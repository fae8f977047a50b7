package app.session;

/** Told which row of the SIP mining list was tapped. */
public interface SipItemClickListener {
    void onItemClick(int position);
}
