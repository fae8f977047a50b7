/*
 * Holds the SelectOnBoardingUserActivity passed at construction in a final field and adds no
 * behavior.
 */
package app.onboarding5;

import lorvabex.common.onboarding.SelectOnBoardingUserActivity;

public final class SelectUserHolder {

    public final SelectOnBoardingUserActivity activity;

    public SelectUserHolder(SelectOnBoardingUserActivity activity) {
        this.activity = activity;
    }
}
