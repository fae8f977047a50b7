package lorvabex.admin.activity;

import lorvabex.broker.activity.BrokerActivity;

/**
 * The home of an admin-level user: the broker home (dashboard, clients, KYC, notes, the broker's
 * screens by number), which shows the admin the whole hierarchy the login's level allows.
 */
public class AdminActivity extends BrokerActivity {
}
