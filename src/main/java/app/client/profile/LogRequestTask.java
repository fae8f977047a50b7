/*
 * When run, inserts one ApiLogEntry through the screen's database DAO. HomeResponseHandler submits
 * it to a shared executor so the insert happens off the response thread.
 */
package app.client.profile;

import apilog.ApiLogEntry;

final class LogRequestTask implements Runnable {

    private final HomeFragment2 screen;
    private final ApiLogEntry request;

    LogRequestTask(
            HomeFragment2 screen,
            ApiLogEntry request
    ) {

        this.screen = screen;
        this.request = request;
    }

    @Override
    public void run() {

        screen.database.getDao()
                .insert(request);
    }
}
