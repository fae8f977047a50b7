package app.sip;

/**
 * A row of the SIP list: an applicant header (ApplicantItem) or one of that applicant's SIPs
 * (SipItem). SipListAdapter picks the row layout by the subtype.
 */
public abstract class ListItem {
    protected ListItem() {
    }
}
