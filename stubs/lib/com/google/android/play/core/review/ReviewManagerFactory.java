/*
 * Stand-in for Google Play's in-app review service, which can't be had here (no Play Store on this host).
 * It takes the place of Play's factory: the manager it hands out is Play's own test manager
 * (FakeReviewManager, served with the library), which hands out a review and completes the flow without a
 * screen; the stand-in keeps the screens a review flow was launched from, for a test to read.
 */
package com.google.android.play.core.review;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.testing.FakeReviewManager;
import java.util.ArrayList;
import java.util.List;

public class ReviewManagerFactory {
    private static final List<Activity> LAUNCHED = new ArrayList<>();

    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new FakeReviewManager(context) {
            @Override
            public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
                synchronized (LAUNCHED) {
                    LAUNCHED.add(activity);
                }
                return super.launchReviewFlow(activity, reviewInfo);
            }
        };
    }

    /** The screens a review flow was launched from. */
    public static List<Activity> launched() {
        synchronized (LAUNCHED) {
            return new ArrayList<>(LAUNCHED);
        }
    }
}
