/*
 * Wraps a view-binding root as a list row for guest users. A static helper opens either the login
 * screen or the domain entry screen, depending on whether the session already has a domain.
 */
package app.scheme.ui2;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.databinding.CardsBaseBinding;

import lorvabex.activity.DomainActivity;
import lorvabex.activity.LoginActivity;
import lorvabex.utils.BaseFragment;

import app.util2.UserSession;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder for the login redirect section.
 * Displays sign-up/sign-in options for guest users.
 */
public final class LoginRedirectHolder extends RecyclerView.ViewHolder {

    public final CardsBaseBinding parentHolder;

    public LoginRedirectHolder(@NonNull CardsBaseBinding parentHolder, @NonNull Context context,
                                @NonNull BaseFragment fragment) {
        // The binding's rootLayout becomes this row's itemView.
        super(parentHolder.rootLayout);
        this.parentHolder = parentHolder;
    }

    /**
     * Navigates to login or domain screen based on whether domain is set.
     */
    public static void startLoginOrDomain(@NonNull Context context, @NonNull UserSession session) {
        Intent intent;
        String domain = session.getDomain();
        // A null domain counts as length 0, so null and "" both lead to DomainActivity. Any
        // non-empty domain opens LoginActivity.
        int domainLength = domain != null ? domain.length() : 0;

        if (domainLength > 0) {
            intent = new Intent(context, LoginActivity.class);
        } else {
            intent = new Intent(context, DomainActivity.class);
        }
        // Both screens receive the same login_come_from extra with the value "Dashboard".
        intent.putExtra("login_come_from", "Dashboard");
        context.startActivity(intent);
    }
}
